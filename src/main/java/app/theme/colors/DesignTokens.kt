package app.theme.colors

/**
 * Each token resolves to a ColorSet. findDesignColor maps a lowercased, concatenated form of each
 * property name to that property. A new token needs a matching branch there, or lookup by name
 * returns null for it.
 *
 * Every member is a non-null ColorSet with no default. Adding one here fails to compile until
 * ThemeColors, and any other implementer, overrides it.
 *
 * The member order carries no meaning; lookup is by name only.
 */
interface DesignTokens {
	val backgroundCanvas: ColorSet
	val foregroundSuccessStrong: ColorSet
	val accentSecondaryMuted: ColorSet
	val foregroundOnDarkSubtle: ColorSet
	val warningMuted: ColorSet
	val borderStrong: ColorSet
	val borderSubtle: ColorSet
	val foregroundWarningReversed: ColorSet
	val warningStrong: ColorSet
	val warningSubtle: ColorSet
	val accentVeryStrong: ColorSet
	val accentVerySubtle: ColorSet
	/**
	 * Kept as a token like any other, so "transparent" can be looked up by name.
	 */
	val transparent: ColorSet
	val backgroundWarningDefault: ColorSet
	val foregroundDisabled: ColorSet
	val accentSecondaryDefault: ColorSet
	val foregroundWarningStrong: ColorSet
	val foregroundWarningSubtle: ColorSet
	val brandJasmine: ColorSet
	val foregroundInfoDefault: ColorSet
	val foregroundStrong: ColorSet
	val foregroundSubtle: ColorSet
	val foregroundExtraSubtle: ColorSet
	val brandRoyalBlue: ColorSet
	val accentMuted: ColorSet
	val onAccentSecondaryDefault: ColorSet
	val accentSecondaryVeryStrong: ColorSet
	/**
	 * The palettes' nineteenth member, also named backgroundSurfaceStrong (and under other names
	 * in some palettes); looked up by name as "accentsecondaryverysubtle".
	 */
	val accentSecondaryVerySubtle: ColorSet
	val foregroundErrorReversed: ColorSet
	val accentSecondaryEmphasis: ColorSet
	val backgroundSuccessDefault: ColorSet
	val warningDefault: ColorSet
	val foregroundEmphasis: ColorSet
	val borderDiffused: ColorSet
	val accentStrong: ColorSet
	val accentSubtle: ColorSet
	val onBrandDefault: ColorSet
	val foregroundSuccessReversed: ColorSet
	val foregroundWarningEmphasis: ColorSet
	val backgroundReversed: ColorSet
	val borderDisabled: ColorSet
	val backgroundDiffused: ColorSet
	val backgroundErrorDefault: ColorSet
	val backgroundSurface: ColorSet
	val accentEmphasis: ColorSet
	val foregroundWarningMuted: ColorSet
	val accentSecondaryStrong: ColorSet
	val accentSecondarySubtle: ColorSet
	val foregroundOnDarkDisabled: ColorSet
	val black: ColorSet
	val backgroundDisabled: ColorSet
	val white: ColorSet
	val foregroundInfoStrong: ColorSet
	val onAccentAlt: ColorSet
	val shadowDefault: ColorSet
	val brandTomato: ColorSet
	val foregroundErrorStrong: ColorSet
	val foregroundInfoReversed: ColorSet
	val onAccentDisabled: ColorSet
	val borderMuted: ColorSet
	val onAccentSecondaryDisabled: ColorSet
	val foregroundWarningDefault: ColorSet
	val scrimDefault: ColorSet
	val onAccentSecondaryMuted: ColorSet
	val foregroundOnDarkMuted: ColorSet
	val scrimStrong: ColorSet
	val scrimSubtle: ColorSet
	val backgroundMuted: ColorSet
	val foregroundDefault: ColorSet
	val foregroundOnDarkDefault: ColorSet
	val backgroundInfoDefault: ColorSet
	val foregroundSuccessDefault: ColorSet
	val accentDefault: ColorSet
	val brandDefault: ColorSet
	val onAccentMuted: ColorSet
	val onAccentDefault: ColorSet
	val foregroundErrorDefault: ColorSet
	val borderDefault: ColorSet
	val foregroundReversed: ColorSet
}
