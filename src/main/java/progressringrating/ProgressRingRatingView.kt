/*
 * Draws a rating ring inside a section view. bind sizes a square ring view and a centred text to
 * the same size, sets the filled share of the ring and redraws it. The ring paints a full grey
 * track, then a blue arc that starts at the top and sweeps clockwise by that share of a full turn.
 */
package progressringrating

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import au.com.sollatra.basemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import app.section.BaseSectionView
import app.section.BaseSectionViewData

/**
 * A rating ring: a grey circle with an arc filled progress out of completeProgress, diameter dp
 * wide (56 by default), with the rating text in its middle.
 */
class ProgressRingRatingView(context: Context) : BaseSectionView(context) {

    private val ring = RingView(context)
    private val ratingText = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        val frame = FrameLayout(context)
        frame.addView(ring)
        frame.addView(ratingText)
        setContent(frame)
    }

    fun bind(data: ProgressRingRatingSectionViewData) {
        setViewModel(BaseSectionViewData(data))
        // Both children get the same square, so the text centres over the ring; a null diameter
        // uses 56 dp.
        val size = (data.diameter ?: 56).dpToPxInt()
        ring.layoutParams = FrameLayout.LayoutParams(size, size)
        ratingText.layoutParams = FrameLayout.LayoutParams(size, size)
        val complete = data.completeProgress ?: 0.0
        // Progress 3.5 out of 5 gives 0.7, a 252 degree arc. A zero, negative or missing total
        // gives an empty ring, and progress past the total is clamped to a full ring.
        ring.fraction = if (complete > 0) ((data.progress ?: 0.0) / complete).toFloat().coerceIn(0f, 1f) else 0f
        // fraction is a plain field, so the ring must be told to redraw.
        ring.invalidate()
        ratingText.text = data.ratingText
    }

    private class RingView(context: Context) : View(context) {
        var fraction = 0f
        private val stroke = 4.dpToPxInt().toFloat()
        private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.LTGRAY
        }
        private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.rgb(0, 120, 200)
        }
        private val bounds = RectF()

        override fun onDraw(canvas: Canvas) {
            // Inset by half the stroke so the stroke's outer edge stays inside the view.
            bounds.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
            canvas.drawArc(bounds, 0f, 360f, false, track)
            canvas.drawArc(bounds, -90f, 360f * fraction, false, fill)
        }
    }
}
