package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Regular, size 11.
 */
@Instrumented
object TextStyleRobotoRegular11 {
    /**
     * Size 11 uses line height 15 (4 over) and margin height 17 (2 more); fonts and weights are
     * keyed by brand, metrics by scale.
     */
    val textStyle: TypographyStyle = TypographyStyle(
        textFont = mapOf(TQBrands.DEFAULT to "Roboto"),
        textSize = mapOf(TQTypeScale.DEFAULT to 11),
        textWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        textLetterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = null,
        textLineHeight = mapOf(TQTypeScale.DEFAULT to 15f),
        textMarginHeight = mapOf(TQTypeScale.DEFAULT to 17f)
    )
}
