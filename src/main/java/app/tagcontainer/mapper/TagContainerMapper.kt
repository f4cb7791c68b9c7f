package app.tagcontainer.mapper

import app.tag.mapper.TagViewMapper
import com.sollatra.torq_android_shared.api.model.TQTagContainerData
import com.sollatra.torq_android_shared.widget.tagcontainer.TQTagContainerViewData
import com.sollatra.torq_android_shared.widget.tagcontainer.TagContainerVariant

/**
 * Maps a tag container: each tag goes through [TagViewMapper] and tags it can't map are dropped.
 * A missing row cap means no cap, as FlowRow's own default.
 */
class TagContainerMapper(private val tagViewMapper: TagViewMapper) {

    fun map(data: TQTagContainerData?): TQTagContainerViewData? {
        data ?: return null
        return TQTagContainerViewData(
            type = data.type,
            variant = TagContainerVariant.findOrDefault(data.variant),
            maxDisplayRows = data.maxDisplayRows ?: Int.MAX_VALUE,
            children = data.children?.mapNotNull { tagViewMapper.map(it) }.orEmpty(),
        )
    }
}
