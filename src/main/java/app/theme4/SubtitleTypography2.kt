package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object SubtitleTypography2 {
    /**
     * Holds the same values as HeadlineTypography: sizes 28 and 22, line heights 34 and 28,
     * baseline offsets equal to the line heights.
     */
    val styles = TypographyStyle(
        fontFamilies = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSizes = mapOf(TQTypeScale.DEFAULT to 28, TQTypeScale.SMALL to 22),
        letterSpacings = mapOf(TQTypeScale.DEFAULT to -0.2f, TQTypeScale.SMALL to -0.1f),
        fontWeights = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecorations = null,
        lineHeights = mapOf(TQTypeScale.DEFAULT to 34f, TQTypeScale.SMALL to 28f),
        baselineOffsets = mapOf(TQTypeScale.DEFAULT to 34f, TQTypeScale.SMALL to 28f)
    )
}
