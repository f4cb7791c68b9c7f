/*
 * Runs the launch screen. The system splash stays up while the view model reports loading, then
 * the stored color mode is applied, the action bars are hidden, and the fragment from the inbox
 * data service's config goes into the container. Prompt throttling compares a stored timestamp and
 * prompt count from EnvironmentStore, and the required gap grows as the count rises.
 */
package au.com.sollatra.globalapp

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import au.com.sollatra.R
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.DateUtils
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.globalapp.ui.preferences.SplashViewModel
import app.theme.ColorModeManager
import colors.getThemeColor
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.ui.binding.ActivitySplashBinding
import au.com.sollatra.basemodule.helper.configureActivity
import app.inbox.di.InboxServiceLocator
import preferences.ColorModePreferences
import storage.EnvironmentStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SplashActivity : BaseSplashActivity() {

    /**
     * Created lazily on first access and kept across configuration changes; its loading value
     * gates the splash screen.
     */
    private val viewModel: SplashViewModel by viewModels()

    private lateinit var binding: ActivitySplashBinding

    companion object;

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash API requires; the condition is polled and
        // the system splash stays while loading is true.
        installSplashScreen().setKeepOnScreenCondition {
            viewModel.loading.value
        }
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Apply the App's selected appearance theme (LIGHT, DARK)
        val colorMode = ColorModeType.fromValue(ColorModePreferences.getColorMode())

        // When fromValue gives null, SYSTEM is used instead.
        ColorModeManager.setColorMode(
            colorTypeSelected = colorMode ?: ColorModeType.SYSTEM,
            context = GlobalHolder.requireInstance(),
        )

        configureActivity()
        supportActionBar?.hide()

        actionBar?.hide()

        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) showDeeplinkFragment()

        LogInstrumentation.e("StartActivity", "TRUE")
    }

    private fun storeCurrentTimestamp() {
        val dateFormatter =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        // Uses the device's default time zone and the same minute-precision pattern that
        // getDaysSince and getHoursSince parse.
        dateFormatter.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().toZoneId())
        val currentDate = dateFormatter.format(Date())
        EnvironmentStore.saveTimestamp(currentDate)
    }

    private fun configureStatusBar() {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getThemeColor(this, R.attr.tqToolbar)
    }

    private fun showDeeplinkFragment() {
        configureStatusBar()

        // Without an app instance or an inbox data service the method returns and no fragment is
        // added, though the status bar has already been colored.
        val appContext = GlobalHolder.getInstanceOrNull() ?: return
        val dataService =
            InboxServiceLocator.getInboxDataService(appContext) ?: return

        val splashFragment: Fragment? = dataService.config

        if (splashFragment != null) { // Check if the fragment is not null
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, splashFragment)
                .commit()
        }
    }

    private fun getDaysSince(): Long {
        // An absent or empty timestamp yields -1, so no day threshold is met.
        return if (EnvironmentStore.getStoredTimestamp().isNotNullOrEmpty()) {
            val dateFormat = DateUtils.createFormatter("yyyy-MM-dd HH:mm")
            val daysSince = DateUtils.daysBetween(
                EnvironmentStore.getStoredTimestamp() ?: "",
                dateFormat, "yyyy-MM-dd HH:mm",
            )

            // A negative gap resets the stored time to now and returns -1, so every day
            // threshold fails.
            if (daysSince >= 0) {
                daysSince
            } else {
                storeCurrentTimestamp()
                -1
            }
        } else {
            -1
        }
    }

    private fun getHoursSince(): Long {
        return if (EnvironmentStore.getStoredTimestamp().isNotNullOrEmpty()) {
            val dateFormat = DateUtils.createFormatter("yyyy-MM-dd HH:mm")
            val hoursSince = DateUtils.hoursBetween(
                EnvironmentStore.getStoredTimestamp() ?: "",
                dateFormat, "yyyy-MM-dd HH:mm",
            )

            // Same reset as for days: a negative gap stores now and returns -1, so the
            // two-hour check fails.
            if (hoursSince >= 0) {
                hoursSince
            } else {
                storeCurrentTimestamp()
                -1
            }
        } else {
            -1
        }
    }

    /**
     * A blank count always shows the prompt. A count of 1 needs 2 hours since the stored time, 2
     * needs 1 day, 3 needs 7 days, and 4 or more need 28 days. For example, count 3 with a time 5
     * days ago gives 5 >= 7, which is false. A count of zero or below returns false, and a
     * non-numeric count makes toInt throw. A call may overwrite a stored time that lies in the
     * future.
     */
    fun shouldShowPrompt(): Boolean {
        val promptCount = EnvironmentStore.getPromptFrequency()
        return when {
            promptCount.isNullOrBlank() -> true
            promptCount.toInt() == 1 -> getHoursSince() >= 2 // two hours
            promptCount.toInt() == 2 -> getDaysSince() >= 1 // one day
            promptCount.toInt() == 3 -> getDaysSince() >= 7 // one week
            promptCount.toInt() >= 4 -> getDaysSince() >= 28 // four weeks
            else -> false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 901 is handled; other results are ignored.
        when (requestCode) {
            901 -> {
                showDeeplinkFragment()
            }
        }
    }

    /**
     * Only delegates to super; the new intent is not processed here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

}
