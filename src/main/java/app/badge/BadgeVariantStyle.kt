/*
 * Turns a badge variant into the values the badge composable draws with. Height, stroke width,
 * typography and spacing are the same for every variant. Four colour token strings are chosen per
 * variant. The composable passes these strings to getStringColor, so nothing here resolves an
 * actual colour. Every property is a getter, so it is recomputed on each read; the only state is
 * the variant given at construction.
 */
package app.badge

import com.sollatra.torq_android_shared.utils.emptyString as empty
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.widget.badge.TQBadgeVariant
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle
import app.theme4.BrandPaddingMinor
import app.theme4.StrokeWidthPrimary
import app.theme4.TextStyleRobotoBold11

@Instrumented
class BadgeVariantStyle(private val variant: TQBadgeVariant) {

    /**
     * Read through floatForBrand, so the number depends on the brand. The composable uses it in dp
     * as the corner radius of the badge's rounded shape.
     */
    val height: Float
        get() = BrandPaddingMinor.paddingByBrand.floatForBrand()
    /**
     * Used by the composable as the border stroke width in dp.
     */
    val width: Float
        get() = StrokeWidthPrimary.strokeWidthByBrand.floatForBrand()
    /**
     * The composable turns this TypographyStyle into the label's text style for the current
     * background.
     */
    val shape: TypographyStyle
        get() = TextStyleRobotoBold11.textStyle

    /**
     * Five fixed values. The composable converts them both into the row's padding and into the
     * spacing between the icons and the label.
     */
    val spacing: ComponentSpacing
        get() = ComponentSpacing.Padding(8f, 8f, 4f, 5f, 4f)

    /**
     * SPONSORED, SECONDARY, STRONG_REVERSED and ON_IMAGE get an empty string here. That string
     * goes to getStringColor unchanged.
     */
    val borderToken: String
        get() = when(variant){
            TQBadgeVariant.DEFAULT -> "accentverystrong"
            TQBadgeVariant.NEUTRAL -> "foregrounddefault"
            TQBadgeVariant.SPONSORED -> String.empty()
            TQBadgeVariant.STRONG -> "accentverystrong"
            TQBadgeVariant.SECONDARY -> String.empty()
            TQBadgeVariant.STRONG_REVERSED -> String.empty()
            TQBadgeVariant.SECONDARY_ACCENT-> "accentsecondaryemphasis"
            TQBadgeVariant.SUCCESS -> "foregroundsuccessdefault"
            TQBadgeVariant.ERROR -> "foregrounderrordefault"
            TQBadgeVariant.WARNING -> "foregroundwarningstrong"
            TQBadgeVariant.ON_IMAGE -> String.empty()
        }

    /**
     * The composable uses this for the label colour and also writes it into the prefix and suffix
     * icon models.
     */
    val textToken: String
        get() = when(variant){
            TQBadgeVariant.DEFAULT -> "accentverystrong"
            TQBadgeVariant.NEUTRAL -> "foregrounddefault"
            TQBadgeVariant.SPONSORED -> "accentsubtle"
            TQBadgeVariant.STRONG -> "accentverystrong"
            TQBadgeVariant.SECONDARY -> "accentsecondaryverystrong"
            TQBadgeVariant.STRONG_REVERSED -> "accentsubtle"
            TQBadgeVariant.SECONDARY_ACCENT-> "accentsecondaryemphasis"
            TQBadgeVariant.SUCCESS -> "foregroundsuccessstrong"
            TQBadgeVariant.ERROR -> "foregrounderrorstrong"
            TQBadgeVariant.WARNING -> "foregroundwarningstrong"
            TQBadgeVariant.ON_IMAGE -> "white"
        }

    /**
     * Returns the same token as textToken for every variant, checked branch by branch. A change to
     * one mapping alone makes the two diverge.
     */
    val foregroundToken: String
        get() = when(variant){
            TQBadgeVariant.DEFAULT -> "accentverystrong"
            TQBadgeVariant.NEUTRAL -> "foregrounddefault"
            TQBadgeVariant.SPONSORED -> "accentsubtle"
            TQBadgeVariant.STRONG -> "accentverystrong"
            TQBadgeVariant.SECONDARY -> "accentsecondaryverystrong"
            TQBadgeVariant.STRONG_REVERSED -> "accentsubtle"
            TQBadgeVariant.SECONDARY_ACCENT-> "accentsecondaryemphasis"
            TQBadgeVariant.SUCCESS -> "foregroundsuccessstrong"
            TQBadgeVariant.ERROR -> "foregrounderrorstrong"
            TQBadgeVariant.WARNING -> "foregroundwarningstrong"
            TQBadgeVariant.ON_IMAGE -> "white"
        }

    /**
     * STRONG and STRONG_REVERSED swap colours. STRONG draws accentverystrong text on an
     * accentsubtle background, and STRONG_REVERSED draws accentsubtle text on an accentverystrong
     * background. SPONSORED matches STRONG_REVERSED in text and background but has an empty border
     * token.
     */
    val backgroundToken: String
        get() = when(variant){
            TQBadgeVariant.DEFAULT -> "accentverysubtle"
            TQBadgeVariant.NEUTRAL -> "backgroundsurface"
            TQBadgeVariant.SPONSORED -> "accentverystrong"
            TQBadgeVariant.STRONG -> "accentsubtle"
            TQBadgeVariant.SECONDARY -> "accentsecondaryverysubtle"
            TQBadgeVariant.STRONG_REVERSED -> "accentverystrong"
            TQBadgeVariant.SECONDARY_ACCENT-> "accentsecondaryverysubtle"
            TQBadgeVariant.SUCCESS -> "backgroundsuccessdefault"
            TQBadgeVariant.ERROR -> "backgrounderrordefault"
            TQBadgeVariant.WARNING -> "backgroundwarningdefault"
            TQBadgeVariant.ON_IMAGE -> "scrimsubtle"
        }
}
