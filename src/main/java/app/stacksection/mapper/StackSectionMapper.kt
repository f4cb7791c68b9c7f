package app.stacksection.mapper

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQStackSectionData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import java.util.UUID

/**
 * Maps a stack section: its label and children go through the child mapper, which
 * [ChildDataMapper] sets before each call. Children it can't map are dropped; with no child mapper
 * set the section has no label and no children. A missing id gets a random UUID.
 */
class StackSectionMapper {

    private var childMapper: ChildDataMapper? = null

    fun map(data: TQStackSectionData?): TQStackSectionViewData? {
        data ?: return null
        return TQStackSectionViewData(
            type = data.type,
            id = data.id ?: UUID.randomUUID().toString(),
            label = data.label?.let { label -> childMapper?.mapChild(label) },
            children = data.children?.mapNotNull { child -> childMapper?.mapChild(child) },
        )
    }

    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }
}
