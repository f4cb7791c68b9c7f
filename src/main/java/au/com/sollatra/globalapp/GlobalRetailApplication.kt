/*
 * Starts the whole process: the constructor picks the app type and tenant, attachBaseContext sets
 * the image loader and locale, and onCreate starts the analytics, survey and ad SDKs, syncs the
 * auth token, applies the stored build environment and registers the services and module configs
 * that feature modules look up through DeepLinkRouter. The companion holds process-wide state that
 * other code reads statically, including the environment manager, the app component and the
 * Zallavan init and retry flags. Foreground and background callbacks keep foregroundFlow and the
 * session id current. foregroundFlow and the membership session state together drive registering
 * the Firebase installation id with the inbox, and a LoggedOut auth event unregisters it.
 */
package au.com.sollatra.globalapp

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.R
import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import au.com.sollatra.basemodule.AppContextHolder as ContextProvider
import au.com.sollatra.basemodule.ModuleConfig
import au.com.sollatra.basemodule.PlaceholderResources
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.empty.EmptyFragment
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.tracking.TrackersFactory
import au.com.sollatra.basemodule.analytics.AnalyticsHub
import au.com.sollatra.basemodule.util.DeviceRegistrationLogger
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.belloinboxmodule.model.util.tracking.DeviceRegistrationStatus
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.home.HomeFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.SavedRootFragment
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.MerlinEditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.merlin.listing.MerlinBuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchFragment
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import au.com.sollatra.globalsellmodule.ui.fragment.SellMyVehicleComposeFragment
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment
import au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragment
import au.com.sollatra.myaccountmodule.ui.preferences.UpdatePreferencesFragment
import au.com.sollatra.retailbasemodule.config.AppConfigManager
import au.com.sollatra.authentication.model.AuthState as AuthEvent
import buildenv.BuildEnvironmentPreferences
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.sollatra.au.globalmembershipmodule.service.GlobalMembershipService as MembershipService
import com.sollatra.au.globalmembershipmodule.service.GlobalMembershipServiceImpl
import com.sollatra.au.globalmembershipmodule.ui.profile.RefreshSignal
import com.sollatra.au.globalmembershipmodule.ui.profile.RefreshSignalImpl
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEventImpl
import app.buying.BuyingGlobals
import app.client.core.services.config.AppUIConfigurationService
import app.config.ConfigProvider
import app.config.ConfigProviderImpl
import app.inbox.di.FragmentSource
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.buyingmodule.ui.splash.SplashFragment
import app.deeplink.di.DeepLinkComponentHolder
import deeplink.DeepLinkRouter
import deeplink.notification.DeepLinkModule
import app.hmc.HmcModule
import app.buying.BuyingRouteConfig
import au.com.sollatra.basemodule.module.ModuleConfig as RouterModuleConfig
import deeplink.notification.DeepLinkConfig
import okhttp3.Interceptor
import app.buying.injection.BuyingComponent
import app.client.features.buying.data.store.AnalyticsTracker
import app.events2.Event
import com.sollatra.torq_android_shared.utils.SharedUtils
import com.facebook.FacebookSdk
import com.jalsalin.fuseappsdk.FuseSDK
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.qualtrics.digital.Qualtrics
import diagnostics.DiagnosticsManager
import zallavan.analytics.Zallavan
import extensions.empty
import imageloader.ImageLoaderConfig
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.lang.ref.WeakReference
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.globalapp.di.component.GlobalAppComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import locale.LocaleHelper
import navigation.ActivityRoute
import app.navigation3.ActivityScreen
import app.navigation3.FragmentScreen
import app.navigation3.Route2
import app.navigation3.Router
import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KClass
import navigation.Destination
import navigation.FragmentRoute
import navigation.RouteConfig
import permissions.rejection.PermissionRejectionStore
import preferences.AppPreferences
import app.remoteconfig.RemoteConfigHelper
import reporting.DefaultReporter
import resource.Resource
import routing.RouteHandler
import app.inbox.di.InboxServiceLocator as ServiceLocator
import session.SessionPreferences

/**
 * The application class. The suppression lets it call android.util.Log directly. It overrides the
 * base class's foreground and background callbacks, getRouter, and the registeredDeviceId,
 * signedInUserId and authToken hooks.
 */
@SuppressLint("LogNotTimber")
open class GlobalRetailApplication : HiltGlobalRetailApplication() {

    /**
     * Static state that can be read without an instance. Most of it is filled in attachBaseContext
     * or onCreate, so reads made before those calls see defaults, null or uninitialised lateinit
     * fields.
     */
    companion object {
        /**
         * Assigned in attachBaseContext only when the base context is non-null. Reading it before
         * that throws UninitializedPropertyAccessException.
         */
        lateinit var imageLoaderConfig: ImageLoaderConfig
        lateinit var sharedUtils: SharedUtils

        /**
         * The wait before each Zallavan configuration retry. With three retries, the last attempt
         * runs about 6000 ms after the first failure.
         */
        private var retryDelayMillis: Long = 2000L

        private var defaultKey: String = String.empty()

        /**
         * Counts queued configuration retries. A non-zero value means a retry is pending on the
         * main looper, so initZallavan returns early. It goes back to 0 on success or after the
         * last retry fails.
         */
        private val zallavanRetryCount = AtomicInteger(0)
        /**
         * Becomes true after the first successful endpoint switch and is never cleared, so later
         * initZallavan calls do nothing.
         */
        private val zallavanConfigured = AtomicBoolean(false)
        /**
         * Set before Zallavan.init runs and left set when init succeeds. It is cleared only when
         * init throws.
         */
        private val zallavanInitStarted = AtomicBoolean(false)

        fun getRetryDelayMillis() = retryDelayMillis

        /**
         * Set once in onCreate from the injected manager. Until then getSharedEnvironment falls
         * back to the release toggle.
         */
        private var sharedEnvironmentManager: EnvironmentManager? = null

        fun getSharedEnvironmentManager(): EnvironmentManager? = sharedEnvironmentManager

        private var appComponent: GlobalAppComponent? = null

        /**
         * The application's one component: the one set here, else the component Hilt built for
         * the running application, so every caller injects from the same singletons.
         */
        fun getAppComponent(): GlobalAppComponent? = appComponent
            ?: (GlobalHolder.getInstanceOrNull() as? GlobalRetailApplication)?.generatedComponent() as? GlobalAppComponent

        /**
         * A component set here takes precedence over the Hilt-built one for every later
         * getAppComponent call.
         */
        fun setAppComponent(component: GlobalAppComponent) {
            appComponent = component
        }

        private var registeredActivity: WeakReference<Activity>? = null

        /** Keeps the main activity the app runs in, without holding it past its life. */
        fun registerActivity(activity: Activity) {
            // Each call replaces the earlier reference, so only the latest activity is kept.
            registeredActivity = WeakReference(activity)
        }

        /**
         * Falls back to the toggle for "release" when no manager has been published yet or the
         * manager returns no environment.
         */
        fun getSharedEnvironment(): FeatureToggleManager.BuildEnvironmentToggle? {
            val manager: EnvironmentManager? = getSharedEnvironmentManager()
            return manager?.getEnvironment() ?: FeatureToggleManager.BuildEnvironmentToggle.fromType("release")
        }

        /**
         * Does nothing for tenants outside the five listed. Example: on the first call, init
         * succeeds and configuration throws, so one retry is queued; a second call made before
         * that retry runs returns at the guard below.
         */
        fun initZallavan() {
            when (ModuleConfig.getTenant()) {
                TenantForAppType.SOLLATRA,
                TenantForAppType.BIKESALES,
                TenantForAppType.BOATSALES,
                TenantForAppType.CARAVANCAMPINGSALES,
                TenantForAppType.TRUCKSALES -> {
                    // Skip when already configured or a retry is pending
                    if (zallavanConfigured.get() || zallavanRetryCount.get() > 0) {
                        return
                    }
                    // The same URL is passed to both init and configuration, and to every retry.
                    val url = ContextProvider.getContext()
                        .getString(R.string.zallavan_url, "ZALLAVAN_APP_ID")
                    // getAndSet makes Zallavan.init run at most once across calls. The flag is
                    // cleared on failure so the next call can try init again.
                    if (!zallavanInitStarted.getAndSet(true)) {
                        try {
                            Zallavan.init(ContextProvider.getContext(), url)
                        } catch (e: Exception) {
                            // The failure is reported, and configuration is not attempted on this
                            // call.
                            FirebaseCrashlytics.getInstance().recordException(e)
                            zallavanInitStarted.set(false)
                            return
                        }
                    }
                    // Reached after a fresh init and also when an earlier call had already
                    // initialised. So, after retries have given up, a later call tries the
                    // endpoint again without running init a second time.
                    configureZallavan(url)
                }
                else -> Unit
            }
        }

        // Retries on the main thread up to three times before giving up
        private fun configureZallavan(url: String) {
            // Trace: the first failure sees a count of 0, sets it to 1 and posts a retry. Failures
            // two and three post retries at counts 2 and 3. The fourth failure finds 3, logs and
            // resets. That is four attempts in all.
            try {
                Zallavan.switchToNewEndpointWithApiKey(url, ContextProvider.getContext())
                // Success marks configuration done and clears any pending count, so the guard in
                // initZallavan now stops on the configured flag.
                zallavanConfigured.set(true)
                zallavanRetryCount.set(0)
            } catch (e: Exception) {
                if (zallavanRetryCount.get() < 3) {
                    zallavanRetryCount.incrementAndGet()
                    // The retry always runs on the main thread, whatever thread the first attempt
                    // ran on. It calls configureZallavan directly, which bypasses initZallavan's
                    // guard.
                    Handler(Looper.getMainLooper()).postDelayed({ configureZallavan(url) }, getRetryDelayMillis())
                } else {
                    Log.e("Zallavan config", "Max retries reached, giving up")
                    // The reset lifts initZallavan's pending-retry block, so a later call can
                    // start the sequence again.
                    zallavanRetryCount.set(0)
                }
            }
        }
    }

    /**
     * onTerminate unregisters these trackers from AnalyticsHub.
     */
    @Inject
    lateinit var trackersFactory: TrackersFactory

    /**
     * Supplies the retail and deep-link API URLs. onCreate also publishes it as the companion's
     * shared manager.
     */
    @Inject
    lateinit var environmentManager: EnvironmentManager

    @Inject
    lateinit var firebaseRemoteHelper: RemoteConfigHelper

    /**
     * Its auth state flow feeds authEvents. It also receives the membership service's token and
     * clears credentials on reset.
     */
    @Inject
    lateinit var authenticationOrchestrator: AuthenticationOrchestrator

    @Inject
    lateinit var permissionSharedPreferencesHelper: PermissionRejectionStore

    /**
     * Fetched in onCreate and refreshed on every foreground after the first. The inbox's
     * MERLIN_BELLO check reads its current state.
     */
    @Inject
    lateinit var appConfigManager: AppConfigManager

    /**
     * Set to true only in onAppBackgrounded and never reset. Null therefore means the process has
     * not been in the background since it started.
     */
    private var isForegroundedFlag: Boolean? = null
    var selectedTabIndex = 0

    /**
     * Starts at Idle and mirrors each orchestrator event. As a StateFlow it keeps only the latest
     * value and drops a repeat of an equal value.
     */
    private val mutableAuthEvents = MutableStateFlow<AuthEvent>(AuthEvent.Idle)
    val authEvents: StateFlow<AuthEvent> = mutableAuthEvents.asStateFlow()

    /**
     * SupervisorJob keeps one failed child from cancelling the others. The scope is cancelled in
     * onTerminate.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * False until the first foreground. Each change to true makes registerInstallationWithBello
     * subscribe to the session state again.
     */
    internal val foregroundFlow = MutableStateFlow(false)

    /**
     * Runs during construction, before attachBaseContext and onCreate, so the app type is already
     * set when attachBaseContext reads it. setAppType must come first because the tenant is
     * derived from it.
     */
    init {
        ModuleConfig.setAppType(AppTypeProvider.getAppType())
        ModuleConfig.setTenant(
            TenantForAppType.fromAppType(
                ModuleConfig.getAppType()
            )
        )
    }

    /**
     * Returns two maps: path patterns, with {name} parameters, to fragment routes, and one pattern
     * to an activity route. Several patterns can share a fragment; for example, BuyResultFragment
     * serves the listing, review listing and editorial patterns. A new config is built on each
     * call.
     */
    fun getRoutes(): RouteConfig {
        return RouteConfig(
            mapOf(
                "home" to FragmentRoute(
                    Destination.Home,
                    HomeFragment::class
                ),
                "home/refinement/{silo}/{predicate}/{savePredicate}" to FragmentRoute(
                    Destination.Refinement,
                    BuySearchFragment::class
                ),
                "listing/{silo}/{predicate}/{sortByValue}/{savePredicate}/{isFromSavedSearch}/{sortByDefault}" to FragmentRoute(
                    Destination.Listing,
                    BuyResultFragment::class
                ),
                "home/refinementMerlin/{silo}/{predicate}/{savePredicate}" to FragmentRoute(
                    Destination.RefinementMerlin,
                    MerlinBuyResultFragment::class
                ),
                "listingMerlin/{silo}/{predicate}/{sortByValue}/{savePredicate}/{isFromSavedSearch}/{sortByDefault}/{isRefinementExpanded}/{isFromSavedView}" to FragmentRoute(
                    Destination.ListingMerlin,
                    MerlinBuyResultFragment::class
                ),
                "listingMerlin/{isFromAISearch}/{groupPostBack}/{sharedGroupPostBack}" to FragmentRoute(
                    Destination.ListingMerlinAiSearch,
                    MerlinBuyResultFragment::class
                ),
                "review/listing/{silo}/{predicate}/{sortByValue}/{savePredicate}/{isFromSavedSearch}/{sortByDefault}" to FragmentRoute(
                    Destination.ReviewListing,
                    BuyResultFragment::class
                ),
                "editorial_details/{networkId}/{isLimited}" to FragmentRoute(
                    Destination.EditorialDetails,
                    EditorialDetailFragment::class
                ),
                "editorial_merlin_details/{networkId}" to FragmentRoute(
                    Destination.EditorialMerlinDetails,
                    MerlinEditorialDetailFragment::class
                ),
                "sell" to FragmentRoute(
                    Destination.Sell,
                    SellMyVehicleComposeFragment::class
                ),
                "saved" to FragmentRoute(
                    Destination.Saved,
                    SavedRootFragment::class
                ),
                "editorial" to FragmentRoute(
                    Destination.Editorial,
                    BuyResultFragment::class,
                ),
                "my_account" to FragmentRoute(
                    Destination.MyAccount,
                    MyAccountFragment::class,
                ),
                "preferences" to FragmentRoute(
                    Destination.Preferences,
                    PreferencesFragment::class,
                ),
                "preferences/{preferencesData}/{bypassMainScreen}" to FragmentRoute(
                    Destination.UpdatePreferences,
                    UpdatePreferencesFragment::class,
                ),
                "route_not_found" to FragmentRoute(
                    Destination.RouteNotFound,
                    EmptyFragment::class,
                ),
            ),
            mapOf(
                "main_detail_stock" to ActivityRoute(
                    Destination.MainDetailStock,
                    MainDetailActivity::class
                ),
            )
        )
    }

    /**
     * The app's router of named screens: each route of getRoutes under the Route2 of the same
     * pattern. One instance, since it keeps the stacks of routes taken.
     */
    private val appRouter: Router by lazy {
        // Reads the static INSTANCE field of each nested class of Route2, which Kotlin objects
        // expose. Nested classes with no such field, or whose value is not a Route2, are dropped
        // by runCatching and mapNotNull. If two objects share a pattern, associateBy keeps the
        // last one.
        val screens = Route2::class.java.declaredClasses
            .mapNotNull { runCatching { it.getField("INSTANCE").get(null) as? Route2 }.getOrNull() }
            .associateBy { it.routePair().first }
        // Only patterns found both here and among the Route2 objects reach the Router. A route in
        // getRoutes with no Route2 object of the same pattern is silently left out.
        val routes = getRoutes()
        // Casting the activity's KClass to an AppCompatActivity subtype is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        Router(
            routes.fragmentRoutes.mapNotNull { (pattern, route) -> screens[pattern]?.let { pattern to FragmentScreen(it, route.fragment) } }.toMap(),
            routes.activityRoutes.mapNotNull { (pattern, route) ->
                screens[pattern]?.let { pattern to ActivityScreen(it, route.activity as KClass<out AppCompatActivity>) }
            }.toMap()
        )
    }

    /**
     * The first call builds the lazy router, and every later call gets that same instance.
     */
    override fun getRouter(): Router = appRouter

    /**
     * Builds a new handler on every call; nothing is cached.
     */
    fun getRouteHandler(): RouteHandler {
        return GlobalRouteHandler(this)
    }

    override fun onCreate() {
        // The injected lateinit fields below are read only after this call.
        super.onCreate()
        // Android's FirebaseInitProvider and FacebookInitProvider (manifest) have done this already; hosts that start no
        // providers have not.
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(this)

        initAdjust()
        initQualtrics()
        // The ad SDK: its zone config, the app-open ad and the ad debug menu; the Merlin screens' ad slots load through it.
        FuseSDK.init(this)
        // The helper gets its own scope, not applicationScope, so cancelling applicationScope in
        // onTerminate does not cancel it. Installation registration is handed to it as a callback.
        StartupHelper.initialize(this, CoroutineScope(SupervisorJob())) { registerInstallationWithBello() }

        // Hands the membership service's token to the orchestrator before the auth state is
        // observed at the end of onCreate.
        syncAuthToken()
        appConfigManager.fetch()
        firebaseRemoteHelper.fetch()

        // Any non-zero music stream volume counts as sound on. Example: a volume index of 5 gives
        // 5.0f, so sound is enabled; 0 gives 0.0f, so it is disabled.
        ModuleConfig.setSoundEnabled(getMediaVolume(ContextProvider.getContext()) != 0.0f)

        // Published before the build-environment override below, so from here on
        // getSharedEnvironment returns the manager's environment.
        sharedEnvironmentManager = environmentManager

        // A stored string equal to one of the four toggle types selects that toggle. Any other
        // non-empty string selects DEBUG. A null or empty value leaves the manager's environment
        // unchanged.
        val buildEnvironment = BuildEnvironmentPreferences.getBuildEnvironment()
        if (buildEnvironment.isNotNullOrEmpty()) {
            val environment = buildEnvironment!!
            sharedEnvironmentManager?.setEnvironment(
                when (environment) {
                    FeatureToggleManager.BuildEnvironmentToggle.STAGING.type -> FeatureToggleManager.BuildEnvironmentToggle.STAGING
                    FeatureToggleManager.BuildEnvironmentToggle.DEBUG.type -> FeatureToggleManager.BuildEnvironmentToggle.DEBUG
                    FeatureToggleManager.BuildEnvironmentToggle.RELEASE.type -> FeatureToggleManager.BuildEnvironmentToggle.RELEASE
                    FeatureToggleManager.BuildEnvironmentToggle.PREPROD.type -> FeatureToggleManager.BuildEnvironmentToggle.PREPROD
                    else -> FeatureToggleManager.BuildEnvironmentToggle.DEBUG
                }
            )
        }

        // The deep-link service's settings: its API on the environment chosen above.
        val deepLinkConfig = createDeepLinkConfig(environmentManager)
        // The holder and the router's registry get the same config object.
        DeepLinkComponentHolder.setConfig(deepLinkConfig)
        DeepLinkRouter.registerService(DeepLinkConfig::class.java, deepLinkConfig)

        // What the app's start reaches through the router: the splash's screen, the main shell's
        // route and its tabs.
        DeepLinkRouter.registerService(FragmentSource::class.java, object : FragmentSource {
            // Each call returns a new SplashFragment.
            override fun getFragment(): BaseFragment = SplashFragment()
        })
        DeepLinkRouter.registerService(ConfigProvider::class.java, ConfigProviderImpl())
        DeepLinkRouter.registerService(AppUIConfigurationService::class.java, AppUIConfiguration(this))
        // The app's modules (GlobalModuleList: its routes and settings, the sell, auth, notifications and session
        // modules...), then those it does not list: the deep-link translation (DeeplinkActivity), help-me-choose,
        // buyingmodule's (its home and web view routes, its navigation service).
        RouterModuleConfig().let { modules ->
            GlobalModuleList(this).configure(modules)
            DeepLinkModule(this).configure(modules)
            HmcModule(this).configure(modules)
            BuyingRouteConfig(this).configure(modules)
            // The push service's dependencies (NotificationFeature, NotificationDependencies: app.notificationregistration.BelloInboxFacade).
            app.notificationregistration.BelloModuleRegistration(this).configure(modules)
        }
        // From here, each registerService call files one implementation under its interface class,
        // and modules look it up by that class.
        DeepLinkRouter.registerService(MembershipService::class.java, GlobalMembershipServiceImpl())
        // The membership session service that app.services.locator.ServiceLocator hands out (on GlobalMembershipService's session).
        DeepLinkRouter.registerService(app.membership.session.MembershipService::class.java, app.membership.session.MembershipServiceImpl())
        DeepLinkRouter.registerService(MerlinUpdateEvent::class.java, MerlinUpdateEventImpl())
        DeepLinkRouter.registerService(featuretoggles.FeatureToggles::class.java, app.merlin.MerlinFeatureToggles())
        DeepLinkRouter.registerService(userstatus.UserStatusService::class.java, userstatus.UserStatusStandIn) // the member's status
        ui.service.UiServiceHolder.setService(app.services.coreui.CoreUiResourceProvider()) // the torq screens' colours and images
        // The session the modules' screens read through SessionProvider (sign-in state, member, saved cars).
        DeepLinkRouter.registerService(sessionservice.SessionService::class.java, app.sessionservice.SessionServiceImpl())
        // The saved items SessionServiceImpl and the sign-out reach (InboxServiceLocator.getPlatformService), on the app component's view models.
        DeepLinkRouter.registerService(app.membership.component.MembershipComponent::class.java, generatedComponent() as app.membership.component.MembershipComponent)
        DeepLinkRouter.registerService(app.membership.savedcars.SavedCarsRepository::class.java, app.membership.savedcars.SavedCarsRepositoryImpl())
        DeepLinkRouter.registerService(RefreshSignal::class.java, RefreshSignalImpl())
        // The account screens' host hooks (sign-out among them) and the app's sign-out steps.
        DeepLinkRouter.registerService(app.account.SignOutFlow::class.java, app.signout.SignOutController())
        DeepLinkRouter.registerService(au.com.sollatra.myaccountmodule.service.IMyAccountReceivedService::class.java, inboxservice.MyAccountReceivedServiceImpl())
        // My account's service, which the session's odometer update goes through (SessionServiceImpl.updateOdometer).
        DeepLinkRouter.registerService(au.com.sollatra.myaccountmodule.service.MyAccountService::class.java, au.com.sollatra.myaccountmodule.service.MyAccountServiceImpl())
        // The account API that service records the reading through (MyAccountServiceImpl.getApiService).
        DeepLinkRouter.registerService(api.MyAccountApi::class.java, app.account.MyAccountApiImpl())
        // The membership events the screens share (notification arrived, badge, conversation updated).
        DeepLinkRouter.registerService(membership.GlobalMembershipServices::class.java, membership.GlobalMembershipServices())
        // The notification list's screens that my account opens (IMyAccountReceivedService.getNotificationActivity).
        DeepLinkRouter.registerService(app.notifications.NotificationFeature::class.java, app.notifications.NotificationFeatureImpl())
        // The inbox: its routes and service contract, what it asks of the app (config, host services, navigator),
        // then its start, with Merlin's conversations while the app config enables MerlinBello.
        au.com.sollatra.bellobasemodule.router.BaseModuleLifeCycleManager().register(au.com.sollatra.belloinboxmodule.service.InboxModuleLifeCycle(this))
        // Unlike registerService, bind files an implementation class rather than an instance.
        DeepLinkRouter.bind(au.com.sollatra.belloinboxmodule.service.IInboxReceivedService::class.java, au.com.sollatra.routerservicesmodule.globalinbox.received.InboxReceivedServiceImpl::class.java)
        DeepLinkRouter.bind(au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator::class.java, app.inbox.navigation.GlobalInboxNavigator::class.java)
        // The lambda reads the config manager's current state on each call. It returns false while
        // the state is not SuccessState, for example before the fetch above completes, or when the
        // feature is off.
        app.inbox.di.InboxServiceLocator.initBelloInbox(R.drawable.base_ic_sollatra_select_logo, permissionSharedPreferencesHelper) {
            (appConfigManager.state.value as? au.com.sollatra.retailbasemodule.config.AppConfigState.SuccessState)?.config
                ?.isFeatureEnabled(au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures.MERLIN_BELLO.id) == true
        }

        // The buying module's component (its screens inject from it) and config, on this
        // environment's retail API and web site.
        val buyingEnvironment = getSharedEnvironment() ?: FeatureToggleManager.BuildEnvironmentToggle.RELEASE
        // Uses the retail API URL of the environment after the override above has been applied.
        BuyingGlobals.setSearchState(BuyingComponent(this, environmentManager.getUrl(TypeModule.RETAIL_API)))
        // The placeholder image stands in for both the listing placeholder and the retail logo.
        // The web base URL follows the environment picked just above.
        BuyingGlobals.setListingSource(
            AnalyticsTracker(
                placeholderRes = PlaceholderResources.imagePlaceholder,
                retailLogo = PlaceholderResources.imagePlaceholder,
                brand = ModuleConfig.getTenant().tenant,
                baseUrl = EndpointConfig.getSollatraWebBaseUrl(buyingEnvironment),
                id = null
            )
        )

        // Runs last, after all services above are registered, so the first auth event it passes
        // on, including a LoggedOut, finds them in place.
        registerAuthEvents()
    }

    /** Deep-link requests go to the environment's deep-link API, with no extra key or interceptor. */
    private fun createDeepLinkConfig(environmentManager: EnvironmentManager): DeepLinkConfig = object : DeepLinkConfig {
        override fun getInterceptor(): Interceptor? = null
        override fun getApiKey(): String? = null
        override fun getClientId(): String? = null
        override fun getUserAgent(): String? = null
        // The URL is read from the manager on every call, so a later environment change affects
        // later requests.
        override fun getBaseUrl(): String = environmentManager.getUrl(TypeModule.DEEPLINK_API)
    }

    /**
     * Android calls this only in emulated processes, not on production devices.
     */
    override fun onTerminate() {
        // Stops the coroutines launched in applicationScope, including the
        // installation-registration collector and the shared session flows.
        applicationScope.cancel()
        trackersFactory.trackers.forEach(AnalyticsHub.instance::unregister)
        super.onTerminate()
    }

    override fun onAppBackgrounded() {
        super.onAppBackgrounded()
        // The flag is set asynchronously on the Default dispatcher, so it can land after this
        // method returns.
        applicationScope.launch {
            foregroundFlow.value = false
        }
        isForegroundedFlag = true
        // Stored in epoch milliseconds, which isBackgroundTimeoutExceeded reads on the next
        // foreground.
        AppPreferences.setBackgroundTime(Date().time)
    }

    /**
     * Trace: background time 10:00 plus 30 minutes gives 10:30. A current time of 10:31 returns
     * true, while 10:29 or exactly 10:30 returns false, because before is strict. A stored -1
     * means no time was recorded and returns false. Epoch milliseconds do not depend on time zone,
     * so the UTC calendar in the caller and the local calendar here compare correctly.
     */
    private fun isBackgroundTimeoutExceeded(currentTime: Long): Boolean {
        val timeOutInMin = 30

        // Check the time stored when the app went to the background
        if (AppPreferences.getBackgroundTime() != -1L) {
            val nextAllowedTime = Calendar.getInstance()
            nextAllowedTime.timeInMillis = AppPreferences.getBackgroundTime()
            nextAllowedTime.add(Calendar.MINUTE, timeOutInMin)

            // True when the current time is after the allowed time
            return nextAllowedTime.time.before(Date(currentTime))
        }
        return false
    }

    override fun onAppForegrounded() {
        super.onAppForegrounded()
        applicationScope.launch {
            foregroundFlow.value = true
        }

        // get the current time in milliseconds
        val currentTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis

        // Start a new session on first launch or when no session id is stored.
        if (isForegroundedFlag == null || SessionPreferences.getSessionId().isNullOrEmpty()) {
            SessionPreferences.setSessionId(currentTime.toString())
        }

        // Start a new session after a long time in the background.
        if (isBackgroundTimeoutExceeded(currentTime)) {
            // Both checks can fire in one call; they write the same id. Only the timeout case
            // tells StartupHelper the session expired.
            SessionPreferences.setSessionId(currentTime.toString())

            StartupHelper.onSessionExpired(this)
        }

        // Refresh AppConfig if not first foregrounding
        if (isForegroundedFlag != null) {
            // Skipped on the first foreground, since onCreate has just fetched the config.
            appConfigManager.refresh()
        }
    }

    override fun attachBaseContext(base: Context?) {
        // Runs before onCreate. The companion's lateinit fields and the image defaults are set
        // only for a non-null base. A null base is passed to super as null, without a locale
        // wrapper.
        base?.let {
            sharedUtils = SharedUtils()
            imageLoaderConfig = ImageLoaderConfig()
            ImageLoaderConfig.setAppType(ModuleConfig.getAppType())
            ImageLoaderConfig.setPlaceholder(R.drawable.placeholder)
            ImageLoaderConfig.setDefaultImage(R.drawable.ic_retail)

            DiagnosticsManager.register(DefaultReporter())
        }
        // Wrapping the base context makes the application's resources use LocaleHelper's locale.
        super.attachBaseContext(base?.let { LocaleHelper.wrap(base, LocaleHelper.getLocale()) })
    }

    private fun syncAuthToken() {
        // Sends an empty string when there is no membership service or token, and the orchestrator
        // gets that empty value. refreshAuthSession repeats the same step later.
        val token = ServiceLocator.getMembershipService(this)?.token.orEmpty()
        authenticationOrchestrator.migrateLegacyToken(token)
    }

    private fun initAdjust() {
        val isSandbox = listOf("staging", "qa", "preprod").contains("release")
        val adjustEnvironment = if (isSandbox) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }

        val appToken = "ADJUST_APP_TOKEN"

        val adjustConfig = AdjustConfig(
            this,
            appToken,
            adjustEnvironment,
            !isSandbox
        )

        // Add log level
        adjustConfig.setLogLevel(
            if (isSandbox) LogLevel.VERBOSE else LogLevel.WARN
        )
        // The deferred link is stored for openDeeplink to use. Returning false keeps the Adjust
        // SDK from opening it itself.
        adjustConfig.setOnDeferredDeeplinkResponseListener { deeplink ->
            deeplinkUri = deeplink
            false
        }

        Adjust.initSdk(adjustConfig)
        // Forwards every activity's pause and resume to Adjust.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * Held from the Adjust callback until openDeeplink consumes it.
     */
    private var deeplinkUri: Uri? = null

    /**
     * Does nothing when no link is held. Otherwise it starts DeeplinkActivity in a new task, which
     * a start from the application context needs. The finally block clears the link even when the
     * start throws, so each link is attempted at most once.
     */
    fun openDeeplink() {
        val deeplink = deeplinkUri ?: return
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, deeplink, this, DeeplinkActivity::class.java)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
            )
        } catch (e: Exception) {
        } finally {
            deeplinkUri = null
        }
    }

    private fun initQualtrics() {
        val client = Qualtrics.instance()
        client.initializeProject(
            "QUALTRICS_BRAND_ID",
            "QUALTRICS_PROJECT_ID",
            ContextProvider.getApplication()
        )
    }

    private fun createFirebaseInstallationIdFlow(): Flow<Pair<String, String>> = flow {
        // Emits a single pair of id and token, or nothing if either task fails. getToken(false)
        // returns the cached token unless it needs refreshing.
        runCatching {
            FirebaseInstallations.getInstance().getId().await() to
                FirebaseInstallations.getInstance().getToken(false).await().token
        }.onSuccess { emit(it) }
    }.flowOn(Dispatchers.IO).distinctUntilChanged()

    private fun registerAuthEvents() {
        // Collects for the life of the process, copying each event into authEvents. A LoggedOut
        // event also starts token unregistration.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            authenticationOrchestrator.getAuthStateFlow().collect { event ->
                mutableAuthEvents.value = event
                if (event is AuthEvent.LoggedOut) {
                    unregisterTokens(event)
                }
            }
        }
    }

    /** Brings the orchestrator's token in line with the membership session after an auth event. */
    fun refreshAuthSession() {
        syncAuthToken()
    }

    fun resetAuthentication() {
        authenticationOrchestrator.clearCredentials()
    }

    private fun registerInstallationWithBello() {
        // Without a membership service, it logs the failure and stops; this method makes no retry.
        val service = ServiceLocator.getMembershipService(this)
        if (service == null) {
            DeviceRegistrationLogger.log(DeviceRegistrationStatus.Failure.MembershipServiceInstanceNull)
            return
        }

        applicationScope.launch {
            // Two triggers: the session state observed from startup, and a fresh subscription each
            // time foregroundFlow turns true. flatMapLatest drops the previous foreground's
            // subscription.
            merge(
                foregroundFlow
                    .filter { it }
                    .flatMapLatest { userAuthenticatedEventFlow(service, this@GlobalRetailApplication) },
                userAuthenticatedEventFlow(service, this@GlobalRetailApplication)
            )
                .mapNotNull { it.getContent() }
                .flatMapLatest {
                    createFirebaseInstallationIdFlow()
                }
                .collect { returnInstallationIdAndToken ->
                    val (installationId, token) = returnInstallationIdAndToken
                    // Stored before the inbox call completes, so sign-out uses this id and token
                    // even if registration fails.
                    registeredInstallationId = installationId
                    registeredInstallationToken = token
                    // A child coroutine, so a slow registration does not hold up collection of the
                    // next pair.
                    launch {
                        ServiceLocator.getBelloInboxService(this@GlobalRetailApplication)
                            ?.registerInstallationId(installationId)
                    }
                }
        }
    }

    /** The installation id last registered with the inbox, which logout unregisters. */
    private var registeredInstallationId: String? = null
    private var registeredInstallationToken: String? = null

    /**
     * An empty string when no installation has been registered.
     */
    private fun getDeviceIdentifier(): String = registeredInstallationId.orEmpty()

    override fun registeredDeviceId(): String? = registeredInstallationId

    /**
     * Null when there is no membership service or no saved session.
     */
    override fun signedInUserId(): String? = ServiceLocator.getMembershipService(this)?.savedUserSession?.memberId

    override fun authToken(): String? = ServiceLocator.getMembershipService(this)?.token

    private fun userAuthenticatedEventFlow(
        service: MembershipService,
        application: GlobalRetailApplication
    ): SharedFlow<Event<Unit>> {
        // Each call starts a new hot flow in applicationScope that keeps collecting the session
        // state until that scope is cancelled. With no replay, subscribers see only later events.
        // onSubscription asks for a session fetch each time something subscribes, so every
        // foreground triggers one.
        return service.observeSessionState()
            .shareIn(application.applicationScope, SharingStarted.Eagerly)
            .onSubscription { service.fetchUserSession() }
    }

    private fun unregisterTokens(authEvent: AuthEvent.LoggedOut) {
        // Each of the two steps sends one value: 1 after the pre-sign-out data is cleared, and 2
        // after the inbox sign-out returns. take(2) ends collection once both values have arrived.
        val flow = callbackFlow<Int> {
            val membershipService = ServiceLocator.peekMembershipService()
            membershipService?.clearPreSignOutData { trySend(1) }
            val bello = ServiceLocator.getBelloInboxService(this@GlobalRetailApplication)
            // The token list holds the last registered token, or is empty when none was stored.
            bello?.let { launch { it.onSignOut(getDeviceIdentifier(), ArrayList(listOfNotNull(registeredInstallationToken))); trySend(2) } }
            awaitClose { }
        }
        // A new scope that is not tied to applicationScope, so onTerminate does not cancel it. The
        // completion handler runs onComplete whether the job finishes or is cancelled.
        CoroutineScope(Dispatchers.IO).launch { flow.take(2).collect {} }
            .invokeOnCompletion { authEvent.onComplete?.invoke() }
    }

    /**
     * Returns the raw stream volume index as a float, for example 7 becomes 7.0f, not a fraction
     * of the maximum. onCreate uses it only as a zero or non-zero test.
     */
    fun getMediaVolume(context: Context): Float {
        val audioManager = context.getSystemService(AUDIO_SERVICE) as AudioManager
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        return currentVolume.toFloat()
    }

    /**
     * Only pause and resume do anything; every other callback is a no-op.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) = Unit

        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) = Unit
    }
}
