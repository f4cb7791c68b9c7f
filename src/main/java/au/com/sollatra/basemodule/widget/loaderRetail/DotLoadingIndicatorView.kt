package au.com.sollatra.basemodule.widget.loaderRetail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The retail loading indicator: a row of dots of which one at a time is drawn in the active
 * colour, moving on every [STEP_MS] while the indicator animates. It animates from creation;
 * stopAnimating stops it and hides it, setAnimating(true) or makeVisible shows it again.
 */
@Instrumented
class DotLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val backgroundPaint = Paint().apply { color = Color.argb(160, 255, 255, 255) }
    private var showBackground = false
    private var activeDot = 0
    private var animating = true

    private val step = object : Runnable {
        override fun run() {
            activeDot = (activeDot + 1) % DOT_COUNT
            invalidate()
            if (animating) postDelayed(this, STEP_MS)
        }
    }

    fun setDotColor(color: Int) {
        dotPaint.color = color
        invalidate()
    }

    fun setActiveDotColor(color: Int) {
        activePaint.color = color
        invalidate()
    }

    /** Draws a light veil behind the dots (over the content the indicator covers) when set. */
    fun setBackgroundVisibility(visible: Boolean) {
        showBackground = visible
        invalidate()
    }

    val isAnimating: Boolean get() = animating

    fun setAnimating(animate: Boolean) {
        if (animate) makeVisible() else stopAnimating()
    }

    /** Shows the indicator and starts the dots moving. */
    fun makeVisible() {
        visibility = VISIBLE
        if (!animating) {
            animating = true
            removeCallbacks(step)
            postDelayed(step, STEP_MS)
        }
    }

    /** Stops the dots and hides the indicator. */
    fun stopAnimating() {
        animating = false
        removeCallbacks(step)
        visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animating) postDelayed(step, STEP_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        val width = ((DOT_COUNT * DOT_DP + (DOT_COUNT - 1) * GAP_DP) * density).toInt() + paddingLeft + paddingRight
        val height = (DOT_DP * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showBackground) canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        val density = resources.displayMetrics.density
        val radius = DOT_DP * density / 2f
        val total = (DOT_COUNT * DOT_DP + (DOT_COUNT - 1) * GAP_DP) * density
        var cx = (width - total) / 2f + radius
        val cy = height / 2f
        for (i in 0 until DOT_COUNT) {
            canvas.drawCircle(cx, cy, radius, if (i == activeDot) activePaint else dotPaint)
            cx += (DOT_DP + GAP_DP) * density
        }
    }

    companion object {
        private const val DOT_COUNT = 3
        private const val DOT_DP = 10f
        private const val GAP_DP = 8f
        private const val STEP_MS = 300L
    }
}
