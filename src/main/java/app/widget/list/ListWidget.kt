/*
 * Renders one list row in Compose: an optional leading component, a weighted column holding an
 * optional center component and title, subtitle and helper text, and an optional trailing
 * component. Each slot item is drawn through renderComponent with the same onAction and
 * backgrounds the row receives, so nested components report to the same handler as a tap on the
 * row. The row's minimum height comes from sizeToDp. Null or empty text fields, and text slot
 * items whose value is null or empty, are left out instead of being drawn blank.
 */
package app.widget.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.list.TQListItemViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import mappers.partialview.renderComponent

@Composable
fun ListItemComponent(
    modifier: Modifier = Modifier,
    data: TQListItemViewData,
    onAction: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    // The row is clickable only when data.action is non-null; a tap then passes that action to
    // onAction, and does nothing if onAction is null. rippleClickable sits before padding, so the
    // ripple covers the padded area. defaultMinSize comes after padding, so it sets the minimum
    // for the content inside the padding. For example, MEDIUM gives 56dp of content plus 8dp top
    // and 8dp bottom, for at least 72dp overall.
    Row(
        modifier = modifier
            .rippleClickable(
                enabled = data.action != null,
                shape = RectangleShape,
                onClick = {
                    data.action?.let { act -> onAction?.invoke(act) }
                }
            )
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            )
            .defaultMinSize(minHeight = sizeToDp(data.size).dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A leading item that is not TQTextViewData is always rendered. A text item is skipped
        // when its value is null or empty, so no blank slot or extra 16dp gap appears.
        data.leadingItem?.let { leading ->
            if (
                leading !is TQTextViewData
                || !leading.value.isNullOrEmpty()
            ) {
                renderComponent(
                    base = leading,
                    onAction = onAction,
                    backgrounds = backgrounds
                )
            }
        }

        // weight(1f) gives this column the width left over after the leading and trailing items
        // are measured. Its children are stacked with 2dp between them.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // This uses the same text-emptiness rule as the leading slot. Here the component is
            // stretched to the column's full width.
            data.centerItem?.let { center ->
                if (
                    center !is TQTextViewData
                    || !center.value.isNullOrEmpty()
                ) {
                    renderComponent(
                        base = center,
                        modifier = Modifier.fillMaxWidth(),
                        onAction = onAction,
                        backgrounds = backgrounds
                    )
                }
            }

            // Title, subtitle and helper text appear in this fixed order beneath any center item,
            // and each is dropped when null or empty. Each weightToken is a one-element list built
            // from the first entry of the dictionary token.
            data.title?.takeIf { it.isNotEmpty() }?.let { t ->
                TextWidget(
                    text = t,
                    typographyToken = TypographyDictionary.BODY_PROMINENT_STRONG.token,
                    weightToken = listOf(WeightDictionary.SEMI_BOLD.token.first()),
                    colorToken = "foregrounddefault",
                    backgrounds = backgrounds
                )
            }
            data.subtitle?.takeIf { it.isNotEmpty() }?.let { s ->
                TextWidget(
                    text = s,
                    typographyToken = TypographyDictionary.BODY_DEFAULT.token,
                    weightToken = listOf(WeightDictionary.NORMAL.token.first()),
                    colorToken = "foregrounddefault",
                    backgrounds = backgrounds
                )
            }
            // The helper text is the only line that uses the subtle foreground color and the
            // subtext typography.
            data.helperText?.takeIf { it.isNotEmpty() }?.let { h ->
                TextWidget(
                    text = h,
                    typographyToken = TypographyDictionary.BODY_SUBTEXT.token,
                    weightToken = listOf(WeightDictionary.NORMAL.token.first()),
                    colorToken = "foregroundsubtle",
                    backgrounds = backgrounds
                )
            }
        }

        // This uses the same emptiness rule as the other slots. The trailing item is always placed
        // last in the row.
        data.trailingItem?.let { trailing ->
            if (
                trailing !is TQTextViewData
                || !trailing.value.isNullOrEmpty()
            ) {
                // IntrinsicSize.Min limits the trailing component's height to its own minimum
                // intrinsic height, not the row's height.
                renderComponent(
                    base = trailing,
                    modifier = Modifier.height(IntrinsicSize.Min),
                    onAction = onAction,
                    backgrounds = backgrounds
                )
            }
        }
    }
}

/**
 * Maps the row size to a minimum content height in dp. A null size, or any value other than SMALL,
 * MEDIUM or LARGE, falls back to 44, the same as SMALL.
 */
private fun sizeToDp(size: SizeTranslate?): Float = when (size) {
    SizeTranslate.SMALL -> 44f
    SizeTranslate.MEDIUM -> 56f
    SizeTranslate.LARGE -> 72f
    else -> 44f
}
