package app.sell.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.media.MediaItemData
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.MediaItemViewData

/**
 * One photo or video of an ad's summary: its url, thumbnail, media type and external id. Null input gives null.
 */
class MediaItemSummaryMapper : DataMapper<MediaItemViewData, MediaItemData> {

    override fun executeMapping(type: MediaItemData?): MediaItemViewData? = type?.let {
        MediaItemViewData(
            url = it.url,
            thumbnailUrl = it.thumbnailUrl,
            mediaType = it.mediaType,
            externalId = it.externalId
        )
    }
}
