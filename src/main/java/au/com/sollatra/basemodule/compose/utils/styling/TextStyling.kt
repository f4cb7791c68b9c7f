package au.com.sollatra.basemodule.compose.utils.styling

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

/**
 * How a text is drawn: theme colour, family, weight, size in sp and alignment.
 */
data class TextStyling(
    var color: ColorUtils = ColorUtils.tqTextPrimary,
    var fontFamily: FontFamily = FontFamily.OpenSans,
    var fontType: FontType = FontType.REGULAR_FONT,
    var fontSize: Float = 14f,
    var textAlignment: TextAlignment = TextAlignment.Start,
) {
    /** The same styling, with the alignment given as textAlign. */
    constructor(
        textAlign: TextAlignment,
        color: ColorUtils = ColorUtils.tqTextPrimary,
        fontFamily: FontFamily = FontFamily.OpenSans,
        fontType: FontType = FontType.REGULAR_FONT,
        fontSize: Float = 14f,
    ) : this(color, fontFamily, fontType, fontSize, textAlignment = textAlign)

    /** The size in sp, as the text style widgets name it. */
    var textSize: Float
        get() = fontSize
        set(value) {
            fontSize = value
        }

    /** The alignment, as the text style mappers name it. */
    val alignment: TextAlignment get() = textAlignment
}
