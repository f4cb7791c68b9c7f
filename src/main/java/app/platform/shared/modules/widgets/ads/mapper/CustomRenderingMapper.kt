package app.platform.shared.modules.widgets.ads.mapper

import app.platform.shared.modules.data.remote.model.components.customad.CustomRenderingAd
import app.platform.shared.modules.widgets.ads.AdConfig

/** Maps a custom-rendering ad; one without an ad unit can't load and gives none. */
class CustomRenderingMapper {
    fun map(ad: CustomRenderingAd): AdConfig? =
        ad.adUnitId?.takeIf { it.isNotEmpty() }?.let { AdConfig(ad.position ?: 0, it, ad.templateIds, ad.targeting) }
}
