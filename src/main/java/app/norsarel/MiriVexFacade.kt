package app.norsarel

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.inbox.di.InboxServiceLocator
import app.notifications.NotificationDependencies
import app.theme.ColorModeManager
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.ScreenType
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.belloinboxmodule.service.IMiriVexService
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.newrelic.agent.android.instrumentation.Instrumented
import conversation.ConversationContainer
import okhttp3.Interceptor
import resource.Resource

/**
 * Facade implementing [NotificationDependencies] for the Bello inbox module.
 */
@Instrumented
class MiriVexFacade : NotificationDependencies {
    
    /**
     * Null when no global instance exists. Every member below then falls back to null, "", false
     * or 0, or throws where !! is used.
     */
    private fun getContext() = GlobalHolder.getInstanceOrNull()

    override fun getMiriVexService(): IMiriVexService? {
        val context = getContext() ?: return null
        return InboxServiceLocator.getMiriVexService(context)
    }

    override fun getHostActivity(): Class<out Activity>? {
        val context = getContext() ?: return null
        return InboxServiceLocator.getInboxPreferences(context)?.getHomeActivityClass()
    }

    override fun getUserToken(): String {
        val context = getContext() ?: return ""
        return InboxServiceLocator.getInboxPreferences(context)?.getCountryCode() ?: ""
    }

    override fun isLoggedIn(): Boolean {
        val context = getContext() ?: return false
        return InboxServiceLocator.getMembershipService(context)?.isLoggedIn() ?: false
    }

    override fun signOut() {
        val context = getContext() ?: return
        InboxServiceLocator.getMembershipService(context)?.clearUserSession()
    }

    override fun getBaseUrl(): String {
        val context = getContext() ?: return ""
        return InboxServiceLocator.getInboxPreferences(context)?.getWebViewBaseUrl() ?: ""
    }

    override fun showActionDialog(
        actionViewData: ActionViewData?,
        onDialogFragmentReady: ((DialogFragment) -> Unit)?,
        root: Fragment?,
        context: Context?,
        navHostId: Int?,
    ) {
        // Nothing is shown when no context is passed or there is no fg service. The global context
        // is not used as a fallback here.
        val ctx = context ?: return
        val fgService = InboxServiceLocator.getFgService(ctx)

        fgService?.showActionDialog(
            actionViewData,
            onDialogFragmentReady,
            root,
            ctx,
            navHostId
        )
    }

    override fun getSollatraUserId(): String {
        // Throws NullPointerException when there is no context, no membership service or no value;
        // unlike the other getters it has no fallback.
        return getContext()?.let { InboxServiceLocator.getMembershipService(it) }?.getDeviceId()!!
    }

    override fun getDeviceId(): String {
        val context = getContext() ?: return ""
        return InboxServiceLocator.getInboxPreferences(context)?.getBaseAPIHost() ?: ""
    }

    override fun getEnvironment(): String {
        // Throws NullPointerException when there is no context, no membership service or no token.
        return getContext()?.let { InboxServiceLocator.getMembershipService(it) }?.getToken()!!
    }

    override fun getTenantId(): String {
        val context = getContext() ?: return ""
        return InboxServiceLocator.getInboxPreferences(context)?.getCurrencyCode() ?: ""
    }

    override fun createConversationContainer(
        navHostId: Int?,
        conversationId: String,
        bottomNavigationListener: BottomNavigationListener?,
        selectedTab: String?,
        screenType: ScreenType?,
    ): ConversationContainer? {
        // A null fragment gives a null container, not an empty one.
        return createConversationFragment(conversationId, bottomNavigationListener, selectedTab, screenType)
            ?.let { ConversationContainer.FragmentContainer(it) }
    }

    override fun fetchNotificationAction(
        notificationId: String,
        source: String?,
        resultBlock: (Resource<ActionViewData>) -> Unit,
    ) {
        val context = getContext() ?: return
        InboxServiceLocator.getRkService(context)?.fetchNotificationAction(notificationId, source, resultBlock)
    }

    override fun getNavHostId(): Int {
        // Throws NullPointerException when there is no context, no preferences or no build number.
        return getContext()?.let { InboxServiceLocator.getInboxPreferences(it) }?.getBuildNumber()!!
    }

    override fun getAppVersion(): String {
        val context = getContext() ?: return ""
        return InboxServiceLocator.getInboxPreferences(context)?.getAppVersion() ?: ""
    }

    override fun getInterceptor(): Interceptor {
        // Throws NullPointerException when there is no context, no membership service or no
        // interceptor.
        return getContext()?.let { InboxServiceLocator.getMembershipService(it) }?.getInterceptor()!!
    }

    fun getNavigatorId(): Int {
        // 0 is returned when there is no context or no session service.
        val context = getContext() ?: return 0
        return InboxServiceLocator.getSessionService(context)?.getNavId() ?: 0
    }

    private fun createConversationFragment(
        conversationId: String,
        bottomNavigationListener: BottomNavigationListener?,
        selectedTab: String?,
        screenType: ScreenType?,
    ): Fragment? {
        val context = getContext() ?: return null
        // If the context, the service or the navigator is missing, the whole method returns null
        // and no fragment is requested.
        val bello = InboxServiceLocator.getMiriVexService(context) ?: return null
        // The second parameter is left at its default value.
        return bello.getConversationFragment(
            conversationId,
            bottomNavigationListener = bottomNavigationListener,
            navigator = InboxServiceLocator.getNavigator(getNavigatorId()) ?: return null,
            isDarkMode = ColorModeManager.isDark(),
            followSystemColorMode = ColorModeManager.getColorMode() == ColorModeType.SYSTEM,
            retailListeners = NavigationCallbacks(),
            followUpMode = false,
            trackInAdobe = true,
            screenType = screenType?.toBelloScreenType(),
            selectedTab = selectedTab
        )
    }

    private class NavigationCallbacks : RetailListeners {
        override fun onInteraction() {
            MerlinUpdateEvent.poster.post()
        }

        /**
         * The event is ignored when there is no global instance.
         */
        override fun onNavId(navId: Int) {
            val context = GlobalHolder.getInstanceOrNull() ?: return
            InboxServiceLocator.getMiriVexService(context)?.setNavigator(
                InboxServiceLocator.getNavigator(navId)
            )
        }
    }
}
