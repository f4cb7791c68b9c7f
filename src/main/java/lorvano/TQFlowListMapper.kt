/*
 * Maps flow list data to view data by passing each child and the optional separator through a
 * child mapper set with setItemMapper. The spacing and vertical spacing values are copied
 * unchanged.
 */
package lorvano

import com.sollatra.torq_android_shared.api.model.listing.TQFlowListData
import com.sollatra.torq_android_shared.widget.listing.TQFlowListViewData
import app.viewmapper.ChildDataMapper

class TQFlowListMapper {

    private var itemMapper: ChildDataMapper? = null

    fun map(data: TQFlowListData?): TQFlowListViewData? {
        return data?.let {
            // Children that the mapper turns into null are dropped, so the result can be shorter
            // than the input. With no mapper set, every child is dropped. A null input list stays
            // null.
            val children = it.children?.mapNotNull { child -> itemMapper?.mapChild(child) }
            val separator = it.separator?.let { separator -> itemMapper?.mapChild(separator) }
            TQFlowListViewData(
                children = children,
                separator = separator,
                spacing = it.spacing,
                verticalSpacing = it.verticalSpacing,
            )
        }
    }

    fun setItemMapper(mapper: ChildDataMapper?) {
        itemMapper = mapper
    }
}
