/*
 * Maps an error size to the typography, colour keys and icon metrics that TQInputErrorComponent
 * uses to draw its row.
 */
package app.inputerror

import app.design.tokens.TypographyStyle
import app.theme4.CaptionTextStyles
import app.theme4.MediumTextStyles
import app.theme4.TypeStyleRobotoRegular13Bis
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

class ForegroundErrorStyle {
    /**
     * A null or unlisted size falls back to the same style as SMALL.
     */
    fun getTextStyle(size: SizeTranslate?): TypographyStyle {
        return when (size) {
            SizeTranslate.LARGE -> TypeStyleRobotoRegular13Bis.textStyle
            SizeTranslate.MEDIUM -> CaptionTextStyles.styles
            SizeTranslate.SMALL -> MediumTextStyles.styles
            else -> MediumTextStyles.styles
        }
    }

    fun getForegroundDefaultKey() = "foregrounderrordefault"
    /**
     * Returns the same key as getForegroundDefaultKey, so the icon tint and the text colour
     * resolve to one colour.
     */
    fun getTextStyleKey() = "foregrounderrordefault"
    /**
     * The size is ignored, so every size gets a 16 icon with 6 spacing.
     */
    fun getIconSize(size: SizeTranslate?): Float {
        return 16f
    }

    fun getIconSpacing(size: SizeTranslate?): Float {
        return 6f
    }
}
