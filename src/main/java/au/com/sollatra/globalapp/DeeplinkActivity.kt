/*
 * Turns deep links from web or app URLs and push notifications into an ActionViewData and hands it
 * to the main screen as a target tab plus extras. onCreate picks the entry path. A ready push
 * action waits for app config. A notification id or URL goes to the inbox deeplink service. A
 * task-root launch first shows a splash fragment whose result listener then handles the intent.
 * Service results come back through a callback into handleState and then routeAction, which reads
 * feature flags, builds the bundle for the action type and finishes the activity unless the link
 * came from a push.
 */
package au.com.sollatra.globalapp

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.R
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.util.containsAnyIgnoreCase
import au.com.sollatra.basemodule.util.getSerializableExtraCompat
import au.com.sollatra.basemodule.util.getTenantAppScheme
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.showlisting.ShowListingActionVD
import au.com.sollatra.buyingmodule.ui.splash.SplashFragment
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures
import au.com.sollatra.retailbasemodule.config.AppConfigManager
import au.com.sollatra.retailbasemodule.config.AppConfigState
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import app.ui.binding.ActivityDeeplinkBinding
import extensions.hide
import extensions.show
import app.inbox.di.InboxServiceLocator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import preferences.ColorModePreferences
import resource.Resource as Resource3
import deeplink.DeepLinkRouter
import app.theme.ColorModeManager
import java.util.UUID

class DeeplinkActivity : Hilt_DeeplinkActivity() {

    /**
     * Instance tracker, used in trackAction next to the static Tracker.track call.
     */
    private val tracker = Tracker()
    private lateinit var binding: ActivityDeeplinkBinding
    /**
     * routeAction and handleWhenConfigReady both read its state flow, so it must be set before
     * onCreate reaches either of them.
     */
    lateinit var appConfigManager: AppConfigManager

    // True when the deeplink came from a push notification
    private var isPushDeeplink: Boolean = false

    companion object {
        /**
         * Shared by every instance of this activity. It stays null until the first
         * openMainActivity call, and each later call overwrites it, so getDeeplinkId returns only
         * the most recent link's id.
         */
        private var deeplinkId: String? = null

        fun getDeeplinkId() = deeplinkId
    }

    /**
     * Passes the notification id with the source "pushnotification" and no URI, so routeAction
     * later gets a null uri and leaves baseDeeplinkUrl untouched. If there is no application
     * instance or no service, nothing happens and the loader stays on screen.
     */
    private fun handlePushNotification(notificationId: String) {
        GlobalHolder.instanceOrNull?.let { application ->
            InboxServiceLocator.getDeeplinkService(application)?.translateNotification(
                notificationId,
                "pushnotification",
                createStateCallback(uri = null)
            )
        }
    }

    /**
     * The URI is given both as a string to the service and to the callback, so a successful result
     * can record it as the action's base deeplink URL.
     */
    private fun handleUri(uri: Uri) {
        GlobalHolder.instanceOrNull?.let {
            InboxServiceLocator.getDeeplinkService(it)?.translateUrl(
                uri.toString(),
                createStateCallback(uri)
            )
        }
    }

    /**
     * The event id reflects isPushDeeplink at the moment of the call, giving "deep_link_push" or
     * "deep_link_url".
     */
    private fun createDeeplinkEvent(actionViewData: ActionViewData): DeepLinkEvent = DeepLinkEvent(
        action = actionViewData,
        id = if (isPushDeeplink) "deep_link_push" else "deep_link_url"
    )

    /**
     * Tracks the action, then maps it to a tab index and bundle for openMainActivity. Account-type
     * actions use tab 4, home and stock use 0, sell uses 1, saved uses 2 and editorial uses 3.
     */
    private fun routeAction(actionViewData: ActionViewData, uri: String?) {
        trackAction(actionViewData)
        // Any config state other than success gives a null config, so both feature flags below
        // read as false.
        val appConfigState = appConfigManager.state.value as? AppConfigState.SuccessState
        val appConfig = appConfigState?.config

        val isMyInboxEnabled = appConfig?.isFeatureEnabled(ConfigFeatures.UNIFIED_INBOX.id) == true
        val isMerlinSaveCarsEnabled = appConfig?.isFeatureEnabled(ConfigFeatures.MERLIN_SAVE_CARS.id) == true

        // Only a URL-originated result carries a uri. For push results the existing
        // baseDeeplinkUrl is kept.
        uri?.let { actionViewData.baseDeeplinkUrl = it }
        // Push links pass no tab argument. goToTab 4 travels in the bundle instead, and because
        // openMainActivity merges the bundle last, the extras still end up with goToTab = 4. The
        // unified-inbox flag decides whether the raw action or a wrapped DeepLinkEvent is sent.
        if (isPushDeeplink) {
            if (isMyInboxEnabled) {
                openMainActivity(
                    null,
                    bundleOf("goToTab" to 4,
                        "MyInboxTab" to 0,
                        "actionViewData" to actionViewData)
                )
            } else {
                openMainActivity(
                    null,
                    bundleOf("goToTab" to 4,
                        "MyInboxTab" to 0,
                        "AccountDeeplinkAction" to createDeeplinkEvent(actionViewData)
                    )
                )
            }
            // Push deeplinks leave this activity open
            return
        } else {
            // The action type string picks the destination. Types not listed fall to the last
            // branch, which opens the main screen only when this activity is the task root.
            when (actionViewData.actionType) {
                // Account
                "showMyCar",
                "addCar",
                "showMemberBenefits",
                "showGarage",
                "showVehicles" -> {
                    if (isMyInboxEnabled) {
                        openMainActivity(
                            4,
                            bundleOf("GoToMyAccount" to true,
                                "DeeplinkActionVD" to createDeeplinkEvent(actionViewData)
                            )
                        )
                    } else {
                        openMainActivity(
                            4,
                            bundleOf("DeeplinkActionVD" to createDeeplinkEvent(actionViewData))
                        )
                    }
                }
                // Home
                "showHomePage", "webLink", "weblink" -> openMainActivity(
                    0,
                    bundleOf("DeeplinkActionVD" to actionViewData)
                )

                // Saved
                "showSavedItems",
                "showSavedSearches" ->
                    openMainActivity(
                        2,
                        when (actionViewData.actionType) {
                            "showSavedSearches" -> bundleOf(
                                "currentTabItem" to 1,
                                "DeeplinkActionVD" to createDeeplinkEvent(actionViewData),
                                "isMerlinSaveCarsEnabled" to isMerlinSaveCarsEnabled
                            )
                            "showSavedItems" -> bundleOf(
                                "currentTabItem" to 0,
                                "DeeplinkActionVD" to createDeeplinkEvent(actionViewData),
                                "isMerlinSaveCarsEnabled" to isMerlinSaveCarsEnabled

                            )
                            else -> null
                        }
                    )

                // Vehicle / Stock Details
                "showItemDetails" -> {
                    // Only a ShowItemDetailsActionVD whose silo is "Editorial" or "Stock" opens
                    // anything. Any other silo or type opens nothing, but the finish below still
                    // runs.
                    if (actionViewData is ShowItemDetailsActionVD) {
                        if (actionViewData.silo == "Editorial") {
                            openMainActivity(
                                3,
                                bundleOf("DeeplinkActionVD" to actionViewData)
                            )
                        } else if (actionViewData.silo == "Stock") {
                            openMainActivity(
                                0,
                                bundleOf("DeeplinkActionVD" to actionViewData)
                            )
                        }
                    }
                }

                // Listing
                "showListing" -> {
                    if (actionViewData is ShowListingActionVD) {
                        if (actionViewData.silo == "Editorial") {
                            val predicate = actionViewData.predicate
                            // A predicate starting with "Type." gets the prefix, so "Type.News"
                            // becomes "PrimaryArticleType.News". Other and null predicates pass
                            // through unchanged.
                            val newPredicate = when {
                                predicate?.startsWith("Type.") == true -> {
                                    "PrimaryArticle$predicate"
                                }
                                else -> predicate
                            }
                            openMainActivity(
                                3,
                                bundleOf(
                                    "silo" to actionViewData.silo,
                                    "predicate" to newPredicate,
                                    "DeeplinkActionVD" to actionViewData
                                )
                            )
                        } else if (actionViewData.silo == "Stock") {
                            openMainActivity(
                                0,
                                bundleOf("DeeplinkActionVD" to actionViewData)
                            )
                        }
                    }
                }

                "showMyAccount" -> {
                    if (isMyInboxEnabled) {
                        openMainActivity(
                            4,
                            bundleOf("GoToMyAccount" to true)
                        )
                    } else {
                        openMainActivity(4, null)
                    }
                }
                "showNotifications" -> {
                    if (isMyInboxEnabled) {
                        openMainActivity(
                            null,
                            bundleOf("goToTab" to 4, "MyInboxTab" to 0)
                        )
                    } else {
                        openMainActivity(
                            null,
                            bundleOf("goToTab" to 4,
                                "AccountDeeplinkAction" to createDeeplinkEvent(actionViewData))
                        )
                    }
                }

                "openInbox" -> {
                    if (isMyInboxEnabled) {
                        openMainActivity(
                            4,
                            bundleOf(
                                "MyInboxTab" to 1,
                                "MyInboxAction" to actionViewData
                            )
                        )
                    } else {
                        openMainActivity(
                            4,
                            bundleOf("DeeplinkActionVD" to createDeeplinkEvent(actionViewData)))
                    }
                }
                "sellMyStock" -> {
                    openMainActivity(
                        1,
                        bundleOf("DeeplinkActionVD" to createDeeplinkEvent(actionViewData)))
                }

                else -> if (isTaskRoot) openMainActivity(null, null)
            }
        }
        // Reached by every non-push branch, including those that opened nothing, so such links
        // simply close this activity.
        finish()
    }

    /**
     * Switches from the splash container back to the loader. Only a URI whose scheme passes the
     * check against http, https and the tenant scheme is translated. A URI that fails the check
     * causes no navigation and no finish.
     */
    private fun handleIntent(intent: Intent) {
        binding.composeView.show()
        binding.fragmentContainer.hide()
        intent.data?.let {
            if (it.scheme.containsAnyIgnoreCase(
                    "https",
                    "http",
                    getTenantAppScheme(AppContext.sessionAuth.tenant().tenant)
                )) {
                // https, http or the tenant's own scheme
                handleUri(it)
            }
        } ?: run {
            // An intent with no data opens the main screen without a tab. This activity is not
            // finished here.
            openMainActivity(null, null)
        }
    }

    /**
     * Captures the URI so the asynchronous result can be routed with it later.
     */
    private fun createStateCallback(uri: Uri?): (Resource3<ActionViewData>) -> Unit =
        { result ->
            handleState(uri, result)
        }

    /**
     * An error result opens the main screen only when this activity is the task root, then
     * finishes. Any other result type is ignored, and the activity keeps waiting.
     */
    private fun handleState(uri: Uri?, result: Resource3<ActionViewData>) {
        if (result is Resource3.Success) {
            routeAction(result.data, uri?.toString())
        } else if (result is Resource3.Error) {
            if (isTaskRoot) openMainActivity(null, null)
            finish()
        }
    }

    /**
     * Shows the splash fragment instead of the loader and registers for its "key_splash_finish"
     * result, which triggers intent handling once the splash is done.
     */
    private fun showSplash() {
        binding.composeView.hide()
        binding.fragmentContainer.show()
        supportFragmentManager.setFragmentResultListener(
            "key_splash_finish",
            this
        ) { requestKey, bundle -> onSplashFinished(requestKey, bundle) }

        // True only when the intent's URI host equals the adjust_host string resource, ignoring
        // case. A missing URI or host gives false.
        val isAdjustDeeplink = intent?.data?.let { uri ->
            uri.host?.equals(getString(R.string.adjust_host), ignoreCase = true) == true
        } ?: false

        // The fragment is added to the back stack, so a back press pops the splash before leaving
        // the activity.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                SplashFragment().apply {
                    arguments = bundleOf(
                        "is_from_deeplink" to true,
                        "is_adjust_deeplink" to isAdjustDeeplink,
                    )
                }
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * The result's key and bundle are not used. The activity's current intent is handled instead.
     */
    private fun onSplashFinished(key: String, bundle: Bundle) {
        handleIntent(intent)
    }

    /**
     * Builds the extras in a fixed order: id, the V2 flag, the optional tab, restartMenu, then the
     * caller's bundle. Because putAll comes last, a bundle key such as goToTab overrides the same
     * key set from the tab argument.
     */
    private fun openMainActivity(tab: Int?, bundle: Bundle?) {
        // Generate a unique id for this deeplink
        deeplinkId = UUID.randomUUID().toString()

        val extras = Bundle().apply {
            putString("deeplinkV2Id", deeplinkId)
            putBoolean("deeplinkV2", true)
            tab?.let { putInt("goToTab", it) }
            putBoolean("restartMenu", true)
            bundle?.let { putAll(it) }

        }
        // Navigation goes through DeepLinkRouter using the route string, not an explicit Intent.
        DeepLinkRouter.navigate(this, "app://globalapp/MainActivity", extras)
    }

    /**
     * The tracking data is sent by both trackers and then cleared on the action object, so the
     * action passed on to the main screen carries no trackingViewData.
     */
    private fun trackAction(actionViewData: ActionViewData) {
        Tracker.track(actionViewData)
        tracker.track(actionViewData.trackingViewData)
        actionViewData.trackingViewData = null
    }

    /**
     * Routes at once if config has already loaded. Otherwise it waits for the first state that is
     * not loading, and routes only if that state is a success.
     */
    private fun handleWhenConfigReady(actionViewData: ActionViewData) {
        if (appConfigManager.state.value is AppConfigState.SuccessState) {
            routeAction(actionViewData, null)
            return
        }
        lifecycleScope.launch {
            val nextState =
                appConfigManager.state.first { it !is AppConfigState.LoadingState }
            // If the activity has dropped below STARTED, the result is discarded. Nothing is
            // routed and nothing is finished.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@launch
            if (nextState is AppConfigState.SuccessState) routeAction(actionViewData, null)
            else {
                // A config failure opens the main screen without a tab and closes this activity,
                // so the push action is dropped.
                openMainActivity(null, null)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Only a task-root launch applies the saved color mode. A stored value that fromValue
        // cannot map falls back to SYSTEM.
        if (isTaskRoot) {
            ColorModeType.fromValue(value = ColorModePreferences.getColorMode()).also { colorModeType ->
                ColorModeManager.setColorMode(
                    colorTypeSelected = colorModeType ?: ColorModeType.SYSTEM,
                    context = this
                )
            }
        }

        binding = ActivityDeeplinkBinding.inflate(layoutInflater)
        binding.composeBackground.setContent {
            // The background is transparent when another activity sits underneath, and the canvas
            // color when this activity starts the task.
            val backgroundColor = (
                if (isTaskRoot) {
                    ColorDictionary.BACKGROUND_CANVAS
                } else ColorDictionary.TRANSPARENT
            ).getColor()

            Spacer(modifier = Modifier.background(color = backgroundColor))
        }
        binding.composeView.setContent {
            ComposableSingletons.loaderComposable()
        }

        val notificationId = intent.getStringExtra("notificationId")
        val pushNotificationAction =
            intent.getSerializableExtraCompat("push_notification_action_data", ActionViewData::class.java)
        // Precedence: a ready push action, then a non-empty notification id, then a task-root
        // launch that shows the splash, then direct intent handling.
        when {
            pushNotificationAction != null -> {
                // An OpenInboxActionViewData is marked as not a push, so it goes through the
                // "openInbox" case and the activity finishes, rather than taking the push path
                // that stays open.
                isPushDeeplink = pushNotificationAction !is OpenInboxActionViewData
                handleWhenConfigReady(pushNotificationAction)
            }
            // Direct notification id link
            notificationId.isNullOrEmpty().not() -> {
                isPushDeeplink = true
                handlePushNotification(notificationId = notificationId!!)
            }
            isTaskRoot -> {
                // On recreation savedInstanceState is non-null, so showSplash is skipped and a
                // second splash transaction is not added.
                if (savedInstanceState == null) {
                    showSplash()
                }
            }
            else -> {
                handleIntent(intent)
            }
        }
        setContentView(binding.root)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Clears the push flag left by an earlier launch, so the new intent is routed as a URL
        // link.
        isPushDeeplink = false
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // Uses the whole system display size, so the window fills the screen whatever layout size
        // the theme gives it.
        val windowMetrics = Resources.getSystem().displayMetrics
        val screenWidth = windowMetrics.widthPixels
        val screenHeight = windowMetrics.heightPixels

        window.setLayout(screenWidth, screenHeight)
    }

}
