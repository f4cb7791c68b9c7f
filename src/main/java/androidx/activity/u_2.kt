/*
 * Overrides b with the same edge-to-edge steps, but takes each bar's color from its style's d and
 * also sets the window's own bar contrast enforcement.
 */
package androidx.activity

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

internal open class u_2 : r_2() {

    override fun b(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.d(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.d(navigationBarIsDark)
        // Status-bar contrast enforcement is always turned off, while navigation-bar contrast is
        // enforced only when the navigation style's b() returns 0.
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = navigationBarStyle.b() == 0
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, view)
        windowInsetsControllerCompat.isAppearanceLightStatusBars = !statusBarIsDark
        windowInsetsControllerCompat.isAppearanceLightNavigationBars = !navigationBarIsDark
    }
}
