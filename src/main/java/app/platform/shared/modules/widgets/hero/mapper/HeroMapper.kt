package app.platform.shared.modules.widgets.hero.mapper

import app.platform.shared.modules.data.remote.model.search.listing.response.vehicle.HeroResponse
import java.io.Serializable

/** A card's lead media as shown: the image, and the video it plays when it is one. */
class HeroViewData(val imageUrl: String?, val videoUrl: String?, val type: String?) : Serializable {
    val isVideo: Boolean get() = !videoUrl.isNullOrEmpty()
}

class HeroMapper {
    fun map(hero: HeroResponse?): HeroViewData? = hero?.let { HeroViewData(it.imageUrl, it.videoUrl, it.type) }
}
