package app.theme.colors

/**
 * The BOATSALES dark set. BOATSALES shares its light set's colours with FARMMACHINERYSALES and
 * CONSTRUCTIONSALES (ColorPalettes2, ColorPalettes3, ThemeColors4), and the dark sets of those
 * brands hold the colours of ThemeColors, so this one hands out ThemeColors' sets.
 */
object DefaultColorScheme2 : DesignTokens by ThemeColors
