/*
 * Grid layout manager that makes RecyclerView lay out a caller-chosen number of extra pixels
 * beyond the visible area.
 */
package au.com.sollatra.buyingmodule.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridLayoutManagerCustomExtraSpace: GridLayoutManager {
	private var extraSpace = -1

	constructor(context: Context, spanCount: Int) : super(context, spanCount)

	constructor(
		context: Context,
		attrs: AttributeSet,
		defStyleAttr: Int,
		defStyleRes: Int
	) : super(context, attrs, defStyleAttr, defStyleRes)

	fun setExtraSpace(space: Int?) {
		extraSpace = space ?: 100
	}

	/**
	 * Unset, null, zero or negative values all give 100, while setExtraSpace(300) gives 300.
	 */
	override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
		if (extraSpace > 0) return extraSpace
		return 100
	}
}
