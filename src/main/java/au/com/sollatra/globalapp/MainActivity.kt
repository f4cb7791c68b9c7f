/*
 * Hosts the app's bottom-navigation tabs and routes anything that arrives by intent to the right
 * tab. Tab fragments come from the session's UI configuration service, and tab clicks are sent to
 * the analytics tracker as GTM interaction events. Incoming intents carry one of three things: an
 * http(s) deep-link URI, an already translated push action, or a notification id. Each is turned
 * into an ActionViewData, which selects a tab and posts a DeepLinkEvent on the event bus. A
 * session observer drives notifications: login registers the FCM token and shows the unread badge
 * on tab 4, and logout tears that down and zeroes the badge.
 */
package au.com.sollatra.globalapp

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.services.locator.ServiceLocator
import di.getGlobalMembershipService
import app.core.services.membership.storage.getValueOrEmpty
import bottomnavigation.BottomNavigator
import au.com.sollatra.R
import au.com.sollatra.basemodule.AppBrand
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.BaseModule
import preferences.ColorModePreferences
import au.com.sollatra.basemodule.UserSession
import au.com.sollatra.basemodule.BottomNavigationHost
import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.analytics.AnalyticsTracker
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.basemodule.analytics.events.gtm.GtmEvent
import au.com.sollatra.basemodule.events.EventBus
import au.com.sollatra.basemodule.events.deeplink.DeepLinkEvent
import au.com.sollatra.basemodule.events.deeplink.DeepLinkEvents
import au.com.sollatra.basemodule.helper.configureActivity
import au.com.sollatra.basemodule.navigation.FragmentNavigator
import au.com.sollatra.basemodule.navigation.NavigationMode
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.ValueUtils
import resource.Resource as Resource2
import au.com.sollatra.basemodule.util.session.SessionKeys
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.notificationsmodule.NotificationsModule
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager
import au.com.sollatra.retailbasemodule.config.AppConfigManager
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle
import au.com.sollatra.notificationsmodule.notification.ui.list.model.NotificationItemSectionViewData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Supplies the views and fragments that the BottomNavigator and BottomNavigationHost contracts ask
 * for, and reacts to their tab and back events.
 */
class MainActivity : Hilt_MainActivity(), BottomNavigator, BottomNavigationHost {

    /** Injected (MainActivity_MembersInjector): the app config, the notifications' list manager and the identity switch. */
    lateinit var appConfigManager: AppConfigManager
    lateinit var notificationListManager: NotificationListManager
    lateinit var globalIdentityFeatureToggle: GlobalIdentityFeatureToggle

    /** The my-account tab's badge (BadgeCountCollector), as the unread-count observer sets it. */
    fun updateBadgeCount(count: Int) = setBadge(4, count)

    override val navigationContainer: ViewGroup
        get() = findViewById(R.id.containerFramesNavigation)

    override val fragmentContainer: FrameLayout
        get() = findViewById(R.id.fragmentContainer)

    /**
     * Builds the tab list in the order home, sell, saved, device slot, extra; each entry is read
     * from the UI configuration service of the current session.
     */
    override fun getFragments(): List<Fragment> {
        val fragments = java.util.ArrayList<Fragment?>()
        fragments.add(
            AppContextHolder.session?.let {
                ServiceLocator.getAppUIConfigurationService(
                    it
                )
            }?.homeFragment
        )
        fragments.add(
            AppContextHolder.session?.let {
                ServiceLocator.getAppUIConfigurationService(
                    it
                )
            }?.sellFragment
        )
        fragments.add(
            AppContextHolder.session?.let {
                ServiceLocator.getAppUIConfigurationService(
                    it
                )
            }?.savedFragment
        )
        // Only one of the tablet and phone fragments fills the fourth slot, so phones and tablets
        // both get five candidates.
        if (DeviceUtils.isTablet(this)) {
            fragments.add(
                AppContextHolder.session?.let {
                    ServiceLocator.getAppUIConfigurationService(
                        it
                    )
                }?.tabletFragment
            )
        } else {
            fragments.add(
                AppContextHolder.session?.let {
                    ServiceLocator.getAppUIConfigurationService(
                        it
                    )
                }?.phoneFragment
            )
        }

        fragments.add(
            AppContextHolder.session?.let {
                ServiceLocator.getAppUIConfigurationService(
                    it
                )
            }?.extraFragment
        )



        // Null entries are dropped, so with no session the list is empty, and a missing fragment
        // shifts every later tab down one place. The fixed indexes used by selectTab (1 sell, 2
        // saved, 4 account) hold only when all five are present.
        return fragments.filterNotNull()

    }

    override val navigationMode: NavigationMode
        get() =
            if (DeviceUtils.isTablet(this)) NavigationMode.NAVIGATION_PHONE_WITH_BOTTOM else NavigationMode.NAVIGATION_PHONE_WITH_BOTTOM


    override fun onMenuItemSelected(item: MenuItem) {
        super.onMenuItemSelected(item)

        // Selections that arrive before the activity is resumed pass to the base class but are not
        // tracked.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val title = item.title

            trackTabClick(title)
        }
    }

    override val fragmentContainerList: FrameLayout
        get() = findViewById(R.id.fragmentContainerList)

    override val bottomNavigation: BottomNavigationView
        get() = findViewById(R.id.navigation)

    /**
     * One tracker instance is shared by every tab-click event this activity sends.
     */
    private val tracker: AnalyticsTracker = AnalyticsTracker()

    /** The buying screens' way to the tabs: sell is tab 1, saved searches and saved cars tab 2. */
    override fun navigateTo(destination: NavigateToEnum) {
        when (destination) {
            NavigateToEnum.SELL -> selectTab(1)
            NavigateToEnum.SAVED_SEARCHES, NavigateToEnum.SAVED_CARS -> selectTab(2)
        }
    }

    override fun hideOrShowBottomNavigation(isHidden: Boolean) {
        bottomNavigation.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    /**
     * Returns null whenever the bar is GONE or INVISIBLE, so callers can treat null as no bottom
     * inset.
     */
    override fun getBottomNavigationHeight(): Int? =
        bottomNavigation.takeIf { it.visibility == View.VISIBLE }?.height


    /**
     * Maps the clicked title to a tab type by comparing it with the session's localized menu
     * strings. A title equal to menu_sell gives "sell" for label, area, pagetype and screenname
     * alike, while an unmatched title or a missing session gives "unknown".
     */
    private fun trackTabClick(name: CharSequence) {
        val event = GtmEvent()

        val type: String = when {
            name == AppContextHolder.session?.getString(R.string.menu_home) -> "buy"
            name == AppContextHolder.session?.getString(R.string.menu_sell) -> "sell"
            name == AppContextHolder.session?.getString(R.string.menu_saved) -> "saved"
            name == AppContextHolder.session?.getString(R.string.menu_reviews) -> "editorial"
            name == AppContextHolder.session?.getString(R.string.menu_my_account) -> "account"
            else -> "unknown"
        }

        val params: Map<String, Any?> = mapOf<String, Any?>(
            "eventcategory" to "tab",
            "eventlabel" to type,
            "eventaction" to "click",
            "area" to type,
            "pagetype" to type,
            "screenname" to type,
            "membertrackingid" to "<!member_tracking_id!>",
            "appinstanceid" to ColorModePreferences.getAppInstanceId()
        )
        event.type = "interaction"
        event.params = (params)
        val analyticsEvent = AnalyticsEvent()
        analyticsEvent.gtm = event
        tracker.track(analyticsEvent)
    }


    /**
     * Sets a Crashlytics custom key under SessionKeys' tag-name key to the value from
     * getValueOrEmpty; it runs each time the session observer reports a login.
     */
    fun reportCrashlyticsKeys() {
        FirebaseCrashlytics.getInstance().setCustomKey(
            SessionKeys.keys.tagNameKey,
            getValueOrEmpty()
        )
    }

    /**
     * Injection runs first so the injected fields are set before anything else runs. The launching
     * intent is handled last, after the base class setup, so its tab selection happens on an
     * initialised activity.
     */
    override fun onCreateActivity(savedInstanceState: Bundle?) {
        getAppComponent(this)
            .injectMainActivity(this)
        GlobalRetailApplication.registerActivity(this)
        configureActivity()
        observeNotificationPermission()
        super.onCreateActivity(savedInstanceState)
        handleIncomingIntent(intent)
    }

    override fun onBackPressed() {

        when {
            // Registered back callbacks get the press before the activity does
            onBackPressedDispatcher.hasEnabledCallbacks() -> {
                onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // With no enabled callback, the press gets the base class's default back handling.
                super.onBackPressed()


            }
        }


    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Later intents delivered to the running activity are routed exactly like the launching one,
     * using the new intent rather than getIntent().
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIncomingIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so the activity configuration is current after returning from
        // other screens.
        configureActivity()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current fragment and tab as Serializable under "data" and "currentTab" before
        // the base persistState adds its own state.
        outState.putSerializable("data", currentFragment)
        outState.putSerializable("currentTab", currentTab)
        persistState(outState)
    }

    public override val layoutResId: Int
        get() = R.layout.activity_main

    override val defaultTab: Int
        get() = 0


    /**
     * Does anything only when the membership service reports a logged-in member. It deletes the
     * Firebase installation on a separate thread and then asks the token presenter to delete the
     * registered push token.
     */
    private fun resetPushRegistration() {
        val membershipService = AppContextHolder.session?.let { ServiceLocator.getMembershipService(it) }
        val isLoggedIn = membershipService?.isLoggedIn


        if (ValueUtils.isTrue(isLoggedIn)) {
            Thread(InstallationsResetTask).start()
            val notificationsService =
                AppContextHolder.session?.let { ServiceLocator.getNotificationService(it) }
            val tokenPresenter = notificationsService?.tokenPresenter()
            tokenPresenter?.deleteToken()
        }
    }

    /**
     * The token arrives asynchronously; FcmTokenListener handles the result on completion.
     */
    private fun requestFcmToken() {
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener(FcmTokenListener)
    }

    /**
     * Stateless singleton, so each reset reuses the same Runnable; an IOException is printed and
     * swallowed.
     */
    private object InstallationsResetTask : Runnable {
        override fun run() {
            try {
                FirebaseInstallations.getInstance()
                    .delete()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * A failed token task is ignored. On success the session is read at callback time, so a
     * session cleared meanwhile skips both registration and the list reload.
     */
    private object FcmTokenListener : OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            if (!task.isSuccessful) {
                return
            }
            val token: String = task.result
            val notificationsService =
                AppContextHolder.session?.let { ServiceLocator.getNotificationService(it) }
            val presenter =
                notificationsService?.tokenPresenter()
            presenter?.registerToken(token)
            val listViewModel =
                notificationsService?.listViewModel()
            listViewModel?.reload()
        }

    }

    /**
     * Handles push-originated actions. "showManageAds" only opens the sell tab. Any other action
     * opens tab 4, pops it to its root without animation, and then posts the action tagged
     * "deep_link_push" so that tab's listeners can open the target.
     */
    private fun routeDeepLink(actionViewData: ActionViewData) {
        // Consumed first so its tracking fires once, before any navigation.
        consumeDeepLink(actionViewData)

        when (actionViewData.actionType) {
            "showManageAds" -> selectTab(1)

            else -> {
                selectTab(4)
                FragmentNavigator.popToRoot(this, animated = false)
                EventBus.get(DeepLinkEvents::class.java)
                    .publisher()
                    .post(DeepLinkEvent(actionViewData, "deep_link_push"))

            }
        }
    }

    /**
     * Handles actions translated from web URLs: listed action types select a fixed tab, and
     * unknown ones open externally. The event tagged "deep_link_url" is posted in every case,
     * including after an external open.
     */
    private fun routeDeepLinkUrl(actionViewData: ActionViewData, deepLinkUrlString: String?) {
        consumeDeepLink(actionViewData)
        when (actionViewData.actionType) {
            "showHomePage", "showItemDetails", "showListing" -> selectTab(0)
            "showSavedItems", "showSavedSearches" -> selectTab(2)
            "showManageAds", "showEditAd" -> selectTab(1)
            "addCar", "showMessages", "showMemberBenefits", "showBarcode", "showVehicles" ->
                selectTab(4)
            else -> {
                // The action's own url wins, and the original link string is used only when that
                // url is null.
                val deepLinkUrl = actionViewData.url ?: deepLinkUrlString
                DeviceUtils.openUrl(this, deepLinkUrl)
            }
        }

        EventBus.get(DeepLinkEvents::class.java)
            .publisher()
            .post(DeepLinkEvent(actionViewData, "deep_link_url"))
    }

    /**
     * Sends the tracking data once, then nulls it, so routing the same ActionViewData again sends
     * nothing.
     */
    private fun consumeDeepLink(actionViewData: ActionViewData) {
        Tracker().track(actionViewData.trackingViewData)
        actionViewData.trackingViewData = null
    }

    /**
     * URI extras take priority. When "deepLinkUri" is present, the push extras are never examined,
     * even if the URI's scheme is not web.
     */
    private fun handleIncomingIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        val deepLinkUri = intent.getParcelableExtra<Uri>("deepLinkUri")
        if (deepLinkUri != null) {
            if (deepLinkUri.scheme.equals(
                    "https",
                    false
                ) || deepLinkUri.scheme.equals("http", false)
            ) {
                val url = deepLinkUri.toString()
                val deepLinkService =
                    AppContextHolder.session?.let { ServiceLocator.getDeepLinkService(it) }
                // A successful translation is routed by action type, while an error opens the raw
                // URL with DeviceUtils.openUrl. Any other resource state is ignored.
                deepLinkService?.translateUrl(url) { resource ->
                    if (resource is Resource2.Success) {
                        routeDeepLinkUrl(resource.data, url)
                    } else if (resource is Resource2.Error) {
                        DeviceUtils.openUrl(this, url)
                    }
                }
            }

        } else {
            // A push posted while the app ran carries its translated action, routed once the tabs show (as below).
            (intent.getSerializableExtra("push_notification_action_data") as? ActionViewData)?.let {
                // Routed after 100 ms on the main looper, and the return skips the notification-id
                // lookup below.
                Handler(Looper.getMainLooper()).postDelayed({ routeDeepLink(it) }, 100)
                return
            }
            // An explicit "notificationId" extra takes precedence over the id of a serialized
            // notification item.
            var notificationId = intent.getStringExtra("notificationId")
            if (notificationId == null) {
                val item = intent.getSerializableExtra("push_notification_data") as? NotificationItemSectionViewData
                notificationId = item?.id
            }
            if (notificationId == null) {
                return
            }
            val id = notificationId
            // SOLLATRA and BIKESALES translate the id through the deep-link service, and every
            // other brand fetches the notification itself and uses its viewAction.
            when (BaseModule.getAppBrand()) {
                AppBrand.SOLLATRA, AppBrand.BIKESALES -> {
                    val deepLinkService =
                        AppContextHolder.session?.let { ServiceLocator.getDeepLinkService(it) }
                    deepLinkService?.translateNotification(
                        id,
                        "pushnotification"
                    ) { resource ->
                        if (resource is Resource2.Success) {
                            routeDeepLink(resource.data)
                        } else if (resource is Resource2.Error) {
                            // Failed lookups are ignored
                        }
                    }
                }
                else -> {
                    // The fetch yields null when there is no session or notifications holder, and
                    // showNotificationDelayed then does nothing.
                    GlobalScope.launch(Dispatchers.Main) {
                        val notificationDeferred = async {
                            val session =
                                AppContextHolder.session ?: return@async null
                            val holder = NotificationsModule.getNotificationsHolder(session)
                                ?: return@async null
                            holder.notificationPresenter()?.fetchNotification(id)
                        }
                        showNotificationDelayed(notificationDeferred.await())
                    }
                }
            }
        }
    }

    /**
     * The observer is bound to this activity's lifecycle: true sets up badge and push, anything
     * else disables them.
     */
    private fun observeNotificationPermission() {
        AppContextHolder.session?.getGlobalMembershipService()
            ?.setSessionObserver(this, object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    if (ValueUtils.isTrue(t)) {
                        setupNotificationBadge()
                    } else {
                        disableNotifications()
                    }
                }
            })
    }

    /**
     * A null item or a null viewAction routes nothing; otherwise routing waits 100 ms, matching
     * the push-action path.
     */
    private fun showNotificationDelayed(item: NotificationItemSectionViewData?) {
        item?.also { notification ->
            Handler(Looper.getMainLooper()).postDelayed({

                notification.viewAction?.also {
                    routeDeepLink(it)
                }
            }, 100)
        }
    }

    /**
     * On login this reports the Crashlytics key, requests the FCM token and fetches the unread
     * count, then observes that count for the badge.
     */
    private fun setupNotificationBadge() {
        reportCrashlyticsKeys()
        requestFcmToken()
        val listViewModel =
            ServiceLocator.getNotificationService(this)?.listViewModel()
        listViewModel?.fetchUnreadCount()

        val unreadCount = ServiceLocator.getNotificationService(this)?.listViewModel()?.unreadCount
        // Tied to the activity lifecycle; each new count sets the tab-4 badge only while the
        // membership service still reports a login.
        unreadCount?.observe(this, object : Observer<Int> {
            override fun onChanged(count: Int) {
                AppContextHolder.session?.getGlobalMembershipService()?.apply {
                    if (this.isLoggedIn()) {
                        setBadge(4, count!!)
                    }
                }

            }
        })
    }

    /**
     * The observer removal, push reset and notification reset run only when the notification
     * service provides a list view model.
     */
    private fun disableNotifications() {
        val service = AppContextHolder.session?.let { ServiceLocator.getNotificationService(it) }
        val viewModel = service?.listViewModel()
        viewModel?.apply {
            notificationResource.removeObservers(this@MainActivity)
            resetPushRegistration()
            resetNotifications()
        }

        // Zeroed in every case, whether or not a view model existed.
        setBadge(4, 0)
    }
}
