package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Medium, size 20.
 */
@Instrumented
public object TextStyleRobotoMedium20 {
    /**
     * Both heights are 34, or 1.7 times the size of 20, matching TextStyleRobotoRegular20 in
     * everything except the weight string.
     */
    public val textStyle: TypographyStyle = TypographyStyle(
        textFont = mapOf(TQBrands.DEFAULT to "Roboto"),
        textSize = mapOf(TQTypeScale.DEFAULT to 20),
        textWeight = mapOf(TQBrands.DEFAULT to "Medium"),
        textLetterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = null,
        textLineHeight = mapOf(TQTypeScale.DEFAULT to 34f),
        textMarginHeight = mapOf(TQTypeScale.DEFAULT to 34f)
    )
}
