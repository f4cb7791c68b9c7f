/*
 * Acts as a lazy service locator. Each getter resolves its service through DeepLinkRouter on first
 * call and caches it in a file-level private variable, so later calls return the same object. A
 * null result is not remembered as absent, so the next call tries to resolve again. The Context
 * receivers are not used inside the getters. The inbox service is the exception: its getter only
 * reads the cache, and initBelloInbox must run first to resolve it and initialise the inbox with
 * preference providers, the advertising-id header, the tenant and the environment URL.
 */
package app.inbox.di

import app.services.AccountSession
import android.content.Context
import android.content.SharedPreferences
import androidx.core.os.bundleOf
import app.config.AppConfig
import app.config.ConfigProvider
import app.hmc.HmcActivityFactory
import app.membership.savedcars.SavedCarsRepository
import app.notifications.NotificationFeature
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.api.HeadersStore
import au.com.sollatra.basemodule.api.HeadersType
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.belloinboxmodule.tracking.ga.IBelloAnalyticsTracker
import au.com.sollatra.myaccountmodule.service.MyAccountService
import com.sollatra.au.globalmembershipmodule.service.GlobalMembershipService
import content.ContentService
import deeplink.DeepLinkRouter
import environment.AppPreferences
import storage.EnvironmentStore
import permissions.rejection.PermissionRejectionPrefs
import permissions.rejection.PermissionRejectionStore
import app.account.SignOutFlow
import support.SupportService
import featuretoggles.FeatureToggles

/**
 * Caches for the app config, config provider and navigator. Each starts null and is filled by its
 * getter below.
 */
private var inboxPreferences: AppConfig? = null
private var inboxDataService: ConfigProvider? = null
private var globalInboxNavigator: IGlobalInboxNavigator? = null

fun Context.getInboxPreferences(): AppConfig? {
    if (inboxPreferences == null)
        inboxPreferences = DeepLinkRouter.resolve(AppConfig::class.java)
    return inboxPreferences
}

fun Context.getInboxDataService(): ConfigProvider? {
    if (inboxDataService == null)
        inboxDataService = DeepLinkRouter.resolve(ConfigProvider::class.java)
    return inboxDataService
}

/**
 * Unlike the other getters, this takes no Context. It passes the given navHostId to the shared
 * navigator on every call, not only when the navigator is first resolved, so every caller gets the
 * same navigator with the params of the latest call.
 */
fun getNavigator(navHostId: Int): IGlobalInboxNavigator? {
    if (globalInboxNavigator == null)
        globalInboxNavigator = DeepLinkRouter.resolve(IGlobalInboxNavigator::class.java)
    globalInboxNavigator?.setNavigationParams(
        bundleOf("navHostId" to navHostId)
    )
    return globalInboxNavigator
}

//region Membership
private var membershipService: GlobalMembershipService? = null

/**
 * Reads the cache without resolving, so it returns null until getMembershipService or
 * setMembershipService has stored a value.
 */
fun peekMembershipService() = membershipService

fun Context.getMembershipService(): GlobalMembershipService? {
    if (membershipService == null)
        membershipService =
            DeepLinkRouter.resolve(GlobalMembershipService::class.java)
    return membershipService
}

/**
 * Replaces the cache directly. Passing null makes the next getMembershipService call resolve
 * through DeepLinkRouter again.
 */
fun setMembershipService(service: GlobalMembershipService?) {
    membershipService = service
}
//endregion


//region Platform services
private var platformService: SavedCarsRepository? = null
fun Context.getPlatformService(): SavedCarsRepository? {
    if (platformService == null)
        platformService = DeepLinkRouter.resolve(SavedCarsRepository::class.java)
    return platformService
}
//endregion


private var featureToggles: FeatureToggles? = null

fun Context.getFeatureToggles(): FeatureToggles? {
    if (featureToggles == null)
        featureToggles = DeepLinkRouter.resolve(FeatureToggles::class.java)
    return featureToggles
}


private var contentService: ContentService? = null

fun Context.getContentService(): ContentService? {
    if (contentService == null)
        contentService = DeepLinkRouter.resolve(ContentService::class.java)
    return contentService
}


private var supportService: SupportService? = null

fun Context.getSupportService(): SupportService? {
    if (supportService == null)
        supportService = DeepLinkRouter.resolve(SupportService::class.java)
    return supportService
}


private var myAccountService: MyAccountService? = null

fun Context.getMyAccountService(): MyAccountService? {
    if (myAccountService == null)
        myAccountService = DeepLinkRouter.resolve(MyAccountService::class.java)
    return myAccountService
}


private var bridgeService: HmcActivityFactory? = null

fun Context.getBridgeService(): HmcActivityFactory? {
    if (bridgeService == null)
        bridgeService = DeepLinkRouter.resolve(HmcActivityFactory::class.java)
    return bridgeService
}


private var lookupService: NotificationFeature? = null

fun Context.getLookupService(): NotificationFeature? {
    if (lookupService == null)
        lookupService = DeepLinkRouter.resolve(NotificationFeature::class.java)
    return lookupService
}


private var sessionService: SignOutFlow? = null

fun Context.getSessionService(): SignOutFlow? {
    if (sessionService == null)
        sessionService = DeepLinkRouter.resolve(SignOutFlow::class.java)
    return sessionService
}



private var accountSession: AccountSession? = null

fun Context.getAccountSession(): AccountSession? {
    if (accountSession == null)
        accountSession = DeepLinkRouter.resolve(AccountSession::class.java)
    return accountSession
}

private var belloInboxService: IBelloInboxService? = null

/**
 * Only reads the cache, so it stays null until initBelloInbox has run and resolved the service.
 */
fun Context.getBelloInboxService(): IBelloInboxService? {
    return belloInboxService
}

/**
 * Resolves the inbox service, then initialises the inbox application with the received-message
 * service, app config and analytics tracker. If either the received-message service or the config
 * resolves to null, initialisation is skipped without any error, while the inbox service stays
 * cached.
 */
fun initBelloInbox(
    voiceCallIconResId: Int,
    permissionsPreferencesHelper: PermissionRejectionStore,
    isMerlinEnabled: () -> Boolean
) {
    // Both providers default to the shared app preferences. The permission provider is swapped for
    // the rejection store's own preferences only when the store is the concrete
    // PermissionRejectionPrefs, since resolvePermissionsPreferences casts to that type.
    val prefsProvider: (Context) -> SharedPreferences = { context -> resolvePreferences(context) }
    var permissionsPrefsProvider = prefsProvider
    if (permissionsPreferencesHelper is PermissionRejectionPrefs) {
        permissionsPrefsProvider = { context -> resolvePermissionsPreferences(permissionsPreferencesHelper, context) }
    }

    // Resolved once. A repeat call to initBelloInbox reuses the cached service but runs
    // initBelloInboxApplication again.
    if (belloInboxService == null)
        belloInboxService = DeepLinkRouter.resolve(IBelloInboxService::class.java)

    // These three are resolved fresh on every call and are not cached like the services above.
    val inboxService = DeepLinkRouter.resolve(IInboxReceivedService::class.java)
    val appConfigInstance = DeepLinkRouter.resolve(AppConfig::class.java)
    val analyticsService = DeepLinkRouter.resolve(IBelloAnalyticsTracker::class.java)

    // The analytics tracker may be null and is still passed on; only the received-message service
    // and the config gate the call. Reading a message posts a MerlinUpdateEvent.
    inboxService?.let { inbox->
        appConfigInstance?.let { appConfig ->
            belloInboxService?.initBelloInboxApplication(
                application = GlobalHolder.requireInstance(),
                // The inbox sends this id as its X-CSN-GAID header: the advertising id the app's shared
                // headers hold (empty while none is stored).
                applicationInstallationId = HeadersStore().getHeader(HeadersType.X_CSN_GAID).orEmpty(),
                inboxReceivedServiceImpl = inbox,
                belloAnalyticsTracker = analyticsService,
                tenantApp = AppContext.tenant.tenant,
                rounAppIconResId = voiceCallIconResId,
                isMerlinEnabled = isMerlinEnabled,
                getSharedPreferences = prefsProvider,
                getPermissionSharedPreferences = permissionsPrefsProvider,
                inboxBaseMerlinUrl = appConfig.environmentBaseUrl,
                onReadMessage = { MerlinUpdateEvent.post() }
            )
        }
    }
}

/**
 * Returns the preferences held in EnvironmentStore. The first time none is set, it creates an
 * AppPreferences from the given context and stores it, so later calls reuse that instance.
 */
private fun resolvePreferences(context: Context): SharedPreferences {
    return EnvironmentStore.defaultPreferences?.preferences ?: run {
        val defaultPref = AppPreferences(context)
        // Create default pref if we don't have one
        EnvironmentStore.defaultPreferences = defaultPref
        defaultPref.preferences
    }
}

/**
 * The cast holds because initBelloInbox only builds this provider after its is-check. Calling it
 * with any other PermissionRejectionStore would throw ClassCastException.
 */
private fun resolvePermissionsPreferences(permissionsPreferencesHelper: PermissionRejectionStore, context: Context): SharedPreferences {
    return (permissionsPreferencesHelper as PermissionRejectionPrefs).prefs()
}
