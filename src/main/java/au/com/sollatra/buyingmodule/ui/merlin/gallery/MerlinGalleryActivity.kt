/*
 * Builds the screen in a fixed order: it inflates the layout, then sets the colour mode from
 * stored preferences and paints the window with it, then inflates the navigation graph and starts
 * it with three launch extras. A configuration change re-applies the window colours and re-reads
 * the system mode only when the app follows it. Closing plays the gallery exit animation.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.overrideCloseTransition
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.buyingmodule.databinding.ActivityMerlinGalleryBinding
import preferences.ColorModePreferences
import au.com.sollatra.R
import app.theme.ColorModeManager

/**
 * Hosts the Merlin gallery navigation graph and passes the stock identifiers
 * from the launching intent on as the graph's start arguments.
 */
@Instrumented
class MerlinGalleryActivity : MerlinGalleryBaseActivity() {
    @Instrumented
    companion object;

    private lateinit var binding: ActivityMerlinGalleryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerlinGalleryBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // Setup Navigation
        val navHostFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // If the container holds no NavHostFragment, this is null and the graph setup below is
        // skipped, so the screen shows no destination.
        val fragment = if (navHostFragment is NavHostFragment) navHostFragment else null

        // A missing or unrecognised stored value falls back to SYSTEM; this runs before
        // applyWindowColors so the window gets the chosen mode.
        ColorModeManager.setColorMode(
            ColorModeType.fromString(ColorModePreferences.getColorMode()) ?: ColorModeType.SYSTEM,
            GlobalHolder.requireInstance()
        )

        ColorModeManager.applyWindowColors(window, this)

        fragment?.navController?.let { navController ->
            val navGraph = navController.navInflater.inflate(R.xml.global_holder_navigation_graph)

            val param = Bundle()
            // Each key is always written, with a null value when the extra is absent, so the start
            // destination sees all three keys.
            putIntentExtra(param, "StockId")
            putIntentExtra(param, "itemId")
            putIntentExtra(param, "guid")

            navController.setGraph(navGraph, param)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Update configuration for color mode resolver
        ColorModeManager.setConfiguration(newConfig)
        // An explicitly chosen light or dark mode is kept as it is across configuration changes.
        if (ColorModeManager.getColorMode() == ColorModeType.SYSTEM) {
            ColorModeManager.refreshFromSystem(GlobalHolder.requireInstance())
        }
        ColorModeManager.applyWindowColors(window, this)
    }

    override fun finish() {
        super.finish()
        overrideCloseTransition(
            0,
            R.anim.gallery_exit
        )
    }

    // Copies a string extra of the launching intent into the given bundle under the same key.
    private fun putIntentExtra(param: Bundle, nameParam: String) {
        // If the intent carries no extras at all, null is stored under the key.
        param.putSerializable(nameParam, intent.extras?.getString(nameParam))
    }

}
