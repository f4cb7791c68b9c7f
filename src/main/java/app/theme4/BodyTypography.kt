package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object BodyTypography {
    /**
     * The line height of 20 is lower than the 22 used by QuoteTypography and TitleTypography2 at
     * the same size of 17.
     */
    val styles = TypographyStyle(
        fontFamilies = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSizes = mapOf(TQTypeScale.DEFAULT to 17),
        letterSpacings = mapOf(TQTypeScale.DEFAULT to 0f),
        fontWeights = mapOf(TQBrands.DEFAULT to "Regular"),
        textDecorations = null,
        lineHeights = mapOf(TQTypeScale.DEFAULT to 20f),
        baselineOffsets = mapOf(TQTypeScale.DEFAULT to 26f)
    )
}
