/*
 * Hosts the buy-search refinement flow in a navigation graph and applies the saved color mode to
 * the window. onCreate inflates the layout, applies the color mode and window colors, then loads
 * the graph. onConfigurationChanged applies the mode and colors again, and finish plays a
 * slide-down exit. A static reference tracks the most recently created instance.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement

import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.overrideCloseTransition
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.R
import preferences.ColorModePreferences
import app.theme.ColorModeManager
import au.com.sollatra.buyingmodule.databinding.MerlinBuySearchBinding

@Instrumented
class MerlinBuySearchActivity : BaseMerlinRefinementSelectActivity() {
    private lateinit var binding: MerlinBuySearchBinding

    override fun finish() {
        super.finish()
        // Runs after super.finish so the close transition applies to this exit, using 0 for the
        // entering animation and a slide-down for this screen.
        overrideCloseTransition(0, R.anim.slide_out_down)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.setConfiguration(newConfig)
        // Only SYSTEM mode re-reads the system theme. Explicit light or dark choices stay as they
        // are when the configuration changes.
        if (ColorModeManager.getColorMode() == ColorModeType.SYSTEM) {
            ColorModeManager.refreshFromSystem(GlobalHolder.requireInstance())
        }
        ColorModeManager.applyWindowColors(
            window, this,
            statusBarColor = R.attr.tqBackground,
            navigationBarColor = R.attr.tqBackground,
        )
    }

    companion object {
        /**
         * Points at the most recently created activity. It is set in onCreate and cleared in
         * onDestroy.
         */
        private var instance: MerlinBuySearchActivity? = null
    }

    override fun onDestroy() {
        // Clears the reference only if it still points here, so an older instance being destroyed
        // cannot clear a newer one.
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        binding = MerlinBuySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as? NavHostFragment
        val colorModePref = ColorModePreferences.getColorMode()
        ColorModeManager.setColorMode(
            ColorModeType.fromValue(colorModePref) ?: ColorModeType.SYSTEM,
            GlobalHolder.requireInstance()
        )
        ColorModeManager.applyWindowColors(
            window, this,
            statusBarColor = R.attr.tqBackground,
            navigationBarColor = R.attr.tqBackground,
        )
        // If the container is missing or is not a NavHostFragment, no graph is set. Otherwise the
        // intent extras become the start destination's arguments.
        navHostFragment?.navController?.let { navController ->
            navController.setGraph(
                navController.navInflater.inflate(R.xml.merlin_buy_search), intent.extras
            )
        }
    }
}
