package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TitleLargeTypography {
    /**
     * textDecorations maps DEFAULT to "none" rather than being null. The baseline offset of 42 is
     * 8 more than the line height of 34.
     */
    val styles = TypographyStyle(
        fontFamilies = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSizes = mapOf(TQTypeScale.DEFAULT to 28),
        letterSpacings = mapOf(TQTypeScale.DEFAULT to -0.1f),
        fontWeights = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecorations = mapOf(TQTypeScale.DEFAULT to "none"),
        lineHeights = mapOf(TQTypeScale.DEFAULT to 34f),
        baselineOffsets = mapOf(TQTypeScale.DEFAULT to 42f)
    )
}
