/*
 * Converts API grid data into view data, reusing a shared GridItemMapper for its items and working
 * out per-breakpoint column counts. map hands its own child mapper to the item mapper on every
 * call, so setChildMapper must come first.
 */
package app.grid

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQGridData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData

class GridMapper(
    private val gridItemMapper: GridItemMapper
) {
    private var childMapper: ChildDataMapper? = null

    private fun sumCounts(
        key: String,
        map1: HashMap<String, Int>?,
        map2: HashMap<String, Int>?
    ): Int {
        // Missing maps or keys count as 0.
        return getCount(map1, key) + getCount(map2, key)
    }

    private fun pairCounts(
        key: String,
        map1: HashMap<String, Int>?,
        map2: HashMap<String, Int>?
    ): Pair<String, Int> {
        return key to sumCounts(key, map1, map2)
    }

    private fun getCount(map: HashMap<String, Int>?, key: String): Int {
        return map?.get(key) ?: 0
    }

    fun map(data: TQGridData?): TQGridViewData? {
        return data?.let {
            gridItemMapper.setChildMapper(childMapper)

            // Items that the item mapper maps to null are dropped. isFullScreen is false only for
            // the grid with the id below and true for every other id, null included.
            TQGridViewData(
                it.type,
                it.childList?.mapNotNull { item -> gridItemMapper.map(item) },
                buildCounts(it),
                it.columnGap,
                it.rowGap,
                isFullScreen = if (it.id != "enquiry-message-prefill-contact-info-grid")
                    true else false
            )
        }
    }

    fun buildCounts(data: TQGridData?): HashMap<String, Int>? {
        // If the grid data contains a "col" set, use that.
        val mapCount = data?.cols
        if (null != mapCount) {
            return mapCount
        }

        // Otherwise sum each breakpoint's span across all items
        var colCountMap: HashMap<String, Int>? = null
        // The first item with a non-empty span is taken as is. Each later item is added key by key
        // across the six listed breakpoints only, so any other keys are dropped. For example,
        // spans {xs:6, md:4} and {xs:6, md:8} give xs 12, md 12 and 0 for the rest.
        data?.childList?.filterNotNull()?.forEach {
            colCountMap = if (colCountMap.isNullOrEmpty()) {
                it.span
            } else {
                hashMapOf(
                    pairCounts("xsa", colCountMap, it.span),
                    pairCounts("xs", colCountMap, it.span),
                    pairCounts("sm", colCountMap, it.span),
                    pairCounts("md", colCountMap, it.span),
                    pairCounts("lg", colCountMap, it.span),
                    pairCounts("xl", colCountMap, it.span)
                )
            }
        }

        return colCountMap
    }

    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }
}
