/*
 * Converts editorial tags API data into view data, running each child through the optional child
 * mapper set by setChildMapper, which must be set before map or no children survive.
 */
package app.editorial5

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQEditorialTagsData
import com.sollatra.torq_android_shared.widget.editorialtags.TQEditorialTagsViewData

class EditorialTagsMapper {
    private var childMapper: ChildDataMapper? = null

    fun map(editorialTagsData: TQEditorialTagsData?): TQEditorialTagsViewData? {
        if (editorialTagsData == null) {
            return null
        }

        val type = editorialTagsData.type
        // With no child mapper set, every child maps to null and is dropped, so a present list
        // becomes empty; a null list stays null.
        val children = editorialTagsData.childrenList?.let { childList ->
            ArrayList(childList.mapNotNull { child ->
                childMapper?.mapChild(child)
            })
        }

        return TQEditorialTagsViewData(
            type = type,
            childrenList = children
        )
    }

    fun setChildMapper(mapper: ChildDataMapper?) {
        childMapper = mapper
    }
}
