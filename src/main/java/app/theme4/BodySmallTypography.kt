package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object BodySmallTypography {
    /**
     * Regular-weight counterpart of LabelTypography: size 15, line height 20, baseline offset 23,
     * DEFAULT scale only.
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
