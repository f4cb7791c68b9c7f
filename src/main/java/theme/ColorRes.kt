package theme

import au.com.sollatra.R

/**
 * The theme attributes that list rows colour their texts with (resolved through the theme with
 * resolveThemeColor): the valuation widget's reasons, the inbox's conversation rows.
 */
object ColorRes {
    @JvmField val reasonTextColor: Int = R.attr.tqTextPrimary

    @JvmField val primaryText: Int = R.attr.tqTextPrimary

    @JvmField val secondaryText: Int = R.attr.tqTextSecondary
}
