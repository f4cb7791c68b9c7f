/*
 * Renders one option row of a multi-select list: a checkbox or radio button, a label, an optional
 * label and, when the option has a next step, a chevron badge on the right. TQMultiSelectWidget
 * keeps the checked state locally and writes every change back into the TQMultiSelectViewData it
 * was given, so the model itself carries the selection. Taps on the row, the selector or the badge
 * go through handleSelection or NextLabel's click handler. Each fills in the action's new value
 * and hands the action to the caller's onMultiSelected callback.
 */
package multiselect.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.sollatra.torq_android_shared.widget.getStringColor as semanticColor
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toColoredTextStyle
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyle
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckbox
import com.sollatra.torq_android_shared.widget.multiselect.TQMultiSelectViewData
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButton
import app.icons.renderComponent as SemanticIcon

/**
 * Draws the right-hand part of a row: the optional label, then a rounded badge holding the next
 * label and a chevron. The area is clickable only when the model has a next action. showText hides
 * only the next label text, so with showText false the badge shows just the chevron.
 */
@Composable
private fun NextLabel(
    data: TQMultiSelectViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    showText: Boolean = true,
    resources: MultiSelectResources,
    onClick: ((TQActionViewData) -> Unit)? = null
) {
    // The handler is keyed on data and onClick, so it is rebuilt when either changes. A tap sets
    // the next action's newValue to the string "true" and then passes that same action object to
    // onClick, so the caller sees the changed data. With no next action, a tap does nothing.
    val onNextClick = remember(data, onClick) {
        {
            if (data.nextAction != null) {
                data.nextAction.data?.newValue = "true"
                onClick?.invoke(data.nextAction)
            }
        }
    }

    // fillMaxHeight lets this area match the row height, which the parent fixes with
    // IntrinsicSize.Max. animateContentSize, anchored at TopEnd, animates size changes such as the
    // next label appearing once the option is checked.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .animateContentSize(alignment = Alignment.TopEnd)
            .modifierIf(
                condition = data.nextAction != null,
                trueModifier = Modifier.rippleClickable(
                    shape = RoundedCornerShape(resources.cornerRadius.dp),
                    onClick = onNextClick
                ),
            )
            .padding(resources.padding.toPaddingValues()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(resources.spacing.dp)
    ) {
        //show label if present
        data.optionalLabel?.let { optionalLabel ->
            if (optionalLabel.isNotEmpty()) {
                // The optional label is drawn here only when the parent shows the next button;
                // otherwise the parent draws it inside the left-hand row instead.
                Text(
                    text = optionalLabel, style = resources.optionalLabelTypography.toColoredTextStyle(
                        semanticColor(resources.optionalLabelColor, backgrounds)
                    )
                )
            }
        }


        Row(
            modifier = Modifier
                // the badge is at least as wide as it is tall
                .height(resources.badgeSize.dp)
                .widthIn(min = resources.badgeSize.dp)
                .background(
                    semanticColor(resources.badgeColor, backgrounds),
                    shape = RoundedCornerShape(resources.badgeCornerRadius.dp)
                )
                .padding(
                    horizontal = resources.badgeHorizontalPadding.dp,
                    vertical = resources.badgeVerticalPadding.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(resources.spacing.dp)
        ) {
            // show next label if present
            if (showText && !data.nextLabel.isNullOrEmpty()) {
                // This start padding is added to the badge's own horizontal padding, so the space
                // before the text is twice the space after the chevron.
                Text(
                    text = data.nextLabel, modifier = Modifier
                        .padding(start = resources.badgeHorizontalPadding.dp),
                    style = resources.nextLabelTypography.toColoredTextStyle(
                        semanticColor(resources.nextLabelColor, backgrounds)
                    )
                )
            }

            // The chevron is drawn even when the text is hidden. A null background falls back to
            // CANVAS here, while the colour lookups above receive the nullable value as given.
            SemanticIcon(
                modifier = Modifier.size(resources.iconSize.dp),
                backgrounds = backgrounds ?: ColorBackgrounds.CANVAS,
                source = IconDirectory.CHEVRON_RIGHT.id,
                color = resources.iconColor
            )
        }
    }
}

/**
 * Public entry point for one option. The selector follows model.isSingleSelect: a checkbox for
 * multi-select and a radio button otherwise.
 */
@Composable
fun TQMultiSelectWidget(
    modifier: Modifier = Modifier,
    model: TQMultiSelectViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onMultiSelected: ((TQActionViewData) -> Unit)? = null,
) {
    // A new MultiSelectResources is built on each composition and passed to NextLabel, so both
    // sides of the row use the same sizes and colours.
    val resources = MultiSelectResources()
    // Start padding is left out, so the selector sits at the row's leading edge; only top, bottom
    // and end come from resources.padding.
    val rowPadding = PaddingValues(
        top = resources.padding.top.dp,
        bottom = resources.padding.bottom.dp,
        end = resources.padding.end.dp
    )

    // Main container
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(resources.spacing.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // State to track if the option is checked
        var isChecked by remember(model.id, model.isSelected) { mutableStateOf(model.isSelected) }

        // Handle change in checked state
        val onCheckedChange: (Boolean) -> Unit = { checked ->
            isChecked = checked
            model.isSelected = checked
            model.value = checked.toString()
            model.isChanged = true
        }

        // The badge appears only when the model has a next step and a non-empty next label. For
        // example, hasNext true with nextLabel "" gives no badge, and the optional label then
        // moves back into the left row.
        val showNextButton = model.hasNext && !model.nextLabel.isNullOrEmpty()

        Row(
            horizontalArrangement = Arrangement.spacedBy(resources.spacing.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left-side (selector, label and optional label)
            Row(
                modifier = Modifier
                    .weight(1f)
                    .testTag(model.label.toString())
                    .height(IntrinsicSize.Max)
                    .rippleClickable(shape = RoundedCornerShape(resources.cornerRadius.dp)) {
                        // A tap anywhere on the left row toggles the option: an unchecked option
                        // is sent as checked = true and a checked one as false.
                        handleSelection(onCheckedChange, model, onMultiSelected, !isChecked)
                    }
                    .padding(rowPadding),
                horizontalArrangement = Arrangement.spacedBy(resources.spacing.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                //Checkbox or Radio button
                if (!model.isSingleSelect) {
                    val modifierCheck = Modifier
                        .size(20.dp)
                        .testTag(model.testTag)

                    // The checkbox reports the value it wants, so that value is forwarded
                    // unchanged instead of negating isChecked.
                    TQCheckbox(
                        checked = isChecked,
                        onValueChange = { checked ->
                            handleSelection(onCheckedChange, model, onMultiSelected, checked)
                        },
                        backgrounds = backgrounds ?: ColorBackgrounds.CANVAS,
                        translate = model.checkbox?.size ?: SizeTranslate.SMALL,
                        modifier = modifierCheck
                    )
                } else {
                    // A click on the radio button is handled like a row tap and inverts the
                    // current state, so tapping a selected radio option sends false.
                    TQRadioButton(
                        backgrounds = backgrounds ?: ColorBackgrounds.CANVAS,
                        selected = isChecked,
                        onClick = {
                            handleSelection(onCheckedChange, model, onMultiSelected, !isChecked)
                        },
                    )
                }
                // label
                model.label?.let {
                    // An empty label draws nothing. The weight gives the label the remaining
                    // width, which pushes the optional label to the end of the row.
                    if (it.isNotEmpty()) {
                        // Show the label
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .testTag(it),
                            text = it,
                            style = resources.labelTypography.toTextStyle()
                        )
                    }
                }

                //if optionalLabel present and no next button, show it
                if (!showNextButton) {
                    model.optionalLabel?.let { optionalLabel ->
                        if (optionalLabel.isNotEmpty()) {
                            Text(
                                text = optionalLabel, style = resources.optionalLabelTypography.toColoredTextStyle(
                                    semanticColor(resources.optionalLabelColor, backgrounds)
                                )
                            )
                        }
                    }
                }
            }

            // Otherwise we place the Next Widget component on right-hand side
            if (showNextButton) {
                // Selecting through the badge always marks the option checked before forwarding
                // the next action, while the row toggles. showText follows isChecked, so the next
                // label text appears only once the option is selected.
                NextLabel(
                    data = model,
                    backgrounds = backgrounds,
                    showText = isChecked,
                    resources = resources,
                    onClick = { action ->
                        onCheckedChange(true)
                        onMultiSelected?.invoke(action)
                    }
                )
            }
        }
    }
}

// Updates the checked state and forwards the model's action with the new value
private fun handleSelection(
    onCheckedChange: (Boolean) -> Unit,
    model: TQMultiSelectViewData,
    onMultiSelected: ((TQActionViewData) -> Unit)?,
    checked: Boolean
) {
    // The local state and model fields are updated first, so the model already holds the new
    // selection when onMultiSelected runs. For example, tapping an unchecked multi-select option
    // sets isSelected to true, value to "true" and isChanged to true.
    onCheckedChange(checked)
    if (model.action != null) {
        // Only multi-select options tag their action with RefinementEvent.UPDATE_PAGE;
        // single-select actions keep whatever refinementEvent they already had.
        if (!model.isSingleSelect) {
            model.action.data?.refinementEvent = RefinementEvent.UPDATE_PAGE
        }
        // newValue carries the boolean as text, "true" or "false", and the model's own action
        // object is passed on. If the model has no action, only the local state and model fields
        // change and no callback is made.
        model.action.data?.newValue = checked.toString()
        onMultiSelected?.invoke(model.action)
    }
}
