/*
 * Runs a block on the host activity only while the fragment is added.
 */
package au.com.sollatra.belloinboxmodule.util

import android.content.Context
import androidx.fragment.app.Fragment

inline fun Fragment.ifAdded(block: Context.() -> Unit) {
    if (this.isAdded) {
        requireActivity().let(block)
    }
}
