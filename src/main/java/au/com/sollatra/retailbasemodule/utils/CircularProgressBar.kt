/*
 * A custom View that draws a progress ring starting at twelve o'clock and, optionally, the
 * percentage as centred text. Callers pass progress on a 0 to 100 scale to setProgress, which
 * animates the internal sweep angle with a ValueAnimator. Each animation frame stores the new
 * angle and invalidates. onDraw then reads the current view size and draws the arc and the text
 * with one shared Paint. The style setters only store a value and invalidate, so the change shows
 * on the next draw.
 */
package au.com.sollatra.retailbasemodule.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.newrelic.agent.android.instrumentation.Instrumented


@Instrumented
class CircularProgressBar : View {
    /**
     * -90 degrees puts the start of the arc at the top of the circle, and drawArc sweeps clockwise
     * from there.
     */
    private val startAngle = -90f
    private val maxSweep = 360f
    /**
     * The arc length in degrees that onDraw renders. The percentage text is derived from this
     * value, so it follows the animation frame by frame.
     */
    private var currentSweep = 0f
    private var progressWidth = 20
    /**
     * In milliseconds. It is read only when setProgress builds a new animator.
     */
    private var animationDuration = 10
    private val maxProgress = 100
    private var showText = true
    private var roundCap = true
    private var progressColor = Color.BLACK
    private var textColor = Color.BLACK
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * One Paint is shared by the arc and the text. Each draw method sets every property it relies
     * on before drawing.
     */
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressAnimator: ValueAnimator? = null

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Integer division truncates the result. For example, a sweep of 179.9 gives 179.9*100/360 =
     * 49.97, which is shown as 49.
     */
    private fun angleToProgress(sweepAngle: Float): Int {
        return (sweepAngle * maxProgress / maxSweep).toInt()
    }

    /**
     * For example, a progress of 50 gives 360/100*50 = 180 degrees. Values outside 0..100 are not
     * clamped, so 150 gives a sweep of 540.
     */
    private fun progressToAngle(progress: Int): Float {
        return maxSweep / maxProgress * progress
    }

    private fun drawProgressArc(canvas: Canvas) {
        // This fits the ring in the smaller side, inset by the stroke width. For a 200x300 view
        // with a width of 20, the diameter is 160 and the rect spans 20..180.
        val diameter: Int = Math.min(viewWidth, viewHeight) - progressWidth * 2
        val rect = RectF(
            progressWidth.toFloat(),
            progressWidth.toFloat(),
            (diameter + progressWidth).toFloat(),
            (diameter + progressWidth).toFloat()
        )
        paint.color = progressColor
        paint.strokeWidth = progressWidth.toFloat()
        paint.isAntiAlias = true
        paint.strokeCap = if (roundCap) Paint.Cap.ROUND else Paint.Cap.BUTT
        paint.style = Paint.Style.STROKE
        canvas.drawArc(rect, startAngle, currentSweep, false, paint)
    }

    private fun drawProgressText(canvas: Canvas) {
        // The text height scales with the smaller side. For example, a 200-pixel side gives
        // 40-pixel text.
        paint.textSize = viewWidth.coerceAtMost(viewHeight) / 5.0f
        paint.textAlign = Paint.Align.CENTER
        paint.strokeWidth = 0.0f
        paint.style = Paint.Style.FILL
        paint.color = textColor
        val xPos = canvas.width / 2
        // Shifting by half of (descent + ascent) centres the glyphs vertically rather than placing
        // the baseline at the centre.
        val yPos =
            (canvas.height / 2 - (paint.descent() + paint.ascent()) / 2)
        canvas.drawText(
            angleToProgress(currentSweep).toString() + "%",
            xPos.toFloat(),
            yPos,
            paint
        )
    }

    private fun updateSize() {
        viewWidth = width
        viewHeight = height
    }


    fun setShowText(show: Boolean) {
        showText = show
        this.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The size is refreshed on every draw, so a resize is picked up without overriding
        // onSizeChanged.
        updateSize()
        drawProgressArc(canvas)
        if (showText) {
            drawProgressText(canvas)
        }
    }


    fun setAnimationDuration(animationDuration: Int) {
        this.animationDuration = animationDuration
        this.invalidate()
    }

    fun setProgress(progress: Int) {
        // Cancelling stops a running animation from overwriting currentSweep after the new one
        // starts.
        progressAnimator?.cancel()
        val valueAnimator: ValueAnimator =
            ValueAnimator.ofFloat(currentSweep, progressToAngle(progress))
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.duration = animationDuration.toLong()
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            currentSweep = animation.animatedValue as Float
            this@CircularProgressBar.invalidate()
        }
        progressAnimator = valueAnimator
        valueAnimator.start()
    }

    fun setProgressColor(color: Int) {
        progressColor = color
        this.invalidate()
    }

    fun setProgressWidth(width: Int) {
        progressWidth = width
        this.invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        this.invalidate()
    }

}
