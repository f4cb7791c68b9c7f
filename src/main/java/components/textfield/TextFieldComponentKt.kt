/*
 * Renders a configurable text input from a TextFieldComponentVD. It shows an optional combined
 * label, then an outlined field with an optional unit box on its left or right, then a
 * remaining-character counter and an error line. TextFieldComponent keeps the text, password
 * visibility and error message in saveable state. It passes them to TextFieldComponentStateless,
 * which only reads them and reports edits and validation results back through callbacks.
 * Validation runs only when outside code calls componentVD.onValidateField, which the stateless
 * function installs on every composition. keyboardTypeFor, visualTransformationFor and
 * createTrailingIcon choose the keyboard, the masking and the eye icon from the keyboard type
 * string and the visibility flag.
 */
package components.textfield

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.compose.domain.model.components.KeyboardTypes as ComponentKeyboardTypes
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.UnitPosition
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.compose.utils.styling.applyComponentSize
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.orFalse

import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.toComposeColor
import app.compose.helpers.tagged

import extensions.empty
import app.extensions.padWithSpaces
import app.compose.text.TextComponent
import app.compose.styling.toTextStyle
import app.design.tokens.TypographyStyle
import app.validation.FieldValidator
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams

import java.util.Locale

/**
 * Stateful wrapper around TextFieldComponentStateless. Each edit stores the new text, clears any
 * error and reports the value with isValid false. Each validation stores the resulting message and
 * reports isValid true only when that message is null. So a caller sees a valid value only after
 * validation has run on the latest text.
 */
@Composable
fun TextFieldComponent(
    componentVD: TextFieldComponentVD,
    isParamEnabled: Boolean = false,
    onValueChanged: ((value: String?, isValid: Boolean) -> Unit)?,
) {
    // rememberSaveable has no keys, so initialValue is read only on first composition; later
    // changes to componentVD.initialValue do not reset typed text.
    var valueState by rememberSaveable {
        mutableStateOf(componentVD.initialValue)
    }
    var isPasswordVisible by rememberSaveable {
        mutableStateOf(false)
    }
    var errorState by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    // In onValidationApplied, errorState is assigned before the comparison, so isValid reflects
    // the message just delivered and is not the previous one.
    TextFieldComponentStateless(
        componentVD = componentVD,
        valueState = valueState,
        errorMessage = errorState,
        isPasswordVisible = isPasswordVisible,
        isEnabled = isParamEnabled,
        onValueChanged = { newValue ->
            valueState = newValue
            errorState = null
            onValueChanged?.invoke(newValue, false)
        },
        onValidationApplied = {
            errorState = it
            onValueChanged?.invoke(
                valueState,
                errorState == null,
            )
        },
        onPasswordVisibilityChanged = { isVisible -> isPasswordVisible = isVisible },
    )
}

/**
 * Draws the field from state passed in and never owns it. It also writes into shared objects
 * during composition: composeComponentStyle's isNonEditable, maxTextLength and possibly
 * componentSize, and componentVD.onValidateField. Those writes are repeated on every
 * recomposition.
 */
@Suppress("LambdaParameterEventTrailing")
@SuppressLint("RememberReturnType")
@Composable
fun TextFieldComponentStateless(
    componentVD: TextFieldComponentVD,
    valueState: String,
    errorMessage: String?,
    isPasswordVisible: Boolean,
    isEnabled: Boolean,
    onValueChanged: (String) -> Unit,
    onValidationApplied: (String?) -> Unit,
    onPasswordVisibilityChanged: (Boolean) -> Unit,
) {
    // The same style object is mutated further down, so its changes outlive this call.
    val composeComponentStyle = componentVD.composeComponentStyle

    val unitPosition = UnitPosition.from(componentVD.unitPosition)

    // Both password masking and the trailing eye icon key off keyboardOptions.keyboardType, so
    // only the password type gets them.
    val keyboardOptions = keyboardTypeFor(componentVD.keyboardType)

    // Last validation outcome, only written by the validation callback
    var validationResult: Any? = null
    // Used only to square the field's corners on the side where a unit box sits.
    val isHelperTextAvailable = componentVD.unitText.isNotNullOrEmpty()
    val isLabelAvailable = componentVD.label.isNotNullOrEmpty()
    val isSecondaryLabelAvailable = componentVD.secondaryLabel.isNotNullOrEmpty()

    // apply writes the colour into the style's own titleTextStyle instance when one is set, not
    // into a copy. The error colour is used only when an error is present and the field is
    // editable.
    val labelPair = if (isLabelAvailable) {
        componentVD.label to (composeComponentStyle.titleTextStyle ?: TextStyling()).apply {
            color = (
                if (errorMessage != null && !componentVD.isReadOnly)
                    composeComponentStyle.errorTextColor
                else
                    composeComponentStyle.textColor
            )
        }
    } else {
        // An empty label still goes into createComplexText, paired with default styling.
        String.empty() to TextStyling()
    }

    // Stays an empty string with default styling when no secondary label is configured.
    var secondaryLabelPair: Pair<String?, TextStyling> = String.empty() to TextStyling()

    val focusManager = LocalFocusManager.current

    // Must be set before the secondary label colour check and the enabled/readOnly flags below,
    // which read isNonEditable and not isReadOnly.
    composeComponentStyle.isNonEditable = componentVD.isReadOnly
    // When maxLength is null, maxTextLength keeps whatever value the style already held.
    componentVD.maxLength?.let { composeComponentStyle.maxTextLength = it.toInt() }

    if (isSecondaryLabelAvailable) {
        // The secondary label goes through padWithSpaces only when a primary label precedes it; on
        // its own it is used unchanged.
        val secondaryLabel = if (!componentVD.label.isNullOrEmpty()) {
            componentVD.secondaryLabel?.padWithSpaces()
        } else {
            componentVD.secondaryLabel
        }
        secondaryLabelPair = secondaryLabel to (composeComponentStyle.secondaryTextStyle ?: TextStyling()).apply {
            color = (
                if (errorMessage != null && !composeComponentStyle.isNonEditable)
                    composeComponentStyle.errorTextColor
                else
                    composeComponentStyle.textColor
            )
        }
    }

    // Both label pairs become one complex text. It is drawn only when the primary label exists, so
    // a secondary label without a primary label is never shown.
    val toolbarViewData = ToolbarVdFactory.createComplexText(
        listOf(
            labelPair,
            secondaryLabelPair,
        ),
    )

    // Only a two-line field whose style is a BaseComponentStyleParams gets the fixed 70 height;
    // other style types keep their size.
    if (componentVD.lines == 2) {
        (composeComponentStyle as? BaseComponentStyleParams)?.let { it.componentSize = it.componentSize.copy(height = Size.Fixed(70f)) }
    }

    // Replaced on each composition so the hook sees the current valueState and focus manager.
    // Focus is cleared first. Read-only fields skip the callback entirely, so the parent's error
    // and validity stay as they were.
    componentVD.onValidateField = {
        focusManager.clearFocus()
        if (!composeComponentStyle.isNonEditable) {
            if (componentVD.validators != null) {
                // The wrapper treats a null errorMessage() as valid; any non-null message, even an
                // empty one, marks the value invalid.
                val result = FieldValidator.validate(componentVD.validators, valueState)
                validationResult = result
                onValidationApplied(result.errorMessage())
            } else {
                // With no validators configured, validation always reports success.
                onValidationApplied(null)
            }
        }
    }

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        if (isLabelAvailable) {
            TextComponent(componentVD = toolbarViewData)
            Spacer(modifier = Modifier.height(10.dp))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // A unit box appears only for LEFT or RIGHT with non-empty unitText. It takes weight
            // 0.2 against the field's 0.8.
            if (unitPosition == UnitPosition.LEFT) {
                componentVD.unitText?.let { unitText ->
                    if (unitText.isNotNullOrEmpty()) {
                        UnitBoxComponent(
                            unitPosition = UnitPosition.LEFT,
                            unitText = unitText,
                            weightModifier = Modifier.weight(0.2f),
                        )
                    }
                }
            }

            // isEnabled only selects the colour palette. Whether the field accepts input comes
            // from isNonEditable, through enabled and readOnly.
            OutlinedTextField(
                value = valueState,
                modifier = Modifier
                    .applyComponentSize(composeComponentStyle.componentSize)
                    .weight(0.8f)
                    .tagged("TextField ${componentVD.label}"),
                colors = if (isEnabled) {
                    // In this palette the error border equals the unfocused surface colour, so an
                    // error shows only through the label colour and the error text.
                    TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = if (componentVD.isReadOnly) {
                            ColorUtils.tqBackgroundSubtle.toComposeColor()
                        } else {
                            composeComponentStyle.primaryBgColor.toComposeColor()
                        },
                        cursorColor = ColorUtils.tqBrand.toComposeColor(),
                        textColor = composeComponentStyle.textColor.toComposeColor(),
                        focusedBorderColor = ColorUtils.tqBrand.toComposeColor(),
                        unfocusedBorderColor = ColorUtils.tqSurface.toComposeColor(),
                        disabledBorderColor = ColorUtils.tqSurface.toComposeColor(),
                        errorBorderColor = ColorUtils.tqSurface.toComposeColor(),
                    )
                } else {
                    // The alternative palette draws an underline indicator, and it does turn the
                    // error colour on error.
                    TextFieldDefaults.textFieldColors(
                        backgroundColor = if (componentVD.isReadOnly) {
                            ColorUtils.tqBackgroundSubtle.toComposeColor()
                        } else {
                            composeComponentStyle.primaryBgColor.toComposeColor()
                        },
                        cursorColor = ColorUtils.tqBrand.toComposeColor(),
                        textColor = composeComponentStyle.textColor.toComposeColor(),
                        focusedIndicatorColor = composeComponentStyle.focusedIndicatorColor.toComposeColor(),
                        unfocusedIndicatorColor = composeComponentStyle.unfocusedIndicatorColor.toComposeColor(),
                        disabledIndicatorColor = ColorUtils.tqTransparent.toComposeColor(),
                        errorIndicatorColor = ColorUtils.tqStateError.toComposeColor(),
                    )
                },
                textStyle = composeComponentStyle.getPrimaryTextStyle(),
                visualTransformation = visualTransformationFor(
                    keyboardOptions.keyboardType,
                    isPasswordVisible,
                ),
                isError = errorMessage.isNotNullOrEmpty().orFalse(),
                enabled = !composeComponentStyle.isNonEditable,
                readOnly = composeComponentStyle.isNonEditable,
                trailingIcon = if (keyboardOptions.keyboardType == KeyboardType.Password) {
                    // Built only for the password type; the icon reflects the visibility flag
                    // passed in.
                    createTrailingIcon(isPasswordVisible, onPasswordVisibilityChanged)
                } else {
                    null
                },
                // Corners next to the unit box are squared off
                shape = RoundedCornerShape(
                    topStart = if (isHelperTextAvailable && unitPosition == UnitPosition.LEFT) 0.dp else 6.dp,
                    topEnd = if (isHelperTextAvailable && unitPosition == UnitPosition.RIGHT) 0.dp else 6.dp,
                    bottomStart = if (isHelperTextAvailable && unitPosition == UnitPosition.LEFT) 0.dp else 6.dp,
                    bottomEnd = if (isHelperTextAvailable && unitPosition == UnitPosition.RIGHT) 0.dp else 6.dp,
                ),
                maxLines = componentVD.lines.orDefault(1).toInt(),
                singleLine = componentVD.lines == 1 || componentVD.lines == null,
                onValueChange = {
                    if (it.length <= composeComponentStyle.maxTextLength) {
                        // An edit whose result exceeds maxTextLength is dropped whole. For
                        // example, pasting 5 characters into 8 with a limit of 10 leaves the old
                        // text. Uppercasing with Locale.ROOT avoids language-specific case rules.
                        onValueChanged(
                            if (composeComponentStyle.isTextAllCaps) {
                                it.uppercase(Locale.ROOT)
                            } else {
                                it
                            },
                        )
                    }
                },
                placeholder = {
                    Text(
                        text = componentVD.placeholder.orEmpty(),
                        color = composeComponentStyle.placeholderTextColor.toComposeColor(),
                        style = composeComponentStyle.getPrimaryTextStyle(),
                    )
                },
                label = null,
                keyboardOptions = keyboardOptions,
            )

            if (unitPosition == UnitPosition.RIGHT) {
                componentVD.unitText?.let { unitText ->
                    if (unitText.isNotNullOrEmpty()) {
                        UnitBoxComponent(
                            unitPosition = UnitPosition.RIGHT,
                            unitText = unitText,
                            weightModifier = Modifier.weight(0.2f),
                        )
                    }
                }
            }
        }

        // Shows maxLength minus the current length. For example, a limit of 50 with 12 characters
        // typed shows 38 followed by the localized label.
        componentVD.maxLength?.let { maxLength ->
            val remainingCharCount = maxLength.toInt() - valueState.length
            val remainingLabel = stringResource(R.string.characters_remaining)
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = "$remainingCharCount $remainingLabel",
                color = ColorUtils.tqTextTertiary.toComposeColor(),
                style = composeComponentStyle.getTertiaryTextStyle(),
            )
        }

        // A null or empty message renders nothing below the field.
        errorMessage?.let {
            if (it.isNotNullOrEmpty()) {
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = it,
                    color = composeComponentStyle.errorTextColor.toComposeColor(),
                    style = composeComponentStyle.getErrorTextStyle(),
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * The caller must pass a modifier that already holds weight, because weight is only available
 * inside the parent Row's scope. The fixed 55 height is independent of the field's own size.
 */
@SuppressLint("ModifierParameter")
@Composable
fun UnitBoxComponent(
    unitPosition: UnitPosition,
    unitText: String,
    weightModifier: Modifier,
) {
    Surface(
        modifier = weightModifier
            .fillMaxWidth()
            .height(55.dp),
        border = BorderStroke(1.dp, ColorUtils.tqCardStroke.toComposeColor()),
        color = ColorUtils.tqBackgroundSubtle.toComposeColor(),
        // Rounded only on the outer side, away from the text field
        shape = RoundedCornerShape(
            topStart = (if (unitPosition == UnitPosition.LEFT) 6 else 0).dp,
            topEnd = (if (unitPosition == UnitPosition.LEFT) 0 else 6).dp,
            bottomStart = (if (unitPosition == UnitPosition.LEFT) 6 else 0).dp,
            bottomEnd = (if (unitPosition == UnitPosition.LEFT) 0 else 6).dp,
        ),
    ) {
        // The text is centred with 16 padding in a fixed medium 16 font, independent of the
        // field's style.
        Text(
            text = unitText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = TextStyling(
                fontType = FontType.MEDIUM_FONT,
                fontSize = 16f,
            ).toTextStyle(),
            color = ColorUtils.tqTextPrimary.toComposeColor(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Maps the configured keyboard string to Compose options. Any value that fromValue does not
 * resolve to NUMERIC or PASSWORD falls back to plain text.
 */
@Composable
fun keyboardTypeFor(keyboardType: String?): KeyboardOptions {
    val type = when (ComponentKeyboardTypes.fromValue(keyboardType)) {
        ComponentKeyboardTypes.NUMERIC -> KeyboardType.Number
        ComponentKeyboardTypes.PASSWORD -> KeyboardType.Password
        else -> KeyboardType.Text
    }
    return KeyboardOptions(keyboardType = type)
}

@Composable
fun visualTransformationFor(
    keyboardType: KeyboardType,
    isPasswordVisible: Boolean,
): VisualTransformation {
    // Masks characters only for the password keyboard while visibility is off; every other case
    // shows text unchanged.
    return if (keyboardType == KeyboardType.Password && !isPasswordVisible) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }
}

/**
 * Returns a composable lambda, not UI, so OutlinedTextField can place it as the trailing slot.
 * Icon and description both follow isPasswordVisible: Visibility when shown, VisibilityOff when
 * hidden.
 */
@Composable
fun createTrailingIcon(
    isPasswordVisible: Boolean,
    onPasswordVisibilityChanged: (Boolean) -> Unit,
): @Composable () -> Unit {
    return {
        val icon = if (isPasswordVisible) {
            Icons.Filled.Visibility
        } else {
            Icons.Filled.VisibilityOff
        }
        val description = if (isPasswordVisible) {
            stringResource(R.string.password_visible_description)
        } else {
            stringResource(R.string.password_hidden_description)
        }
        // Requests the opposite of the value captured at creation. The toggle only takes effect if
        // the parent stores the new flag and recomposes.
        IconButton(onClick = { onPasswordVisibilityChanged(!isPasswordVisible) }) {
            Icon(imageVector = icon, contentDescription = description)
        }
    }
}
