package au.com.sollatra.buyingmodule.util.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list with an alphabet index down its right edge (the make and model select lists). The
 * letters come from the adapter's [ItemSelectable.indexMap], in the order of the rows they lead;
 * touching or dragging over the index scrolls to the letter's first row and shows the letter
 * large over the list until shortly after the finger is lifted. The drawing itself is done by
 * ui.widget.SectionItemDecoration, which reads the fields below.
 */
class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Width of the index column and height of one letter, in pixels. */
    var scaledWidth: Float = 0f
        private set
    var scaledHeight: Float = 0f
        private set

    /** The index letters, top to bottom; empty while the index is hidden. */
    var sections: List<String> = emptyList()
        private set

    /** The letter under the finger (empty before the first touch), shown large while [showLetter] is true. */
    var section: String = ""
        private set
    var showLetter: Boolean = false
        private set

    /** Left edge of the index column and top of its first letter, in pixels. */
    var positionX: Float = 0f
        private set
    var positionY: Float = 0f
        private set

    private var setupThings = false
    private var showAlphabetList = true
    private var touchingIndex = false
    private val hideLetter = Runnable {
        showLetter = false
        invalidate()
    }

    /** Shows or hides the alphabet index (the location search list has none). */
    fun setShowAlphabetList(show: Boolean) {
        showAlphabetList = show
        setupThings = false
        invalidate()
    }

    /**
     * false makes the index be built again on the next draw, from the adapter's current index map
     * (after the list was filtered or replaced).
     */
    fun setSetupThings(setup: Boolean) {
        setupThings = setup
        invalidate()
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        if (!setupThings) setupThings()
    }

    private fun setupThings() {
        val indexMap = (adapter as? ItemSelectable)?.indexMap
        sections = if (showAlphabetList && indexMap != null) {
            indexMap.entries.sortedBy { it.value }.map { it.key }
        } else {
            emptyList()
        }
        val density = resources.displayMetrics.density
        scaledWidth = INDEX_WIDTH_DP * density
        scaledHeight = INDEX_HEIGHT_DP * density
        positionX = width - paddingRight - 1.2f * scaledWidth
        positionY = (height - scaledHeight * sections.size) / 2f
        setupThings = true
    }

    private fun isOnIndex(x: Float, y: Float): Boolean =
        sections.isNotEmpty() && x >= positionX - scaledWidth / 2 &&
            y >= positionY + paddingTop && y <= positionY + paddingTop + (sections.size + 1) * scaledHeight

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        (e.actionMasked == MotionEvent.ACTION_DOWN && isOnIndex(e.x, e.y)) || super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) touchingIndex = isOnIndex(e.x, e.y)
        if (!touchingIndex) {
            return super.onTouchEvent(e)
        }
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                removeCallbacks(hideLetter)
                val index = ((e.y - positionY - paddingTop) / scaledHeight).toInt()
                    .coerceIn(0, sections.size - 1)
                val letter = sections[index]
                if (letter != section || !showLetter) {
                    section = letter
                    showLetter = true
                    (adapter as? ItemSelectable)?.indexMap?.get(letter)?.let { position ->
                        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                            ?: scrollToPosition(position)
                    }
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                postDelayed(hideLetter, LETTER_HIDE_DELAY_MS)
            }
        }
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setupThings = false
    }

    private companion object {
        const val INDEX_WIDTH_DP = 25f
        const val INDEX_HEIGHT_DP = 18f
        const val LETTER_HIDE_DELAY_MS = 700L
    }
}
