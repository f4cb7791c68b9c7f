/*
 * Wraps a Fragment as a function that returns its host FragmentActivity; requireActivity throws if
 * the fragment is not attached at call time.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class ActivityProvider(private val fragment: Fragment) : (() -> FragmentActivity) {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
