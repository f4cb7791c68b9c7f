/*
 * Selects the design-token set for a brand and a light or dark mode through two exhaustive when
 * expressions, one per mode. ThemeState calls this to rebuild its light and dark palettes each
 * time applyTheme runs.
 */
package app.theme3

import app.theme.colors.ColorPalette
import app.theme.colors.ColorPalette2
import app.theme.colors.ColorPalette3
import app.theme.colors.ColorPalettes
import app.theme.colors.ColorPalettes2
import app.theme.colors.ColorPalettes3
import app.theme.colors.ColorPalettes4
import app.theme.colors.ColorSchemeProvider
import app.theme.colors.ColorSchemeProvider2
import app.theme.colors.ColorSchemes
import app.theme.colors.ColorSchemes2
import app.theme.colors.ColorSchemes3
import app.theme.colors.ColorSchemes4
import app.theme.colors.ColorTokens
import app.theme.colors.DefaultColorPalette
import app.theme.colors.DefaultColorScheme
import app.theme.colors.DefaultColorScheme2
import app.theme.colors.DefaultColorScheme3
import app.theme.colors.DefaultColorScheme4
import app.theme.colors.DefaultColorSchemes
import app.theme.colors.DesignTokens
import app.theme.colors.LightColorScheme
import app.theme.colors.MaterialColorScheme
import app.theme.colors.MaterialColorScheme2
import app.theme.colors.MaterialColors
import app.theme.colors.PaletteColors
import app.theme.colors.ThemeColors
import app.theme.colors.ThemeColors2
import app.theme.colors.ThemeColors3
import app.theme.colors.ThemeColors4
import app.theme.colors.ThemeColors5
import app.theme.colors.ThemeColors6
import app.theme.colors.ThemePalettes
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQBrands.BIKESALES
import com.sollatra.torq_android_design.model.TQBrands.BOATMART
import com.sollatra.torq_android_design.model.TQBrands.BOATSALES
import com.sollatra.torq_android_design.model.TQBrands.CARAVANCAMPINGSALES
import com.sollatra.torq_android_design.model.TQBrands.SOLLATRA
import com.sollatra.torq_android_design.model.TQBrands.CHILEAUTOS
import com.sollatra.torq_android_design.model.TQBrands.CONSTRUCTIONSALES
import com.sollatra.torq_android_design.model.TQBrands.CYCLETRADER
import com.sollatra.torq_android_design.model.TQBrands.DEFAULT
import com.sollatra.torq_android_design.model.TQBrands.FARMMACHINERYSALES
import com.sollatra.torq_android_design.model.TQBrands.HORIZON
import com.sollatra.torq_android_design.model.TQBrands.REDBOOK
import com.sollatra.torq_android_design.model.TQBrands.RVT
import com.sollatra.torq_android_design.model.TQBrands.TRUCKSALES
import com.sollatra.torq_android_design.model.TQBrands.WIREFRAME

/**
 * Returns the token set for one brand in one mode. Both whens have no else branch, so a new
 * TQBrands value must get both a light and a dark entry before this compiles. The defaults give
 * the SOLLATRA light set, which ThemeState uses for its initial palettes.
 */
fun paletteFor(brand: TQBrands = SOLLATRA, isDarkMode: Boolean = false): DesignTokens {
    // The mode flag is checked first, then the brand, so one brand yields two unrelated sets:
    // REDBOOK gives ColorSchemes4 when dark and ThemeColors6 when light.
    return if (isDarkMode) {
        // Apart from SOLLATRA and DEFAULT, each brand in this branch has its own set, and none of
        // these sets is reused by the light branch.
        when (brand) {
            // SOLLATRA and DEFAULT share a set here and also in the light branch, so DEFAULT
            // renders like SOLLATRA.
            SOLLATRA -> DefaultColorSchemes
            TRUCKSALES -> ThemeColors2
            BIKESALES -> ThemeColors
            DEFAULT -> DefaultColorSchemes
            WIREFRAME -> ColorTokens
            CYCLETRADER -> PaletteColors
            BOATMART -> ColorPalettes
            RVT -> ColorPalettes4
            // TRADEAPLANE and TRADEQUIP are qualified with TQBrands because only the other brand
            // constants are imported.
            TQBrands.TRADEAPLANE -> ColorSchemes
            REDBOOK -> ColorSchemes4
            // TRADEQUIP gets LightColorScheme in dark mode and ColorSchemes3 in light mode.
            TQBrands.TRADEQUIP -> LightColorScheme
            // This is the only entry reached through an instance property rather than named
            // directly, so its token set is whatever ColorSchemeProvider2.instance holds when
            // paletteFor runs.
            FARMMACHINERYSALES -> ColorSchemeProvider2.instance
            BOATSALES -> DefaultColorScheme2
            CONSTRUCTIONSALES -> ColorPalette3
            CARAVANCAMPINGSALES -> DefaultColorPalette
            CHILEAUTOS -> ThemeColors3
            HORIZON -> MaterialColorScheme2
        }
    } else {
        // Light mode is the default, so a one-argument call lands here; for example
        // paletteFor(HORIZON) returns ThemeColors5.
        when (brand) {
            SOLLATRA -> MaterialColors
            TRUCKSALES -> ThemePalettes
            BIKESALES -> MaterialColorScheme
            DEFAULT -> MaterialColors
            WIREFRAME -> DefaultColorScheme3
            CYCLETRADER -> DefaultColorScheme4
            BOATMART -> ColorPalette
            RVT -> DefaultColorScheme
            TQBrands.TRADEAPLANE -> ColorSchemes2
            REDBOOK -> ThemeColors6
            TQBrands.TRADEQUIP -> ColorSchemes3
            FARMMACHINERYSALES -> ColorPalettes3
            BOATSALES -> ColorPalettes2
            CONSTRUCTIONSALES -> ThemeColors4
            CARAVANCAMPINGSALES -> ColorPalette2
            // CHILEAUTOS takes ColorSchemeProvider directly in light mode, while its dark set is
            // ThemeColors3.
            CHILEAUTOS -> ColorSchemeProvider
            HORIZON -> ThemeColors5
        }
    }
}
