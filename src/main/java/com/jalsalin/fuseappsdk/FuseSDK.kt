/*
 * FuseSDK is a process-wide singleton that sets up an ad stack once per process from an
 * Application. It reads the tenant code and tag id from manifest metadata, then builds a consent
 * store, a config component and an app-open ad manager. After that it starts config loading,
 * applies consent, and starts Google Mobile Ads and lifecycle observation. Each resolved config
 * goes through applyConfig, which sets up Prebid and Amazon, configures the AdViewManager, stores
 * the config and passes it to every registered ConfigListener. Process ON_PAUSE and ON_RESUME
 * events pause and resume the config component, the shake detector and the reachability manager.
 * Prebid events fill a bounded bid history that is guarded by locking the list.
 */
package com.jalsalin.fuseappsdk

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.MRAIDPolicy
import com.google.ads.mediation.inmobi.InMobiConsent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.inmobi.sdk.InMobiSdk
import com.jalsalin.fuseappsdk.ads.AdContainerView
import com.jalsalin.fuseappsdk.ads.LoadingIndicator
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFullScreenAdViewFactory
import com.jalsalin.fuseappsdk.ads.fullscreen.AppOpenAdManager
import com.jalsalin.fuseappsdk.ads.fullscreen.FullScreenAdInstance
import com.jalsalin.fuseappsdk.ads.fullscreen.FullScreenLifecycleObserver
import com.jalsalin.fuseappsdk.ads.platform.AdDebugMenu
import com.jalsalin.fuseappsdk.utils.AndroidReachabilityManager
import com.jalsalin.fuseappsdk.utils.FuseLogger
import com.jalsalin.fuseappsdk.utils.getAdvertisingId
import com.jalsalin.fuseappsdk.utils.isEmulator
import com.jalsalin.fuseappsdk.utils.metaData
import com.jalsalin.fuseappsdk.utils.packageInfo
import com.jalsalin.fuseappsdk.utils.readAssetFile
import com.jalsalin.fuseappsdk.utils.toDtbLogLevel
import com.jalsalin.fuseappsdk.utils.toPrebidLogLevel
import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.ConfigListenerSource
import com.jalsalin.mobile.shared.ui.AdViewManager
import com.jalsalin.mobile.shared.ui.AdViewRequestManager
import com.jalsalin.mobile.shared.ui.QueuedAdViewRequestManager
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.vungle.ads.VunglePrivacySettings
import consent.UserConsentSupplier
import consentstore.ConsentStore
import app.config.di.ConfigComponent
import app.config.di.DefaultCoroutineDispatchers
import app.config6.FuseAmazonConfig
import app.config6.FuseConfig
import app.config6.FusePrebidConfig
import logging.Logger
import prebid.FusePrebidRequest
import prebid.FusePrebidResponse
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.prebid.mobile.PrebidEventDelegate
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.api.data.InitializationStatus as PrebidInitializationStatus

/**
 * Implements LifecycleEventObserver so it can be added to the process lifecycle, and
 * ConfigListenerSource so listeners can subscribe to configs; it is also passed to AdViewManager
 * as its first argument.
 */
object FuseSDK : LifecycleEventObserver, ConfigListenerSource {
    private var testMode = false

    /**
     * Advertising id captured in init; a null value means only the emulator check can make
     * isTestDevice true.
     */
    private var deviceId: String? = null

    /**
     * Volatile so the unlocked fast-path check in init sees a true written by another thread; it
     * is set only at the end of initSdk, so a throwing initSdk leaves it false and a later init
     * call tries again.
     */
    @Volatile
    private var initialised = false

    /**
     * Last config stored by applyConfig; while it is null, deliverConfig and notifyConfigListeners
     * do nothing and isAdsEnabled relies on the test checks alone.
     */
    private var config: FuseConfig? = null

    /**
     * Null until initSdk builds it, so telemetry, pause, resume and connectivity handling are
     * no-ops before then.
     */
    private var configManager: ConfigComponent? = null

    private var countdownTimer: ShakeDetector? = null
    private var reachabilityManager: AndroidReachabilityManager? = null
    
    /**
     * Holds at most 20 request/response pairs, oldest first; every read and write locks on the
     * list itself.
     */
    private val bidHistory = ArrayList<Pair<FusePrebidRequest, FusePrebidResponse?>>()

    /**
     * Receives the Prebid request and response JSON, which are kept in the bid history.
     */
    private val prebidDelegate =
        PrebidEventDelegate { req, resp -> processBidResponse(req, resp) }

    var adPolicy: LoadingIndicator = LoadingIndicator.DoNothing
        private set

    private val dispatcherProvider = DefaultCoroutineDispatchers()
    /**
     * The same instance is handed to AdViewManager and returned by getAdViewRequestManager.
     */
    private val adViewRequestManager: AdViewRequestManager =
        QueuedAdViewRequestManager.create(3, dispatcherProvider)
    /**
     * Built on the first getAdViewManager call; applyConfig makes that call, so the manager exists
     * once a config has been applied.
     */
    private val adViewManagerLazy: Lazy<AdViewManager<AdContainerView, FullScreenAdInstance<*>>> = lazy {
        AdViewManager(
            this@FuseSDK,
            adViewRequestManager,
        )
    }

    internal fun getAdViewManager(): AdViewManager<AdContainerView, FullScreenAdInstance<*>> = adViewManagerLazy.value
    fun getAdViewRequestManager(): AdViewRequestManager = adViewRequestManager

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and uncaught failures go to
     * LoggingExceptionHandler; used for config loading and MobileAds initialisation.
     */
    private val ioScope = CoroutineScope(
        SupervisorJob() +
            dispatcherProvider.io +
            LoggingExceptionHandler(this::class.simpleName)
    )
    /**
     * The unconfined dispatcher starts each launched block at once in the caller's thread, up to
     * its first suspension; used for Prebid init, lifecycle registration and the listener set.
     */
    private val prebidScope = CoroutineScope(
        SupervisorJob() +
            dispatcherProvider.unconfined +
            LoggingExceptionHandler(this::class.simpleName)
    )

    private val configListeners = ScopedConcurrentSet<ConfigListener>(prebidScope)

    /**
     * CopyOnWriteArrayList lets callers add factories through the returned mutable list while
     * others iterate it, without ConcurrentModificationException.
     */
    private val nativeAdFactories: MutableList<(Context, String, NativeAd) -> View> = CopyOnWriteArrayList()

    fun getNativeAdFactories(): MutableList<(Context, String, NativeAd) -> View> = nativeAdFactories

    // Custom format ad factories
    private val customFormatAdFactories: MutableList<(Context, String, NativeCustomFormatAd) -> View> = CopyOnWriteArrayList()

    fun getCustomFormatAdFactories(): MutableList<(Context, String, NativeCustomFormatAd) -> View> = customFormatAdFactories

    var currentAdPolicy: LoadingIndicator = adPolicy
        private set


    /**
     * Starts as a no-argument AppEnvironment; initSdk replaces it with one built from the app
     * before ConfigComponent receives it.
     */
    var sdkInfo: DeviceInfo = AppEnvironment()
        private set

    /**
     * Returns a copy taken under the lock, so callers can iterate it while new bids are being
     * added.
     */
    fun getBidHistory(): List<Pair<FusePrebidRequest, FusePrebidResponse?>> = synchronized(bidHistory) { bidHistory.toList() }

    val telemetry: Telemetry? get() = configManager?.telemetry

    fun isInitialised() = initialised

    /**
     * A null deviceId makes let return null, and the == true check turns that into false.
     */
    fun isTestDevice(): Boolean =
        isEmulator() || deviceId?.let { id ->
            MobileAds.getRequestConfiguration().testDeviceIds.contains(id)
        } == true

    /**
     * Double-checked: the unlocked read skips the lock once initialised, and the read inside the
     * lock stops a thread that was waiting on it. Any Throwable from initSdk is logged and
     * reported rather than rethrown.
     */
    fun init(app: Application) {

        if (initialised) return

        synchronized(this) {

            // Will be checked in case another thread entered the synchronized block first.
            if (initialised) return

            // Captured before initSdk so isTestDevice already works when loadConfig calls it.
            deviceId = getAdvertisingId(app)

            try {
                initSdk(app)
            } catch (t: Throwable) {
                FuseLogger.error("Error in FuseSDK init: ${t.localizedMessage}", t)
                telemetry?.reportException(t)
            }
        }
    }

    /**
     * Order matters: sdkInfo is replaced before ConfigComponent takes it, configManager exists
     * before loadConfig, and initialised is set last, so a throw anywhere leaves the SDK
     * uninitialised.
     */
    private fun initSdk(app: Application) {
        FuseLogger.init(app)

        val start = System.currentTimeMillis()

        val metaData = metaData(app)
        // A missing key makes error() throw IllegalStateException, which init catches; nothing
        // after this point is set up.
        val tenantCode = metaData.getString("com.jalsalin.mobile.TENANT_CODE")

        if (tenantCode == null) {
            FuseLogger.debug("com.jalsalin.mobile.TENANT_CODE was not found in manifest. Please, follow installation instructions here: https://docs.sdk-vendor.example/app-sdk/android-installation/")

            error("com.jalsalin.mobile.TENANT_CODE was not found in manifest.")
        }

        // -1 is the default getInt returns for an absent key, so a manifest value of -1 is also
        // treated as missing.
        val tagId = metaData.getInt("com.jalsalin.mobile.TAG_ID", -1)
        if (tagId == -1) {
            FuseLogger.debug("com.jalsalin.mobile.TAG_ID was not found in manifest. Please, follow installation instructions here: https://docs.sdk-vendor.example/app-sdk/android-installation/")

            error("com.jalsalin.mobile.TAG_ID was not found in manifest.")
        }

        FuseLogger.warning("TENANT_CODE: $tenantCode, TAG_ID: $tagId")

        val packageInfo = packageInfo(app)

        sdkInfo = AppEnvironment(app, packageInfo, metaData(app))

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Any state other than DISABLED, the default included, counts as personalised when passed
        // to ConsentStore.
        val personalisedAds = MobileAds.getRequestConfiguration()
            .publisherPrivacyPersonalizationState !==
            RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED
        val consentStore = ConsentStore(sharedPrefs, personalisedAds, dispatcherProvider)

        // The app-open manager is wired three ways: handed to the lifecycle controller, registered
        // as a config listener, and kept in a field.
        val fullScreenAdManager = AppOpenAdManager(app)
        fullScreenAdController.setAdManager(fullScreenAdManager)

        addListener(fullScreenAdManager)

        this.fullScreenAdManager = fullScreenAdManager

        configManager = ConfigComponent(
            dirPath = app.filesDir.path,
            deviceInfo = sdkInfo,
            userConsentSupplier = consentStore,
            dispatchers = dispatcherProvider,
        )

        // loadConfig and initGoogleMobileAds only launch coroutines, so initSdk can return before
        // the first config is resolved or MobileAds has finished.
        loadConfig(app)
        applyUserConsent(consentStore)
        initGoogleMobileAds(app)
        registerLifecycleObserver()

        // Set after the first applyUserConsent; failures are caught here because this callback
        // runs outside init's try block.
        consentStore.setListener(object : UserConsentSupplier.Listener {
            override fun onConsentUpdated() {
                FuseLogger.warning("User consent updated")
                try {
                    applyUserConsent(consentStore)
                } catch (t: Throwable) {
                    FuseLogger.error("Error in update user consent: ${t.localizedMessage}", t)
                    telemetry?.reportException(t)
                }
            }
        })

        // Shake count detector
        countdownTimer = ShakeDetector(app)
        // Only a count of exactly 3 triggers refreshAdCache; every other count is ignored.
        countdownTimer?.addListener(object : ShakeDetector.ShakeListener {
            override fun onShake(shakeCount: Int) {
                if (shakeCount == 3) {
                    refreshAdCache()
                }
            }
        })
        // Actually start the detector
        countdownTimer?.start()

        reachabilityManager = AndroidReachabilityManager.create(app)
        reachabilityManager?.start()
        // Going offline pauses the config component and reconnecting resumes it; the second
        // callback argument is ignored.
        reachabilityManager?.setOnNetworkChangedListener { isConnected, _ ->
            onConnectivityChanged(isConnected)
        }

        initialised = true

        // Measures only the synchronous setup; launched config and MobileAds work may still be
        // running.
        val elapsed = System.currentTimeMillis() - start
        FuseLogger.verbose("FuseSDK initialised in $elapsed ms")
    }

    // Registers for resolved configs, then resolves the initial one from the bundled asset
    private fun loadConfig(context: Context) {
        configManager?.configResolver?.run {
            addListener(object : ConfigListener {
                override fun onConfigChanged(config: FuseConfig) {
                    try {
                        // Failures are caught for each config, so a config that fails to apply
                        // does not stop later ones from being handled.
                        applyConfig(context, config)
                    } catch (t: Throwable) {
                        FuseLogger.error("Error in process config: ${t.localizedMessage}", t)
                        this@FuseSDK.telemetry?.reportException(t)
                    }
                }
            })
            // The asset is read on the calling thread. A failure in loadManualConfig falls outside
            // the try and goes to the scope's LoggingExceptionHandler.
            val assetConfig = readAssetFile(context, "fuseConfig.json")
            ioScope.launch {
                loadManualConfig(assetConfig)
                try {
                    resolveConfig()
                    this@FuseSDK.telemetry?.reportLoad()
                } catch (t: Throwable) {
                    FuseLogger.error("Error resolving initial config: ${t.localizedMessage}", t)
                    this@FuseSDK.telemetry?.reportException(t)
                }
            }
            setTestMode(this@FuseSDK.isTestDevice())
        }
    }

    /**
     * Opens AdDebugMenu's menu with the given context and does nothing else.
     */
    fun warmUpAdCache(context: Context) {
        AdDebugMenu.instance.showMenu(context)
    }

    // -------------------------------------------------------------------------------------------
    // Listen for config changes
    override fun addListener(listener: ConfigListener) {
        // The callback given to the set delivers the current config, if one exists, to this
        // listener.
        configListeners.add(listener) { deliverConfig(listener) }
    }

    override fun removeListener(listener: ConfigListener) {
        configListeners.remove(listener)
    }

    /**
     * Driven by the process lifecycle, so pause and resume follow the whole app going to
     * background or foreground, not single activities.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> pauseSdk()
            Lifecycle.Event.ON_RESUME -> resumeSdk()
            else -> Unit
        }
    }

    private fun deliverConfig(listener: ConfigListener) {
        config
            ?.let(listener::onConfigChanged)
    }

    /**
     * Reads config once into a local, so every listener in one pass receives the same instance.
     */
    private fun notifyConfigListeners() {
        config?.let { config ->
            configListeners.forEach { listener -> notifyListener(config, listener) }
        }
    }

    private fun notifyListener(config: FuseConfig, listener: ConfigListener) {
        listener.onConfigChanged(config)
    }

    private fun onConnectivityChanged(isConnected: Boolean) {
        if (isConnected) configManager?.resume() else configManager?.pause()
    }

    /**
     * A null config counts as false, so ads are then on only for test devices or in testMode.
     */
    fun isAdsEnabled(): Boolean =
        isTestDevice() || config?.enableAdwizard == true || testMode

    /**
     * config is stored only after configure returns, so neither listeners nor deliverConfig ever
     * see a config whose configure threw.
     */
    private fun applyConfig(
        context: Context,
        config: FuseConfig,
    ) {
        // Both init methods return early once their SDK is initialised, so only the first config's
        // prebid and amazon sections take effect.
        config.prebid?.let { prebid -> initPrebid(context, prebid) }
        config.amazon?.let { amazon -> initAmazonAds(context, amazon) }

        getAdViewManager().configure(
            config,
            AndroidFullScreenAdViewFactory(context)
        )

        this.config = config
        notifyConfigListeners()
    }

    /**
     * With the unconfined dispatcher, this block starts at once in the thread that calls initSdk.
     */
    private fun registerLifecycleObserver() {
        prebidScope.launch {
            lifecycleOwner.lifecycle.addObserver(this@FuseSDK)
            fullScreenAdController.observe(lifecycleOwner)
        }
    }

    /**
     * Property initialisers run when the object is created, so initSdk can use this value even
     * though it is declared further down.
     */
    private val fullScreenAdController = FullScreenLifecycleObserver(dispatcherProvider)

    private var fullScreenAdManager : AppOpenAdManager? = null

    private var lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()

    private fun initGoogleMobileAds(context: Context) {
        ioScope.launch {
            MobileAds.initialize(context) { status ->
                logMobileAdsStatus(status)
            }
        }
    }

    /**
     * Joins each adapter's state and latency into one line; for two adapters a and b: "a => READY
     * (12 ms), b => NOT_READY (0 ms)".
     */
    private fun logMobileAdsStatus(status: InitializationStatus) {
        status.adapterStatusMap.asIterable().joinToString(", ") { (key, value) ->
            "$key => ${value.initializationState} (${value.latency} ms)"
        }.let { message -> FuseLogger.warning("MobileAds initialised: $message") }
    }

    /**
     * The account id, compatibility check and event delegate are all set before initializeSdk is
     * launched.
     */
    private fun initPrebid(context: Context, config: FusePrebidConfig) {
        if (PrebidMobile.isSdkInitialized()) {
            return
        }

        PrebidMobile.setPrebidServerAccountId(config.accountId)
        PrebidMobile.checkGoogleMobileAdsCompatibility(MobileAds.getVersion().toString())

        PrebidMobile.setEventDelegate(prebidDelegate)

        prebidScope.launch {
            PrebidMobile.initializeSdk(context, config.url) { status ->
                logPrebidStatus(status)
                // Enabled state follows isTestDevice() once Prebid has finished initialising.
                setPrebidEnabled(isTestDevice())
            }
        }
    }

    /**
     * Does nothing until Prebid reports initialised. When enabled, PBS debug is on and the log
     * level follows the app Logger; otherwise logging is NONE.
     */
    private fun setPrebidEnabled(enable: Boolean) {
        if (PrebidMobile.isSdkInitialized()) {
            PrebidMobile.setPbsDebug(enable)
            PrebidMobile.setLogLevel(
                if (enable) Logger.currentLogLevel().toPrebidLogLevel() else PrebidMobile.LogLevel.NONE
            )
        }
    }

    private fun logPrebidStatus(status: PrebidInitializationStatus) = when (status) {
        PrebidInitializationStatus.SUCCEEDED -> FuseLogger.verbose("SDK initialized successfully!")
        PrebidInitializationStatus.SERVER_STATUS_WARNING -> FuseLogger.debug("Prebid Server status checking failed: $status\n${status.description}")
        else -> FuseLogger.debug("Prebid SDK initialization error: $status\n${status.description}")
    }

    /**
     * Runs only once, like initPrebid; test mode and logging follow isTestDevice straight after
     * registration.
     */
    private fun initAmazonAds(context: Context, config: FuseAmazonConfig) {
        if (AdRegistration.isInitialized()) {
            return
        }

        AdRegistration.getInstance(config.appKey, context)
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)

        setAmazonAdsEnabled(isTestDevice())
    }

    private fun setAmazonAdsEnabled(enabled: Boolean) {
        if (AdRegistration.isInitialized()) {
            AdRegistration.enableTesting(enabled)
            AdRegistration.enableLogging(enabled, Logger.currentLogLevel().toDtbLogLevel())
        }
    }

    /**
     * With reachability stopped, network changes during the pause are not seen; resumeSdk resumes
     * configManager regardless of the network state.
     */
    private fun pauseSdk() {
        configManager?.pause()
        countdownTimer?.stop()
        reachabilityManager?.stop()
        FuseLogger.flush()
    }

    private fun resumeSdk() {
        configManager?.resume()
        countdownTimer?.start()
        reachabilityManager?.start()
    }

    /**
     * When isAdsEnabled is false, the third shake does nothing.
     */
    private fun refreshAdCache() {
        if (isAdsEnabled()) AdDebugMenu.instance.showIndicators()
    }

    /**
     * Called at init and on each consent update. GDPR and CCPA settings are pushed only when their
     * flags are true. The personalisation state on the Google request configuration is rewritten
     * every time, and non-personalised consent also clears Prebid user data.
     */
    private fun applyUserConsent(userConsentSupplier: UserConsentSupplier) {
        FuseLogger.verbose("CMP: ${userConsentSupplier.cmpName()}, GDPR: ${userConsentSupplier.isGdpr()}, CCPA: ${userConsentSupplier.isCcpa()}, Consent: ${userConsentSupplier.consentString()}, Personalized Ads: ${userConsentSupplier.isPersonalized()}")

        if (userConsentSupplier.isGdpr()) {
            val consentObject = JSONObject()
            // If a put throws, the partly filled object is still passed to InMobi.
            try {
                consentObject.put("gdpr", "1")
                consentObject.put(
                    InMobiSdk.IM_GDPR_CONSENT_AVAILABLE,
                    userConsentSupplier.consentString()
                )
            } catch (e: JSONException) {
                FuseLogger.debug("InMobi GDPR consent error: ${e.localizedMessage}")
            }
            InMobiConsent.updateGDPRConsent(consentObject)

            VunglePrivacySettings.setGDPRStatus(userConsentSupplier.consentString(), null)
        }

        if (userConsentSupplier.isCcpa()) {
            VunglePrivacySettings.setCCPAStatus(true)
        }

        MobileAds.setRequestConfiguration(
            MobileAds.getRequestConfiguration().toBuilder().setPublisherPrivacyPersonalizationState(
                if (userConsentSupplier.isPersonalized())
                    RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED
                else
                    RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED
            ).build()
        )

        if (!userConsentSupplier.isPersonalized()) TargetingParams.clearUserData()
    }

    /**
     * A null request drops the event, while a null response is stored as a null second element. A
     * null parsed request skips storing, and parse exceptions are logged and swallowed so the
     * Prebid callback does not throw.
     */
    private fun processBidResponse(req: JSONObject?, resp: JSONObject?) {
        if (req == null) return
        try {
            FuseLogger.verbose("processBidResponse: resp=$resp")
            val prebidRequest = FusePrebidRequest.fromJson(req.toString())

            val prebidResponse = resp?.let { FusePrebidResponse.fromJson(it.toString()) }

            if (prebidRequest != null) {
                // Limit bid history size
                synchronized(bidHistory) {
                    // With 20 entries stored, index 0 is removed before the add, so the 21st bid
                    // evicts the first and the size stays at 20.
                    if (bidHistory.size >= 20) {
                        bidHistory.removeAt(0)
                    }
                    bidHistory.add(prebidRequest to prebidResponse)
                }
                
                FuseLogger.verbose("processBidResponse: saved req=${prebidRequest.id}, resp=${prebidResponse?.id}")
            }
        } catch (e: Exception) {
            FuseLogger.debug("processBidResponse parse error: ${e.localizedMessage}")
        }
    }
}
