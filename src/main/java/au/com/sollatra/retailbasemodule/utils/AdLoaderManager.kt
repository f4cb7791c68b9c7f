/*
 * Loads Google Ad Manager banner views for two kinds of section data and keeps each successfully
 * loaded view in one string-keyed map so repeat requests reuse it. requestSectionAd and
 * requestTqAd look in the map first. On a miss they build a view and a request, attach a listener
 * and call loadAd. The request carries a publisher-provided id, a correlator extra and custom
 * targeting from the section tags plus addTargeting. Only the listeners' onAdLoaded writes to the
 * map, so a failed load leaves nothing cached and the next request builds a fresh view.
 * loadSectionAd instead stores its view on adSectionViewData.adView, keeps it invisible until
 * SectionAdListener shows it, and falls back to the cached view when AdSectionValidator rejects
 * the data; removeAd evicts and destroys an entry.
 */
package au.com.sollatra.retailbasemodule.utils

import android.content.Context
import android.os.Bundle
import android.view.View
import appconfig.AppConfigResolver
import au.com.sollatra.basemodule.util.getThemeMode
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.randomLongId
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import preferences.ColorModePreferences

/**
 * Holds the view cache and the request-building steps shared by the three load entry points and
 * their listener classes.
 */
class AdLoaderManager {

    /**
     * Keys are uniqueAdKey for AdSectionViewData and id for TQAdsViewData, both in this one map;
     * entries are added only from the nested listeners' onAdLoaded and removed only by removeAd.
     */
    private val adViews = hashMapOf<String, AdManagerAdView>()
    private var instance: AdLoaderManager? = null

    /**
     * Creates an AdLoaderManager on the first call made on this object and returns that same one
     * afterwards; it has its own adViews map, separate from this object's.
     */
    fun getInstance(): AdLoaderManager {
        if (instance == null) {
            instance = AdLoaderManager()
        }
        return instance!!
    }

    /**
     * Result arrives through onAdLoaded: synchronously with the cached view on a cache hit, or
     * later from ViewAdListener once the ad loads; a cache hit never sends a new request and never
     * calls onAdFailedToLoad.
     */
    fun requestSectionAd(
        adSectionViewData: AdSectionViewData,
        onAdLoaded: ((AdManagerAdView) -> Unit)? = null,
        onAdFailedToLoad: (() -> Unit)? = null,
        context: Context
    ) {
        if (adViews.containsKey(adSectionViewData.uniqueAdKey)) {
            adViews[adSectionViewData.uniqueAdKey]?.let { adView ->
                onAdLoaded?.let { it(adView) }
            }

        } else {
            // A new view is built for each miss, so two requests for the same key before either
            // finishes both load, and the later onAdLoaded overwrites the map entry.
            val adView = createAdManagerView(context = context, adSectionViewData = adSectionViewData)
            val adRequest = buildAdRequest(context = context, adSectionViewData = adSectionViewData)
            adView.adListener = ViewAdListener(
                adSectionViewData = adSectionViewData,
                onAdLoaded = onAdLoaded,
                loader = this,
                view = adView,
                onAdFailedToLoad = onAdFailedToLoad
            )
            // Exceptions thrown while starting the load are swallowed, so in those cases neither
            // callback runs; an IllegalStateException also logs the request builder under Tag.
            try {
                // Start loading the ad asynchronously
                adRequest?.let { request ->
                    adView.loadAd(request.build())
                }
            } catch (error: OutOfMemoryError) {
                // Ignored
            } catch (error: IllegalStateException) {
                LogInstrumentation.e(Tag, adRequest.toString())
            } catch (error: Exception) {
                // Ignored
            }
        }
    }

    /**
     * Same flow as requestSectionAd but keyed by id, with the unit path and device-specific sizes
     * taken from TQAdsViewData and results delivered through TQAdsListener.
     */
    fun requestTqAd(
        adSectionViewData: TQAdsViewData,
        onAdLoaded: ((AdManagerAdView) -> Unit)?,
        onAdFailedToLoad: (() -> Unit)?,
        context: Context
    ) {
        if (adViews.containsKey(adSectionViewData.id)) {
            adViews[adSectionViewData.id]?.let { adView ->
                onAdLoaded?.let { it(adView) }
            }

        } else {
            val adView = createTqAdView(context = context, adSectionViewData = adSectionViewData)
            val adRequest = buildTqAdRequest(context = context, adSectionViewData = adSectionViewData)
            adView.adListener = TQAdsListener(
                adSectionViewData = adSectionViewData,
                onAdLoaded = onAdLoaded,
                loader = this,
                view = adView,
                onAdFailedToLoad = onAdFailedToLoad
            )
            try {
                // Start loading the ad asynchronously
                adRequest?.let { request ->
                    adView.loadAd(request.build())
                }
            } catch (error: OutOfMemoryError) {
                // Ignored
            } catch (error: IllegalStateException) {
                LogInstrumentation.e(Tag, adRequest.toString())
            } catch (error: Exception) {
                // Ignored
            }
        }
    }

    /**
     * Precondition: when AdSectionValidator rejects the data, a view must already be cached under
     * uniqueAdKey, because attachCachedView can set adView to null and the final non-null
     * assertion then throws NullPointerException.
     */
    fun loadSectionAd(
        adSectionViewData: AdSectionViewData,
        onAdLoaded: ((AdSectionViewData) -> Unit)? = null,
        onAdFailedToLoad: ((AdSectionViewData) -> Unit)? = null,
        onAdOpened: ((AdSectionViewData) -> Unit)? = null,
        onAdLeftApplication: ((AdSectionViewData) -> Unit)? = null,
        onAdClosed: ((AdSectionViewData) -> Unit)? = null,
        context: Context
    ): AdManagerAdView {

        // If validation fails, use a cached AdView if available and return ads
        if (!AdSectionValidator.isValid(this, adSectionViewData)) {
            attachCachedView(adSectionViewData)
        } else {

            // A valid request always gets a new view assigned to the data, replacing whatever
            // adView it held.
            initAdView(context, adSectionViewData)

            applyAdSizes(adSectionViewData)

            val adRequest = buildAdRequest(context = context, adSectionViewData = adSectionViewData)

            // The listener must be in place before loadAd, because it is what makes the view
            // visible again and caches it once loading succeeds.
            attachListener(
                adSectionViewData,
                onAdLoaded, onAdFailedToLoad,
                onAdOpened, onAdLeftApplication,
                onAdClosed
            )

            try {
                // Start loading the ad asynchronously
                adSectionViewData.adView?.visibility = View.INVISIBLE
                adRequest?.build()?.let { request ->
                    adSectionViewData.adView?.loadAd(request)
                }

            } catch (error: OutOfMemoryError) {
                LogInstrumentation.d("OutOfMemory", error.message.toString())
            } catch (error: IllegalStateException) {
                LogInstrumentation.d("IllegalStateException", error.message.toString())
                LogInstrumentation.e(Tag, adRequest.toString())
            } catch (error: Exception) {
                LogInstrumentation.d("Exception", error.message.toString())
            }
        }
        return adSectionViewData.adView!!
    }

    /**
     * Always returns a builder even though the type is nullable, so callers' null-safe calls
     * always proceed. A section without a correlator gets a random id, which gives each such
     * request its own correlator.
     */
    private fun buildAdRequest(
        context: Context,
        adSectionViewData: AdSectionViewData
    ): AdManagerAdRequest.Builder? {
        val adRequest: AdManagerAdRequest.Builder = AdManagerAdRequest.Builder()
            .setPublisherProvidedId(ColorModePreferences.getPublisherProvidedId())

        val extras = Bundle()
        extras.putString(Correlator, adSectionViewData.correlator?.toString() ?: randomLongId().toString())
        adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

        // Add custom targeting based on ad tags
        adSectionViewData.targeting?.forEach { (key, value) ->
            if (value is String?) {
                adRequest.addCustomTargeting(key, value.orEmpty())
            }
            (value as? Array<String>)?.let {
                adRequest.addCustomTargeting(key, it.toList())
            }
        }
        addTargeting(context, adRequest)
        return adRequest
    }

    /**
     * Same as buildAdRequest, but the correlator always comes from getCurrentCorrelatorValue and
     * the tags from getMergedAdTags.
     */
    private fun buildTqAdRequest(
        context: Context,
        adSectionViewData: TQAdsViewData
    ): AdManagerAdRequest.Builder? {
        val adRequest: AdManagerAdRequest.Builder = AdManagerAdRequest.Builder()
            .setPublisherProvidedId(ColorModePreferences.getPublisherProvidedId())

        val extras = Bundle()
        extras.putString(Correlator, adSectionViewData.getCurrentCorrelatorValue().toString())
        adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

        // Add custom targeting based on ad tags
        adSectionViewData.getMergedAdTags()?.forEach { (key, value) ->
            if (value is String?) {
                adRequest.addCustomTargeting(key, value.orEmpty())
            }
            (value as? Array<String>)?.let {
                adRequest.addCustomTargeting(key, it.toList())
            }
        }

        addTargeting(context, adRequest)
        return adRequest
    }

    /**
     * Appends shared targeting to any builder: gaclientId only when the publisher-provided id is
     * non-empty, mode always, and appversion only when the app config and its version are both
     * present.
     */
    fun addTargeting(context : Context, adRequest: AdManagerAdRequest.Builder) {
        val publisherId = ColorModePreferences.getPublisherProvidedId()
        if (publisherId.isNotNullOrEmpty()) {
            adRequest.apply { addCustomTargeting("gaclientId", publisherId!!) }
        }
        adRequest.apply { addCustomTargeting("mode", getThemeMode(context)) }
        AppConfigResolver.getAppConfig(context)?.let {
            it.appVersion?.let { it1 ->
                adRequest.apply { addCustomTargeting("appversion", it1) }
            }
        }
    }

    /**
     * With a null or empty adUnitIds, firstOrNull() is null and Kotlin's nullable toString()
     * yields the text "null" as the unit id.
     */
    private fun initAdView(context: Context, adSectionViewData: AdSectionViewData) {
        adSectionViewData.adView = AdManagerAdView(context)
        adSectionViewData.adView?.adUnitId = adSectionViewData.adUnitIds?.firstOrNull().toString()
    }

    /**
     * Sizes are chosen in this order: FLUID when isFluid is true, else every entry of adSizes,
     * else one width by height. Null dimensions become 0, e.g. adSizes [(320, 50), (300, null)]
     * gives AdSize(320, 50) and AdSize(300, 0).
     */
    private fun createAdManagerView(
        context: Context,
        adSectionViewData: AdSectionViewData
    ): AdManagerAdView {
        val adManagerView = AdManagerAdView(context)
        adManagerView.adUnitId = adSectionViewData.adUnitIds?.firstOrNull().toString()
        if (adSectionViewData.isFluid.isTrue()) {
            adManagerView.setAdSizes(AdSize.FLUID)
        } else if (adSectionViewData.adSizes.isNullOrEmpty().not()) {
            val adSizes = mutableListOf<AdSize>().apply {
                adSectionViewData.adSizes?.forEach {
                    add(
                        AdSize(
                            it.width.orDefault(0), it.height.orDefault(0)
                        ) // Set width and height with default values if null
                    )
                }
            }
            adManagerView.setAdSizes(*adSizes.toTypedArray())
        } else {
            adManagerView.setAdSizes(
                AdSize(
                    adSectionViewData.width.orDefault(0), adSectionViewData.height.orDefault(0)
                )
            )
        }
        return adManagerView
    }

    /**
     * Uses the sizes DeviceSizeUtils returns for this device; only a null result falls back to a
     * single BANNER size, while an empty list adds nothing.
     */
    private fun createTqAdView(
        context: Context,
        adSectionViewData: TQAdsViewData
    ): AdManagerAdView {
        val adView = AdManagerAdView(context)
        adView.adUnitId = adSectionViewData.dataAdPath.toString()
        val adSizes = mutableListOf<AdSize>().apply {
            DeviceSizeUtils.getValueForDevice(adSectionViewData.dataAdSizes, context)?.forEach {
                add(AdSize(it.width, it.height)) // Set width and height
            } ?: kotlin.run { add(AdSize.BANNER) }
        }
        adView.setAdSizes(*adSizes.toTypedArray())
        return adView
    }

    /**
     * Assigns null when nothing is cached under uniqueAdKey.
     */
    private fun attachCachedView(adSectionViewData: AdSectionViewData) {
        adSectionViewData.adView = adViews[adSectionViewData.uniqueAdKey]
    }

    /**
     * Arguments are passed by position and must match SectionAdListener's constructor order:
     * loaded, loader, opened, failed, closed.
     */
    private fun attachListener(
        adSectionViewData: AdSectionViewData,
        onAdLoaded: ((AdSectionViewData) -> Unit)?,
        onAdFailedToLoad: ((AdSectionViewData) -> Unit)?,
        onAdOpened: ((AdSectionViewData) -> Unit)?,
        onAdLeftApplication: ((AdSectionViewData) -> Unit)?,
        onAdClosed: ((AdSectionViewData) -> Unit)?
    ) {
        adSectionViewData.adView?.adListener = SectionAdListener(
            adSectionViewData,
            onAdLoaded,
            this,
            onAdOpened,
            onAdFailedToLoad,
            onAdClosed
        )
    }

    /**
     * Unlike createAdManagerView, this never reads the adSizes list: non-fluid sections always get
     * a single width by height size, with null dimensions treated as 0.
     */
    private fun applyAdSizes(adSectionViewData: AdSectionViewData) {
        if (adSectionViewData.isFluid.isTrue()) {
            adSectionViewData.adView?.setAdSizes(AdSize.FLUID)
        } else {
            val adSizes = mutableListOf<AdSize>().apply {

                add(
                    AdSize(
                        adSectionViewData.width.orDefault(0),
                        adSectionViewData.height.orDefault(0)
                    )
                )
            }
            adSectionViewData.adView?.setAdSizes(*adSizes.toTypedArray())
        }
    }

    /**
     * Does nothing for an unknown key; because both key spaces share the map, it evicts TQ ads by
     * id as well as section ads.
     */
    fun removeAd(uniqueAdKey: String) {
        val ad = adViews.remove(uniqueAdKey)
        ad?.destroy()
    }

    // Returns the cached AdView for the given section
    @Deprecated("")
    fun getAdView(adSectionViewData: AdSectionViewData): AdManagerAdView? {
        return adViews[adSectionViewData.uniqueAdKey]
    }

    /**
     * Completes loadSectionAd: on success it shows the view, sets adLoaded, caches the view and
     * then calls onAdLoaded; on failure it clears adLoaded and calls onAdFailedToLoad without
     * caching.
     */
    class SectionAdListener(
        private val adSectionViewData: AdSectionViewData,
        private val onAdLoaded: ((AdSectionViewData) -> Unit)?,
        private val loader: AdLoaderManager,
        private val onAdOpened: ((AdSectionViewData) -> Unit)?,
        private val onAdFailedToLoad: ((AdSectionViewData) -> Unit)?,
        private val onAdClosed: ((AdSectionViewData) -> Unit)?
    ) : com.google.android.gms.ads.AdListener() {
        override fun onAdClosed() {
            onAdClosed?.invoke(adSectionViewData)
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Builds log text only; a null targeting map prints as "null", not an empty string.
            val adUnitsStr = adSectionViewData.adUnitIds?.joinToString(",") ?: ""
            val adTagsValuesStr = adSectionViewData.targeting?.values?.joinToString(",")

            LogInstrumentation.d("ad loading status failed",
                "adUnits: $adUnitsStr adtagsValues: $adTagsValuesStr ${adError.message}"
            )

            adSectionViewData.adLoaded = false
            onAdFailedToLoad?.invoke(adSectionViewData)
        }

        override fun onAdLoaded() {

            adSectionViewData.adView?.visibility = View.VISIBLE
            val adUnitsStr = adSectionViewData.adUnitIds?.joinToString(",") ?: ""
            val adTagsValuesStr = adSectionViewData.targeting?.values?.joinToString(",")

            LogInstrumentation.d(" ad loading status success",
                "adUnits: $adUnitsStr adtagsValues: $adTagsValuesStr"
            )
            adSectionViewData.adLoaded = true
            // Reads adSectionViewData.adView when the callback fires, so it caches whichever view
            // the data holds at that moment.
            adSectionViewData.adView?.let { it1 ->
                loader.adViews[adSectionViewData.uniqueAdKey] =
                    it1
            }
            onAdLoaded?.invoke(adSectionViewData)
        }

        override fun onAdOpened() {
            onAdOpened?.invoke(adSectionViewData)
        }

    }

    /**
     * Listener for requestSectionAd; it keeps the view itself because the result is handed to the
     * caller rather than stored on the section data.
     */
    class ViewAdListener(
        private val adSectionViewData: AdSectionViewData,
        private val onAdLoaded: ((AdManagerAdView) -> Unit)?,
        private val loader: AdLoaderManager,
        private val view: AdManagerAdView,
        private val onAdFailedToLoad: (() -> Unit)?
    ) : com.google.android.gms.ads.AdListener() {

        override fun onAdClosed() {

        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            LogInstrumentation.e("onAdFailedToLoad", "Error: ${adError.message}"
            )
            adSectionViewData.adLoaded = false
            onAdFailedToLoad?.let { it() }
        }

        override fun onAdLoaded() {
            adSectionViewData.adLoaded = true
            loader.adViews.put(adSectionViewData.uniqueAdKey, view)
            // Turns on manual impression counting for the view before the caller receives it.
            view.setManualImpressionsEnabled(true)
            onAdLoaded?.let {
                     it(view)

            }
        }

        override fun onAdOpened() {
        }
    }

    /**
     * Mirror of ViewAdListener for TQAdsViewData: it sets isAdsLoaded and caches the view under id
     * on success.
     */
    class TQAdsListener(
        private val adSectionViewData: TQAdsViewData,
        private val onAdLoaded: ((AdManagerAdView) -> Unit)?,
        private val loader: AdLoaderManager,
        private val view: AdManagerAdView,
        private val onAdFailedToLoad: (() -> Unit)?
    ) : com.google.android.gms.ads.AdListener() {

        override fun onAdClosed() {

        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            LogInstrumentation.e("onAdFailedToLoad", "Error: ${adError.message}"
            )
            adSectionViewData.isAdsLoaded = false
            onAdFailedToLoad?.let { it() }
        }

        override fun onAdLoaded() {
            adSectionViewData.isAdsLoaded = true
            loader.adViews.put(adSectionViewData.id, view)
            view.setManualImpressionsEnabled(true)
            onAdLoaded?.let {
                it(view)
            }
        }

        override fun onAdOpened() {
        }
    }

    /**
     * Tag labels error logs, and Correlator is the key under which the correlator is sent in the
     * AdMob network extras bundle.
     */
    companion object {
        private const val Tag = "AdLoaderManager"
        private const val Correlator = "correlator"
    }
}
