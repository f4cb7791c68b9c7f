/*
 * Builds one TypographyStyle whose brand-keyed and scale-keyed maps each hold only a DEFAULT
 * entry. Any other key therefore returns null.
 */
package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TypographyScaleBody {
    /**
     * DEFAULT gives Roboto Regular at size 13, lineHeight 18F and paragraphSpacing 20F. These
     * match TypographyScaleDense except for the weight, which is Regular here and Medium there.
     */
    val typography: TypographyStyle = TypographyStyle(
        fontFamily = mapOf(TQBrands.DEFAULT to "Roboto"),
        fontSize = mapOf(TQTypeScale.DEFAULT to 13),
        letterSpacing = mapOf(TQTypeScale.DEFAULT to 0F),
        fontWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        textDecoration = null,
        lineHeight = mapOf(TQTypeScale.DEFAULT to 18F),
        paragraphSpacing = mapOf(TQTypeScale.DEFAULT to 20F)
    )
}
