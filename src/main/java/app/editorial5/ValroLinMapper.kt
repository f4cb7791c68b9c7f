package app.editorial5

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQValroLinData
import com.sollatra.torq_android_shared.widget.valrolin.TQValroLinViewData

class ValroLinMapper {
    private var childMapper: ChildDataMapper? = null

    fun map(valroLinData: TQValroLinData?): TQValroLinViewData? {
        if (valroLinData == null) {
            return null
        }

        val type = valroLinData.type
        // Children are only kept when a child mapper is set. Without one, every child is dropped
        // and the result is an empty list. It is null only when the source list is null.
        val children = valroLinData.childrenList?.let { childList ->
            ArrayList(childList.mapNotNull { child ->
                childMapper?.mapChild(child)
            })
        }

        return TQValroLinViewData(
            type = type,
            childrenList = children
        )
    }

    /**
     * Passing null clears the mapper, so later maps drop all children.
     */
    fun setChildMapper(mapper: ChildDataMapper?) {
        childMapper = mapper
    }
}
