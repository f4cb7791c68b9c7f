/*
 * Supplies the range picker's design tokens: two colors, a padding set and two text styles. Each
 * property is a getter, so every read looks up the dictionary tokens again and builds a new
 * spacing or style value. The body and title styles share every argument except the weight.
 */
package com.sollatra.torq_android_shared.widget.rangepicker

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TextDecorationDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle


@Instrumented
class RangePickerTokens {
    /**
     * Resolves to the same default foreground token as contentColor.
     */
    val foregroundColor: String
        get() = ColorDictionary.FOREGROUND_DEFAULT.token

    val contentColor: String
        get() = ColorDictionary.FOREGROUND_DEFAULT.token

    /**
     * The six padding values are passed by position, so their order must match the Padding
     * constructor's parameters.
     */
    val spacing : ComponentSpacing
        get() = ComponentSpacing.Padding(
            40f,
            40f,
            48f,
            24f,
            32f,
            40f,
        )

    /**
     * first() takes the weight token's first element and throws if that token is empty.
     */
    val bodyTextStyle: TypographyStyle
        get() = TypographyStyle(
            FontFamilyDictionary.ROBOTO.token,
            17,
            0f,
            WeightDictionary.NORMAL.token.first(),
            TextDecorationDictionary.NONE.token,
            22f,
            26f
        )

    /**
     * Matches bodyTextStyle in every argument except the semi-bold weight.
     */
    val titleTextStyle: TypographyStyle
        get() = TypographyStyle(
            FontFamilyDictionary.ROBOTO.token,
            17,
            0f,
            WeightDictionary.SEMI_BOLD.token.first(),
            TextDecorationDictionary.NONE.token,
            22f,
            26f
        )
}
