/*
 * Maps list API data to list view data, mapping each child through a child mapper set with
 * setChildMapper.
 */
package app.list

import com.sollatra.torq_android_shared.api.model.TQListData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.list.TQListViewData
import app.viewmapper.ChildDataMapper

class ListMapper() {

    private var childMapper: ChildDataMapper? = null

    fun toViewData(data: TQListData?): TQListViewData? {

        return data?.let {
            // Null children stay null; otherwise children the mapper turns into null are dropped,
            // so three children with one unmappable give two, and with no mapper set the list is
            // empty.
            val children: MutableList<TQTypeBase>? = data.children?.let { childData ->
                childData.mapNotNull { childMapper?.mapChild(it) }.toMutableList()
            }

            TQListViewData(
                type = data.type,
                items = children,
                showBackground = data.showBackground,
                showDivider = data.showDivider
            )
        }
    }


    fun setChildMapper(childMapper: ChildDataMapper) {
        this.childMapper = childMapper
    }
}
