/*
 * Renders a yes/no question as a select, a radio group or a switch, and shows one of two nested
 * content blocks depending on the answer. TQConditionalContentWidget unpacks the view data and
 * wraps yesContent and noContent in composable lambdas through renderComponent. It then hands
 * everything to ConditionalContentDefault, which keeps the current answer in Compose state. Every
 * control reports "yes" or "no" through one shared onSelectionChanged callback, which updates that
 * state, notifies the caller and then either fires the configured action or runs field validation.
 */
package com.sollatra.torq_android_shared.widget.conditionalcontent

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.widget.getStringColor as resolveColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getSpaceByToken
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.form.FormUpdateEffect as RegisterFormValidation
import com.sollatra.torq_android_shared.widget.form.validateOnChange as validateFormField
import com.sollatra.torq_android_shared.widget.option.TQOptionViewData
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonViewData
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonComponent
import com.sollatra.torq_android_shared.widget.select.TQSelectViewData
import com.sollatra.torq_android_shared.widget.select.TQSelectComponent
import com.sollatra.torq_android_shared.widget.textfield.TextFieldStyle
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchViewData
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchComponent
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import mappers.partialview.renderComponent

@Composable
internal fun TQConditionalContentWidget(
    modifier: Modifier = Modifier,
    model: TQConditionalContentViewData,
    colorType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((invokedAction: TQActionViewData) -> Unit)? = null,
    onValueChange: ((value: String) -> Unit)? = null,
    validation: ((String, Uri, String, (String, String) -> Unit, (String) -> Unit) -> () -> Unit)? = null,
    onSecondaryValueChange: ((value: String) -> Unit)? = null
) {
    val baseItem = model.id

    val labelState = model.label

    val controlType = model.controlType

    val yesLabelState = model.yesLabel

    val noLabelState = model.noLabel

    // Built only when yesContent is non-null, so a null block shows nothing for "yes". Both nested
    // blocks get onSecondaryValueChange rather than onValueChange, so edits inside them never
    // reach this widget's own onValueChange.
    val primaryBase: (@Composable () -> Unit)? = model.yesContent?.let { base ->
        {
            renderComponent(
                base,
                backgrounds = colorType,
                onAction = onAction,
                onEnquiry = validation,
                onValueChange = onSecondaryValueChange
            )
        }
    }

    val secondaryBase: (@Composable () -> Unit)? = model.noContent?.let { base ->
        {
            renderComponent(
                base,
                backgrounds = colorType,
                onAction = onAction,
                onEnquiry = validation,
                onValueChange = onSecondaryValueChange
            )
        }
    }

    val initialValue = model.value
    val validationItems = model.validations
    val applyValidationId = model.applyValidationId
    val dataActionState = model.action
    // Holds model.responsiveSpacing, which ConditionalContentDefault passes to createOptionalState
    // to choose the column spacing.
    val helpTextState = model.responsiveSpacing

    // The onValueChange handed down first writes the new answer into model.value and only then
    // calls the caller's onValueChange, so anything reading model.value afterwards sees the latest
    // answer.
    ConditionalContentDefault(
        modifier = modifier,
        id = baseItem,
        label = labelState,
        controlType = controlType,
        yesLabel = yesLabelState,
        noLabel = noLabelState,
        primaryBase = primaryBase,
        secondaryBase = secondaryBase,
        initialValue = initialValue,
        validations = validationItems,
        applyValidationId = applyValidationId,
        action = dataActionState,
        helpText = helpTextState,
        colorType = colorType,
        onAction = onAction,
        onValueChange = { newValue ->
            model.value = newValue
            onValueChange?.invoke(newValue)
        }
    )
}

@Composable
internal fun ConditionalContentDefault(
    modifier: Modifier = Modifier,
    id: String?,
    label: String?,
    controlType: TQConditionalContentControlType?,
    yesLabel: String?,
    noLabel: String?,
    primaryBase: (@Composable () -> Unit)?,
    secondaryBase: (@Composable () -> Unit)?,
    initialValue: String,
    validations: List<TQValidationViewData>?,
    applyValidationId: String?,
    action: TQActionViewData?,
    helpText: HashMap<String, String>?,
    colorType: ColorBackgrounds,
    onAction: ((invokedAction: TQActionViewData) -> Unit)?,
    onValueChange: ((value: String) -> Unit)?
) {
    // remember keeps only the first initialValue, so a later change to it would be ignored without
    // the LaunchedEffect below.
    var selectedValue by remember { mutableStateOf(initialValue) }
    var selectedSecondaryValue by remember { mutableStateOf<String?>(null) }
    // Incremented on every radio tap; part of the radio option ids
    var radioGroupCount by remember { mutableStateOf(0) }

    // Runs again whenever id or initialValue differs from the previous composition and overwrites
    // the local answer with initialValue.
    LaunchedEffect(id, initialValue) {
        selectedValue = initialValue
    }

    // Called on each composition with the current selectedValue. A null validations list becomes
    // empty and a null id becomes "". Its callback stores the reported string in
    // selectedSecondaryValue.
    RegisterFormValidation(
        applyValidationId,
        validations ?: emptyList(),
        id ?: "",
        selectedValue,
        { value ->
            selectedSecondaryValue = value
        }
    )

    // Null or blank labels fall back to the defaults, so a yesLabel of "  " shows "Yes".
    val yesLabelResolved = yesLabel?.ifBlank { null } ?: "Yes"
    val noLabelResolved = noLabel?.ifBlank { null } ?: "No"

    // The order is fixed: the local state changes first, then the caller is told, then exactly one
    // of two branches runs. When an action exists it fires and validation is skipped; otherwise
    // validateOnChange checks the new value.
    val onSelectionChanged: (String) -> Unit = { newValue: String ->
        selectedValue = newValue
        onValueChange?.invoke(newValue)
        if (action != null) {
            // The answer is put into the action's data so the handler can read it. If data is
            // null, the action still fires but carries no value.
            action.data?.newValue = newValue
            onAction?.invoke(action)
        } else {
            validateFormField(
                validations ?: emptyList(),
                id ?: "",
                newValue,
                { secondary -> selectedSecondaryValue = secondary }
            )
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(createOptionalState(helpText).getSpaceByToken(8.dp))
    ) {
        // The style object is remembered across recompositions. The label is drawn only when it is
        // non-blank, and its colour is resolved against colorType.
        val textStyle = remember { TextFieldStyle() }
        label?.takeIf { it.isNotBlank() }?.let { text ->
            Text(
                text = text,
                style = textStyle.labelStyle.getTypographyStyle(textStyle.defaultForeground.resolveColor(colorType))
            )
        }

        // A null controlType falls back to SELECT.
        val type = controlType ?: TQConditionalContentControlType.SELECT
        when (type) {
            TQConditionalContentControlType.SELECT -> {
                ConditionalContentSelect(
                    id = id,
                    selectedValue = selectedValue,
                    yesLabel = yesLabelResolved,
                    noLabel = noLabelResolved,
                    colorType = colorType,
                    onValueChange = onSelectionChanged
                )
            }
            TQConditionalContentControlType.RADIO_GROUP -> {
                ConditionalContentRadioGroup(
                    keyPrefix = id,
                    selectedValue = selectedValue,
                    yesLabel = yesLabelResolved,
                    noLabel = noLabelResolved,
                    colorType = colorType,
                    count = radioGroupCount,
                    onAction = { radioGroupCount++ },
                    onValueChange = onSelectionChanged
                )
            }
            TQConditionalContentControlType.SWITCH -> {
                ConditionalContentSwitch(
                    keyPrefix = id,
                    selectedValue = selectedValue,
                    colorType = colorType,
                    onValueChange = onSelectionChanged
                )
            }
        }

        when {
            // Only the exact lowercase strings "yes" and "no" show content. Any other value, such
            // as an empty initial value or "Yes", shows neither block.
            selectedValue == "yes" -> primaryBase?.invoke()
            selectedValue == "no" -> secondaryBase?.invoke()
        }
    }
}

/**
 * Shows two stacked large radio buttons. Each tap calls onAction, which in the parent increments
 * radioGroupCount, so count grows with every tap.
 */
@Composable
private fun ConditionalContentRadioGroup(
    keyPrefix: String?,
    selectedValue: String,
    yesLabel: String,
    noLabel: String,
    colorType: ColorBackgrounds,
    count: Int,
    onAction: () -> Unit,
    onValueChange: (value: String) -> Unit
) {
    // The ids include the answer and the tap count, so they change on every tap and every
    // selection. With prefix "q1", answer "no" and count 3, this gives "q1-yes-no-3". A null
    // prefix is written as "null", for example "null-yes-yes-0".
    val yesKey = remember(keyPrefix, selectedValue, count) {
        "$keyPrefix-yes-$selectedValue-$count"
    }
    val noKey = remember(keyPrefix, selectedValue, count) {
        "$keyPrefix-no-$selectedValue-$count"
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        TQRadioButtonComponent(
            Modifier.fillMaxWidth(),
            TQRadioButtonViewData(id = yesKey, label = yesLabel, isSelected = selectedValue == "yes").apply {
                size = SizeTranslate.LARGE
            },
            colorType,
            onChecked = { _ ->
                onAction()
                if (selectedValue != "yes") {
                    onValueChange("yes")
                }
            }
        )
        TQRadioButtonComponent(
            Modifier.fillMaxWidth(),
            TQRadioButtonViewData(id = noKey, label = noLabel, isSelected = selectedValue == "no").apply {
                size = SizeTranslate.LARGE
            },
            colorType,
            onChecked = { _ ->
                onAction()
                if (selectedValue != "no") {
                    onValueChange("no")
                }
            }
        )
    }
}

@Composable
private fun ConditionalContentSelect(
    id: String?,
    selectedValue: String,
    yesLabel: String,
    noLabel: String,
    colorType: ColorBackgrounds,
    onValueChange: (value: String) -> Unit
) {
    // Remembered without keys, so one action instance lives as long as this composable and is
    // shared by every rebuilt TQSelectViewData.
    val action = remember {
        TQActionViewData(data = TQDataActionViewData())
    }
    // Rebuilt only when id or selectedValue changes; yesLabel and noLabel are read at the time of
    // a rebuild.
    val data = remember(id, selectedValue) {
        TQSelectViewData(
            id = id.orEmpty(),
            value = selectedValue,
            options = listOf(
                TQOptionViewData(label = yesLabel, value = "yes"),
                TQOptionViewData(label = noLabel, value = "no")
            ),
            action = action
        )
    }

    TQSelectComponent(
        model = data,
        modifier = Modifier.fillMaxWidth(),
        colorTokens = colorType,
        onSelect = { invokedAction ->
            val value = invokedAction.data?.newValue
            if (value?.isNotEmpty() == true) {
                onValueChange(value)
            }
        }
    )
}

/**
 * The switch is checked only when the answer is "yes". A toggle ignores the switch's own state and
 * flips selectedValue instead: "yes" becomes "no", and anything else, including "", becomes "yes".
 */
@Composable
private fun ConditionalContentSwitch(
    keyPrefix: String?,
    selectedValue: String,
    colorType: ColorBackgrounds,
    onValueChange: (value: String) -> Unit
) {
    TQSwitchComponent(
        modifier = Modifier.fillMaxWidth(),
        model = TQSwitchViewData(
            id = keyPrefix.orEmpty(),
            isChecked = selectedValue == "yes",
            action = TQActionViewData()
        ),
        backgrounds = colorType,
        onAction = { _ ->
            val newValue = if (selectedValue == "yes") "no" else "yes"
            onValueChange(newValue)
        }
    )
}
