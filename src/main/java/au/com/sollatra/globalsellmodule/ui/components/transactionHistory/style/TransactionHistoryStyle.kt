/*
 * Sets fixed styling for the transaction-history component: tight spacing, secondary text colour,
 * a surface and a background colour, and four text styles. The four text styles differ only in
 * weight and size. Each text style copies textColor while the object is constructed.
 */
package au.com.sollatra.globalsellmodule.ui.components.transactionHistory.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TransactionHistoryStyle : BaseComponentStyleParams() {

    /**
     * Padding takes two values (4 and 8), while the separator takes a single 4.
     */
    override var spacing: Spacing = Spacing(
        padding = Space(4f, 8f),
        separatorSpace = Space(4))

    /**
     * Must stay declared above the text styles, because Kotlin runs property initialisers in order
     * and each style reads textColor once. Reassigning it later does not recolour the styles
     * already built.
     */
    override var textColor: ColorUtils = ColorUtils.tqTextSecondary

    // Background Color:
    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface
    /**
     * A second background, alongside the surface colour used as the primary background.
     */
    override var secondaryBgColor: ColorUtils = ColorUtils.tqBackground

    // Component Size
    override var componentSize: ComponentSize = ComponentSize(
        Size.FillMaxSize,
        Size.WrapContent
    )

    // Text Style:
    override var titleTextStyle: TextStyling = TextStyling(
        fontType = FontType.SEMI_BOLD_FONT, fontSize = 15f, color = textColor
    )
    /**
     * Bold 14, against the regular 14 of the secondary style, so the two are distinguished by
     * weight alone.
     */
    override var primaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.BOLD_FONT, fontSize = 14f, color = textColor
    )
    override var secondaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.REGULAR_FONT, fontSize = 14f, color = textColor
    )
    /**
     * Regular weight at 18, the largest of the four styles.
     */
    override var tertiaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.REGULAR_FONT, fontSize = 18f, color = textColor
    )
}
