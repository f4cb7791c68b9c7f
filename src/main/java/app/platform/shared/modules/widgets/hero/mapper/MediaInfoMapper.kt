package app.platform.shared.modules.widgets.hero.mapper

import app.platform.shared.modules.data.remote.model.search.listing.response.vehicle.MediaInfoResponse
import java.io.Serializable

/** How many photos and videos a card's listing has, as its media counter shows them. */
class MediaInfoViewData(val photoCount: Int, val videoCount: Int) : Serializable

class MediaInfoMapper {
    fun map(info: MediaInfoResponse?): MediaInfoViewData? = info?.let { MediaInfoViewData(it.photoCount ?: 0, it.videoCount ?: 0) }
}
