/*
 * Resolves a TextStyling into a Compose TextStyle. Font family and alignment come from exhaustive
 * enum mappings, the color comes from getColor, the size is read as sp, and the weight is looked
 * up by fontType id.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import au.com.sollatra.bellobasemodule.compose.utils.fonts.Fonts
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.getColor

@Composable
fun TextStyling.getTextStyle(): TextStyle {
    // Because this when is exhaustive, a new FontFamily value will not compile until it is mapped
    // here.
    val fontFamily = when (this.fontFamily) {
        FontFamily.OpenSans -> Fonts.openSans
        FontFamily.Roboto -> Fonts.roboto
    }
    // Left and Right are fixed sides, while Start and End follow the layout direction; in
    // right-to-left text, Start aligns to the right.
    return TextStyle(
        color = this.color.getColor(),
        fontSize = this.fontSize.sp,
        fontWeight = TextTypography.getFontWeightById(this.fontType),
        fontFamily = fontFamily,
        textAlign = when (this.textAlign) {
            TextAlignment.Left -> TextAlign.Left
            TextAlignment.Right -> TextAlign.Right
            TextAlignment.Center -> TextAlign.Center
            TextAlignment.Justify -> TextAlign.Justify
            TextAlignment.Start -> TextAlign.Start
            TextAlignment.End -> TextAlign.End
        }
    )
}
