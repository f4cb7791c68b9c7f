package au.com.sollatra.belloinboxmodule.util

import android.view.View

/**
 * Shows the view when [visible], else removes it from the layout.
 */
fun View.updateVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
