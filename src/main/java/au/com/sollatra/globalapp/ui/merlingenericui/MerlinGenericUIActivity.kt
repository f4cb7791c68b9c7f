/*
 * Hosts a navigation graph in an activity that slides in from and out to the bottom. onCreate
 * turns on edge-to-edge drawing before the base setup and clears any pending pop target unless
 * launched with from_merlin_activity set. It then inflates the layout, applies the saved colour
 * mode and window colours, and passes the intent extras to the graph's start destination. The
 * colour mode is reapplied on configuration changes. popToScreenStore must already be assigned
 * when onCreate runs without that extra, or reading it throws
 * UninitializedPropertyAccessException.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment

import app.databinding.ActivityMerlinGenericBinding
import app.extensions.enableEdgeToEdgeCompat
import preferences.ColorModePreferences
import app.theme.ColorModeManager

import au.com.sollatra.R
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.overrideCloseTransition
import au.com.sollatra.basemodule.util.overrideOpenTransition
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.globalapp.ui.merlingenericui.handler.PendingNavigation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MerlinGenericUIActivity : BaseActivity() {

    /**
     * DISPATCH_MODE_STOP keeps inset animation events from reaching child views, and onProgress
     * returns the insets as given, so no view is shifted per frame.
     */
    @Instrumented
    class InsetsCallback() : WindowInsetsAnimationCompat.Callback(
        DISPATCH_MODE_STOP,
    ) {
        override fun onProgress(
            insets: WindowInsetsCompat,
            runningAnimations: MutableList<WindowInsetsAnimationCompat>,
        ): WindowInsetsCompat {
            return insets
        }
    }

    private lateinit var binding: ActivityMerlinGenericBinding

    lateinit var popToScreenStore: PendingNavigation

    /**
     * The close transition is set after super.finish(), sliding this screen out to the bottom with
     * no enter animation for the screen beneath.
     */
    override fun finish() {
        super.finish()
        overrideCloseTransition(
            enterAnim = 0,
            exitAnim = R.anim.slide_out_bottom,
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Any configuration change reapplies the stored colour mode, falling back to SYSTEM.
        ColorModeManager.setColorMode(
            ColorModeType.fromString(ColorModePreferences.getColorMode()) ?: ColorModeType.SYSTEM,
            GlobalHolder.requireInstance(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate, so edge-to-edge is in place before the base class sets
        // up.
        enableEdgeToEdgeCompat()

        super.onCreate(savedInstanceState)

        // A missing extra counts as false, so only an explicit true skips clearing the pending
        // target.
        if (!intent.getBooleanExtra("from_merlin_activity", false)) {
            popToScreenStore.consumePendingTarget()
        }

        // The layout must be inflated and set before the view and fragment lookups below.
        binding = ActivityMerlinGenericBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The insets callback is attached only on API 31 (S) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Leave the window insets unchanged while they animate
            ViewCompat.setWindowInsetsAnimationCallback(
                binding.root.findViewById(R.id.nav_host_fragment),
                InsetsCallback(),
            )
        }
        // The as? cast gives null when the container holds no NavHostFragment, and then no graph
        // is set.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as? NavHostFragment

        // fromString yields null for a missing or unknown saved value, which falls back to SYSTEM
        // below.
        val mode =
            ColorModeType.fromString(
                ColorModePreferences.getColorMode(),
            )
        ColorModeManager.setColorMode(
            mode ?: ColorModeType.SYSTEM,
            GlobalHolder.requireInstance(),
        )

        ColorModeManager.applyWindowColors(
            window,
            this,
        )

        if (fragment != null) {
            // set the nav graph, passing the intent extras to its start destination
            val navController = fragment.navController
            navController.setGraph(
                navController.navInflater.inflate(R.xml.nav_graph_merlin_generic),
                intent.extras,
            )
        }

        // Open animation is registered at creation: slide in from the bottom, no exit animation.
        overrideOpenTransition(
            enterAnim = R.anim.slide_in_bottom,
            exitAnim = 0,
        )
    }

    companion object
}
