package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Regular, size 20.
 */
@Instrumented
public object TextStyleRobotoRegular20 {
    /**
     * Line and margin height are both 34, which is 20 × 1.7, unlike the smaller styles, where
     * margin height exceeds line height.
     */
    public val textStyle: TypographyStyle = TypographyStyle(
        textFont = mapOf(TQBrands.DEFAULT to "Roboto"),
        textSize = mapOf(TQTypeScale.DEFAULT to 20),
        textWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        textLetterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = null,
        textLineHeight = mapOf(TQTypeScale.DEFAULT to 34f),
        textMarginHeight = mapOf(TQTypeScale.DEFAULT to 34f)
    )
}
