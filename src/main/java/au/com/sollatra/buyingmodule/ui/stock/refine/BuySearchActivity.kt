/*
 * Hosts a single BuySearchFragment, built from the silo, predicate and save flag in the launching
 * intent. The activity adds slide transitions on open and back, re-applies window colours when the
 * configuration changes, and forwards results for request code 123 to the fragment's parent
 * callback as a location retry or a location error.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.enableEdgeToEdgeCompat
import resources.ActivityTransitions
import resources.IdRes
import resources.LayoutIds
import app.theme.ColorModeManager

@AndroidEntryPoint
@Instrumented
class BuySearchActivity : Hilt_BuySearchActivity() {

    companion object {
        private fun handleBackPressed(activity: BuySearchActivity, callback: OnBackPressedCallback) {
            // The callback is turned off so the dispatcher falls through to the default back
            // handling instead of calling this callback again. It is turned back on afterwards so
            // the next back press is caught again.
            callback.isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            activity.overridePendingTransition(ActivityTransitions.backEnter, ActivityTransitions.backExit)
            callback.isEnabled = true
        }
    }

    override val layoutId: Int
        get() = LayoutIds.activityBuySearch

    override val fragmentContainer: FrameLayout
        get() = findViewById(IdRes.fragmentContainer)

    private var refinementFragment: BuySearchFragment? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 123 is handled. Nothing happens if the fragment has not been created
        // yet or has no parent callback.
        when (requestCode) {
            123 -> {
                if (resultCode == RESULT_OK) {
                    refinementFragment?.parentCallback?.onLocationRetry()
                } else {
                    refinementFragment?.parentCallback?.onLocationError()
                }
            }
        }
    }

    override fun saveState(outState: Bundle) {
        // Nothing is saved for this screen.
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        val silo = intent.extras?.getString("key_silo").orEmpty()
        val predicate = intent.extras?.getString("key_predicate").orEmpty()
        // This is null when the intent has no extras, and true when extras exist but lack the key.
        val shouldSave = intent.extras?.getBoolean("key_should_save_predicate", true)
        enableEdgeToEdgeCompat()
        ColorModeManager.applyWindowColors(window, this)
        val fragment = BuySearchFragment.newInstance(navigationType = silo, predicate = predicate, shouldSavePredicate = shouldSave)
        // This reference is kept so that onActivityResult can reach the fragment's parent
        // callback.
        refinementFragment = fragment
        openTabFragment(fragment)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the window colours that setupContent set, for each configuration change
        // delivered here.
        ColorModeManager.applyWindowColors(window, this)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The opening transition is set right after super.onCreate, for entry into this screen.
        overridePendingTransition(ActivityTransitions.openEnter, ActivityTransitions.openExit)

        onBackPressedDispatcher.addCallback(this, onBackPressed = {
            handleBackPressed(this@BuySearchActivity, this)
        })
    }
}
