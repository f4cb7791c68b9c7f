package app.dalsavo

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQDalsaVoListData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.dalsaVoList.TQDalsaVoListViewData
import com.sollatra.torq_android_shared.widget.textlist.TextListSize
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant

class DalsaVoListMapper {
    private var childMapper: ChildDataMapper? = null

    /**
     * Returns null only for null input. A null children list, or no child mapper set, gives an
     * empty list. Children the mapper maps to null are dropped.
     */
    fun map(data: TQDalsaVoListData?): TQDalsaVoListViewData? {
        return data?.let {
            val mappedChildList = it.childrenList?.mapNotNull { child ->
                childMapper?.mapChild(child)
            }

            val children: List<TQTypeBase> = mappedChildList ?: emptyList()

            TQDalsaVoListViewData(
                type = it.type,
                childrenList = children,
                variant = it.variant?.let { v -> TextListVariant.find(v) } ?: TextListVariant.BULLET,
                size = it.size?.let { s -> TextListSize.find(s) } ?: TextListSize.SMALL,
                iconId = it.iconId
            )
        }
    }

    /**
     * Must be set before map, or every child is dropped.
     */
    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }
}
