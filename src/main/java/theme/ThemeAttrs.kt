package theme

import au.com.sollatra.R

/**
 * The theme attributes the inbox and media screens colour their tabs, toolbars and containers
 * with (resolved through the theme with resolveThemeColor): the design system's colour tokens
 * that each theme sets (res/values/attrs_base.xml).
 */
object ThemeAttrs {
    @JvmField val brandColor: Int = R.attr.tqBrand

    @JvmField val backgroundColor: Int = R.attr.tqBackground

    @JvmField val tabTextColor: Int = R.attr.tqTextSecondary

    @JvmField val toolbarTitleColor: Int = R.attr.tqTextPrimary

    @JvmField val toolbarBackgroundColor: Int = R.attr.tqToolbar

    @JvmField val containerBackgroundColor: Int = R.attr.tqBackgroundDefault

    @JvmField val toolbarIconColor: Int = R.attr.tqTextPrimary
}
