package au.com.sollatra.buyingmodule.ui.sponsored.model

import app.platform.shared.modules.data.remote.model.components.nativead.NativeAdResponse

/** Maps a native-style ad of a listing answer; one without an ad unit can't load and gives none. */
class NativeStyleAdItemMapper {
    fun map(ad: NativeAdResponse): NativeAdEntry? =
        ad.adUnitId?.takeIf { it.isNotEmpty() }?.let { NativeAdEntry(adUnitId = it, templateId = ad.templateId, position = ad.position) }
}
