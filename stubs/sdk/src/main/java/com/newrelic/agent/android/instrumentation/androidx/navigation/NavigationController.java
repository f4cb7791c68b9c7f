// Stand-in for the New Relic Android agent's
// com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
// (android-agent, not served). Passes on to androidx.navigation.NavController.
package com.newrelic.agent.android.instrumentation.androidx.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

public final class NavigationController {
    private NavigationController() {
    }

    public static void navigate(NavController controller, String route, NavOptions navOptions,
            Navigator.Extras navigatorExtras) {
        controller.navigate(route, navOptions, navigatorExtras);
    }

    public static boolean popBackStack(NavController controller) {
        return controller.popBackStack();
    }

    public static boolean navigateUp(NavController controller) {
        return controller.navigateUp();
    }
}
