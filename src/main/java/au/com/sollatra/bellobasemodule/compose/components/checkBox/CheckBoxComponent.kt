/*
 * Renders a Material checkbox with an optional label, an optional subtitle and an optional
 * validation error, split into a stateful wrapper and a stateless body. CheckBoxComponent keeps
 * the checked flag and the error text in saveable state and passes both down.
 * CheckBoxComponentStateless draws them and reports taps and validation results back through two
 * callbacks. Validation starts from outside: the stateless body installs a lambda on
 * componentVD.onValidateField, and calling that lambda stores the error text and tells the
 * caller's onValueChanged whether the box passed. The whole layout can be mirrored for
 * right-to-left display.
 */
package au.com.sollatra.bellobasemodule.compose.components.checkBox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.compose.components.text.TextComponent
import au.com.sollatra.bellobasemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalArrangement
import au.com.sollatra.bellobasemodule.extension.isNotEmptyAndNotNull
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.FieldValidationManager
import au.com.sollatra.basemodule.util.orFalse

/**
 * Test tag attached to the Checkbox through addTestTag so UI tests can find and click it.
 */
const val CHECK_BOX_TEST_TAG = "ClickCheck"

@Composable
fun CheckBoxComponent(
    componentVD: CheckBoxComponentVD,
    onValueChanged: ((key: String, isValid: Boolean) -> Unit)?,
    isRtl: Boolean = false
) {
    // rememberSaveable reads componentVD.checked only on the first composition and then keeps its
    // own value across recomposition and configuration changes, so later changes to the model's
    // checked field do not reach the box.
    var isChecked by rememberSaveable { mutableStateOf(orFalse(componentVD.checked)) }
    var errorMessage by rememberSaveable { mutableStateOf<String?>(null) }

    // Every tap stores the new value, clears any earlier error and reports validity as true
    // without running validators. Only onValidationApplied reports a real result, with validity
    // true exactly when no error message came back. In both callbacks the first argument is the
    // checked flag as the string "true" or "false".
    CheckBoxComponentStateless(
        componentVD,
        checked = isChecked,
        errorMessage = errorMessage,
        isRtl = isRtl,
        onValueChanged = {
            isChecked = it
            errorMessage = null
            onValueChanged?.invoke(isChecked.toString(), true)
        },
        onValidationApplied = {
            errorMessage = it
            onValueChanged?.invoke(isChecked.toString(), errorMessage == null)
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun CheckBoxComponentPreview() {
    // Nothing in the preview writes this state, so later taps live only in the saveable state
    // inside CheckBoxComponent.
    var checked by remember { mutableStateOf(false) }
    val list = listOf<TextValueComponentVD>(
        TextValueComponentVD(
            text = "Share your ",
            textStyle = "captionText"),
        TextValueComponentVD(
            text = "2019 Abarth 124 Spider Manual",
            fontStyle = "bold",
            textStyle = "captionText"),
        TextValueComponentVD(
            text = " details in this enquiry to discuss a firm valuation with the dealer.",
            textStyle = "captionText"),
    )
    val componentVD = CheckBoxComponentVD(
        label = "He leído y Acepto las condiciones de Publicación",
        checked = checked,
        textValueVDs = list
    )
    // Style is set by mutating the model's composeComponentStyle after construction. The same
    // color is used for the text and for both checkbox colors.
    componentVD.apply {
        composeComponentStyle.textColor = ColorUtils.TextPrimary
        composeComponentStyle.primaryBgColor = ColorUtils.TextPrimary
        composeComponentStyle.spacing = Spacing(2f, 4f, 8f)
    }
    Column(
        Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        CheckBoxComponent(componentVD, onValueChanged = { _, _ ->
        })
    }
}

@Composable
fun CheckBoxComponentStateless(
    componentVD: CheckBoxComponentVD,
    checked: Boolean,
    errorMessage: String?,
    isRtl: Boolean,
    onValueChanged: (Boolean) -> Unit,
    onValidationApplied: (String?) -> Unit,
) {
    val style = componentVD.composeComponentStyle
    var validResult: FieldValidationManager.ValidationResult? = null

    // This is reassigned on every recomposition, so the lambda always validates the checked value
    // of the latest composition. Non-editable boxes are skipped and report nothing, and with no
    // validators the error is cleared. Example: with validators present and the box unchecked,
    // FieldValidationManager.validate receives "false", and its errorMessage, or null, goes to
    // onValidationApplied.
    componentVD.onValidateField = {
        if (!style.isNonEditable) {
            if (componentVD.validators != null) {
                validResult = FieldValidationManager.validate(
                    componentVD.validators,
                    checked.toString(),
                    true
                )
                onValidationApplied.invoke(validResult?.errorMessage)
            } else {
                onValidationApplied.invoke(null)
            }
        }
    }
    // Right-to-left layout and end-aligned text when requested
    val layoutDirection = if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr
    val textAlignment = if (isRtl) TextAlign.End else TextAlign.Start

    // A subtitle text model is built only when isNotEmptyAndNotNull accepts subTitle; otherwise
    // the subtitle row below is omitted.
    val subTitleComponentVD = if (isNotEmptyAndNotNull(componentVD.subTitle)) {
        TextComposeComponentVD(componentVD.subTitle)
    } else null


    // Providing the layout direction to all children makes the Row place the checkbox at the start
    // edge, which is the right side when isRtl is true. Start padding further down follows the
    // same side.
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        Column(
            Modifier.fillMaxWidth()
                .wrapContentHeight(),
            Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier,
                horizontalArrangement = getHorizontalArrangement(style.spacing),
                verticalAlignment = Alignment.CenterVertically // align vertical center with Label
            ) { // CheckBox composable
                // The two colors passed by position are the checked and unchecked colors, and both
                // come from primaryBgColor.
                Checkbox(
                    checked = orFalse(checked),
                    onCheckedChange = { onValueChanged(it) },
                    modifier = Modifier
                        .addTestTag(CHECK_BOX_TEST_TAG),
                    colors = CheckboxDefaults.colors(
                        style.primaryBgColor.getColor(),
                        style.primaryBgColor.getColor()
                    )
                )

                componentVD.label?.let {
                    // weight(1f, false) lets the label take at most the width left after the
                    // checkbox without forcing it to fill that width, so long labels wrap instead
                    // of overflowing the row.
                    Text(
                        text = it,
                        modifier = Modifier
                            .getComponentSpacingPadding(style.spacing)
                            .weight(1f, false),
                        color = style.textColor.getColor(),
                        textAlign = textAlignment,
                        style = style.getSecondaryTextStyle()
                    )
                }

            }

            subTitleComponentVD?.let {
                // The 40 dp start padding indents the subtitle relative to the checkbox row, on
                // the right side in RTL.
                Row(
                    Modifier.padding(start = 40.dp, end = 0.dp),
                    horizontalArrangement = getHorizontalArrangement(style.spacing),
                    verticalAlignment = Alignment.CenterVertically // align vertical center with Label
                ) {
                    TextComponent(
                        textComponentVD = subTitleComponentVD,
                        textAlign = textAlignment
                    )
                }
            }


            // This is shown only after validation has stored a message. A tap clears the message
            // through the wrapper, which removes this text and the 5 dp gap above it.
            errorMessage?.let {
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = errorMessage,
                    modifier = Modifier.fillMaxWidth(),
                    color = style.errorTextColor.getColor(),
                    textAlign = TextAlign.Start,
                    style = style.getErrorTextStyle(),
                )
            }

        }
    }


}
