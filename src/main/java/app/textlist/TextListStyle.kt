/*
 * Maps a list variant and size to the spacing, color keys and typography used to render a text
 * list. The variant is fixed when the object is built, while size is passed on each call, so one
 * instance serves every size. Null or unlisted sizes and variants fall to the else branches.
 */
package app.textlist

import app.design.tokens.TypographyStyle
import app.theme4.BodyTextStyles
import app.theme4.HelperTextStyles
import app.theme4.TypeStyleRobotoRegular13Alt
import app.theme4.TypeStyleRobotoRegular15
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.widget.textlist.TextListSize
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant

class TextListStyle(private val variant: TextListVariant?) {

    /**
     * Returns 6 for every size, including null, so the default argument has no effect on the
     * result.
     */
    fun getGapForSize(size: TextListSize? = TextListSize.SMALL): Float = when (size) {
        else -> 6f
    }

    fun getPaddingForSize(size: TextListSize?): ComponentSpacing = when (size) {
        TextListSize.MEDIUM -> ComponentSpacing.Padding(4f, 0f, 10f)
        else -> ComponentSpacing.Padding(4f, 0f, 8f)
    }

    /**
     * A null or BULLET variant falls to else and gets 8.
     */
    fun getIndentForVariant(): Float = when (variant) {
        TextListVariant.ICON, TextListVariant.ORDERED -> 4f
        TextListVariant.NUMBER -> 0f
        else -> 8f
    }

    /**
     * Serves as the icon box size and, halved, as the bullet radius: SMALL with ICON gives 20,
     * MEDIUM with ICON gives 24, and every other combination gives 4.
     */
    fun getMarkerOffset(size: TextListSize?): Float = when (size) {
        TextListSize.SMALL -> if (variant == TextListVariant.ICON) 20f else 4f
        TextListSize.MEDIUM -> if (variant == TextListVariant.ICON) 24f else 4f
        else -> 4f
    }

    fun getDefaultColorKey(): String {
        return "foregrounddefault"
    }

    fun getExtraSubtleColorKey(): String {
        return "foregroundextrasubtle"
    }

    /**
     * A call with no argument uses SMALL and gets the 13 style, while null falls to the helper
     * styles.
     */
    fun getTextStyle(size: TextListSize? = TextListSize.SMALL): TypographyStyle {
        val textStyle = when (size) {
            TextListSize.SMALL -> TypeStyleRobotoRegular13Alt.textStyle
            TextListSize.MEDIUM -> TypeStyleRobotoRegular15.textStyle
            else -> HelperTextStyles.styles
        }

        return textStyle
    }

    /**
     * Only MEDIUM switches to the body styles; every other size, including null, uses the helper
     * styles.
     */
    fun getItemStyle(size: TextListSize?): TypographyStyle {
        val textStyle = when (size) {
            TextListSize.MEDIUM -> BodyTextStyles.styles
            else -> HelperTextStyles.styles
        }
        return textStyle
    }
}
