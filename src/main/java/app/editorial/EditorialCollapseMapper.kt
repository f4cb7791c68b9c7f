/*
 * Builds editorial-collapse view data from a nullable API model, passing each child to an optional
 * ChildDataMapper. setChildMapper must be called before map, or every child is dropped and the
 * list comes out empty.
 */
package app.editorial

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQEditorialCollapseData
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialCollapse.TQEditorialCollapseViewData

class EditorialCollapseMapper {

    private var childMapper: ChildDataMapper? = null
    
    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }

    fun map(data: TQEditorialCollapseData?): TQEditorialCollapseViewData? {
        data ?: return null

        // A missing threshold becomes 0, and a missing collapsed flag becomes true.
        return TQEditorialCollapseViewData(
            type = data.type,
            childrenList = data.childrenList?.mapNotNull { childMapper?.mapChild(it) }.orEmpty(),
            threshold = data.threshold.orDefault(0),
            collapsed = data.collapsed.orDefault(true)
        )
    }
}
