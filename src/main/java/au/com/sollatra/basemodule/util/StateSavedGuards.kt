package au.com.sollatra.basemodule.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Runs a fragment transaction only while it can still be committed: once the state is saved the
 * block is skipped (a commit then would throw).
 */
fun FragmentManager.runIfNotStateSaved(block: FragmentManager.() -> Unit) {
    if (!isStateSaved) block()
}

fun Fragment.runIfNotStateSaved(block: Fragment.() -> Unit) {
    if (isAdded && !parentFragmentManager.isStateSaved) block()
}
