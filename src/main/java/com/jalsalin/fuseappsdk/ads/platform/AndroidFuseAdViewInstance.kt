/*
 * Loads and shows one ad zone on Android through Google Ad Manager, either as a plain banner view
 * or through an AdLoader that can return a native ad, a custom-format native ad or a banner.
 * requestAd builds the base request on ioScope and adds Prebid demand, then Amazon bid parameters,
 * when those are configured. It then hands the result to loadGamRequest, which loads on mainScope.
 * Load callbacks wrap whatever arrives in an AdContainerView stored in adView, which backs the ad
 * property used for resizing, debug sections and reset. The base-class hooks fill the prebid,
 * Amazon and loader fields; requestAd skips any field still null, and reset tears everything down.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import android.view.View
import com.amazon.device.ads.DTBAdLoader
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.AdContainerView
import com.jalsalin.fuseappsdk.ads.AdManagerContainerView
import com.jalsalin.fuseappsdk.ads.native_.CustomNativeAdView
import com.jalsalin.fuseappsdk.ads.native_.NativeAdView
import com.jalsalin.fuseappsdk.ads.native_.NativeCardCompact
import com.jalsalin.fuseappsdk.ads.native_.NativeCardLarge
import com.jalsalin.fuseappsdk.ads.native_.NativeCardMedium
import com.jalsalin.fuseappsdk.ads.native_.NativeCardMinimal
import com.jalsalin.fuseappsdk.ads.native_.NativeCardSmall
import com.jalsalin.fuseappsdk.ads.native_.NativeCardWide
import com.jalsalin.fuseappsdk.ads.native_.NativeStyles
import com.jalsalin.fuseappsdk.utils.AdManagerUtils
import com.jalsalin.fuseappsdk.utils.AmazonRequester
import com.jalsalin.fuseappsdk.utils.FuseLogger
import com.jalsalin.fuseappsdk.utils.PrebidAdUnitInfo
import com.jalsalin.fuseappsdk.utils.createPrebidRequest
import com.jalsalin.fuseappsdk.utils.fetchPrebidDemand
import com.jalsalin.fuseappsdk.utils.removeFromParent
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.IdGenerator
import com.jalsalin.mobile.shared.ui.banner.BannerAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.events.AdEvent
import com.jalsalin.mobile.shared.ui.events.logDebug
import app.config6.AdZone
import app.config6.AdSize2 as ZoneAdSize
import app.config.di.CoroutineDispatchers
import app.config.di.DefaultCoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError
import org.prebid.mobile.api.original.PrebidAdUnit
import app.gamrequest.GamRequestParams
import sizing.AdSizeConverter

/**
 * The optional handler lists are tried in order for each loaded native or custom-format ad. The
 * first handler to return a non-null View wins. A built-in card is used only when every handler
 * returns null or the list itself is null.
 */
@Instrumented
internal class AndroidFuseAdViewInstance(
    private val context: Context,
    zone: AdZone,
    requestParams: GamRequestParams,
    idGenerator: IdGenerator = IdGenerator.create(),
    dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers(),
    private val nativeAdHandlers: List<(Context, String, NativeAd) -> View?>? = null,
    private val customNativeAdHandlers: List<(Context, String, NativeCustomFormatAd) -> View?>? = null
) : BannerAdViewInstance<AdContainerView>(
    zone,
    requestParams,
    idGenerator,
    dispatchers
) {
    /**
     * When non-null, loadGamRequest sends requests through this loader; otherwise it loads into
     * the banner view held by adView.
     */
    private var adLoader: AdLoader? = null
    private var prebidAdUnit: PrebidAdUnit? = null
    /**
     * Set only in onSetupView, when at least one requested size carries a label; its bids are
     * merged into the GAM request in requestAd.
     */
    private var amazonRequest: DTBAdLoader? = null
    private var nativeAd: NativeAd? = null
    private var nativeAdView: NativeAdView? = null
    /**
     * Kept so that recordImpression can report impressions for custom-format ads and reset can
     * destroy the ad.
     */
    private var customFormatAd: NativeCustomFormatAd? = null

    /**
     * Holds only the built-in custom view; views returned by customNativeAdHandlers are not stored
     * here, so reset calls destroy only on the built-in one.
     */
    private var customNativeAdView: CustomNativeAdView? = null
    /**
     * The last request handed to loadGamRequest, read only by getSections for the debug view.
     */
    private var adManagerRequest: AdManagerAdRequest? = null
    private var adView: AdContainerView? = null

    /**
     * Passed to fetchPrebidDemand on each request and contributes its infoSections to getSections.
     */
    private var prebidConfig: PrebidAdUnitInfo? = null

    private val adListener = object : AdListener() {
        override fun onAdClicked() { emit { AdEvent.AdClickedEvent(it) } }
        override fun onAdClosed() { emit { AdEvent.AdClosedEvent(it) } }
        override fun onAdFailedToLoad(error: LoadAdError) {
            this@AndroidFuseAdViewInstance.processAdError(AdManagerUtils.toPlatformException(error))
        }
        override fun onAdImpression() { emit { AdEvent.AdImpressionEvent(it) } }
        // Forwards the load only when adView already holds a container; with no ad view nothing is
        // processed.
        override fun onAdLoaded() { if (ad != null) this@AndroidFuseAdViewInstance.processAdLoaded() }
        override fun onAdOpened() { emit { AdEvent.AdOpenedEvent(it) } }
    }

    private val appEventListener = AppEventListener { name, info -> this@AndroidFuseAdViewInstance.onAppEvent(name, info) }

    private val paidEventListener = OnPaidEventListener { value -> this@AndroidFuseAdViewInstance.onPaidEvent(value) }

    private val nativeAdLoadedListener = NativeAd.OnNativeAdLoadedListener { ad -> this@AndroidFuseAdViewInstance.onNativeAdLoaded(ad) }

    private val customFormatAdLoadedListener = NativeCustomFormatAd.OnCustomFormatAdLoadedListener { ad -> this@AndroidFuseAdViewInstance.onCustomFormatAdLoaded(ad) }

    private val adManagerViewLoadedListener = OnAdManagerAdViewLoadedListener { view ->
        this@AndroidFuseAdViewInstance.onAdManagerViewLoaded(view)
    }

    /**
     * Starts Unrestricted, so resizeBanner does nothing until onWidthChanged delivers a Limited
     * width.
     */
    private var bannerWidth: FuseAdViewDimension = FuseAdViewDimension.Unrestricted

    /**
     * Handles the banner branch of the AdLoader. The delivered view gets the app-event and paid
     * listeners, replaces adView, is reported loaded and is then resized to the current width.
     * Errors are logged and sent to telemetry instead of escaping into the SDK callback.
     */
    private fun onAdManagerViewLoaded(adView: AdManagerAdView) {
        try {
            logDebug { "AdManager banner was loaded: " + adView }
            adView.setAppEventListener(appEventListener)
            adView.setOnPaidEventListener(paidEventListener)
            this@AndroidFuseAdViewInstance.adView = AdManagerContainerView(
                context,
                adView,
                eventProducer
            )
            processAdLoaded()
            resizeBanner()
        } catch (error: Throwable) {
            FuseLogger.error(
                "Error in OnAdManagerAdViewLoadedListener: " + error.localizedMessage, error
            )
            FuseSDK.telemetry?.reportException(error)
        }
    }

    private fun onAppEvent(name: String, info: String) {
        emit { AdEvent.AppEvent(it, name, info) }
    }

    private fun loadAdManagerBanner() {
        // An empty size list logs a warning and leaves adView unchanged, so no banner view exists
        // for loadGamRequest to load into.
        val sizes = requestParams.validSizes.map { AdSizeConverter.toAdSize(it) }
        if (sizes.isEmpty()) {
            log(FuseLogLevel.WARNING) { "No ad sizes provided for [" + zoneId + "]." }
            return
        }
        // The view is wrapped immediately so that a later loadGamRequest without an adLoader can
        // call loadAd on it, and so that onAdLoaded finds a non-null ad.
        val requestedAdView = AdManagerAdView(context)
        requestedAdView.setAdUnitId(requestParams.adUnitId)
        requestedAdView.setAdSizes(*sizes.toTypedArray())
        requestedAdView.setAdListener(adListener)
        requestedAdView.setAppEventListener(appEventListener)
        requestedAdView.setOnPaidEventListener(paidEventListener)
        adView = AdManagerContainerView(
            context,
            requestedAdView,
            eventProducer
        )
    }

    /**
     * The loader always accepts native ads. It accepts custom-format ads only when the zone has a
     * customFormatId, and banners only when at least one valid size exists. Video starts muted.
     */
    private fun buildAdLoader() {
        val videoOptions =
            VideoOptions.Builder()
                .setStartMuted(true)
                .build()
        val nativeAdOptions =
            NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
        val loaderBuilder =
            AdLoader.Builder(context, requestParams.adUnitId)
                .forNativeAd(nativeAdLoadedListener)
        val customFormatId = zone.customFormatId
        var adLoaderBuilder =
            if (customFormatId != null) {
                // If forCustomFormatAd yields null, the plain builder is kept, so the loader still
                // serves native ads.
                loaderBuilder.forCustomFormatAd(
                    customFormatId,
                    customFormatAdLoadedListener,
                    null
                ) ?: loaderBuilder
            } else {
                loaderBuilder
            }
        val adSizes = requestParams.validSizes.map { AdSizeConverter.toAdSize(it) }
        // Without sizes the loader serves only native and custom-format ads, and
        // onAdManagerViewLoaded is never reached.
        if (adSizes.isNotEmpty()) {
            adLoaderBuilder =
                adLoaderBuilder.forAdManagerAdView(
                    adManagerViewLoadedListener,
                    *adSizes.toTypedArray()
                )
        }
        adLoader =
            adLoaderBuilder
                .withAdListener(adListener)
                .withNativeAdOptions(nativeAdOptions)
                .withAdManagerAdViewOptions(AdManagerAdViewOptions.Builder().build())
                .build()
    }

    private fun onCustomFormatAdLoaded(nativeAd: NativeCustomFormatAd) {
        try {
            logDebug { "Custom native ad was loaded: " + nativeAd }
            customFormatAd = nativeAd
            // The built-in CustomNativeAdView is created only when no handler returns a view.
            val customView =
                customNativeAdHandlers?.firstNotNullOfOrNull { it(context, zoneId, nativeAd) }
                    ?: run {
                        CustomNativeAdView(context)
                            .also { cv ->
                                cv.setNativeAd(nativeAd)
                                customNativeAdView = cv
                            }
                    }
            adView =
                AdContainerView(
                    context,
                    customView,
                    eventProducer
                )
        } catch (error: Throwable) {
            FuseLogger.error(
                "Error in OnCustomFormatAdLoadedListener: " + error.localizedMessage, error
            )
            FuseSDK.telemetry?.reportException(error)
        }
    }

    // True when the zone lists one of the requested sizes as fixed and a fixed size matches the loaded ad's height.
    private fun hasMatchingAdSize(): Boolean {
        val supportedSizes = zone.supportedSizes ?: return false
        if (requestParams.adSizes.none { ZoneAdSize.Fixed(it.width, it.height) in supportedSizes }) return false
        val ad = ad ?: return false
        val currentSize = ad.adSize ?: return false
        // Example: 320x50 is requested and appears in supportedSizes as Fixed(320,50) next to
        // Fixed(300,250). A loaded ad 250 high returns true through the 300x250 entry, even though
        // that size was not requested.
        return supportedSizes.any {
            it is ZoneAdSize.Fixed &&
                it.height == currentSize.height.toUInt() &&
                it.width > 0u
        }
    }

    private fun loadGamRequest(request: AdManagerAdRequest) {
        // Stored before the load is launched so that getSections can show the request.
        adManagerRequest = request
        // The load moves from the IO coroutine of requestAd to mainScope, because Google Mobile
        // Ads loads are made on the main thread.
        mainScope.launch {
            emit { AdEvent.NetworkRequestStartedEvent(it, "GAM", AdManagerUtils.describeRequest(request)) }
            // The adLoader takes precedence over the banner view in adView.
            val loader = adLoader
            if (loader != null) {
                loader.loadAd(request)
            } else {
                ad?.loadAd(request)
            }
        }
    }

    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        try {
            logDebug { "Native ad was loaded: " + nativeAd }
            this@AndroidFuseAdViewInstance.nativeAd = nativeAd

            val nativeView = nativeAdHandlers?.firstNotNullOfOrNull {
                it(context, this@AndroidFuseAdViewInstance.zoneId, nativeAd)
            } ?: run {
                // A missing aspect ratio counts as 1.0, which is not vertical; vertical means a
                // ratio strictly between 0 and 1.
                val mediaRatio = (AdManagerUtils.getNativeAdAspectRatio(nativeAd) ?: 1.0f).toDouble()
                val isVertical = mediaRatio > 0.0 && mediaRatio < 1.0
                val isSlimBlock = this@AndroidFuseAdViewInstance.bannerWidth.isWithinLimit(480u)

                // The card is picked by the first requested size reaching each height threshold,
                // checked from 500 down to 50. Example: with sizes 320x50 and 300x250, no size
                // reaches 500, so 300x250 decides: NativeCardWide for ratio 0.5 and
                // NativeCardMedium for ratio 1.5. When every size is under 50 high, a vertical ad
                // or a width passing isWithinLimit(480u) gets NativeCardMinimal, and anything else
                // gets a plain NativeAdView.
                val tier = requestParams.adSizes
                    .find { it.height >= 500u }
                    ?.let { NativeCardLarge(context) }
                    ?: requestParams.adSizes.find { it.height >= 250u }
                        ?.let { if (isVertical) NativeCardWide(context) else NativeCardMedium(context) }
                    ?: requestParams.adSizes.find { it.height >= 100u }
                        ?.let { NativeCardSmall(context) }
                    ?: requestParams.adSizes.find { it.height >= 50u }
                        ?.let { NativeCardCompact(context) }
                        ?: if (isVertical) {
                            NativeCardMinimal(context)
                        } else if (isSlimBlock) {
                            NativeCardMinimal(context)
                        } else {
                            NativeAdView(context)
                        }

                // The built-in card gets default styles and the ad, and is recorded in
                // nativeAdView so that reset can destroy it.
                tier
                    .also { it.setStyles(NativeStyles.Builder().build()) }
                    .also { it.setNativeAd(nativeAd) }
                    .also { nativeAdView = it }
            }

            // A handler view and a built-in card are wrapped the same way.
            adView = AdContainerView(context, nativeView, eventProducer)
        } catch (error: Throwable) {
            FuseLogger.error(
                "Error in OnNativeAdLoadedListener: " + error.localizedMessage, error
            )
            FuseSDK.telemetry?.reportException(error)
        }
    }

    private fun onPaidEvent(value: AdValue) {
        // Forwards the raw micros, currency code and precision type unchanged.
        emit {
            AdEvent.PaidEvent(
                it,
                value.valueMicros,
                value.currencyCode,
                value.precisionType
            )
        }
    }

    private fun resizeBanner() {
        // Example: with a matching size, a Limited threshold of 360 and an ad 50 high, the ad is
        // set to 360x50. When adSize is null, the view's own height is used instead.
        if (hasMatchingAdSize()) {
            val ad = ad ?: return
            val limit = bannerWidth as? FuseAdViewDimension.Limited ?: return
            val size = AdSize(limit.threshold.toInt(), ad.adSize?.height ?: ad.height)
            logDebug { "Will resize to [" + size + "]" }
            ad.applyAdSize(size)
        }
    }

    override fun requestAd() {
        ioScope.launch {
            // Built fresh on each call, so reload sends the zone's params again with new bids.
            var request =
                AdManagerUtils.buildAdRequest(
                    zone,
                    requestParams.params
                )
            val prebidAdUnit = prebidAdUnit
            if (prebidAdUnit != null) {
                val adRequest = request
                // Each async is awaited at once, so the Prebid and Amazon fetches run one after
                // the other, with Prebid first.
                val prebidDeferred = async {
                    prebidAdUnit.fetchPrebidDemand(
                        prebidConfig,
                        adRequest,
                        eventProducer
                    )
                }
                // A null Prebid result keeps the base request.
                request = prebidDeferred.await() ?: request
            }
            val amazonRequest = amazonRequest
            var amazonResult: DTBAdResponse? = null
            if (amazonRequest != null) {
                val amazonDeferred = async {
                    AmazonRequester.fetchBids(amazonRequest, eventProducer)
                }
                amazonResult = amazonDeferred.await()
            }
            // Amazon parameters are applied on top of the request, which may already carry Prebid
            // targeting; a null build result keeps the previous request.
            if (amazonResult != null) {
                val requestBuilder =
                    AdManagerUtils.toBuilder(request)
                DTBAdUtil.INSTANCE.loadDTBParams(requestBuilder, amazonResult)
                request = requestBuilder.build() ?: request
            }
            // Reached even when neither bidder is configured, in which case the base request is
            // loaded as is.
            loadGamRequest(request)
        }
    }

    override val ad: AdContainerView?
        get() = adView

    /**
     * For Prebid zones, asks Prebid to find the creative's real size in the loaded ad.
     */
    override fun onLoad() {
        if (prebidAdUnit != null) {
            val currentAd = ad
            if (currentAd != null) {
                AdViewUtils.findPrebidCreativeSize(
                    currentAd,
                    object : AdViewUtils.PbFindSizeListener {
                        override fun failure(error: PbFindSizeError) {
                            logDebug { "Prebid ad size not found for [" + zoneId + "]" }
                        }

                        override fun success(width: Int, height: Int) {
                            logDebug { "Applying Prebid ad size [" + width + ", " + height + "]" }
                            // A null adSize is treated as 0x0, so any found size is applied.
                            val size = currentAd.adSize ?: AdSize(0, 0)
                            // Example: a current size of 320x50 and a found size of 300x250 apply
                            // 300x250, because 50 < 250. The whole found size replaces the current
                            // one, even when one of its dimensions is smaller.
                            if (size.width < width || size.height < height) {
                                currentAd.applyAdSize(AdSize(width, height))
                            }
                        }
                    })
            }
        }
    }

    /**
     * Chooses the delivery path: native-enabled zones get an AdLoader, while other zones get a
     * single banner view.
     */
    override fun onUnload() {
        if (zone.nativeEnabled) {
            buildAdLoader()
        } else {
            loadAdManagerBanner()
        }
    }

    /**
     * Example: a loaded ad 50 high with 250 as the largest requested height gives 250. With no
     * loaded ad, only the requested height counts.
     */
    override val fallbackHeight: Int get() {
        val holdingHeight = ad?.adSize?.height?.toUInt()
        val sizeHeight = AdSizeConverter.largest(requestParams.adSizes).height
        return listOfNotNull(holdingHeight, sizeHeight).max().toInt()
    }

    override fun getSections(): List<DebugSectionProvider.Section> {
        // Sections are appended in order: base, ad view, request, Prebid.
        val sections = super.getSections().toMutableList()
        ad?.getSections()?.let { combine ->
            sections.addAll(combine)
        }
        adManagerRequest?.let { sections.addAll(AdManagerUtils.buildRequestSection(it)) }
        prebidConfig?.let { sections.addAll(it.infoSections) }
        return sections
    }

    /**
     * Ready only for native-enabled zones that define a custom format id.
     */
    override val isReady: Boolean get() = zone.nativeEnabled && zone.customFormatId != null

    override fun recordImpression() {
        // Only custom-format ads are recorded here; for any other ad the call does nothing.
        customFormatAd?.recordImpression()
    }

    override fun onSetupView() {
        // Only labelled sizes become Amazon slots; with none, amazonRequest stays as it was and
        // requestAd skips Amazon.
        val amazonSizes = requestParams.adSizes.filter { it.label != null }
        if (amazonSizes.isNotEmpty()) {
            val networkInfo = DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER)
            val request = DTBAdRequest(networkInfo)
            amazonSizes
                .map { DTBAdSize(it.width.toInt(), it.height.toInt(), it.label) }
                .toTypedArray()
                .let { request.setSizes(*it) }
            amazonRequest = request
        }
    }

    override fun onPrepareAd() {
        // When Prebid is disabled, prebidConfig and prebidAdUnit keep their current values.
        val usingPrebid = zone.prebidEnabled
        if (!usingPrebid) {
            return
        }

        val config = createPrebidRequest(
            requestParams.adSizes,
            requestParams.adUnitId
        )
        prebidConfig = config
        // createPrebidRequest may return null, which leaves prebidAdUnit null so requestAd skips
        // Prebid.
        prebidAdUnit = config?.let {
            PrebidAdUnit(it.configId)
        }
    }

    /** A new request with the same sizes and params into the current view or loader. */
    override fun reload() {
        requestAd()
    }

    override fun onReleaseAd() {
        // Releasing reuses the same teardown as reset.
        reset()
    }

    override fun onWidthChanged(width: FuseAdViewDimension) {
        // The width is stored before resizing, so resizeBanner reads the new limit.
        bannerWidth = width
        resizeBanner()
    }

    override fun reset() {
        super.reset()
        // The container is destroyed and detached before the reference is cleared. After reset,
        // both adLoader and adView are null, so loadGamRequest has nothing to load into until
        // onUnload runs again.
        ad?.destroy()
        ad?.let {
            it.removeFromParent()
        }
        adView = null
        adLoader = null
        // The Prebid unit is destroyed and the Amazon request stopped, so no bid from a torn-down
        // state is applied later.
        prebidAdUnit?.destroy()
        prebidAdUnit = null
        amazonRequest?.stop()
        amazonRequest = null
        nativeAdView?.let {
            it.destroy()
            it.removeFromParent()
        }
        nativeAdView = null
        customNativeAdView?.let {
            it.destroy()
            it.removeFromParent()
        }
        customNativeAdView = null
        nativeAd?.destroy()
        nativeAd = null
        customFormatAd?.destroy()
        customFormatAd = null
        // Clearing the request also drops its section from getSections.
        adManagerRequest = null
    }

    init {
        // The init block sits after every property initializer, so all listeners and fields exist
        // by the time onStart runs.
        onStart()
    }
}
