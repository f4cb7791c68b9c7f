/*
 * Defines one constant label text style with only DEFAULT entries.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

object LabelTypography {
    /**
     * The sizes match BodySmallTypography (15, 20, 23), but the weight is Medium instead of
     * Regular.
     */
    val styles = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 15),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 20f),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 23f)
    )
}
