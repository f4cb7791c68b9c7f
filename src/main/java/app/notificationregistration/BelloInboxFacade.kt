/*
 * Supplies the notification module with inbox services, settings and session data, looking each
 * one up through InboxServiceLocator with the global context on every access. Properties come in
 * two kinds: those ending in !! throw when the context, service or field is missing, and the rest
 * fall back to an empty string, false or 0. Conversation screens are built by asking the inbox
 * service for a fragment wired with a navigator, theme flags and NavigationCallbacks, and the
 * fragment is then wrapped in a ConversationContainer.
 */
package app.notificationregistration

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
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.newrelic.agent.android.instrumentation.Instrumented
import conversation.ConversationContainer
import okhttp3.Interceptor
import resource.Resource

/**
 * Facade implementing [NotificationDependencies] for the Bello inbox module.
 */
@Instrumented
class BelloInboxFacade : NotificationDependencies {
    
    /**
     * Null when no global instance is registered, and every member below checks this first.
     */
    private fun getContext() = GlobalHolder.getInstanceOrNull()

    /**
     * Throws NullPointerException if the context or the service is missing; nothing is cached, so
     * each read goes back to the locator.
     */
    override val belloInboxService: IBelloInboxService get() {
        return getContext()?.let { InboxServiceLocator.getBelloInboxService(it) }!!
    }

    override val hostActivity: Class<out Activity> get() {
        return getContext()?.let { InboxServiceLocator.getInboxPreferences(it) }?.homeActivityClass!!
    }

    /**
     * Reads countryCode from the inbox preferences and yields an empty string when the context,
     * the preferences or the value is missing.
     */
    override val userToken: String get() {
        val context = getContext() ?: return ""
        return InboxServiceLocator.getInboxPreferences(context)?.countryCode ?: ""
    }

    override val isLoggedIn: Boolean get() {
        val context = getContext() ?: return false
        return InboxServiceLocator.getMembershipService(context)?.isLoggedIn() ?: false
    }

    override fun signOut() {
        val context = getContext() ?: return
        // Nothing is cleared if the membership service cannot be found.
        InboxServiceLocator.getMembershipService(context)?.clearUserSession()
    }

    override val baseUrl: String get() {
        val context = getContext() ?: return ""
        return InboxServiceLocator.getInboxPreferences(context)?.webUrl ?: ""
    }

    override fun showActionDialog(
        actionViewData: ActionViewData,
        onDialogFragmentReady: (DialogFragment) -> Unit,
        root: Fragment,
        context: Context,
        navHostId: Int?,
    ) {
        val ctx = context ?: return
        // Passes the action and host id on to managerDestinationWithBundle, with navHostId given
        // as a named argument.
        managerDestinationWithBundle(
            actionViewData,
            onDialogFragmentReady,
            root,
            ctx,
            navHostId = navHostId
        )
    }

    override val userId: String get() {
        // Reads deviceId from the membership service and throws if it, the service or the context
        // is missing.
        return getContext()?.let { InboxServiceLocator.getMembershipService(it) }?.deviceId!!
    }

    override val deviceId: String get() {
        val context = getContext() ?: return ""
        return InboxServiceLocator.getInboxPreferences(context)?.baseAPIHost ?: ""
    }

    override val environment: String get() {
        return getContext()?.let { InboxServiceLocator.getMembershipService(it) }?.token!!
    }

    override val tenantId: String get() {
        val context = getContext() ?: return ""
        return InboxServiceLocator.getInboxPreferences(context)?.currencyCode ?: ""
    }

    override fun getConversationContainer(
        navHostId: Int?,
        conversationId: String,
        bottomNavigationListener: BottomNavigationListener?,
        selectedTab: String?,
        screenType: ScreenType?,
    ): ConversationContainer? {
        // A null fragment from the builder, for example when no bottom navigation listener was
        // given, yields a null container.
        return createConversationFragment(conversationId, bottomNavigationListener, selectedTab, screenType)
            ?.let { ConversationContainer.FragmentContainer(it) }
    }

    override fun fetchNotificationAction(
        notificationId: String,
        source: String,
        resultBlock: (Resource<ActionViewData>) -> Unit,
    ) {
        // When the context or the deeplink service is missing, resultBlock is never called, so the
        // caller gets no result at all.
        val context = getContext() ?: return
        InboxServiceLocator.getDeeplinkService(context)?.translateNotification(notificationId, source, resultBlock)
    }

    override val navHostId: Int get() {
        return getContext()?.let { InboxServiceLocator.getInboxPreferences(it) }?.buildNumber!!
    }

    override val appVersion: String get() {
        val context = getContext() ?: return ""
        return InboxServiceLocator.getInboxPreferences(context)?.appVersion ?: ""
    }

    override val interceptor: Interceptor get() {
        return getContext()?.let { InboxServiceLocator.getMembershipService(it) }?.interceptor!!
    }

    fun getNavigatorId(): Int {
        val context = getContext() ?: return 0
        // Falls back to 0 when the context, the session service or the container id is missing;
        // createConversationFragment uses this id to look up the navigator.
        return InboxServiceLocator.getSessionService(context)?.getNavHostContainerId() ?: 0
    }

    private fun createConversationFragment(
        conversationId: String,
        bottomNavigationListener: BottomNavigationListener?,
        selectedTab: String?,
        screenType: ScreenType?,
    ): Fragment? {
        // Each ?: return null below aborts the whole build, so a missing context, inbox service,
        // bottom navigation listener or navigator for getNavigatorId() gives null instead of a
        // fragment.
        val context = getContext() ?: return null
        val bello = InboxServiceLocator.getBelloInboxService(context) ?: return null
        // The second parameter is left at its default value.
        return bello.getConversationFragment(
            conversationId,
            bottomNavigationListener = bottomNavigationListener ?: return null,
            inboxNavigator = InboxServiceLocator.getNavigator(getNavigatorId()) ?: return null,
            isDarkThemeEnabled = ColorModeManager.isDark(),
            isSystemModeColor = ColorModeManager.getColorMode() == ColorModeType.SYSTEM,
            retailListeners = NavigationCallbacks(),
            unifiedInbox = false,
            isBottomNavVisible = true,
            belloScreenType = screenType?.toBelloScreenType(),
            selectedTab = selectedTab
        )
    }

    /**
     * Listeners handed to each conversation fragment: an interaction posts a MerlinUpdateEvent,
     * and a reported nav id swaps the inbox service's navigator.
     */
    private class NavigationCallbacks : RetailListeners {
        override fun onInteraction() {
            MerlinUpdateEvent.post()
        }

        override fun onNavId(navId: Int) {
            val context = GlobalHolder.getInstanceOrNull() ?: return
            // If no navigator exists for navId, the return inside the argument leaves onNavId
            // before setNavigator is called, so the current navigator stays in place.
            InboxServiceLocator.getBelloInboxService(context)?.setNavigator(
                InboxServiceLocator.getNavigator(navId) ?: return
            )
        }
    }
}
