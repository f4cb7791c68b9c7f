/*
 * Defines a text style as a set of per-breakpoint sizes plus a font family; the default uses sizes
 * 12 to 20 in steps of 2 with the default family.
 */
package app.theme2

import androidx.compose.ui.text.font.FontFamily

object TextStyleTokens {
    class TextStyle(val size: ComponentSizes.BreakpointSizes, val family: FontFamily)

    val defaultTextStyle = TextStyle(size = ComponentSizes.BreakpointSizes(small = 12, medium = 14, large = 16, xLarge = 18, xxLarge = 20), family = FontFamily.Default)
}
