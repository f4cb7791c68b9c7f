package app.theme4

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typography style: Roboto Regular, size 17.
 */
@Instrumented
public object TextStyleRobotoRegular17Copy {
    /**
     * Matches TextStyleRobotoRegular17 field for field, but lives in a separate object, so an edit
     * to one does not carry over.
     */
    public val textStyle: TypographyStyle = TypographyStyle(
        textFont = mapOf(TQBrands.DEFAULT to "Roboto"),
        textSize = mapOf(TQTypeScale.DEFAULT to 17),
        textWeight = mapOf(TQBrands.DEFAULT to "Regular"),
        textLetterSpacing = mapOf(TQTypeScale.DEFAULT to 0f),
        textDecoration = null,
        textLineHeight = mapOf(TQTypeScale.DEFAULT to 22f),
        textMarginHeight = mapOf(TQTypeScale.DEFAULT to 26f)
    )
}
