/*
 * Holds the app-wide theme in a companion object: the current brand, a dark-mode flag, drawable
 * IDs, and a light and a dark token palette built by paletteFor. Colors are read by normalizing a
 * token, looking it up in one palette and resolving it against a background role. applyTheme reads
 * the stored brand, so a brand change takes effect only after it runs, which setBrandByTenant
 * does.
 */
package app.theme3

import androidx.compose.ui.graphics.Color
import app.theme.colors.DesignTokens
import app.theme.colors.findDesignColor
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.managersemantic.ColorScheme
import com.sollatra.torq_android_shared.utils.normalizeToken

class ThemeState {

    /**
     * All theme state lives in this companion and is shared process-wide. Both palettes start from
     * the SOLLATRA defaults, matching the initial brand.
     */
    companion object {
        private var drawableID: Int? = null
        private var teritaryDrawableID: Int? = null
        private var secondaryDrawableID: Int? = null
        private var isDarkMode: Boolean = false
        private var lightPalette: DesignTokens = paletteFor()
        private var darkPalette: DesignTokens = paletteFor(isDarkMode = true)
        private var brand: TQBrands = TQBrands.SOLLATRA
        private var typeScale: TQTypeScale = TQTypeScale.SMALL
        private var autoTheme: Boolean = true

        fun getBrand() = brand
        fun getTypeScale() = typeScale
        /** The brand logo set by setPrimaryDrawableID; null when none is set (the sign-in screen then hides it). */
        fun getLogoDrawableId(): Int? = drawableID
        fun getSecondaryDrawableID() = secondaryDrawableID
        fun getTeritaryDrawableID() = teritaryDrawableID
        fun getColor(token: String, background: ColorBackgrounds = ColorBackgrounds.CANVAS): Color {
            val designToken = normalizeToken(token)
            // The palette follows the stored dark-mode flag; if the lookup yields null,
            // getBackgroundColor returns Color.Unspecified.
            val paletteColorHolder = if (isDarkMode) {
                darkPalette.findDesignColor(designToken)
            } else {
                lightPalette.findDesignColor(designToken)
            }
            return paletteColorHolder.getBackgroundColor(background)
        }

        fun getColorForScheme(token: String, background: ColorBackgrounds, colorScheme: ColorScheme): Color {
            val designToken = normalizeToken(token)
            // Unlike getColor, this ignores the stored flag: only ColorScheme.DARK reads the dark
            // palette, and any other scheme reads the light one.
            val paletteColorHolder = if (colorScheme == ColorScheme.DARK) {
                darkPalette.findDesignColor(designToken)
            } else {
                lightPalette.findDesignColor(designToken)
            }
            return paletteColorHolder.getBackgroundColor(background)
        }

        fun applyTheme(isDarkMode: Boolean) {
            this.isDarkMode = isDarkMode
            // The brand is looked up again by its brand string, then both palettes are rebuilt
            // even though only one is active, so getColorForScheme can serve either mode.
            val brand = TQBrands.find(getBrand().brand)
            lightPalette = paletteFor(brand)
            darkPalette = paletteFor(brand, isDarkMode = true)
        }

        fun isDarkMode(): Boolean = isDarkMode

        fun setSecondaryDrawableID(drawableID: Int) {
            secondaryDrawableID = drawableID
        }

        fun setPrimaryDrawableID(drawableID: Int) {
            this.drawableID = drawableID
        }

        fun setBrandByTenant(tenant: String) {
            // The brand must be stored before applyTheme, which reads it; the current mode is kept
            // and only the palettes change.
            brand = TQBrands.find(tenant)
            applyTheme(isDarkMode)
        }
    }
}
