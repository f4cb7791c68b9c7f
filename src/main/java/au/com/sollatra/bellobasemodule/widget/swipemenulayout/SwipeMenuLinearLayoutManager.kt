package au.com.sollatra.bellobasemodule.widget.swipemenulayout

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The layout manager of a list of [SwipeMenuLayout] rows: a LinearLayoutManager whose vertical
 * scrolling can be held while a row is being swiped.
 */
class SwipeMenuLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    var isScrollEnabled: Boolean = true

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
