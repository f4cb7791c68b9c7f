/*
 * Builds one TypographyStyle. fontFamily and fontWeight are keyed by brand, and the remaining maps
 * are keyed by type scale. Each map has only a DEFAULT entry.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyScaleBase {
    /**
     * DEFAULT resolves to Roboto Medium at size 20, with lineHeight and paragraphSpacing both 34F.
     * textDecoration is null instead of a map, and any non-DEFAULT key returns null.
     */
    val typography: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 20),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0F),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 34F),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 34F)
    )
}
