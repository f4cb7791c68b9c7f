/*
 * Maps a media gallery API model to view data. Each child and the adornment go through a child
 * mapper that is supplied after construction.
 */
package app.mediagallery

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQMediaGalleryData
import com.sollatra.torq_android_shared.widget.mediaGallery.MediaGalleryVariant
import com.sollatra.torq_android_shared.widget.mediaGallery.TQMediaGalleryViewData

class MediaGalleryViewDataMapper {

    /**
     * This is set through setChildMapper. While it is null, every child is dropped and the
     * adornment maps to null, so it must be set before mapping.
     */
    private var itemMapper: ChildDataMapper? = null

    fun toMediaGalleryViewData(data: TQMediaGalleryData?): TQMediaGalleryViewData? {
        return data?.let {
            // Children that cannot be mapped are skipped
            val children = data.childrenList?.mapNotNull { child ->
                itemMapper?.mapChild(child)
            } ?: listOf()

            TQMediaGalleryViewData(
                type = data.type,
                variant = MediaGalleryVariant.fromValue(data.variant),
                adornment = itemMapper?.mapChild(data.adornment),
                children = children
            )
        }
    }

    fun setChildMapper(itemMapper: ChildDataMapper?) {
        this.itemMapper = itemMapper
    }
}
