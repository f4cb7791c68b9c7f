package au.com.sollatra.buyingmodule.ui.merlin.refinement

import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.ActivityTransitions
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.newrelic.agent.android.instrumentation.Instrumented
import resources.AnimRes
import resources.ColorRes
import resources.IdRes
import resources.NavGraphIds
import preferences.ColorModePreferences
import app.theme.ColorModeManager
import viewbinding.MerlinBuySearchBinding

@Instrumented
class MerlinBuySearchActivity : BaseMerlinRefinementSelectActivity() {
    private lateinit var binding: MerlinBuySearchBinding

    /**
     * The exit animation is set after super.finish() so it replaces the default close transition;
     * 0 means no enter animation for the activity underneath.
     */
    override fun finish() {
        super.finish()
        ActivityTransitions.overrideOpenTransition(this, 0, AnimRes.exitTransition)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The new configuration is stored first so that refreshFromSystem reads the current
        // night-mode setting rather than the old one.
        ColorModeManager.setConfiguration(newConfig)
        // Only SYSTEM mode follows the device theme; an explicit light or dark choice is kept
        // across configuration changes.
        if (ColorModeManager.getColorMode() == ColorModeType.SYSTEM) {
            ColorModeManager.refreshFromSystem(GlobalHolder.requireInstance())
        }
        // Bar colours are reapplied because the resolved systemBars colour can change with the
        // theme.
        ColorModeManager.applyWindowColors(
            window, this,
            colorStatus = ColorRes.systemBars,
            colorNav = ColorRes.systemBars,
        )
    }

    companion object {
        private var instance: MerlinBuySearchActivity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        binding = MerlinBuySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(IdRes.navHostFragment) as? NavHostFragment
        val colorModePref = ColorModePreferences.getColorMode()
        // A missing or unrecognised stored preference falls back to SYSTEM.
        ColorModeManager.setColorMode(
            ColorModeType.fromValue(colorModePref) ?: ColorModeType.SYSTEM,
            GlobalHolder.requireInstance()
        )
        ColorModeManager.applyWindowColors(
            window, this,
            colorStatus = ColorRes.systemBars,
            colorNav = ColorRes.systemBars,
        )
        // The activity's extras become the start destination's arguments. If the nav host is not
        // found, no graph is set.
        navHostFragment?.navController?.let { navController ->
            navController.setGraph(
                navController.navInflater.inflate(NavGraphIds.merlinBuySearch), intent.extras
            )
        }
    }
}
