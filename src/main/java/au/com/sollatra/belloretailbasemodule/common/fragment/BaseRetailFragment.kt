/*
 * Base fragment for retail screens that connects navigation on attach, keeps the dark-theme flag
 * and the applied theme in step on configuration changes, and saves navigation state.
 * darkThemeEnabledFlow gives subclasses a read-only view of the flag, and only
 * onConfigurationChanged writes to it.
 */
package au.com.sollatra.belloretailbasemodule.common.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import au.com.sollatra.bellobasemodule.BaseModuleFragment
import au.com.sollatra.bellobasemodule.ThemeHelper
import au.com.sollatra.bellobasemodule.baseBottomNavigation.BaseNavigationHelperListener
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.darkThemeEnabled
import au.com.sollatra.bellobasemodule.systemModeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.theme3.ThemeState

@Instrumented
abstract class BaseRetailFragment :
    BaseModuleFragment(),
    ActionNotificationPushListener {

    /**
     * Seeded with darkThemeEnabled when the fragment is constructed.
     */
    private val _darkThemeEnabledFlow = MutableStateFlow(darkThemeEnabled)
    protected val darkThemeEnabledFlow = _darkThemeEnabledFlow.asStateFlow()

    /**
     * continue notification push action
     * @param [data] the action to continue
     */
    override fun continueNotificationPush(data: ActionViewData?) {
        super.continueNotificationPush(data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Navigation is connected only when the host Context implements
        // BaseNavigationHelperListener.
        if (context is BaseNavigationHelperListener) {
            setBaseNavigation(context)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
            // With systemModeColor set, the flag is refreshed from the system before the theme is
            // applied; otherwise the stored choice is reapplied.
            if (systemModeColor) darkThemeEnabled = ThemeHelper.isDarkModeOnSystem()
            ThemeState.applyTheme(darkThemeEnabled)
            if (darkThemeEnabledFlow.value != darkThemeEnabled) {
                _darkThemeEnabledFlow.value = darkThemeEnabled
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current navigation id and tab position under fixed keys.
        outState.putString("idNavigation", idNavigation)
        outState.putInt("idPositionTab", idPositionTab)
    }
}
