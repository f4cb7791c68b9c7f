package au.com.sollatra.basemodule.navigation

/**
 * How a tabbed activity shows its tabs: with the bottom navigation bar, or without it (the tabs
 * are then switched from code only).
 */
enum class NavigationMode {
    NAVIGATION_PHONE_WITH_BOTTOM,
    NAVIGATION_PHONE_WITHOUT_BOTTOM
}
