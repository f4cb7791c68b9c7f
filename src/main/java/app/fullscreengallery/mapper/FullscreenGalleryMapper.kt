package app.fullscreengallery.mapper

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQFullscreenGalleryData
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.fullscreengallery.GalleryItemType
import com.sollatra.torq_android_shared.widget.fullscreengallery.TQFullscreenGalleryItemViewData
import com.sollatra.torq_android_shared.widget.fullscreengallery.TQFullscreenGalleryViewData
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData

/**
 * Maps the FullscreenGallery gallery: each item's content, the related content, the exit and the zoom
 * controls go through the child mapper. prev and next are the gallery's paging controls; the
 * widget runs their actions when the user pages back or on, so the action of the mapped button is
 * what is kept.
 */
class FullscreenGalleryMapper {

    private var childMapper: ChildDataMapper? = null

    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }

    fun map(data: TQFullscreenGalleryData?): TQFullscreenGalleryViewData? {
        data ?: return null
        return TQFullscreenGalleryViewData(
            currentIndex = data.currentIndex,
            relatedContent = childMapper?.mapChild(data.relatedContent),
            items = data.items?.filterNotNull()?.map { item ->
                TQFullscreenGalleryItemViewData(
                    id = item.id,
                    itemType = item.itemType?.let { GalleryItemType.findById(it) },
                    positionLabel = item.positionLabel,
                    description = item.description,
                    content = childMapper?.mapChild(item.content)
                )
            },
            exit = childMapper?.mapChild(data.exit),
            prev = controlAction(data.prev),
            next = controlAction(data.next),
            zoomControls = data.zoomControls?.mapNotNull { childMapper?.mapChild(it) }
        )
    }

    private fun controlAction(control: TQChildData?): TQActionViewData? =
        when (val mapped = childMapper?.mapChild(control)) {
            is TQIconButtonViewData -> mapped.action
            is TQButtonViewData -> mapped.action
            else -> null
        }
}
