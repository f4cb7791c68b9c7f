/*
 * Implements IMyAccountReceivedService by passing each call to a service that InboxServiceLocator
 * looks up with GlobalHolder.appContext. No state is kept between calls: each method reads the
 * context and looks up its service again, so every result reflects what the locator returns at
 * that moment. When the context or service is missing, most methods return null, an empty string,
 * false or 0, or do nothing. Conversation screens go from getGlobalConversationContainer through
 * createConversationFragment to the inbox bridge service, and the fragment that comes back is
 * wrapped in a FragmentContainer.
 */
package inboxservice

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.ScreenType
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundleDefaults
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.myaccountmodule.service.IMyAccountReceivedService
import au.com.sollatra.myaccountmodule.ui.inbox.JoinCenterInboxType
import app.theme.ColorModeManager
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterType
import com.newrelic.agent.android.instrumentation.Instrumented
import conversation.ConversationContainer
import okhttp3.Interceptor
import resource.Resource
import app.inbox.di.InboxServiceLocator
import au.com.sollatra.retailbasemodule.utils.AdHelper

/**
 * Has no constructor parameters or fields, so one instance can serve every caller.
 */
@Instrumented
internal class MyAccountReceivedServiceImpl(
) : IMyAccountReceivedService {

    @Composable
    override fun isDarkModeEnabledMerlin(): Boolean {
        // A missing context, a missing session or a null flag all give false.
        return GlobalHolder
            .appContext?.let { InboxServiceLocator.getAccountSession(it) }
            ?.isDarkModeEnabled().isNotNullOrFalse()
    }

    override fun getActivity(): Activity? {
        // Null when the context, the lookup service or its notificationActivity is absent;
        // getNotificationActivity returns the same value.
        return GlobalHolder.appContext?.let { InboxServiceLocator.getLookupService(it) }
            ?.notificationActivity
    }

    override fun getFragment(): Fragment? {
        return GlobalHolder.appContext?.let { InboxServiceLocator.getLookupService(it) }
            ?.notificationFragment
    }

    override fun observeSession(
        fragment: LifecycleOwner,
        sessionObserver: Observer<Boolean>,
    ) {
        // If there is no context or membership service, no observer is registered and
        // sessionObserver never fires.
        GlobalHolder.appContext?.let { InboxServiceLocator.getMembershipService(it) }
            ?.observeGlobalProfile(fragment, sessionObserver)
    }

    override fun performAction(
        actionViewData: ActionViewData,
        context: Context?,
        root: Fragment?
    ) {
        // Does not use the app context, so it runs even when GlobalHolder.appContext is null.
        managerDestinationWithBundleDefaults(
            action = actionViewData,
            context = context,
            fragment = root,
        )
    }

    override fun getAppId(): String? {
        // Returns the inbox preferences' termsUrl, which may be null.
        return GlobalHolder.appContext?.let {
            InboxServiceLocator.getInboxPreferences(it)
        }?.termsUrl
    }

    override fun observePhotoUpdates(
        fragmentManager: LifecycleOwner,
        updatePhoto: Observer<Resource<String>>,
    ) {
        // Like observeSession, nothing is registered when the membership service cannot be found.
        GlobalHolder.appContext?.let { InboxServiceLocator.getMembershipService(it) }
            ?.observePhotoUpdates(fragmentManager, updatePhoto)
    }

    /**
     * Returns null if the context, the bridge service, the listener or a navigator for navHostId
     * is missing; the dark and system theme flags are read once, when the fragment is built.
     */
    private fun createConversationFragment(
        navHostId: Int,
        bottomNavigationListener: BottomNavigationListener?,
        conversationId: String?,
        action: String?,
        unifiedInbox: Boolean?,
        isBottomNavVisible: Boolean?,
        screenType: ScreenType?
    ): Fragment? {
        GlobalHolder.appContext?.let { context ->

            val appContext = context

            // The return inside let leaves the whole method, because let is inline.
            val bridgeService = InboxServiceLocator.getBelloInboxService(appContext) ?: return null

            val isDark = ColorModeManager.isDark()
            // True only for the SYSTEM mode; light and dark choices both give false.
            val isThemeSystem = ColorModeManager.getColorMode() == ColorModeType.SYSTEM

            // Each `?: return null` among the arguments leaves the method before
            // getConversationFragment is called, so a null listener or navigator means no
            // fragment.
            return bridgeService.getConversationFragment(
                conversationId,
                action,
                bottomNavigationListener ?: return null,
                InboxServiceLocator.getNavigator(navHostId) ?: return null,
                isDark,
                isThemeSystem,
                object : RetailListeners {
                    override fun onInteraction() {
                        // Posts a MerlinUpdateEvent on every interaction inside the conversation
                        // screen.
                        MerlinUpdateEvent.post()
                    }

                    override fun onNavId(navId: Int) {
                        // Looks up the service and the navigator for navId again when the callback
                        // runs, not when the fragment was made; if either is missing, the new id
                        // is ignored.
                        InboxServiceLocator.let { locator ->
                            GlobalHolder.appContext?.let { context ->
                                locator.getBelloInboxService(context)?.let { service ->
                                    locator.getNavigator(navId)?.let(service::setNavigator)
                                }
                            }
                        }
                    }
                },
                unifiedInbox,
                isBottomNavVisible,
                screenType?.toBelloScreenType()
            )
        }

        // Reached only when appContext is null, since every path inside the let returns.
        return null
    }

    override fun getGlobalConversationContainer(
        navHostId: Int,
        conversationId: String?,
        action: String?,
        bottomNavigationListener: BottomNavigationListener?,
        unifiedInbox: Boolean?,
        isBottomNavVisible: Boolean?,
        screenType: ScreenType?
    ): ConversationContainer? {
        createConversationFragment(
            navHostId,
            bottomNavigationListener,
            conversationId,
            action,
            unifiedInbox,
            isBottomNavVisible,
            screenType
        )?.let {
            // Wraps a non-null fragment; a null fragment falls through to the null return.
            return ConversationContainer.FragmentContainer(it)
        }

        return null
    }

    override fun getJoinCenterInboxFragment(joinCenterInBox: JoinCenterInboxType): Fragment? {
        // Both enum cases ask the membership service for a join-centre fragment, with the matching
        // JoinCenterType.
        return when (joinCenterInBox) {
            JoinCenterInboxType.NOTIFICATIONS -> {
                GlobalHolder.appContext?.let { InboxServiceLocator.getMembershipService(it) }
                    ?.createJoinCenterFragment(
                        JoinCenterType.NOTIFICATION
                    )
            }

            JoinCenterInboxType.MESSAGES -> {
                GlobalHolder.appContext?.let { InboxServiceLocator.getMembershipService(it) }
                    ?.createJoinCenterFragment(
                        JoinCenterType.MESSAGES
                    )
            }
        }
    }

    /**
     * Returns the preferences' countryCode, or an empty string when it is unavailable.
     */
    override fun getUserId(): String {
        return GlobalHolder.appContext
            ?.let { InboxServiceLocator.getInboxPreferences(it) }
            ?.countryCode.orEmpty()
    }

    override fun isSignedIn(): Boolean {
        // Reads isLoggedIn, so a missing service counts as signed out; hasWebLinkTenancyAccess
        // gives the same answer.
        return GlobalHolder.appContext
            ?.let { InboxServiceLocator.getMembershipService(it) }
            ?.isLoggedIn().isNotNullOrFalse()
    }

    override fun getBuildEnvironment(): FeatureToggleManager.BuildEnvironmentToggle {
        // Falls back to the toggle for type "debug"; the `!!` throws if fromType returns null for
        // it.
        return GlobalHolder.appContext
            ?.let { InboxServiceLocator.getInboxPreferences(it) }
            ?.debugToggle
            ?: FeatureToggleManager.BuildEnvironmentToggle.fromType("debug")!!
    }

    override fun getHostActivity(): AppCompatActivity {
        // The AppCompatActivity given to orDefault is constructed on every call, because Kotlin
        // evaluates arguments first, even when the bridge service supplies an activity.
        return GlobalHolder.appContext
            ?.let { InboxServiceLocator.getBridgeService(it) }
            ?.createActivity()
            .orDefault(AppCompatActivity())
    }

    override fun signOut(activity: AppCompatActivity, onSignOutCompleted: () -> Unit) {
        // With no context or session service, onSignOutCompleted is never called by this method.
        GlobalHolder.appContext
            ?.let { InboxServiceLocator.getSessionService(it) }
            ?.signOut(activity,onSignOutCompleted )

    }

    override fun requestUrl(
        service: String,
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Neither onSuccess nor onError is called when the membership service cannot be found.
        GlobalHolder.appContext?.let { InboxServiceLocator.getMembershipService(it) }
            ?.requestService(service, url, onSuccess, onError)
    }

    override fun getAccessToken(): String? {
        // Returns the membership service's deviceId.
        return GlobalHolder.appContext?.let { InboxServiceLocator.getMembershipService(it) }
            ?.deviceId
    }

    override fun getAppName(): String {
        // An empty string stands for a missing app name; getAppVersion below follows the same
        // pattern.
        return GlobalHolder.appContext
            ?.let { InboxServiceLocator.getInboxPreferences(it) }
            ?.appName.orEmpty()
    }

    override fun getAppVersion(): String {
        return GlobalHolder.appContext
            ?.let { InboxServiceLocator.getInboxPreferences(it) }
            ?.appVersion.orEmpty()
    }

    override fun getInterceptor(): Interceptor {
        // Needs the context, the membership service and its interceptor to be present, or the `!!`
        // throws NullPointerException.
        return GlobalHolder.appContext
            ?.let { InboxServiceLocator.getMembershipService(it) }
            ?.interceptor!!
    }

    override fun getVersionCode(): Int {
        // 0 is returned when the context or session service is missing.
        return GlobalHolder.appContext
            ?.let { InboxServiceLocator.getSessionService(it)}
                ?.getVersionCode()
            .orDefault(0)
    }

    override fun getDeviceId(): String {
        // Returns the preferences' webSocketUrl, or an empty string.
        return GlobalHolder.appContext
            ?.let { InboxServiceLocator.getInboxPreferences(it) }
            ?.webSocketUrl.orEmpty()
    }

    override fun trackImpressions(
        rootLayout: ViewGroup?,
        impressionTrackings: List<AdSectionViewData>?,
    ) {
        // Makes a new AdHelper on each call and passes the nullable layout and list through
        // unchanged.
        AdHelper().trackImpressions(rootLayout, impressionTrackings)
    }

    override fun getSessionId(): String {
        // favouritesUrl is turned into a string only when it is non-null; otherwise the result is
        // empty.
        return GlobalHolder.appContext
            ?.let { InboxServiceLocator.getInboxPreferences(it) }
            ?.favouritesUrl?.toString().orEmpty()
    }

    override fun setSessionObserver(
        lifecycleOwner: LifecycleOwner,
        sessionObserver: Observer<Boolean>,
    ) {
        // Forwards to the membership service's setSessionObserver; nothing is registered without a
        // context.
        GlobalHolder.appContext?.let { InboxServiceLocator.getMembershipService(it) }
            ?.setSessionObserver(lifecycleOwner, sessionObserver)
    }

    // The host hooks the navigation extensions call, through the same services as the members above.
    override fun getAccountFlowPublisher(): Int =
        GlobalHolder.appContext?.let { InboxServiceLocator.getSessionService(it) }?.getNavHostContainerId().orDefault(0)

    override fun getNotificationActivity(): Activity? = getActivity()

    override fun hasWebLinkTenancyAccess(): Boolean =
        GlobalHolder.appContext?.let { InboxServiceLocator.getMembershipService(it) }?.isLoggedIn().isNotNullOrFalse()

    /**
     * Returns the preferences' webUrl, or an empty string.
     */
    override fun getValuationBaseUrl(): String =
        GlobalHolder.appContext?.let { InboxServiceLocator.getInboxPreferences(it) }?.webUrl.orEmpty()

    /**
     * Uses the same bridge createActivity call as getHostActivity but has no fallback, so it can
     * return null.
     */
    override fun getHmcActivity(): Activity? =
        GlobalHolder.appContext?.let { InboxServiceLocator.getBridgeService(it) }?.createActivity()

    /**
     * Null when there is no saved user session or it has no memberId.
     */
    override fun getMembershipId(): String? =
        GlobalHolder.appContext?.let { InboxServiceLocator.getMembershipService(it) }?.savedUserSession?.memberId

    /**
     * Passes tenant as the service name; an onError that takes Throwable fits requestUrl's
     * Exception callback because function parameter types are contravariant.
     */
    override fun getAuthenticatedUrl(tenant: String, url: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) =
        requestUrl(tenant, url, onSuccess, onError)
}
