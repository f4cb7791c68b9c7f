package com.sollatra.torq_android_shared.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Applies dynamic bottom padding to this view based on window insets.
 *
 * Captures the view's original bottom padding at call time and adds the
 * bottom inset to it on every inset change, so that content is not obscured
 * by system UI at the bottom of the screen.
 */
internal fun View.applyBottomInsetPadding() {
    // Captured once, before any inset pass, so repeated dispatches do not stack: with 16 initial
    // and a 48 inset, padding stays 64 rather than growing to 112.
    val initialPadding = paddingBottom
    // A view holds one insets listener, so calling another apply*InsetPadding on the same view
    // replaces this one.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        updateBottomPadding(initialPadding, view, windowInsets)
    }
}

/**
 * Updates bottom padding by adding the bottom inset from [windowInsets]
 * to the [initialPadding] captured when [applyBottomInsetPadding] was called.
 *
 * @param initialPadding the view's original bottom padding before any inset adjustment
 * @param view the view to which padding is applied
 * @param windowInsets the current window insets
 *
 */
private fun updateBottomPadding(
    initialPadding: Int,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    val insets = windowInsets.getInsets(
        WindowInsetsCompat.Type.navigationBars()
    )

    // Adjust bottom padding to account for the bottom inset
    view.setPadding(
        view.paddingLeft,
        view.paddingTop,
        view.paddingRight,
        initialPadding + insets.bottom
    )
    // Insets are returned unconsumed, so child views still receive them.
    return windowInsets
}

/**
 * Applies dynamic top padding to this view based on window insets.
 *
 * Captures the view's original top padding at call time and adds the
 * top inset to it on every inset change, so that content is not obscured
 * by system UI at the top of the screen.
 */
internal fun View.applyTopInsetPadding() {
    // Captured before the listener runs, so each inset change recomputes from this base instead of
    // adding to the previous result.
    val initialPadding = paddingTop
    // Replaces any insets listener already set on this view, including one set by
    // applyBottomInsetPadding.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        updateTopPadding(initialPadding, view, windowInsets)
    }
}

/**
 * Updates top padding by adding the top inset from [windowInsets]
 * to the [initialPadding] captured when [applyTopInsetPadding] was called.
 *
 * @param initialPadding the view's original top padding before any inset adjustment
 * @param view the view to which padding is applied
 * @param windowInsets the current window insets
 *
 */
private fun updateTopPadding(
    initialPadding: Int,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    val insets = windowInsets.getInsets(
        WindowInsetsCompat.Type.statusBars()
    )

    // Adjust top padding to account for the top inset
    view.setPadding(
        view.paddingLeft,
        initialPadding + insets.top,
        view.paddingRight,
        view.paddingBottom
    )
    // Returned unconsumed, so descendants still see the full insets.
    return windowInsets
}

/**
 * Applies dynamic top and bottom padding to this view based on window insets.
 *
 * Captures the view's original top and bottom padding at call time and adds the
 * top and bottom insets to them on every inset change, so that content is not
 * obscured by system UI at the top and bottom of the screen.
 */
internal fun View.applyVerticalInsetPadding() {
    // Both paddings are captured together, so top and bottom are recomputed from their original
    // values on every pass. Use this instead of calling applyTopInsetPadding and
    // applyBottomInsetPadding, since the second would replace the first.
    val initialPaddingTop = paddingTop
    val initialPaddingBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        updateVerticalPadding(initialPaddingTop, initialPaddingBottom, view, windowInsets)
    }
}

/**
 * Updates top and bottom padding by adding the top and bottom insets from [windowInsets]
 * to the [initialPaddingTop] and [initialPaddingBottom] captured when [applyVerticalInsetPadding]
 * was called.
 *
 * @param initialPaddingTop the view's original top padding before any inset adjustment
 * @param initialPaddingBottom the view's original bottom padding before any inset adjustment
 * @param view the view to which padding is applied
 * @param windowInsets the current window insets
 */
private fun updateVerticalPadding(
    initialPaddingTop: Int,
    initialPaddingBottom: Int,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    val insets = windowInsets.getInsets(
        WindowInsetsCompat.Type.systemBars()
    )

    // Adjust top and bottom padding to account for the insets
    view.setPadding(
        view.paddingLeft,
        initialPaddingTop + insets.top,
        view.paddingRight,
        initialPaddingBottom + insets.bottom,
    )
    // Returned unconsumed, so child views can still apply their own insets.
    return windowInsets
}
