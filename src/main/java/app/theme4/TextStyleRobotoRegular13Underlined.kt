package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Regular, size 13, underlined.
 */
@Instrumented
object TextStyleRobotoRegular13Underlined {
    /**
     * This is the only style here with a non-null textDecoration, keyed by DEFAULT scale; every
     * other metric matches TextStyleRobotoRegular13 exactly.
     */
    val textStyle: TypographyStyle = TypographyStyle(
        textFont = mapOf(TQBrands.DEFAULT to "Roboto"),
        textSize = mapOf(TQTypeScale.DEFAULT to 13),
        textWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        textLetterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = mapOf(TQTypeScale.DEFAULT to "underline"),
        textLineHeight = mapOf(TQTypeScale.DEFAULT to 18f),
        textMarginHeight = mapOf(TQTypeScale.DEFAULT to 20f)
    )
}
