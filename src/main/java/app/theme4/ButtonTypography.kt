package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object ButtonTypography {
    /**
     * textDecorations is a map here, with DEFAULT set to "none". The baseline offset of 60 is 15
     * more than the line height of 45.
     */
    val styles = TypographyStyle(
        fontFamilies = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSizes = mapOf(TQTypeScale.DEFAULT to 40),
        letterSpacings = mapOf(TQTypeScale.DEFAULT to -0.1f),
        fontWeights = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecorations = mapOf(TQTypeScale.DEFAULT to "none"),
        lineHeights = mapOf(TQTypeScale.DEFAULT to 45f),
        baselineOffsets = mapOf(TQTypeScale.DEFAULT to 60f)
    )
}
