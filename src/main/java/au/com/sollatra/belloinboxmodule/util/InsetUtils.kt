package au.com.sollatra.belloinboxmodule.util

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Adds system window insets to the margins of a view.
 *
 * This function applies the specified system window insets (left, top, right, and bottom)
 * to the margins of the view it is called on. It retrieves the original margins of the view
 * and adds the corresponding system window insets to them, ensuring that the view is properly
 * aligned with the system UI elements like the status bar and navigation bar.
 *
 * @param left Whether to add the left inset to the view's margin.
 * @param top Whether to add the top inset to the view's margin.
 * @param right Whether to add the right inset to the view's margin.
 * @param bottom Whether to add the bottom inset to the view's margin.
 */
fun View.addSystemWindowInsetToMargin(left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) {
    // Margins are read once, before the listener is set, so each insets pass adds to the original
    // margin and never stacks on an earlier result. A view without MarginLayoutParams gets 0 here
    // and the listener leaves it unchanged.
    val leftInset = (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
    val topInset = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
    val rightInset = (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0
    val bottomInset = (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0

    // This replaces any insets listener already set on this view. The insets are returned
    // unconsumed, so child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val params = view.layoutParams as ViewGroup.LayoutParams
        (params as? MarginLayoutParams)?.setMargins(
            leftInset + (if (left) windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).left else 0),
            topInset + (if (top) windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top else 0),
            rightInset + (if (right) windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).right else 0),
            bottomInset + (if (bottom) windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom else 0),
        )
        // Reassigning layoutParams requests a new layout, so the updated margins take effect.
        view.layoutParams = params
        windowInsets
    }
}
