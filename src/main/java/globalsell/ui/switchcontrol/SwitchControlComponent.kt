/*
 * Renders a two-state choice as a row of tappable option boxes. Below the row it shows child
 * components picked by the current value. SwitchControlComponent keeps the saveable checked value
 * and error text and passes them down to SwitchControlComponentStateless. The stateless part draws
 * the label, options and error, and reports taps and validation results back through callbacks. A
 * tap writes the new value into the view data, clears the error, reports the value to onChanged as
 * valid and emits an ACTION_SWITCH action. Validation runs later through the onValidateField
 * lambda installed on the view data.
 */
package globalsell.ui.switchcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.styling.componentSize
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.SwitchControlComponentVD
import app.binding.GlobalSellComposeComponentsManager
import app.compose.helpers.toComposeColor
import androidx.compose.foundation.shape.RoundedCornerShape
import app.compose.styling.padWithSpacingEnd as innerSpacing
import app.compose.styling.padWithSpacingStart as outerSpacing
import au.com.sollatra.globalsellmodule.util.FieldValidationManager as FieldValidator
import au.com.sollatra.globalsellmodule.util.FieldValidationManager.Result as ValidationResult

/**
 * Stateful wrapper: it owns checked and errorText, so both survive recomposition and saved-state
 * restore, and the child list below the switch follows the current checked value.
 */
@Composable
fun SwitchControlComponent(
    componentVD: SwitchControlComponentVD,
    onChanged: ((checked: Boolean, valid: Boolean) -> Unit)?,
    onAction: ((action: ActionViewData) -> Unit)?
) {
    // The initial value comes from componentVD.checked only on first composition; after that the
    // saved state wins over later changes to the view data.
    val checkedMutable = rememberSaveable {
        mutableStateOf<Boolean?>(componentVD.checked)
    }
    val errorMutable = rememberSaveable {
        mutableStateOf<String?>(null)
    }
    var checked: Boolean? by checkedMutable
    var errorText: String? by errorMutable

    // A tap is reported as valid straight away (onChanged with true) and clears any shown error,
    // because a fresh choice replaces the value that failed validation.
    SwitchControlComponentStateless(
        componentVD,
        checked,
        errorText,
        onValueChanged = {
            checked = it
            errorText = null
            onChanged?.invoke(it, true)
        },
        onValidationApplied = { validationErrorText ->
            errorText = validationErrorText

            checked.let { checked ->
                if (checked != null)
                    // When nothing has been picked yet, checked is null and onChanged is not
                    // called, so a failed validation of an empty switch only shows the error text.
                    onChanged?.invoke(checked, errorText == null)
            }
        },
        onAction = onAction
    )
    // isNotNullOrFalse on checked decides whether trueContent or falseContent is built; each item
    // goes through GlobalSellComposeComponentsManager.GetComponent with a null second argument.
    if (checked.isNotNullOrFalse()) {
        componentVD.trueContent?.forEach { trueContentItemData ->
            GlobalSellComposeComponentsManager.GetComponent(
                trueContentItemData,
                null
            )
        }
    } else {
        componentVD.falseContent?.forEach { falseContentItemData ->
            GlobalSellComposeComponentsManager.GetComponent(falseContentItemData, null)
        }
    }
}

/**
 * Stateless renderer: all state comes in as parameters, and every change leaves through
 * onValueChanged, onValidationApplied or onAction.
 */
@Composable
fun SwitchControlComponentStateless(
    componentVD: SwitchControlComponentVD,
    checked: Boolean?,
    errorText: String?,
    onValueChanged: ((checked: Boolean) -> Unit),
    onValidationApplied: ((errorText: String?) -> Unit),
    onAction: ((action: ActionViewData) -> Unit)?
) {
    val componentStyle = componentVD.composeComponentStyle
    var lastValidationResult: ValidationResult? = null
    componentVD.apply {
        // On each recomposition checkAux is reset to null and onValidateField is replaced, so the
        // lambda always captures the latest checked value.
        checkAux = null
        // Non-editable styles skip validation entirely, so no error text is ever produced for
        // them.
        onValidateField = {
            if (!componentStyle.isNonEditable) {
                // The validators see the value as text: true gives "true", and an unset value
                // gives "null".
                val validation = FieldValidator.validate(
                    componentVD.validators,
                    checked.toString()
                )

                lastValidationResult = validation
                onValidationApplied(validation.message)
            }
        }
    }
    Column(
        modifier = Modifier
            .componentSize(componentStyle.componentSize)
            .outerSpacing(componentStyle.spacing)
            .innerSpacing(componentStyle.spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label is optional; when it is null the option row starts at the top of the column.
        componentVD.label?.let { label ->
            Text(
                text = label,
                modifier = Modifier.padding(bottom = 8.dp),
                color = componentStyle.textColor.toComposeColor(),
                style = componentStyle.getPrimaryTextStyle()
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .clip(RoundedCornerShape(4.dp))
                .border(0.3.dp, Color.LightGray, RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An option counts as selected when its value string equals checked.toString(); for
            // example, value "false" with checked false is selected, and no option is selected
            // while checked is null.
            componentVD.switchOptionData?.forEach { optionData ->
                val selected = optionData?.value == checked.toString()

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .toggleable(
                            value = selected,
                            enabled = true,
                            onValueChange = {
                                // React only when picking another option or when nothing is chosen yet
                                if (!selected || checked == null) {
                                    // String toBoolean is true only for "true" in any letter case.
                                    // Any other value, or a null one, gives false, so an option
                                    // with value "Yes" sets false.
                                    componentVD.checkAux = optionData?.value.toBoolean()
                                    componentVD.checked = optionData?.value.toBoolean()
                                    onValueChanged(optionData?.value.toBoolean())
                                    // The ACTION_SWITCH action carries the same boolean in active,
                                    // and it is sent only after the state has been updated through
                                    // onValueChanged.
                                    onAction?.invoke(
                                        GlobalSellActionViewData(
                                            actionType = GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_SWITCH.type,
                                            active = optionData?.value.toBoolean()
                                        )
                                    )
                                }
                            })
                        .background(if (selected) componentStyle.primaryBgColor.toComposeColor() else componentStyle.secondaryBgColor.toComposeColor()),
                    contentAlignment = Alignment.Center,
                ) {
                    // A missing option label shows as empty text. The text is white on the primary
                    // background when selected and uses the style's text colour otherwise.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize(),
                        text = optionData?.label ?: "",
                        color = if (selected) Color.White
                        else componentStyle.textColor.toComposeColor(),
                        style = componentStyle.getPrimaryTextStyle(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // The error line, with a 5dp gap above it, appears only while errorText is non-null; a new
        // tap clears it.
        errorText?.let { drawErrorText ->
            Spacer(Modifier.height(5.dp))
            Text(
                text = drawErrorText,
                modifier = Modifier
                    .fillMaxWidth(),
                color = componentStyle.errorTextColor.toComposeColor(),
                style = componentStyle.getErrorTextStyle(),
                textAlign = TextAlign.Start
            )
        }
    }
}
