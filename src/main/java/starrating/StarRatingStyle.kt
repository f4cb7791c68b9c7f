/*
 * Chooses star-rating colours, sizes and typography from the variant. Each property is recomputed
 * on every read, and a null variant gets the same colours and typography as OWNER_REVIEWS.
 */
package starrating

import app.design.tokens.TypographyStyle
import app.theme4.StrokeWidthQuaternary
import app.theme4.TextStyleRobotoMedium15
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.starrating.StarRatingVariant

internal class StarRatingStyle(
    private val variant: StarRatingVariant?
) {
    /**
     * Owner reviews and null get distinct on, off and border tokens, while dealer reviews get a
     * single token.
     */
    val style: ColorValue get() = when (variant) {
        StarRatingVariant.OWNER_REVIEWS,
        null -> {
            ColorValue.Complex(
                "foregroundwarningemphasis",
                "backgroundcanvas",
                "foregroundwarningdefault",
            )
        }
        StarRatingVariant.DEALER_REVIEWS -> ColorValue.Simple("foregroundsubtle")
    }
    val iconPadding: Float get() = 4F
    val textPadding: Float get() = 4F
    /**
     * The default icon size reads the brand-specific stroke-width value rather than a constant.
     */
    val iconSizeDefault: Float get() = StrokeWidthQuaternary.strokeWidthByBrand.floatForBrand()
    /**
     * Only MEDIUM gives 24F; every other size, including null, falls back to 16F.
     */
    fun getIconSizeFor(size: SizeTranslate?): Float =
        when (size) {
            SizeTranslate.MEDIUM -> 24F
            else -> 16F
        }
    val foregroundToken: String get() = "foregroundstrong"
    val typographyStyle: TypographyStyle get() = when (variant) {
        StarRatingVariant.OWNER_REVIEWS,
        null -> TextStyleRobotoMedium15.textStyle
        StarRatingVariant.DEALER_REVIEWS -> TypographyDictionary.BODY_DEFAULT.getTypographyStyle()
    }
}
