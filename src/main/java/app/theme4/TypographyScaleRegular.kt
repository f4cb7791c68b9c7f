/*
 * Builds one TypographyStyle with DEFAULT-only maps, so non-DEFAULT lookups return null.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyScaleRegular {
    /**
     * DEFAULT gives Roboto Medium at size 15, lineHeight 20F and paragraphSpacing 23F, with
     * textDecoration null. Every value is identical to TypographyScaleSubtitle.
     */
    val typography: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 15),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0F),
        fontWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 20F),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 23F)
    )
}
