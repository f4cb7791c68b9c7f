/*
 * Implements NavigationHost by forwarding each query or action to a service obtained from
 * InboxServiceLocator. Most methods fetch the instance held by GlobalHolder and look up a service
 * with it. When either the holder instance or the service is absent, they fall back to a fixed
 * default: an empty string, false, DEBUG or null. navigateByBuyingAction instead uses the context
 * it is given. createBottomNavigation builds a conversation fragment from the inbox service and a
 * navigator and wraps it in a ConversationContainer. Its listeners reach back into the same
 * locator when the user interacts or the navigation id changes.
 */
package app.retail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.resources.drawable.AnimationResources
import app.conversation.ConversationContainer
import app.inbox.di.InboxServiceLocator
import app.navigation.NavigationHost
import app.theme.ColorModeManager
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import okhttp3.Interceptor

class RetailEnvironmentProvider : NavigationHost {

    /**
     * Reports the membership service's logged-in state, or false when the service cannot be looked
     * up.
     */
    override fun isDebugEnabled(): Boolean {
        return GlobalHolder.getInstanceOrNull()
            ?.let { InboxServiceLocator.getMembershipService(it)?.isLoggedIn() }
            ?: false
    }

    override fun getBuildEnvironmentToggle(): BuildEnvironmentToggle {
        return GlobalHolder.getInstanceOrNull()
            ?.let { InboxServiceLocator.getInboxPreferences(it)?.getDebugToggle() }
            ?: BuildEnvironmentToggle.DEBUG
    }

    /**
     * The fallback AppCompatActivity is constructed on every call, because the argument to
     * orDefault is evaluated even when the lookup succeeds.
     */
    override fun getHostActivity(): AppCompatActivity {
        val hostActivity =
            GlobalHolder.getInstanceOrNull()?.let { InboxServiceLocator.getBridgeService(it)
                ?.createActivity() }
        return hostActivity.orDefault(AppCompatActivity())
    }

    /**
     * isNotNullOrFalse is applied twice: inside let for a null service result and again outside
     * for a null holder instance, so the method yields a plain Boolean.
     */
    override fun isLoggedIn(): Boolean {
        return GlobalHolder.getInstanceOrNull()
            ?.let { InboxServiceLocator.getKbService(it)?.isLoggedIn(it).isNotNullOrFalse() }
            .isNotNullOrFalse()
    }

    override fun navigateByBuyingAction(
        actionViewData: ActionViewData?,
        onDialogFragmentReady: ((DialogFragment) -> Unit)?,
        root: Fragment?,
        context: Context?,
        navHostId: Int?
    ) {
        // Unlike the other members, this uses the caller's context; a null context or a missing
        // service means no navigation happens.
        context?.let { context ->
            InboxServiceLocator.getFgService(context)?.navigateByBuyingAction(
                actionViewData,
                onDialogFragmentReady,
                root,
                context,
                navHostId
            )
        }
    }

    override fun getClientId(): String {
        return GlobalHolder.getInstanceOrNull()
            ?.let { InboxServiceLocator.getMembershipService(it)?.getDeviceId() }
            ?: ""
    }

    override fun getAppVersion(): String {
        return GlobalHolder.getInstanceOrNull()
            ?.let { InboxServiceLocator.getInboxPreferences(it)?.getAppVersion() }
            ?: ""
    }

    override fun getBaseAPIHost(): String {
        return GlobalHolder.getInstanceOrNull()
            ?.let { InboxServiceLocator.getInboxPreferences(it)?.getBaseAPIHost() }
            ?: ""
    }

    override fun getInterceptor(): Interceptor? {
        return GlobalHolder.getInstanceOrNull()?.let {
            InboxServiceLocator.getMembershipService(it)?.getInterceptor()
        }
    }

    override fun getToken(): String {
        return GlobalHolder.getInstanceOrNull()
            ?.let { InboxServiceLocator.getMembershipService(it)?.getToken() }
            ?: ""
    }

    /**
     * Offline mode is read from the preferences' premium-user flag, and is false when the
     * preferences are unavailable.
     */
    override fun isOfflineMode(): Boolean {
        return GlobalHolder.getInstanceOrNull()
            ?.let { InboxServiceLocator.getInboxPreferences(it)?.isPremiumUser() }
            ?: false
    }

    /**
     * The session id is the package name stored in the inbox preferences, or empty when they are
     * unavailable.
     */
    override fun getSessionId(): String {
        return GlobalHolder.getInstanceOrNull()
            ?.let { InboxServiceLocator.getInboxPreferences(it)?.getPackageName() }
            ?: ""
    }

    /**
     * Starts a new instance of the membership service's host activity class, rather than the
     * instance returned, with showDismissibleSignIn set, then applies the enter and exit
     * animations. If the holder, service or host activity is null, nothing starts.
     */
    override fun applyActivityStyle(activity: Activity) {
        GlobalHolder.getInstanceOrNull()?.let { InboxServiceLocator.getMembershipService(it) }
            ?.getHostActivity()?.let { hostActivity ->
                val intent = Intent(activity, hostActivity::class.java)
                intent.putExtra("showDismissibleSignIn", true)
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    AnimationResources.enterAnim,
                    AnimationResources.exitAnim
                )
            }
    }

    override fun getURLTokenWithCallback(
        service: String,
        url: String,
        requiresAuthHeader: Boolean,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // If the holder instance or the membership service is missing, the call is dropped and
        // neither onSuccess nor onError runs.
        GlobalHolder.getInstanceOrNull()?.let { InboxServiceLocator.getMembershipService(it) }
            ?.requestServiceWithAuth(service, url, requiresAuthHeader, onSuccess, onError);
    }

    override fun getNavActivity(): AppCompatActivity? {
        return GlobalHolder.getInstanceOrNull()?.let { InboxServiceLocator.getMembershipService(it) }
            ?.getHostActivity()
    }

    private fun createConversationFragment(
        navHostId: Int,
        bottomNavigationListener: BottomNavigationListener?,
        isBottomNavVisible: Boolean?
    ): Fragment? {
        // Returns null when the holder instance, the inbox service or the navigator for navHostId
        // is missing, so createBottomNavigation then yields no container.
        return GlobalHolder.getInstanceOrNull()?.let { context ->
            val belloInboxService =
                InboxServiceLocator.getBelloInboxService(context) ?: return null
            val isDarkMode = ColorModeManager.isDark()
            // True only when the stored colour mode is SYSTEM, independent of what isDark reports.
            val isDeviceInDarkMode = ColorModeManager.getColorMode() == ColorModeType.SYSTEM
            val navigatorObj = InboxServiceLocator.getNavigator(navHostId) ?: return null
            belloInboxService.getConversationFragment(
                bottomNavigationListener = bottomNavigationListener,
                navigator = navigatorObj,
                isDarkMode = isDarkMode,
                isDeviceInDarkMode = isDeviceInDarkMode,
                retailListeners =
                object : RetailListeners {
                    override fun onInteraction() {
                        MerlinUpdateEvent.post()
                    }

                    // Looks the service and navigator up again at call time, so the fragment
                    // switches to the navigator registered for the new id; a missing navigator is
                    // passed on as null.
                    override fun onNavId(navId: Int) {
                        GlobalHolder.getInstanceOrNull()?.let { context ->
                            val belloInboxService =
                                InboxServiceLocator.getBelloInboxService(context)
                            belloInboxService?.setNavigator(InboxServiceLocator.getNavigator(navId))
                        }
                    }
                },
                isInBottomNavVisible = isBottomNavVisible
            )
        }
    }

    override fun createBottomNavigation(
        navHostId: Int,
        bottomNavigationListener: BottomNavigationListener?,
        isBottomNavVisible: Boolean?
    ): ConversationContainer? {
        val conversationFragment =
            createConversationFragment(navHostId, bottomNavigationListener, isBottomNavVisible)
        return conversationFragment?.let { ConversationContainer.FragmentContainer(it) }
    }
}
