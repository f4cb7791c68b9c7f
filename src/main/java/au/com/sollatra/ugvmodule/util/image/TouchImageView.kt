package au.com.sollatra.ugvmodule.util.image

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An image view the user can zoom: pinch with two fingers to scale between 1x and [MAX_SCALE]x
 * around the fingers, drag a zoomed image to pan it, and double tap to zoom in to
 * [DOUBLE_TAP_SCALE]x at the tap (or back out to fit). At 1x the image fits the view, centred.
 *
 * The caller's touch listener and double-tap listener are told about every event as well, after the
 * view has handled it, and [canScrollHorizontally] tells a host pager whether the zoomed image can
 * still pan that way (so the pager only takes the swipe at an edge).
 */
@Instrumented
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Told when a two-finger scale gesture starts and ends.
     */
    interface OnTwoFingerScalingListener {
        fun onTwoFingerScalingStart()
        fun onTwoFingerScalingEnd()
    }

    /** Told when a photo is tapped (the zoom pager hands the tap to its screen). */
    interface TouchListener {
        fun onPhotoTap()
    }

    companion object {
        /** The direction argument of [canScrollHorizontally] for the left (start) edge. */
        val directionLeft = -1

        /** The direction argument of [canScrollHorizontally] for the right (end) edge. */
        val directionRight = 1

        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 3f
        private const val DOUBLE_TAP_SCALE = 2f
        private const val EDGE_TOLERANCE = 0.5f
    }

    private val zoomMatrix = Matrix()
    private val lastTouch = PointF()
    private var currentScale = MIN_SCALE
    private var isDragging = false
    private var isReady = false

    private var userTouchListener: OnTouchListener? = null
    private var doubleTapListener: GestureDetector.OnDoubleTapListener? = null
    private var twoFingerScalingListener: OnTwoFingerScalingListener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            twoFingerScalingListener?.onTwoFingerScalingStart()
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            twoFingerScalingListener?.onTwoFingerScalingEnd()
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean =
            doubleTapListener?.onSingleTapConfirmed(e) ?: performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleTapListener?.onDoubleTap(e)
            // A zoomed image goes back to fit; a fitted one zooms in at the tap.
            val target = if (currentScale > MIN_SCALE) MIN_SCALE else DOUBLE_TAP_SCALE
            scaleBy(target / currentScale, e.x, e.y)
            return true
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean =
            doubleTapListener?.onDoubleTapEvent(e) ?: false
    })

    init {
        super.setScaleType(ScaleType.MATRIX)
        super.setOnTouchListener { view, event ->
            handleTouch(event)
            userTouchListener?.onTouch(view, event)
            true
        }
        isReady = true
        fitImage()
    }

    /**
     * The listener runs after the view's own zoom and pan handling; it does not replace it.
     */
    override fun setOnTouchListener(listener: OnTouchListener?) {
        userTouchListener = listener
    }

    fun setOnDoubleTapListener(listener: GestureDetector.OnDoubleTapListener?) {
        doubleTapListener = listener
    }

    fun setOnTwoFingerScalingListener(listener: OnTwoFingerScalingListener?) {
        twoFingerScalingListener = listener
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Called by the super constructor too, before this view's own state exists.
        if (isReady) fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    /**
     * Whether the zoomed image can still pan towards [direction] (negative: left, positive:
     * right). A fitted image, or one no wider than the view, cannot.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        val rect = displayRect() ?: return false
        if (rect.width() <= width + EDGE_TOLERANCE) return false
        return if (direction < 0) {
            rect.left < -EDGE_TOLERANCE
        } else {
            rect.right > width + EDGE_TOLERANCE
        }
    }

    private fun handleTouch(event: MotionEvent) {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouch.set(event.x, event.y)
                isDragging = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (isDragging && !scaleDetector.isInProgress && event.pointerCount == 1) {
                    translateBy(event.x - lastTouch.x, event.y - lastTouch.y)
                }
                lastTouch.set(event.x, event.y)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Carry on panning from the finger that stays down.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastTouch.set(event.getX(remaining), event.getY(remaining))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDragging = false
        }
    }

    /**
     * Scales the image to fit the view, centred, and forgets any zoom.
     */
    private fun fitImage() {
        val drawable = drawable ?: return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val imageWidth = drawable.intrinsicWidth.toFloat()
        val imageHeight = drawable.intrinsicHeight.toFloat()
        if (viewWidth <= 0f || viewHeight <= 0f || imageWidth <= 0f || imageHeight <= 0f) return
        val fitScale = minOf(viewWidth / imageWidth, viewHeight / imageHeight)
        zoomMatrix.reset()
        zoomMatrix.postScale(fitScale, fitScale)
        zoomMatrix.postTranslate((viewWidth - imageWidth * fitScale) / 2f, (viewHeight - imageHeight * fitScale) / 2f)
        currentScale = MIN_SCALE
        imageMatrix = zoomMatrix
    }

    private fun scaleBy(factor: Float, focusX: Float, focusY: Float) {
        val newScale = (currentScale * factor).coerceIn(MIN_SCALE, MAX_SCALE)
        val applied = newScale / currentScale
        currentScale = newScale
        zoomMatrix.postScale(applied, applied, focusX, focusY)
        keepInBounds()
    }

    private fun translateBy(dx: Float, dy: Float) {
        zoomMatrix.postTranslate(dx, dy)
        keepInBounds()
    }

    /**
     * An image smaller than the view on an axis stays centred on it; a larger one may not show a
     * gap at either edge.
     */
    private fun keepInBounds() {
        val rect = displayRect() ?: return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val dx = when {
            rect.width() <= viewWidth -> (viewWidth - rect.width()) / 2f - rect.left
            rect.left > 0f -> -rect.left
            rect.right < viewWidth -> viewWidth - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= viewHeight -> (viewHeight - rect.height()) / 2f - rect.top
            rect.top > 0f -> -rect.top
            rect.bottom < viewHeight -> viewHeight - rect.bottom
            else -> 0f
        }
        zoomMatrix.postTranslate(dx, dy)
        imageMatrix = zoomMatrix
    }

    private fun displayRect(): RectF? {
        val drawable = drawable ?: return null
        val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        zoomMatrix.mapRect(rect)
        return rect
    }
}
