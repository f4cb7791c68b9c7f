/*
 * Loads and shows one Google Ad Manager full-screen ad: interstitial, app open, rewarded or
 * rewarded interstitial. Before loading, it can add Prebid demand and Amazon bids to the request.
 * The constructor picks a loader for the ad type, and that loader's listener stores the ad and
 * reports success or failure to the base class. The onSetupView and onPrepareAd hooks create the
 * Amazon loader and Prebid unit, which requestAd then uses on the IO scope. loadGamRequest then
 * passes the finished request to the loader on the main scope. display needs an activity from
 * setActivity and a loaded ad, and reset releases and clears all of this state.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import app.config.di.CoroutineDispatchers
import app.config.di.DefaultCoroutineDispatchers
import app.config6.AdZone
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdLoader
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.jalsalin.fuseappsdk.utils.PrebidAdUnitInfo
import com.jalsalin.fuseappsdk.utils.buildAdRequest
import com.jalsalin.fuseappsdk.utils.buildRequestSection
import com.jalsalin.fuseappsdk.utils.describeRequest
import com.jalsalin.fuseappsdk.utils.fetchBids
import com.jalsalin.fuseappsdk.utils.fetchPrebidDemand
import com.jalsalin.fuseappsdk.utils.toBuilder
import com.jalsalin.fuseappsdk.utils.toPlatformException
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.IdGenerator
import com.jalsalin.mobile.shared.ui.error.FuseAdViewIllegalStateException
import com.jalsalin.mobile.shared.ui.events.AdEvent
import com.jalsalin.mobile.shared.ui.events.EventContext
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenAdInstance
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParams
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.prebid.mobile.api.original.PrebidAdUnit

class AndroidFuseFullScreenAdViewInstance internal constructor(
    context: Context,
    zone: AdZone,
    requestParams: GamFullScreenRequestParams,
    idGenerator: IdGenerator = IdGenerator.create(),
    dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers()
) : GamFullScreenAdInstance<FullScreenAdInstance<*>>(
    zone,
    requestParams,
    idGenerator,
    dispatchers
) {

    /**
     * Created once and attached to each ad passed to setAd, so revenue from any loaded ad is
     * emitted as a PaidEvent.
     */
    private val paidEventListener = OnPaidEventListener(::onPaidEvent)

    /**
     * Held weakly so this instance does not keep the activity alive; if it has been collected,
     * display only logs a warning.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Set only when Prebid is enabled for the zone and a config id exists; getSections also reads
     * it for debug output.
     */
    private var prebidConfig: PrebidAdUnitInfo? = null
    private var prebidUnit: PrebidAdUnit? = null

    /**
     * Stays null unless a non-empty Amazon slot uuid was given, and requestAd then skips Amazon
     * bidding.
     */
    private var amazonLoader: DTBAdLoader? = null

    private var loadedAd: FullScreenAdInstance<*>? = null
    /**
     * Cleared by reset; after that, loadGamRequest reports an unsupported-type error instead of
     * loading.
     */
    private var loader: FullScreenAdLoader<*>? = null

    /**
     * Recorded only once a load coroutine actually runs, so debug sections show the request that
     * was sent.
     */
    private var gamRequest: AdManagerAdRequest? = null
    private var loadJob: Job? = null

    /**
     * onStart runs before the loader is built. The when covers all four ad types, and each branch
     * differs only in its loader class and ad type.
     */
    init {
        onStart()
        val adUnitId = requestParams.adUnitId
        loader = when (requestParams.adType) {
            FuseFullScreenAdType.INTERSTITIAL ->
                InterstitialAdInstance.Loader(context, adUnitId, eventProducer).apply {
                    setListener(object : FullScreenAdLoader.Listener<AdManagerInterstitialAd> {
                        override fun onLoaded(ad: FullScreenAdInstance<AdManagerInterstitialAd>) {
                            // The ad is stored before processAdLoaded so the base class already
                            // sees it through the ad property.
                            setAd(ad)
                            processAdLoaded()
                        }

                        override fun onFailed(error: LoadAdError) {
                            // GAM load errors are converted to the shared platform exception type
                            // before reaching the base class.
                            processAdError(error.toPlatformException())
                        }
                    })
                }
            FuseFullScreenAdType.APP_OPEN ->
                AppOpenAdInstance.Loader(context, adUnitId, eventProducer).apply {
                    setListener(object : FullScreenAdLoader.Listener<AppOpenAd> {
                        override fun onLoaded(ad: FullScreenAdInstance<AppOpenAd>) {
                            setAd(ad)
                            processAdLoaded()
                        }

                        override fun onFailed(error: LoadAdError) {
                            processAdError(error.toPlatformException())
                        }
                    })
                }
            FuseFullScreenAdType.REWARDED ->
                RewardedAdInstance.Loader(context, adUnitId, eventProducer).apply {
                    setListener(object : FullScreenAdLoader.Listener<RewardedAd> {
                        override fun onLoaded(ad: FullScreenAdInstance<RewardedAd>) {
                            setAd(ad)
                            processAdLoaded()
                        }

                        override fun onFailed(error: LoadAdError) {
                            processAdError(error.toPlatformException())
                        }
                    })
                }
            FuseFullScreenAdType.REWARDED_INTERSTITIAL ->
                RewardedInterstitialAdInstance.Loader(context, adUnitId, eventProducer).apply {
                    setListener(object : FullScreenAdLoader.Listener<RewardedInterstitialAd> {
                        override fun onLoaded(ad: FullScreenAdInstance<RewardedInterstitialAd>) {
                            setAd(ad)
                            processAdLoaded()
                        }

                        override fun onFailed(error: LoadAdError) {
                            processAdError(error.toPlatformException())
                        }
                    })
                }
        }
    }

    private fun activityMissingMessage() =
        "Requested to display full screen ad, but activity is not present"

    private fun adMissingMessage() =
        "Requested to display full screen ad, but ad object is not present"

    /**
     * Sections are added in this order: base, loaded ad, GAM request, Prebid info; each part is
     * skipped while its value is null.
     */
    override fun getSections(): List<DebugSectionProvider.Section> {
        return mutableListOf<DebugSectionProvider.Section>().apply {
            addAll(super.getSections())
            ad?.let { addAll(it.getSections()) }
            gamRequest?.buildRequestSection()?.let { addAll(it) }
            prebidConfig?.let { addAll(it.infoSections) }
        }
    }

    override fun onSetupView() {
        // A null or empty slot uuid, e.g. "", creates no Amazon loader at all.
        requestParams.amazonSlotUuid?.takeIf { it.isNotEmpty() }?.let { amazonSlotUuid ->
            amazonLoader = DTBAdRequest(DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER)).apply {
                setSizes(DTBAdSize.DTBInterstitialAdSize(amazonSlotUuid))
            }
        }
    }

    override fun onPrepareAd() {
        // Both conditions are needed: Prebid enabled for the zone and a config id in the request
        // params.
        if (zone.isPrebidEnabled()) {
            requestParams.prebidConfigId?.let { prebidConfigId ->
                prebidConfig = PrebidAdUnitInfo(
                    prebidConfigId,
                    null,
                    null,
                    requestParams.adUnitId,
                    requestParams.adType.isInterstitial(),
                    requestParams.adType.isRewarded(),
                )
                // requestAd uses this unit to fetch demand, and reset destroys it.
                prebidUnit = PrebidAdUnit(prebidConfigId)
            }
        }
    }

    private fun loadGamRequest(request: AdManagerAdRequest) {
        // With no loader, nothing is launched and the failure goes to processAdError right away.
        loader?.let { loader ->
            loadJob = mainScope.launch {
                gamRequest = request
                // The request-started event is emitted before load, so listeners see it ahead of
                // any load result.
                emit { buildNetworkRequestEvent(request, it) }
                loader.load(request)
            }
        } ?: run {
            processAdError(FuseAdViewIllegalStateException("Unsupported full screen type [${requestParams.adType}]"))
        }
    }

    private fun buildNetworkRequestEvent(
        request: AdManagerAdRequest,
        context: EventContext
    ): AdEvent {
        return AdEvent.NetworkRequestStartedEvent(context, "GAM", request.describeRequest())
    }

    private fun onPaidEvent(value: AdValue) {
        emit { buildPaidEvent(value, it) }
    }

    private fun buildPaidEvent(value: AdValue, context: EventContext): AdEvent {
        return AdEvent.PaidEvent(
            context,
            value.valueMicros,
            value.currencyCode,
            value.precisionType
        )
    }

    override fun requestAd() {
        // Each async is awaited at once, so the steps run in order: first the Prebid fetch, then
        // Amazon bids applied on top of whatever request came out of it.
        ioScope.launch {
            var request = buildAdRequest(zone, requestParams.params)

            // Prebid demand may replace the request; Amazon bids are then added on top of it
            prebidUnit?.let { unit ->
                async {
                    // A null result keeps the base request unchanged.
                    unit.fetchPrebidDemand(prebidConfig, request, eventProducer)
                }.await()?.let { prebidRequest ->
                    request = prebidRequest
                }
            }

            amazonLoader?.let { loader ->
                async {
                    // With no Amazon slot returned, the request is left as it is; if building the
                    // enriched request yields null, the earlier request is kept.
                    loader.fetchBids(eventProducer)
                }.await()?.let { amazonSlot ->
                    request = request.toBuilder()
                        .apply { DTBAdUtil.INSTANCE.loadDTBParams(this, amazonSlot) }
                        .build() ?: request
                }
            }

            // Called from the IO coroutine; loadGamRequest starts the actual load on mainScope.
            loadGamRequest(request)
        }
    }

    /**
     * Every piece is torn down: ad, Prebid unit, Amazon loader, GAM loader, pending load job and
     * activity reference. super.reset runs last, after this class's own state is cleared.
     */
    override fun reset() {
        ad?.release()
        loadedAd = null

        prebidUnit?.destroy()
        prebidUnit = null

        amazonLoader?.stop()
        amazonLoader = null

        loader?.destroy()
        loader = null

        gamRequest = null
        loadJob?.cancel()
        loadJob = null
        activityRef = null
        super.reset()
    }

    /**
     * Without a live activity only the activity warning is logged; with an activity but no ad, the
     * ad-missing warning is logged; otherwise the ad is shown with onAdDismissed as its dismiss
     * callback.
     */
    override fun display() {
        activityRef?.get()
            ?.let { activity ->
                ad?.showAd(activity, ::onAdDismissed) ?: run {
                    log(FuseLogLevel.WARNING) { adMissingMessage() }
                }
            } ?: run {
            log(FuseLogLevel.WARNING) { activityMissingMessage() }
        }
    }

    /**
     * Must be called before display; only a weak reference is kept.
     */
    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    override val ad: FullScreenAdInstance<*>? get() {
        return loadedAd
    }

    /**
     * The paid listener is attached to each non-null ad; passing null just clears the stored ad.
     */
    protected fun setAd(ad: FullScreenAdInstance<*>?) {
        this.loadedAd = ad
        ad?.setPaidEventListener(paidEventListener)
    }
}
