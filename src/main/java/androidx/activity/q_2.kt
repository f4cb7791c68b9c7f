/*
 * Overrides b to draw the system bars edge to edge: the window stops fitting system windows, each
 * bar's color comes from its style's c for the given darkness flag, and a bar's icons are set to
 * the light appearance only when that bar is not flagged dark.
 */
package androidx.activity

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

internal open class q_2 : w_2() {
    override fun b(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.c(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.c(navigationBarIsDark)
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, view)
        windowInsetsControllerCompat.isAppearanceLightStatusBars = !statusBarIsDark
        windowInsetsControllerCompat.isAppearanceLightNavigationBars = !navigationBarIsDark
    }
}
