package app.theme.colors

/**
 * Every member is a non-null ColorSet with no default. Adding one here fails to compile until
 * ThemeColors, and any other implementer, overrides it.
 */
interface DesignTokens {

    /**
     * The member order matches the override order in ThemeColors but carries no meaning; lookup is
     * by name only.
     */
    val onAccentDefault: ColorSet
    val backgroundMuted: ColorSet
    val foregroundDefault: ColorSet
    val onAccentSecondaryMuted: ColorSet
    val brandDefault: ColorSet
    val foregroundInfoStrong: ColorSet
    val foregroundOnDarkMuted: ColorSet
    val foregroundOnDarkSubtle: ColorSet
    val backgroundDiffused: ColorSet
    val backgroundDisabled: ColorSet
    val accentSecondaryStrong: ColorSet
    val warningMuted: ColorSet
    val onAccentSecondaryDisabled: ColorSet
    val foregroundReversed: ColorSet
    val brandTomato: ColorSet
    val backgroundWarningDefault: ColorSet
    val onBrandDefault: ColorSet
    val foregroundWarningDefault: ColorSet
    val backgroundSurfaceStrong: ColorSet
    val accentStrong: ColorSet
    val foregroundErrorReversed: ColorSet
    val scrimSubtle: ColorSet
    val warningDefault: ColorSet
    val accentVeryStrong: ColorSet
    val borderDefault: ColorSet
    val onAccentAlt: ColorSet
    val black: ColorSet
    val onAccentMuted: ColorSet
    val accentSecondaryDefault: ColorSet
    val accentSecondarySubtle: ColorSet
    val backgroundInfoDefault: ColorSet
    val backgroundSurface: ColorSet
    val borderStrong: ColorSet
    val foregroundSuccessDefault: ColorSet
    val foregroundSuccessStrong: ColorSet
    val foregroundWarningEmphasis: ColorSet
    val foregroundSubtle: ColorSet
    val borderSubtle: ColorSet
    val onAccentDisabled: ColorSet
    val foregroundEmphasis: ColorSet
    val backgroundCanvas: ColorSet
    val foregroundErrorStrong: ColorSet
    val foregroundWarningReversed: ColorSet
    val warningStrong: ColorSet
    val brandRoyalBlue: ColorSet
    val borderDiffused: ColorSet
    val scrimDefault: ColorSet
    val accentSecondaryMuted: ColorSet
    val foregroundOnDarkDisabled: ColorSet
    val foregroundWarningSubtle: ColorSet
    val accentVerySubtle: ColorSet
    val warningSubtle: ColorSet
    val accentSecondaryVeryStrong: ColorSet
    val shadowDefault: ColorSet
    val scrimStrong: ColorSet
    val accentEmphasis: ColorSet
    val brandJasmine: ColorSet
    val foregroundInfoReversed: ColorSet
    val foregroundWarningMuted: ColorSet
    val foregroundSuccessReversed: ColorSet
    val backgroundErrorDefault: ColorSet
    val backgroundSuccessDefault: ColorSet
    val foregroundInfoDefault: ColorSet
    val accentDefault: ColorSet
    val borderDisabled: ColorSet
    val accentSubtle: ColorSet
    val accentMuted: ColorSet
    val onAccentSecondaryDefault: ColorSet
    val foregroundWarningStrong: ColorSet
    val foregroundErrorDefault: ColorSet
    val foregroundDisabled: ColorSet
    val foregroundStrong: ColorSet
    val accentSecondaryEmphasis: ColorSet
    val borderMuted: ColorSet
    val white: ColorSet
    val transparent: ColorSet
    val backgroundReversed: ColorSet
    val foregroundOnDarkDefault: ColorSet
    val foregroundExtraSubtle: ColorSet
}
