package au.com.sollatra.bellobasemodule.compose.utils.fonts

import androidx.compose.ui.text.font.FontWeight
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.styling.FontFamily
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling

/**
 * The text styles of the bello components.
 */
object TextTypography {

    /**
     * An Open Sans style; regular 14 sp in the primary text colour unless told otherwise.
     */
    fun getOpenSansTextStyle(
        fontType: FontType = FontType.REGULAR_FONT,
        fontSize: Float = 14f,
        textAlign: TextAlignment = TextAlignment.Start,
        color: ColorUtils = ColorUtils.TextPrimary,
    ): TextStyling = TextStyling(
        color = color,
        fontFamily = FontFamily.OpenSans,
        fontType = fontType,
        fontSize = fontSize,
        textAlign = textAlign,
    )

    /**
     * The weight each FontType stands for; italic keeps the normal weight.
     */
    fun getFontWeightById(fontType: FontType): FontWeight = when (fontType) {
        FontType.REGULAR_FONT, FontType.ITALIC_FONT -> FontWeight.Normal
        FontType.BOLD_FONT -> FontWeight.Bold
        FontType.SEMI_BOLD_FONT -> FontWeight.SemiBold
        FontType.EXTRA_BOLD_FONT -> FontWeight.ExtraBold
        FontType.MEDIUM_FONT -> FontWeight.Medium
        FontType.EXTRA_LIGHT_FONT -> FontWeight.ExtraLight
        FontType.BLACK_FONT -> FontWeight.Black
        FontType.LIGHT_FONT -> FontWeight.Light
    }
}
