/*
 * Maps one API grid item to view data, passing type and span through. The child is converted with
 * a ChildDataMapper, which GridMapper sets before each map call.
 */
package app.grid

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQGridItemData
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData

class GridItemMapper {
    private var childMapper: ChildDataMapper? = null

    fun map(data: TQGridItemData?): TQGridItemViewData? {
        return data?.let {
            // Without a mapper, the child is null.
            TQGridItemViewData(
                it.type,
                childMapper?.mapChild(it.child),
                it.span
            )
        }
    }

    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }
}
