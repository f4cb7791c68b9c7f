package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object QuoteTypography {
    /**
     * Same metrics as TitleTypography2 (size 17, line height 22, baseline offset 26) but with
     * Regular weight.
     */
    val styles = TypographyStyle(
        fontFamilies = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSizes = mapOf(TQTypeScale.DEFAULT to 17),
        letterSpacings = mapOf(TQTypeScale.DEFAULT to 0f),
        fontWeights = mapOf(TQBrands.DEFAULT to "Regular"),
        textDecorations = null,
        lineHeights = mapOf(TQTypeScale.DEFAULT to 22f),
        baselineOffsets = mapOf(TQTypeScale.DEFAULT to 26f)
    )
}
