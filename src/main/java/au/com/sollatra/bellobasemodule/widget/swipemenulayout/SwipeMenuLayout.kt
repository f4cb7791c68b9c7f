package au.com.sollatra.bellobasemodule.widget.swipemenulayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A list row whose content slides sideways to uncover its menu (the row's actions): the first child
 * is the menu, laid at the end, the last child the content above it. A drag towards the start
 * opens the menu, the other way closes it; on release it settles open past half the menu's width.
 * A tap on the content is the row's click.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var listener: OnSwipeListener? = null
    private var downX = 0f
    private var startTranslation = 0f
    private var dragging = false
    var isExpanded = false
        private set

    private val content get() = getChildAt(childCount - 1)
    private val menuWidth get() = if (childCount > 1) getChildAt(0).width.toFloat() else 0f

    fun setOnSwipeListener(listener: OnSwipeListener) {
        this.listener = listener
    }

    /** Shows the menu open or closed at once, as the row's state says (a rebound row). */
    fun apply(expanded: Boolean) {
        isExpanded = expanded
        post { content?.translationX = if (expanded) -menuWidth else 0f }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startTranslation = content?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > touchSlop) dragging = true
                if (dragging) content?.translationX = (startTranslation + event.x - downX).coerceIn(-menuWidth, 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) {
                    if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                    return true
                }
                dragging = false
                val open = menuWidth > 0 && -(content?.translationX ?: 0f) > menuWidth / 2
                content?.animate()?.translationX(if (open) -menuWidth else 0f)?.start()
                if (open != isExpanded) {
                    isExpanded = open
                    listener?.onSwipe(open)
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
