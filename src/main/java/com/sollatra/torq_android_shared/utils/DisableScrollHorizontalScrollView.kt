package com.sollatra.torq_android_shared.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * Helper class to disable touch interactions for the scroll in the horizontal list.
 */
class DisableScrollHorizontalScrollView(
    context: Context, attrs: AttributeSet,
) : HorizontalScrollView(context, attrs) {
    /**
     * Only the (Context, AttributeSet) constructor exists, so attrs must be non-null.
     */
    init {
        configureScrollView()
    }

    /**
     * Never intercepting lets child views receive every touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only pass the size change on while attached and with no focus outside this view
        if (h > 0) {
            val focusedChild = findFocus()
            if (parent != null && isAttachedToWindow && (focusedChild == null || isDescendantOf(focusedChild))
            ) {
                super.onSizeChanged(w, h, oldw, oldh)
            }
        }
    }

    private fun configureScrollView() {
        isHorizontalFadingEdgeEnabled = false
        isVerticalFadingEdgeEnabled = false

        // The thumb drawable setter needs API 29; older versions keep the default thumb.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            horizontalScrollbarThumbDrawable = ColorDrawable(Color.TRANSPARENT)
        }
    }

    /**
     * Returning false leaves every touch unconsumed, so the user cannot drag to scroll, while
     * scrolling from code still works.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
