package app.ui.common

import au.com.sollatra.retailbasemodule.sectionview.model.AdConfig

internal class AdLoadCallback(
    private val config: AdConfig,
    private val adUnitId: String?,
    private val onComplete: () -> Unit) : com.google.android.gms.ads.z.d_2.b_2 {
    override fun a(ad: com.google.android.gms.ads.z.d_2) {
        config.setNativeAd(ad)
        config.setAdUnit(AdSlotLoader.AdUnit.fromType(adUnitId!!))
        onComplete()
    }
}
