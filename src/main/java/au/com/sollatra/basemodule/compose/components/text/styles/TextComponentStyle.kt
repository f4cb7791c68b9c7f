/*
 * Builds a text component's primary text style by passing the style ID, type ID, styling type and
 * the TextStyles instance to TextStyleResolver.getTextStyle. A default TextStyling is passed as
 * the last argument: OpenSans at size 14 in the primary text colour, with a font type chosen from
 * the type ID.
 */
package au.com.sollatra.basemodule.compose.components.text.styles

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.FontFamily
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling

import com.newrelic.agent.android.instrumentation.Instrumented

import app.textstyle.TextStyles
import fonts.TextStyleMapper

/**
 * textStyles is a public val, so it stays readable after construction. The other parameters are
 * used only to build primaryTextStyle.
 */
@Instrumented
class TextComponentStyle(
    styleId: String?,
    typeId: String?,
    stylingType: String?,
    val textStyles: TextStyles
): BaseComponentStyleParams() {

    override val primaryTextStyle: TextStyling = TextStyleResolver.getTextStyle(
        textStyles,
        styleId,
        typeId,
        stylingType,
        TextStyling(
            fontFamily = FontFamily.OpenSans,
            fontType = TextStyleMapper.getFontTypeByTypeId(typeId),
            fontSize = 14f,
            color = ColorUtils.tqTextPrimary
        )
    )
}
