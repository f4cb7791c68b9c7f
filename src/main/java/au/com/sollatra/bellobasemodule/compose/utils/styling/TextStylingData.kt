package au.com.sollatra.bellobasemodule.compose.utils.styling

import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils

/**
 * How a text is drawn: theme colour, family, weight, size in sp and alignment.
 */
data class TextStyling(
    val color: ColorUtils = ColorUtils.TextPrimary,
    val fontFamily: FontFamily = FontFamily.OpenSans,
    val fontType: FontType = FontType.REGULAR_FONT,
    val fontSize: Float = 14f,
    val textAlign: TextAlignment = TextAlignment.Start,
)
