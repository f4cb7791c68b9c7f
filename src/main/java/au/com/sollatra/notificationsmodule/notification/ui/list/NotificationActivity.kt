/*
 * Hosts the notification list inside a navigation host and passes an action carried by the
 * launching intent, or by a later one, to the list fragment. onCreate inflates the layout, applies
 * the colour mode and calls initView, which waits for a fragment to be added before reading the
 * intent; onNewIntent skips that wait. sendPushNotificationWithAction takes an ActionViewData out
 * of the extras and posts it, 300 ms later, to the fragment that findListFragment finds.
 * Status-bar notifications are cleared on both entry paths.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.logMessage
import au.com.sollatra.basemodule.util.runDelayed
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.ActivityNotificationBinding
import app.extensions.enableEdgeToEdgeCompat
import preferences.ColorModePreferences
import au.com.sollatra.basemodule.AnimResources as AnimRes
import app.theme.ColorModeManager

@Instrumented
class NotificationActivity : BaseNotificationActivity() {

    companion object Helpers {
        private var initialized: Boolean = false
    }

    private lateinit var binding: ActivityNotificationBinding

    /**
     * Asks the nav host container's child manager for its primary fragment. Returns null when the
     * container holds no NavHostFragment or the primary fragment is another type, and callers then
     * do nothing.
     */
    private fun findListFragment(): NotificationListComposeFragment? {
        val navHostFragment = supportFragmentManager.findFragmentById(binding.navHostContainer.id)
        return (navHostFragment as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment as? NotificationListComposeFragment
    }

    private fun initView() {
        initialized = true
        // Only the first fragment in the manager is checked. When it is not yet added, the retry
        // fires 200 ms later without checking again.
        runDelayed(100) {
            if (supportFragmentManager.fragments.firstOrNull()?.isAdded == true) {
                sendPushNotificationWithAction(intent)
            } else {
                // The fragment is not attached yet, so try again a little later
                Handler(Looper.getMainLooper()).postDelayed({
                    sendPushNotificationWithAction(intent)
                }, 200L)
            }
        }
        // Runs at once, before the delayed dispatch above.
        cancelNotifications()
    }

    private fun cancelNotifications() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancelAll()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.applyWindowColors(window, this)
        // Falls back to SYSTEM when the stored preference matches no ColorModeType, the same rule
        // onCreate uses.
        val colorModeType = ColorModeType.fromValue(ColorModePreferences.colorMode)
        ColorModeManager.setColorMode(colorModeType ?: ColorModeType.SYSTEM, GlobalHolder.requireInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Emptied before super.onCreate, so the base class finds no saved entries and the activity
        // starts from a fresh layout instead of restored state.
        savedInstanceState?.clear()
        enableEdgeToEdgeCompat()
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        ColorModeManager.applyWindowColors(window, this)
        val colorModeType = ColorModeType.fromValue(ColorModePreferences.colorMode)
        ColorModeManager.setColorMode(colorModeType ?: ColorModeType.SYSTEM, GlobalHolder.requireInstance())

        overridePendingTransition(AnimRes.openEnter, AnimRes.openExit)
        // Re-enabling at the end keeps the callback active for the next back press, so each press
        // takes this path and gets the close animation.
        onBackPressedDispatcher.addCallback(this) {
            // Disable this callback so the dispatcher falls through to the default back handling
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            overridePendingTransition(AnimRes.closeEnter, AnimRes.closeExit)
            isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        initialized = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Uses the intent passed in and dispatches straight away, without initView's check that a
        // fragment is added.
        cancelNotifications()
        sendPushNotificationWithAction(intent)
    }

    private fun sendPushNotificationWithAction(intent: Intent?) {
        // The push_notification_action_data key wins when both keys are present. If it holds
        // something other than an ActionViewData, the result is null and open_notification is
        // never consulted. Missing extras, or neither key, also gives null.
        val actionViewData: ActionViewData? = when {
            intent != null && intent.extras != null && intent.extras!!.containsKey(
                "push_notification_action_data"
            ) -> {
                val data = intent.extras?.getSerializable("push_notification_action_data")
                when (data) {
                    is ActionViewData -> data
                    else -> {
                        logMessage("NotificationActivity", "Invalid type for push_notification_action_data")
                        null
                    }
                }
            }
            intent != null && intent.extras?.containsKey("open_notification") == true -> {
                // Here the action sits one level down, under actionViewData inside the nested
                // open_notification bundle.
                val notificationData = intent.extras?.getBundle("open_notification")
                if (notificationData?.containsKey("actionViewData") == true) {
                    val data = notificationData.getSerializable("actionViewData")
                    when (data) {
                        is ActionViewData -> data
                        else -> {
                            logMessage("NotificationActivity", "Invalid type for actionViewData in bundle")
                            null
                        }
                    }
                } else {
                    logMessage("NotificationActivity", "No actionViewData in open_notification bundle")
                    null
                }
            }
            else -> {
                logMessage("NotificationActivity", "No valid data found in intent")
                null
            }
        }

        if (actionViewData != null) {
            logMessage("NotificationActivity", actionViewData.toString())
            try {
                // Delivery is posted 300 ms later on the main thread. findListFragment is called
                // only then, so if the fragment is missing at that moment the action is dropped
                // without a log.
                Handler(Looper.getMainLooper()).postDelayed({
                    findListFragment()?.handlePushNotificationAction(actionViewData)
                }, 300L)
            } catch (e: Exception) {
                onBackPressed()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            logMessage("NotificationActivity", "pushNotificationActionViewData is null")
        }
    }

    override fun onStart() {
        super.onStart()
        ColorModeManager.applyWindowColors(window, this)
    }
}
