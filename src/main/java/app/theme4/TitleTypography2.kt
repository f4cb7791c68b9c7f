package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object TitleTypography2 {
    /**
     * Only the DEFAULT scale has entries. The baseline offset of 26 is 4 more than the line height
     * of 22.
     */
    val styles = TypographyStyle(
        fontFamilies = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSizes = mapOf(TQTypeScale.DEFAULT to 17),
        letterSpacings = mapOf(TQTypeScale.DEFAULT to 0f),
        fontWeights = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecorations = null,
        lineHeights = mapOf(TQTypeScale.DEFAULT to 22f),
        baselineOffsets = mapOf(TQTypeScale.DEFAULT to 26f)
    )
}
