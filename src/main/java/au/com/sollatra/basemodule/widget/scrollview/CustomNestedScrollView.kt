/*
 * Lets a caller turn off touch scrolling. setEnableScrolling stores a flag that both touch hooks
 * check before they hand the event to NestedScrollView.
 */
package au.com.sollatra.basemodule.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/** A NestedScrollView whose scrolling a form turns off while it waits (setEnableScrolling). */
class CustomNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NestedScrollView(context, attrs) {

    private var scrollingEnabled = true

    fun setEnableScrolling(enabled: Boolean) {
        scrollingEnabled = enabled
    }

    /**
     * With the flag off, && short-circuits, so the superclass never sees the event and no drag
     * starts or is taken from children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollingEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollingEnabled && super.onTouchEvent(ev)
}
