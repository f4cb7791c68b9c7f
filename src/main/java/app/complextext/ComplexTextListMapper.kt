/*
 * Converts API complex-text-list data into view data, mapping each child through an injected
 * ChildDataMapper and filling in display defaults. setChildMapper must run before map; otherwise
 * every child is dropped.
 */
package app.complextext

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQComplexTextListData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.complexTextList.TQComplexTextListViewData
import com.sollatra.torq_android_shared.widget.textlist.TextListSize
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant

class ComplexTextListMapper {
    private var childMapper: ChildDataMapper? = null

    fun map(data: TQComplexTextListData?): TQComplexTextListViewData? {
        return data?.let {
            // Children that the mapper maps to null are dropped, and a null list becomes empty.
            val mappedChildList = it.childrenList?.mapNotNull { child ->
                childMapper?.mapChild(child)
            }

            val children: List<TQTypeBase> = mappedChildList ?: emptyList()

            // A missing variant or size falls back to BULLET and SMALL.
            TQComplexTextListViewData(
                type = it.type,
                childrenList = children,
                variant = it.variant?.let { v -> TextListVariant.find(v) } ?: TextListVariant.BULLET,
                size = it.size?.let { s -> TextListSize.find(s) } ?: TextListSize.SMALL,
                iconId = it.iconId
            )
        }
    }

    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }
}
