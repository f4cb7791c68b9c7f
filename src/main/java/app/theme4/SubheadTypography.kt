package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object SubheadTypography {
    /**
     * Smallest size among these styles at 13, with line height 18 and baseline offset 20, DEFAULT
     * scale only.
     */
    val styles = TypographyStyle(
        fontFamilies = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSizes = mapOf(TQTypeScale.DEFAULT to 13),
        letterSpacings = mapOf(TQTypeScale.DEFAULT to 0f),
        fontWeights = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecorations = null,
        lineHeights = mapOf(TQTypeScale.DEFAULT to 18f),
        baselineOffsets = mapOf(TQTypeScale.DEFAULT to 20f)
    )
}
