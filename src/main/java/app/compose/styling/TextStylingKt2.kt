/*
 * Builds a Compose TextStyle from a shared TextStyling description. The color goes through
 * toComposeColor, the family is picked from the FontCatalog lists, the size is read as sp, the
 * weight comes from TextStyleMapper and the alignment is mapped case by case.
 */
package app.compose.styling

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.compose.helpers.toComposeColor
import au.com.sollatra.basemodule.compose.utils.styling.FontFamily
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import fonts.FontCatalog
import fonts.TextStyleMapper

@Composable
fun TextStyling.toTextStyle(): TextStyle {
    return TextStyle(
        color = color.toComposeColor(),
        fontFamily = when (fontFamily) {
            FontFamily.OpenSans -> FontCatalog.primaryFontList
            FontFamily.Roboto -> FontCatalog.secondaryFontList
        },
        fontSize = fontSize.sp,
        fontWeight = TextStyleMapper.toFontWeight(fontType),
        textAlign = when (textAlignment) {
            // Left and Right stay fixed whatever the layout direction, while Start and End swap
            // sides in right-to-left text.
            TextAlignment.Left -> TextAlign.Left
            TextAlignment.Right -> TextAlign.Right
            TextAlignment.Center -> TextAlign.Center
            TextAlignment.Justify -> TextAlign.Justify
            TextAlignment.Start -> TextAlign.Start
            TextAlignment.End -> TextAlign.End
        },
    )
}
