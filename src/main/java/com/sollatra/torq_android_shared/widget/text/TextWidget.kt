package com.sollatra.torq_android_shared.widget.text

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleByToken
import com.sollatra.torq_android_shared.widget.getStringColor

/**
 * Renders a Torq text node: the typography token (variant, or the responsive variant for the
 * current device size) gives the style, the colour token the colour on the given background
 * (strong foreground when absent), and weight, italic, strike-through, superscript, alignment and
 * maxLines (the view data's unless given) are applied on top; onTextLayout gets the laid-out text.
 * A text with an action is clickable and hands the action to onAction.
 */
@Composable
fun TextWidget(
    viewData: TQTextViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = viewData.backgroundType,
    onAction: ((TQActionViewData?) -> Unit)? = null,
    maxLines: Int? = viewData.maxLines,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    val variant = createOptionalState(viewData.responsiveVariant) ?: viewData.variant
    val color = viewData.color.getStringColor(backgrounds, ColorDictionary.FOREGROUND_STRONG.getColor(backgrounds))
    val baseStyle = variant.getTextStyleByToken(backgrounds, color)
    val style = baseStyle.copy(
        fontWeight = viewData.weight?.let { WeightDictionary.toFontWeightByToken(it) } ?: baseStyle.fontWeight,
        fontStyle = if (viewData.italic) FontStyle.Italic else baseStyle.fontStyle,
        textDecoration = if (viewData.strikethrough) TextDecoration.LineThrough else baseStyle.textDecoration,
        baselineShift = if (viewData.superScript) BaselineShift.Superscript else baseStyle.baselineShift,
        textAlign = AlignmentText.getAlignmentGravity(AlignmentText.fromAlignment(viewData.alignment))
    )
    val action = viewData.action
    Text(
        text = viewData.value.orEmpty(),
        modifier = if (action != null && onAction != null) modifier.clickable { onAction(action) } else modifier,
        style = style,
        maxLines = maxLines ?: Int.MAX_VALUE,
        overflow = if (maxLines != null) TextOverflow.Ellipsis else TextOverflow.Clip,
        onTextLayout = { onTextLayout?.invoke(it) }
    )
}

/**
 * Renders a plain string with design tokens: typographyToken for the style, weight tokens (the
 * first known one wins), colorToken for the colour on the given background and textAlign for the
 * alignment (as the text view data names it: left, center, right).
 */
@Composable
fun TextWidget(
    text: String,
    modifier: Modifier = Modifier,
    typographyToken: String? = null,
    weightToken: List<String>? = null,
    stylesToken: List<String>? = null,
    colorToken: String? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: String? = null
) {
    val weight = (weightToken.orEmpty() + stylesToken.orEmpty()).firstOrNull { WeightDictionary.findByToken(it) != null }
    TextWidget(
        viewData = TQTextViewData(
            value = text,
            variant = typographyToken,
            weight = weight,
            color = colorToken,
            alignment = textAlign,
            backgroundType = backgrounds,
            maxLines = maxLines.takeIf { it != Int.MAX_VALUE }
        ),
        modifier = modifier,
        backgrounds = backgrounds
    )
}
