/*
 * Renders a checkbox form field with an optional label, optional value text and an error line, and
 * reports changes as the checked value in text form plus a validity flag. CheckBoxComponent keeps
 * the checked flag and the error message in saveable state and passes plain values and two
 * handlers to CheckBoxComponentStateless. That composable installs componentVD.onValidateField,
 * which runs the validators on the checked value and sends the message back into the error state,
 * then lays out the content under the chosen layout direction. Toggling the box clears any error,
 * while validation sets or clears it.
 */
package app.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import app.compose.helpers.composeColor
import app.compose.helpers.tagged
import componentstyle.ComponentStyleParams
import app.compose.styling.padWithSpacingStart
import app.compose.styling.spacingToHorizontalPadding
import app.compose.text.TextComponent
import app.extensions.isNotNullOrEmpty as collectionIsNotNullOrEmpty
import app.validation.FieldValidator

@Composable
fun CheckBoxComponent(
    componentVD: CheckBoxComponentVD,
    onValueChanged: ((String, Boolean) -> Unit)?,
    isRtl: Boolean = false
) {
    // Both states are created once and restored after configuration changes, so later changes to
    // componentVD.checked do not reset the box.
    var checked = rememberSaveable { createCheckedState(componentVD) }
    // Starts with no error; null means the field is shown as valid.
    var error = rememberSaveable { createErrorState() }

    // The two lambdas write user toggles and validation results back into the states above, which
    // recomposes the field with the new values.
    CheckBoxComponentStateless(
        componentVD = componentVD,
        checked = readChecked(checked),
        error = readError(error),
        isRtl = isRtl,
        onValueChanged = { onCheckedChanged(onValueChanged, checked, error, it) },
        onValidationApplied = { onTextChanged(onValueChanged, error, checked, it) }
    )
}

//<editor-fold desc="state">

private fun createCheckedState(componentVD: CheckBoxComponentVD): MutableState<Boolean> =
    mutableStateOf(componentVD.checked.isNotNullOrFalse())

private fun readChecked(state: MutableState<Boolean>): Boolean = state.value
private fun writeChecked(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun createErrorState(): MutableState<String?> = mutableStateOf(null)
private fun readError(state: MutableState<String?>): String? = state.value
private fun writeError(state: MutableState<String?>, value: String?) {
    state.value = value
}

//</editor-fold>

//<editor-fold desc="actions">

private fun onCheckedChanged(
    onValueChanged: ((String, Boolean) -> Unit)?,
    checked: MutableState<Boolean>,
    error: MutableState<String?>,
    value: Boolean
) {
    // A user toggle stores the new value and drops any earlier validation message, then reports
    // the field as valid, e.g. checking the box yields ("true", true).
    writeChecked(checked, value)
    writeError(error, null)
    onValueChanged?.invoke(value.toString(), true)
}

/**
 * Receives the outcome of onValidateField: a message marks the field invalid, null marks it valid.
 */
private fun onTextChanged(
    onValueChanged: ((String, Boolean) -> Unit)?,
    error: MutableState<String?>,
    checked: MutableState<Boolean>,
    text: String?
) {
    writeError(error, text)
    // Validity is read back from the error state just written, so an unchecked box with a failing
    // validator reports ("false", false) and with a passing one ("false", true).
    onValueChanged?.invoke(readChecked(checked).toString(), readError(error) == null)
}


//</editor-fold>

//<editor-fold desc="UI">

@Composable
fun CheckBoxComponentStateless(
    componentVD: CheckBoxComponentVD,
    checked: Boolean,
    error: String?,
    isRtl: Boolean,
    onValueChanged: (Boolean) -> Unit,
    onValidationApplied: (String?) -> Unit
) {
    val style = componentVD.composeComponentStyle
    var validationResult: FieldValidator.ValidationResult? = null
    var textVD: TextComposeComponentVD? = null
    var dir = LayoutDirection.Ltr
    var align = TextAlign.Start

    // Reassigned on every recomposition, so the lambda holds the latest composed checked value and
    // validates what is currently shown. Non-editable fields skip validation and leave the error
    // untouched.
    componentVD.onValidateField = {
        if (style.isNonEditable.not()) {
            if (componentVD.validators != null) {
                // Validators see the checked flag as the text "true" or "false".
                val validationVd =
                    FieldValidator.validate(componentVD.validators, checked.toString(), true)
                validationResult = validationVd
                onValidationApplied(validationVd.errorMessage())
            } else {
                // With no validators the field counts as valid and any old error is cleared.
                onValidationApplied(null)
            }
        }
    }

    // RTL switches both the layout direction provided below and the alignment of label and value
    // text to End.
    if (isRtl) {
        dir = LayoutDirection.Rtl
        align = TextAlign.End
    }

    // Value text is built only when componentVD.values passes isNotNullOrEmpty.
    if (componentVD.values.collectionIsNotNullOrEmpty()) {
        textVD = TextComposeComponentVD(componentVD.values)
    }

    CompositionLocalProvider(LocalLayoutDirection provides dir) {
        CheckBoxContent(
            style, error, checked, onValueChanged, componentVD, textVD, align
        )
    }
}

@Composable
private fun CheckBoxContent(
    style: ComponentStyleParams,
    error: String?,
    checked: Boolean,
    onValueChanged: (Boolean) -> Unit,
    componentVD: CheckBoxComponentVD,
    textVD: TextComposeComponentVD?,
    align: TextAlign
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center
    ) {
        Row(
            horizontalArrangement = style.spacing.spacingToHorizontalPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checked and unchecked use the same primary background colour, so the state shows
            // only through the check mark.
            Checkbox(
                modifier = Modifier
                    .tagged("ClickCheck"),
                checked = checked.isNotNullOrFalse(),
                onCheckedChange = { onValueChanged(it) },
                colors = CheckboxDefaults.colors(
                    checkedColor = composeColor(style.primaryBgColor),
                    uncheckedColor = composeColor(style.primaryBgColor)
                )
            )

            componentVD.label?.let { label ->
                if (label.isNotNullOrEmpty()) {                                   // label value
                    // weight(1f) lets the label take the remaining row width, pushing any value
                    // text to the far edge.
                    Text(
                        text = label,
                        color = composeColor(style.textColor),
                        modifier = Modifier
                            .padWithSpacingStart(style.spacing)
                            .weight(1f),
                        style = style.getSecondaryTextStyle(),
                        textAlign = align
                    )
                }
            }

            if (textVD != null) {
                Row(
                    horizontalArrangement = style.spacing.spacingToHorizontalPadding(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextComponent(componentVD = textVD, textAlign = align)
                }
            }
        }

        // The error line appears only while a message is stored; its Start alignment follows the
        // provided layout direction, so in RTL it sits on the right.
        if (error != null) {
            Spacer(
                modifier = Modifier
                    .height(
                        5.dp
                    )
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = error,
                color = composeColor(style.errorTextColor),
                style = style.getErrorTextStyle(),
                textAlign = TextAlign.Start
            )
        }
    }
}

//</editor-fold>
