/*
 * Supplies design values for a link widget: colour token names by colour variant, fixed spacing,
 * and a typography style chosen by size, then by the variant fixed at construction.
 */
package mimerix

import com.sollatra.torq_android_shared.widget.link.LinkColorVariant
import com.sollatra.torq_android_shared.widget.link.LinkSize
import com.sollatra.torq_android_shared.widget.link.LinkVariant
import app.design.tokens.TypographyStyle
import app.theme4.LinkTypography
import app.theme4.OverlineTypography
import app.theme4.TextStyleRobotoRegular11
import app.theme4.TextStyleRobotoRegular13Underlined
import app.theme4.TextStyleRobotoRegular15Copy
import app.theme4.TextStyleRobotoRegular17Copy
import app.theme4.TypeStyleRobotoRegular11
import app.theme4.TypographyRoboto17Underline

internal class LinkStyleResolver(private val variant: LinkVariant?) {
    /**
     * Only NEUTRAL gives the foreground token; DEFAULT, any other variant and null all fall to the
     * accent token.
     */
    fun backgroundColorName(colorVariant: LinkColorVariant? = LinkColorVariant.DEFAULT): String =
        when (colorVariant) {
            LinkColorVariant.NEUTRAL -> "foregrounddefault"
            else -> "accentdefault"
        }

    fun textColorName(colorVariant: LinkColorVariant? = LinkColorVariant.DEFAULT): String =
        when (colorVariant) {
            LinkColorVariant.NEUTRAL -> "foregrounddefault"
            else -> "accentdefault"
        }

    val insetStart: Float
        get() = 0f

    val insetTop: Float
        get() = 0f

    /**
     * The link component uses this as both the width and height, in sp, of the prefix and suffix
     * icon placeholders.
     */
    val gap: Float
        get() = 16f

    /**
     * A null size falls to the final branch, and a null variant takes each size's else branch; for
     * example MEDIUM with no variant gives the regular 15 copy style.
     */
    fun resolveStyle(size: LinkSize?): TypographyStyle = when (size) {
        LinkSize.EXTRA_SMALL -> when (variant) {
            LinkVariant.INLINE -> TextStyleRobotoRegular11.textStyle
            LinkVariant.STANDALONE -> TypeStyleRobotoRegular11.textStyle
            else -> TextStyleRobotoRegular13Underlined.textStyle
        }

        LinkSize.SMALL -> when (variant) {
            LinkVariant.INLINE -> OverlineTypography.overlineStyle
            else -> TextStyleRobotoRegular13Underlined.textStyle
        }

        LinkSize.MEDIUM -> when (variant) {
            LinkVariant.INLINE -> LinkTypography.linkStyle
            else -> TextStyleRobotoRegular15Copy.textStyle
        }

        LinkSize.LARGE -> when (variant) {
            LinkVariant.INLINE -> TypographyRoboto17Underline.style
            else -> TextStyleRobotoRegular17Copy.textStyle
        }

        else -> TextStyleRobotoRegular13Underlined.textStyle
    }
}
