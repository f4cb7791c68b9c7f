package app.inbox.di

import app.services.AccountSession
import android.content.Context
import app.account.SignOutFlow
import app.config.AppConfig
import app.config.ConfigProvider
import app.hmc.HmcActivityFactory
import app.membership.savedcars.SavedCarsRepository
import app.notifications.NotificationFeature
import au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.myaccountmodule.service.MyAccountService
import com.sollatra.au.globalmembershipmodule.service.GlobalMembershipService
import content.ContentService
import deeplink.DeepLinkRouter
import deeplink.notification.DeepLinkRepository
import permissions.rejection.PermissionRejectionStore
import support.SupportService
import featuretoggles.FeatureToggles
import userstatus.UserStatusService

/**
 * The service locator as the app's Java-style callers reach it: `InboxServiceLocator.getX(context)`.
 * Each getter is the Context extension of InboxServiceLocator.kt with the context as its argument,
 * so both forms share the same cached instances.
 */
object InboxServiceLocator {

    private var deeplinkService: DeepLinkRepository? = null

    fun getInboxPreferences(context: Context): AppConfig? = context.getInboxPreferences()

    /** The app's config; the same instance as [getInboxPreferences]. */
    fun getAppConfig(context: Context): AppConfig? = context.getInboxPreferences()

    fun getInboxDataService(context: Context): ConfigProvider? = context.getInboxDataService()

    /** The source of the splash's fragment the app's start registers (ConfigProviderImpl reads it). */
    fun getFragmentSource(context: Context): FragmentSource? = DeepLinkRouter.resolve(FragmentSource::class.java)

    fun getNavigator(navHostId: Int): IGlobalInboxNavigator? = app.inbox.di.getNavigator(navHostId)

    fun peekMembershipService(): GlobalMembershipService? = app.inbox.di.peekMembershipService()

    fun getMembershipService(context: Context): GlobalMembershipService? = context.getMembershipService()

    fun setMembershipService(service: GlobalMembershipService?) = app.inbox.di.setMembershipService(service)

    fun getPlatformService(context: Context): SavedCarsRepository? = context.getPlatformService()

    fun getFeatureToggles(context: Context): FeatureToggles? = context.getFeatureToggles()

    /** The member status service the app's start registers (subscribed, dealer, premium). */
    fun getUserStatusService(context: Context): UserStatusService? = DeepLinkRouter.resolve(UserStatusService::class.java)

    fun getContentService(context: Context): ContentService? = context.getContentService()

    fun getSupportService(context: Context): SupportService? = context.getSupportService()

    fun getMyAccountService(context: Context): MyAccountService? = context.getMyAccountService()

    fun getBridgeService(context: Context): HmcActivityFactory? = context.getBridgeService()

    fun getLookupService(context: Context): NotificationFeature? = context.getLookupService()

    fun getSessionService(context: Context): SignOutFlow? = context.getSessionService()

    fun getAccountSession(context: Context): AccountSession? = context.getAccountSession()

    fun getBelloInboxService(context: Context): IBelloInboxService? = context.getBelloInboxService()

    /**
     * Translates deep links and push notifications into app actions; resolved through
     * DeepLinkRouter on first use, like the services above, and not cached while null.
     */
    fun getDeeplinkService(context: Context): DeepLinkRepository? {
        if (deeplinkService == null)
            deeplinkService = DeepLinkRouter.resolve(DeepLinkRepository::class.java)
        return deeplinkService
    }

    fun initBelloInbox(
        voiceCallIconResId: Int,
        permissionsPreferencesHelper: PermissionRejectionStore,
        isMerlinEnabled: () -> Boolean,
    ) = app.inbox.di.initBelloInbox(voiceCallIconResId, permissionsPreferencesHelper, isMerlinEnabled)
}
