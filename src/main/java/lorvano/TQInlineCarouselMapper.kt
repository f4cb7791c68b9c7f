/*
 * Maps inline carousel data to view data. Children go through a child mapper set with
 * setItemMapper, the last-item button goes through the injected TQLastItemButtonMapper, and the
 * two flags are converted with isTruthy instead of being copied.
 */
package lorvano

import com.sollatra.torq_android_shared.api.model.listing.TQInlineCarouselData
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.widget.listing.TQInlineCarouselViewData
import app.viewmapper.ChildDataMapper

class TQInlineCarouselMapper(
    private val lastItemButtonMapper: TQLastItemButtonMapper
) {
    private var itemMapper: ChildDataMapper? = null

    fun map(data: TQInlineCarouselData?): TQInlineCarouselViewData? {
        return data?.let {
            // childrenList is never null: a missing children list and a missing mapper both give
            // an empty list. Children that map to null are dropped.
            TQInlineCarouselViewData(
                childrenList = it.children
                    ?.mapNotNull { child -> itemMapper?.mapChild(child) }
                    .orEmpty(),
                lastItemButton = it.lastItemButton?.let { button -> lastItemButtonMapper.map(button) },
                showControls = it.showControls.isTruthy(),
                showIndicators = it.showIndicators.isTruthy(),
                type = it.type,
            )
        }
    }

    fun setItemMapper(mapper: ChildDataMapper?) {
        itemMapper = mapper
    }
}
