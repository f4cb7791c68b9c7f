/*
 * An image view that clips its drawing to a rounded rectangle whose rounded corners are chosen by
 * an XML attribute. The init block reads the radius and the corner choice once. onSizeChanged
 * rebuilds the clip path from the new size, and onDraw clips the canvas to that path before the
 * normal image drawing.
 */
package au.com.sollatra.bellobasemodule.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatImageView
import au.com.sollatra.belloinboxmodule.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class RoundedCornerImageView(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    /**
     * Stays empty until the first size change, so anything drawn before layout is not clipped.
     */
    private val path: Path = Path()

    @Dimension
    private var cornerRadius = 0

    /**
     * Holds one of the CORNER_ constants; the attribute defaults to 0, which is CORNER_ALL.
     */
    private var roundedCorner = 0

    private fun setPath() {
        // rewind clears the previous outline, so each size change replaces the shape rather than
        // adding to it.
        path.rewind()
        // Radii pairs in order: top-left, top-right, bottom-right, bottom-left
        val corner = FloatArray(8)
        LogInstrumentation.d("RoundedCornerImageView", "setPath : " + this.roundedCorner)
        // Each corner takes an x and a y radius. For CORNER_LEFT with a 16 px radius the array is
        // 16,16,0,0,0,0,16,16. A value that matches no case leaves all zeros, which gives a
        // square-cornered clip.
        when (roundedCorner) {
            CORNER_ALL -> {
                for (i in corner.indices) {
                    corner[i] = cornerRadius.toFloat()
                }
            }
            CORNER_TOP_LEFT -> {
                corner[0] = cornerRadius.toFloat()
                corner[1] = cornerRadius.toFloat()
            }
            CORNER_TOP_RIGHT -> {
                corner[2] = cornerRadius.toFloat()
                corner[3] = cornerRadius.toFloat()
            }
            CORNER_BOTTOM_RIGHT -> {
                corner[4] = cornerRadius.toFloat()
                corner[5] = cornerRadius.toFloat()
            }
            CORNER_BOTTOM_LEFT -> {
                corner[6] = cornerRadius.toFloat()
                corner[7] = cornerRadius.toFloat()
            }
            CORNER_LEFT -> {
                corner[0] = cornerRadius.toFloat()
                corner[1] = cornerRadius.toFloat()
                corner[6] = cornerRadius.toFloat()
                corner[7] = cornerRadius.toFloat()
            }
            CORNER_RIGHT -> {
                corner[2] = cornerRadius.toFloat()
                corner[3] = cornerRadius.toFloat()
                corner[4] = cornerRadius.toFloat()
                corner[5] = cornerRadius.toFloat()
            }
            CORNER_TOP -> {
                corner[0] = cornerRadius.toFloat()
                corner[1] = cornerRadius.toFloat()
                corner[2] = cornerRadius.toFloat()
                corner[3] = cornerRadius.toFloat()
            }
            (CORNER_BOTTOM) -> {
                corner[4] = cornerRadius.toFloat()
                corner[5] = cornerRadius.toFloat()
                corner[6] = cornerRadius.toFloat()
                corner[7] = cornerRadius.toFloat()
            }
        }

        // The rectangle spans the view's current width and height, so this must run once the size
        // is known.
        path.addRoundRect(RectF(0.0f, 0.0f, this.width.toFloat(), this.height.toFloat()), corner, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        if (!path.isEmpty) {
            canvas.clipPath(path)
        }
        // The clip is set before super.onDraw so that the image itself is drawn inside the rounded
        // shape.
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setPath()
    }

    companion object {
        private const val CORNER_ALL: Int = 0
        private const val CORNER_TOP_LEFT = 1
        private const val CORNER_TOP_RIGHT = 2
        private const val CORNER_BOTTOM_RIGHT = 3
        private const val CORNER_BOTTOM_LEFT = 4
        private const val CORNER_LEFT = 5
        private const val CORNER_RIGHT = 6
        private const val CORNER_TOP = 7
        private const val CORNER_BOTTOM = 8

    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView)
        // The radius is read as whole pixels from customRadius and defaults to 0, which gives
        // square corners.
        cornerRadius = attributes.getDimensionPixelSize(R.styleable.RoundedCornerImageView_customRadius, 0)
        roundedCorner = attributes.getInt(R.styleable.RoundedCornerImageView_corner, 0)
        // recycle releases the TypedArray, so it must come after the last get call.
        attributes.recycle()
    }
}
