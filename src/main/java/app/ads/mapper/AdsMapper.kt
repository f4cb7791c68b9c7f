package app.ads.mapper

import app.image.ImageViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQGamData
import com.sollatra.torq_android_shared.widget.ads.AdsType
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData

/**
 * Maps a GAM ad slot: its variant picks the ad type, the fallback image goes through the image
 * mapper, and the tags, sizes, path, provider and GAM id pass through. The ad unit id (the
 * Firebase instance the screen's mapper was given) is context held by this mapper: every slot
 * mapped after setAdUnitId carries it.
 */
class AdsMapper(private val imageMapper: ImageViewDataMapper) {

    private var adUnitId: String? = null

    fun setAdUnitId(adUnitId: String?) {
        this.adUnitId = adUnitId
    }

    fun map(data: TQGamData?): TQAdsViewData? {
        data ?: return null
        val viewData = TQAdsViewData(
            type = data.type,
            adsType = AdsType.findById(data.variant),
            fallbackImage = imageMapper.toImageViewData(data.fallbackImage),
            dataAdTags = data.dataAdTags,
            gamId = data.gamId,
            provider = data.provider,
            dataAdPath = data.dataAdPath,
            dataAdSizes = data.dataAdSizes,
            firebaseInstance = adUnitId
        )
        data.id?.let { viewData.id = it }
        return viewData
    }
}
