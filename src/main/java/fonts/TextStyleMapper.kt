package fonts

import androidx.compose.ui.text.font.FontWeight
import au.com.sollatra.basemodule.compose.utils.styling.FontFamily
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import com.sollatra.torq_android_shared.utils.orDefault

/**
 * Helpers that turn font type ids and [FontType] values into text styling.
 */
abstract class TextStyleMapper {

    companion object {

        /** The companion itself: some callers reach the helpers as TextStyleMapper.mapper. */
        val mapper: Companion get() = this

        /**
         * Parses a font type id, falling back to [defaultValue] when it is unknown
         */
        fun mapTypeToFont(typeId: String?, defaultValue: FontType = FontType.REGULAR_FONT): FontType {
            // Any null from fromTypeId yields defaultValue.
            return FontType.fromTypeId(typeId) ?: defaultValue
        }

        fun getFontTypeByTypeId(typeId: String?): FontType = mapTypeToFont(typeId)

        /**
         * Maps a [FontType] to its Compose font weight, or [defaultValue] when there is none
         */
        fun toFontWeight(
            typeId: FontType?,
            defaultValue: FontWeight = FontWeight.Normal
        ): FontWeight {
            // Every FontType constant plus null is listed, so a new constant will not compile
            // until it is mapped here. defaultValue applies only to null.
            return when (typeId) {
                FontType.REGULAR_FONT -> FontWeight.Normal
                FontType.ITALIC_FONT -> FontWeight.Normal
                FontType.BOLD_FONT -> FontWeight.Bold
                FontType.SEMI_BOLD_FONT -> FontWeight.SemiBold
                FontType.EXTRA_BOLD_FONT -> FontWeight.ExtraBold
                FontType.MEDIUM_FONT -> FontWeight.Medium
                FontType.EXTRA_LIGHT_FONT -> FontWeight.ExtraLight
                FontType.BLACK_FONT -> FontWeight.Black
                FontType.LIGHT_FONT -> FontWeight.Light
                null -> defaultValue
            }
        }

        /**
         * Creates an OpenSans TextStyling; [fontType] wins over the font type parsed from [typeId]
         */
        fun createTextStyling(
            typeId: String? = null,
            fontType: FontType? = null,
            fontSize: Float = 14f,
            textAlignment: TextAlignment = TextAlignment.Start
        ): TextStyling {
            // The fallback is built before orDefault runs, so typeId is parsed even when
            // fontWeight is given. With no arguments the result is OpenSans at 14f, start-aligned,
            // with the font type fromTypeId(null) resolves to.
            val resolvedFontType = fontType.orDefault(mapTypeToFont(typeId, FontType.REGULAR_FONT))
            return TextStyling(
                fontFamily = FontFamily.OpenSans,
                fontType = resolvedFontType,
                fontSize = fontSize,
                textAlign = textAlignment
            )
        }

        /** OpenSans styling of [fontType] (regular when null) at [fontSize]. */
        fun withFontInfo(fontType: FontType? = null, fontSize: Float = 14f): TextStyling =
            createTextStyling(fontType = fontType, fontSize = fontSize)

        fun tqTextStyle(fontSize: Float = 14f, fontType: FontType? = null): TextStyling =
            createTextStyling(fontType = fontType, fontSize = fontSize)
    }
}
