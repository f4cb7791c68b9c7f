/*
 * Takes a loaded custom-format native ad, stores it on the AdConfig with the AdUnit whose type
 * matches the template id (null if none matches), then runs onComplete.
 */
package app.ui.common

import au.com.sollatra.retailbasemodule.sectionview.model.AdConfig

internal class AdLoadCallback(
    private val config: AdConfig,
    private val adUnitId: String?,
    private val onComplete: () -> Unit) : com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
    override fun onCustomFormatAdLoaded(ad: com.google.android.gms.ads.nativead.NativeCustomFormatAd) {
        config.setNativeAd(ad)
        config.setAdUnit(AdSlotLoader.AdUnit.fromType(adUnitId!!))
        onComplete()
    }
}
