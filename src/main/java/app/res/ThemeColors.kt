package app.res

import au.com.sollatra.R

/**
 * The theme colour attributes the system bars take by default (resolved with getThemeColor): the
 * status bar continues the toolbar's surface and the navigation bar the screen's background, so
 * both follow the light or dark theme.
 */
object ThemeColors {
    val statusBar: Int = R.attr.tqToolbarSurface
    val navigationBar: Int = R.attr.tqBackground
}
