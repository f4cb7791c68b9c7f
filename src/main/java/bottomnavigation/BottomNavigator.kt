package bottomnavigation

import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum

/** The host of the bottom tabs, as the screens reach it: switches to a tab and hides or shows the bar. */
interface BottomNavigator {
    fun navigateTo(destination: NavigateToEnum)

    fun hideOrShowBottomNavigation(isHidden: Boolean)
}
