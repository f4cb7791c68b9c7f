package theme

import au.com.sollatra.R

/**
 * The theme attributes the sell form views colour their texts with (resolved through the theme
 * with getThemeColor): the primary text and the error text.
 */
object ThemeColor {
    @JvmField val textPrimary: Int = R.attr.tqTextPrimary

    @JvmField val errorText: Int = R.attr.tqStateError
}
