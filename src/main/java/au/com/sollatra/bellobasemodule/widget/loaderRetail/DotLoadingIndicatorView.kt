/*
 * Draws three dots in a row across the view's centre and animates a phase that travels from 0 to 3
 * every 900 ms, redrawing on each step so the colour peak moves from dot to dot. The animation
 * runs only while the view is both attached and visible, and the colour and backdrop setters just
 * store a value and redraw.
 */
package au.com.sollatra.bellobasemodule.widget.loaderRetail

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils

/**
 * Three dots that pulse in turn from the start colour to the end colour while the view is shown,
 * optionally over a translucent backdrop.
 */
class DotLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var startColor = Color.LTGRAY
    private var endColor = Color.DKGRAY
    private var showBackground = false
    private var phase = 0f

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint().apply { color = ColorUtils.setAlphaComponent(Color.WHITE, BACKGROUND_ALPHA) }

    /**
     * The phase runs up to DOTS rather than DOTS minus one, so within one cycle the peak wraps
     * from the last dot back to the first.
     */
    private val animator = ValueAnimator.ofFloat(0f, DOTS.toFloat()).apply {
        duration = CYCLE_MILLIS
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    fun changeStartColor(color: Int) {
        startColor = color
        invalidate()
    }

    fun changeEndColor(color: Int) {
        endColor = color
        invalidate()
    }

    fun setBackgroundVisibility(visible: Boolean) {
        showBackground = visible
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Cancelling here as well as on detach keeps a hidden indicator from invalidating itself
        // on every animation step.
        if (visibility == VISIBLE && isAttachedToWindow) animator.start() else animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showBackground) canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        val radius = DOT_RADIUS_DP * resources.displayMetrics.density
        val gap = radius * 3
        val centreY = height / 2f
        val firstX = width / 2f - gap
        for (dot in 0 until DOTS) {
            // The dot the phase is on takes the end colour; the others fade back to the start colour.
            val offset = kotlin.math.abs(phase - dot)
            // Distance is measured around a ring of three: at phase 2.5, dot 0 has offset 2.5,
            // wrapped to 0.5, so it is half blended, as is dot 2, while dot 1 (offset 1.5) is
            // capped at 1 and shows the start colour.
            val distance = minOf(offset, DOTS - offset).coerceAtMost(1f)
            dotPaint.color = ColorUtils.blendARGB(endColor, startColor, distance)
            canvas.drawCircle(firstX + dot * gap, centreY, radius, dotPaint)
        }
    }

    private companion object {
        const val DOTS = 3
        const val CYCLE_MILLIS = 900L
        const val DOT_RADIUS_DP = 4f
        const val BACKGROUND_ALPHA = 0xB3
    }
}
