package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object CaptionTypography2 {
    /**
     * Regular weight, DEFAULT scale only. The baseline offset of 23 is 3 more than the line height
     * of 20.
     */
    val styles = TypographyStyle(
        fontFamilies = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSizes = mapOf(TQTypeScale.DEFAULT to 15),
        letterSpacings = mapOf(TQTypeScale.DEFAULT to 0f),
        fontWeights = mapOf(TQBrands.DEFAULT to "Regular"),
        textDecorations = null,
        lineHeights = mapOf(TQTypeScale.DEFAULT to 20f),
        baselineOffsets = mapOf(TQTypeScale.DEFAULT to 23f)
    )
}
