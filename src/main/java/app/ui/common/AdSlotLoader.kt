/*
 * Loads one custom-format native ad for an AdConfig by trying its template ids in order against
 * the config's first ad unit id. loadAds starts at index 0. loadAdAt builds an Ad Manager request
 * with the config's targeting and registers AdLoadCallback for success. On failure it moves to the
 * next index. A run ends in onComplete, either from the callback after a load or from the else
 * branch when nothing is left to try.
 */
package app.ui.common

import android.content.Context
import au.com.sollatra.basemodule.util.isValid
import au.com.sollatra.retailbasemodule.sectionview.model.AdConfig
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import preferences.ColorModePreferences

class AdSlotLoader {
    private var instance: AdSlotLoader? = null
    /**
     * Maps a template id string to a known ad unit. fromType returns null when no entry's type
     * matches.
     */
    enum class AdUnit(val type: String) {
        HOME_HERO("12011951"),
        CAR_OF_WEEK("12000152"),
        GUARANTEED_CONSIDERATION("12009298"),
        CONTENT_CARD_CAROUSEL("11954072");
        companion object {
            fun fromType(findValue: String) = values().find {
                it.type == findValue }
        }
    }
    fun loadAds(config: AdConfig?, context: Context, onCompleteAds: () -> Unit) {
        loadAdAt(0, config, context) { onCompleteAds() }
    }
    // Tries the template ids one after another until an ad loads, then calls onComplete
    private fun loadAdAt(index: Int, config: AdConfig?, context: Context, onComplete: () -> Unit) {
        // Completes without loading when index is past the last template id, when config or its
        // first ad unit id is missing or invalid, or when the template id at index is invalid.
        // Example: with templates [a, x, b] and x invalid, a fails, index 1 fails this check, and
        // b is never requested.
        if (index < (config?.templateIds()?.size ?: 0) && config != null && config.adUnitIds()?.firstOrNull()
                ?.isValid() == true && config.templateIds()?.get(index).isValid()
        ) {
            val adUnitId = config.adUnitIds()?.firstOrNull()
            val contentAdUnit = config.templateIds()?.get(index)
            val request = buildAdRequest(context, config)
            val initiateAdLoader = AdLoader.Builder(context, adUnitId)
            initiateAdLoader.forCustomFormatAd(contentAdUnit, AdLoadCallback(config, contentAdUnit, onComplete), null)
            initiateAdLoader.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    super.onAdFailedToLoad(errorCode)
                    loadAdAt(index + 1, config, context, onComplete)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                }
            }).build().loadAd(request.build())
        } else {
            onComplete()
        }
    }
    private fun buildAdRequest(ad: Context, value: AdConfig?) = com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder().apply {
        ColorModePreferences.getPublisherProvidedId()?.let { setPublisherProvidedId(it) }
        // String and null values are added as one string, with null becoming "". Arrays are added
        // as a list of each element's toString(). Values of any other type are skipped.
        value?.customTargeting()?.forEach {
            entry ->
                if (entry.value == null || entry.value is String) {
                    this.addCustomTargeting(
                        entry.key,
                        entry.value as? String ?: ""
                    )
                }
            if (entry.value is Array<*>) {
                this.addCustomTargeting(
                    entry.key,
                    (entry.value as Array<*>).map { it.toString() })
            }
        }
    }
    fun getInstance(): AdSlotLoader {
        if (instance == null) {
            instance = AdSlotLoader()
        }
        return instance!!
    }
}
