/*
 * Renders a labelled form text field from a TextFieldComponentVD and its style, with an optional
 * unit box, a password toggle and an error line. TextFieldComponent holds the saveable text, error
 * and visibility state and passes them to TextFieldComponentStateless, which draws the label, the
 * field row and the error text and reports edits back through callbacks. Typing never runs
 * validation. The stateless composable stores a lambda in componentVD.onValidateField, and only a
 * call to that lambda runs the validators and sets or clears the error. Style objects from the
 * component's style are changed during composition, so those changes carry over to later
 * compositions.
 */
package au.com.sollatra.bellobasemodule.compose.components.textField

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.compose.components.text.TextComponent
import au.com.sollatra.bellobasemodule.compose.components.textField.styles.TextFieldComponentStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.KeyboardTypes
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.UnitPosition
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.ComponentsFactory
import au.com.sollatra.bellobasemodule.compose.utils.BasePreview
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.extension.addSpaceStartEnd
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.FieldValidationManager
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.belloinboxmodule.R
import java.util.Locale

/**
 * Prefixed to the label to form the test tag, so tests can find a field by its label text.
 */
private const val TESTTAG_PREFIX = "TextField "

@Composable
fun TextFieldComponent(
  componentVD: TextFieldComponentVD,
  isPassword: Boolean = false,
  onValueChanged: ((value: String, isValidate: Boolean) -> Unit)?,
) {
  // The initial text is read from componentVD.value only on the first composition. Later changes
  // to componentVD.value do not reset the field, and the saved value survives configuration
  // changes.
  var value by rememberSaveable { mutableStateOf(componentVD.value) }
  var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
  // A null value means no error is shown. A non-null value holds the message returned by the last
  // validation.
  var error by rememberSaveable { mutableStateOf<String?>(null) }
  
  // Each edit clears the error and reports the value with isValidate = false, so a field that has
  // changed counts as unvalidated until validation runs again. A validation result reports the
  // current text with true only when no error message came back.
  TextFieldComponentStateless(
    componentVD = componentVD,
    valueState = value,
    errorState = error,
    isPasswordVisible = isPasswordVisible,
    isPassword = isPassword,
    onValueChanged = { newValue ->
      value = newValue
      error = null
      onValueChanged?.invoke(newValue, false)
    },
    onValidationApplied = {
      error = it
      onValueChanged?.invoke(value, error == null)
    },
    onPasswordVisibilityChanged = {
      isPasswordVisible = it
    },
  )
}

/**
 * Shows a field with two validators, a right-hand unit box and the password colour scheme.
 */
@Composable
fun TextFieldComponentPreview() {
    val textField = TextFieldComponentVD(
        label = "What's your car's registration?",
        placeholder = "e.g. AAA123",
        textFieldType = "default",
        unitPosition = "right",
        unitText = "Km.",
        validators = listOf(
            ValidatorItem(message = "Registration is required.", type = "required", value = ".+"),
            ValidatorItem(
                "^\$|^[a-zA-Z0-9- ]{1,9}\$",
                "Please enter a valid registration",
                "regex",
                "^\$|^[a-zA-Z0-9- ]{1,9}\$"
            )
        ),
        keyboardType = "qa"
    )
    // The style must be set before composing, because TextFieldComponentStateless reads it through
    // getComposeComponentStyle.
    textField.setComposeComponentStyle(
        TextFieldComponentStyle()
    )
    BasePreview {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            TextFieldComponent(componentVD = textField, isPassword = true, onValueChanged = { _, _ -> })
        }
    }
}

@SuppressLint("RememberReturnType")
@Composable
fun TextFieldComponentStateless(
  componentVD: TextFieldComponentVD,
  valueState: String,
  errorState: String?,
  isPasswordVisible: Boolean,
  isPassword: Boolean,
  onValueChanged: (String) -> Unit,
  onValidationApplied: (String?) -> Unit,
  onPasswordVisibilityChanged: (Boolean) -> Unit,
) {
  // This is the component's own style object, not a copy made here. Assignments to it below, such
  // as isNonEditable, text colours and the height, persist on componentVD.
  val params = componentVD.getComposeComponentStyle()
  val unitPosition = UnitPosition.from(componentVD.unitPosition)
  val keyboardOption = getKeyboardType(componentVD.keyboardType)
  var validationResult: FieldValidationManager.ValidationResult? = null
  val isUnitTextProvided = isNotNullNotEmpty(componentVD.unitText)
  val isLabelPrepared = isNotNullNotEmpty(componentVD.label)
  val isAdditionDescProvided = isNotNullNotEmpty(componentVD.additionalDescription)
  
  // Label uses the error color while an error is shown on an editable field
  val label = if (isLabelPrepared) {
    val titleTextStyle = params.titleTextStyle
    // This sets the color on the style taken from params. It reads componentVD.nonEditable, since
    // params.isNonEditable is only refreshed from it below.
    titleTextStyle.color = if (errorState != null && !componentVD.nonEditable) params.errorTextColor else params.textColor
    // The label and the optional description are later merged into one complex text, each part
    // keeping its own style.
    componentVD.label to titleTextStyle
  } else {
    String.empty() to TextStyling()
  }
  
  var additionalDesc: Pair<String?, TextStyling> = String.empty() to TextStyling()
  val focusManager = LocalFocusManager.current
  // The description colour, enabled and readOnly states and the validation lambda all read
  // params.isNonEditable after this line.
  params.isNonEditable = componentVD.nonEditable
  if (isAdditionDescProvided) {
    // addSpaceStartEnd is applied only when a label comes before the description in the combined
    // text. A description with no label is used as it is.
    val description = if (!componentVD.label.isNullOrEmpty()) {
      componentVD.additionalDescription?.addSpaceStartEnd()
    } else {
      componentVD.additionalDescription
    }
    val secondaryTextStyle = params.secondaryTextStyle
    // Same rule as the label: the error colour is used only while an error is set and the field is
    // editable.
    secondaryTextStyle.color = if (errorState != null && !params.isNonEditable) params.errorTextColor else params.textColor
    additionalDesc = description to secondaryTextStyle
  }
  
  val labelText = ComponentsFactory.createComplexText(
    listOf(label, additionalDesc)
  )
  
  val lines = componentVD.lines
  // Only a two-line field gets the fixed 70 height. Any other line count keeps whatever height the
  // style already holds.
  if (lines == 2) {
    params.componentSize.height = Size.Fixed(70)
  }
  
  // This lambda is reassigned on every composition, so it always captures the latest valueState
  // and focus manager. Focus is cleared even when the field is non-editable. For a non-editable
  // field nothing is reported and any existing error stays.
  componentVD.onValidateField = {
    focusManager.clearFocus()
    if (!params.isNonEditable) {
      // With validators present, the error message from the result is passed on, and null means
      // valid. With no validators, null is reported, so the wrapper reports the value as valid.
      componentVD.validators?.let {
        val result = FieldValidationManager.validate(
          componentVD.validators,
          valueState
        )
        validationResult = result
        onValidationApplied(result.errorMessage)
      } ?: kotlin.run {
        onValidationApplied(null)
      }
    }
  }

  Column(
    modifier = Modifier
      .wrapContentHeight()
      .fillMaxWidth()
  ) {
    // Label
    if (isLabelPrepared) {
      // The Spacer adds a 10dp gap only when a label is drawn, so a field without a label starts
      // directly at the top.
      TextComponent(vd = labelText)
      Spacer(modifier = Modifier.height(10.dp))
    }
    // Text field with optional unit boxes
    Row(modifier = Modifier.fillMaxWidth()) {
      // The field has weight 0.8 and each unit box 0.2. With a unit box the row splits 80/20.
      // Without one the field is the only weighted child and takes the full width.
      if (unitPosition == UnitPosition.LEFT) {
        componentVD.unitText?.let { unitText ->
          if (isNotNullNotEmpty(unitText)) {
            UnitBoxComponent(
              UnitPosition.LEFT,
              unitText,
              weightModifier = Modifier.weight(0.2f)
            )
          }
        }
      }

      // Input longer than maxTextLength is dropped whole, not cut short. For example, with a limit
      // of 9, pasting 12 characters leaves the previous text unchanged. Uppercasing uses
      // Locale.ROOT, so the device language does not change how letters convert.
      OutlinedTextField(
        value = valueState,
        onValueChange = {
          if(it.length <= params.maxTextLength) {
            onValueChanged(if(params.isTextAllCaps) it.uppercase(Locale.ROOT) else it)
          }
        },
        modifier = Modifier
          .getComponentSizeModifier(params.componentSize)
          .weight(0.8f)
          .addTestTag("$TESTTAG_PREFIX${componentVD.label}"),
        enabled = !params.isNonEditable,
        readOnly = params.isNonEditable,
        textStyle = params.primaryTextStyle,
        label = null,
        placeholder = { Text(componentVD.placeholder, color = getColor(params.placeholderTextColor), style = params.primaryTextStyle) },
        trailingIcon = if (keyboardOption.keyboardType == KeyboardType.Password) setTrailingIcon(
          isPasswordVisible,
          onPasswordVisibilityChanged
        ) else null,
        isError = isNotNullNotEmpty(errorState).isTrue(),
        visualTransformation = getVisualTransformation(keyboardOption.keyboardType, isPasswordVisible),
        keyboardOptions = keyboardOption,
        singleLine = (componentVD.lines ?: 1) == 1,
        maxLines = componentVD.lines ?: 1,
        shape = RoundedCornerShape(
          topStart = if (isUnitTextProvided && unitPosition == UnitPosition.LEFT) 0.dp else 6.dp,
          topEnd = if (isUnitTextProvided && unitPosition == UnitPosition.RIGHT) 0.dp else 6.dp,
          bottomStart = if (isUnitTextProvided && unitPosition == UnitPosition.LEFT) 0.dp else 6.dp,
          bottomEnd = if (isUnitTextProvided && unitPosition == UnitPosition.RIGHT) 0.dp else 6.dp,
        ),
        colors = if (isPassword) {
          // With the outlined scheme the error border uses the same Surface colour as the
          // unfocused border. An error is then shown only by the label colours and the error text.
          TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = if (componentVD.nonEditable) getColor(ColorUtils.BackgroundSubtle) else getColor(params.primaryBgColor),
            cursorColor = getColor(ColorUtils.Brand),
            textColor = getColor(params.textColor),
            focusedBorderColor = getColor(ColorUtils.Brand),
            unfocusedBorderColor = getColor(ColorUtils.Surface),
            disabledBorderColor = getColor(ColorUtils.Surface),
            errorBorderColor = getColor(ColorUtils.Surface),
          )
        } else {
          // The filled scheme shows an error through the StateError indicator line, and hides the
          // indicator while disabled.
          TextFieldDefaults.textFieldColors(
            backgroundColor = if (componentVD.nonEditable) getColor(ColorUtils.BackgroundSubtle) else getColor(params.primaryBgColor),
            cursorColor = getColor(ColorUtils.Brand),
            textColor = getColor(params.textColor),
            focusedIndicatorColor = getColor(params.focusedIndicatorColor),
            unfocusedIndicatorColor = getColor(params.unfocusedIndicatorColor),
            disabledIndicatorColor = getColor(ColorUtils.Transparent),
            errorIndicatorColor = getColor(ColorUtils.StateError),
          )
        }
      )

      // The unit box is drawn only when unitText is not empty. A blank unit text still squares no
      // corners, because isUnitTextProvided is false.
      if (unitPosition == UnitPosition.RIGHT) {
        componentVD.unitText?.let { unitText ->
          if (isNotNullNotEmpty(unitText)) {
            UnitBoxComponent(
              UnitPosition.RIGHT,
              unitText,
              weightModifier = Modifier.weight(0.2f)
            )
          }
        }
      }
    }

    // Error Text
    errorState?.let { error ->
      if (isNotNullNotEmpty(error)) {
        // The error line and its 5dp gap appear only for a non-empty message.
        Spacer(modifier = Modifier.height(5.dp))
        Text(
          text = error,
          modifier = Modifier.fillMaxWidth(),
          color = getColor(params.errorTextColor),
          textAlign = TextAlign.Start,
          style = params.errorTextStyle
        )
      }
    }
  }
}

/**
 * Returns a composable lambda, not UI, so OutlinedTextField can place it as its trailing icon. The
 * icon shows the current visibility, and a click requests the opposite state.
 */
@Composable
fun setTrailingIcon(
  isPasswordVisible: Boolean,
  onPasswordVisibilityChanged: (isVisible: Boolean) -> Unit,
  ): @Composable () -> Unit = {
  val image = if (isPasswordVisible)
    Icons.Filled.Visibility
  else Icons.Filled.VisibilityOff
  
  val description = if (isPasswordVisible) {
    // The content description names the action a tap will perform: hide while visible, show while
    // masked.
    stringResource(R.string.password_hide)
  } else {
    stringResource(R.string.password_show)
  }
  
  IconButton(onClick = { onPasswordVisibilityChanged(!isPasswordVisible) }) {
    Icon(imageVector = image, description)
  }
}

/**
 * Text is masked only when the keyboard type is Password and visibility is off. Every other
 * combination shows the text as typed.
 */
@Composable
fun getVisualTransformation(type: KeyboardType, isPasswordVisible: Boolean): VisualTransformation {
  return if (type == KeyboardType.Password && !isPasswordVisible) {
    PasswordVisualTransformation()
  } else VisualTransformation.None
}

/**
 * The modifier must be built inside the Row's scope, since Modifier.weight exists only there. The
 * caller passes Modifier.weight(0.2f) for this reason.
 */
@SuppressLint("ModifierParameter")
@Composable
fun UnitBoxComponent(unitPosition: UnitPosition, unitText: String, weightModifier: Modifier) {
    // The fixed 55dp height lines the box up with the field beside it. Its rounded corners mirror
    // the field's: a left box rounds its start corners and a right box rounds its end corners.
    Surface(
        modifier = weightModifier
          .fillMaxWidth()
          .height(55.dp),
        shape = RoundedCornerShape(
          topStart = if (unitPosition == UnitPosition.LEFT) 6.dp else 0.dp,
          topEnd = if (unitPosition == UnitPosition.LEFT) 0.dp else 6.dp,
          bottomStart = if (unitPosition == UnitPosition.LEFT) 6.dp else 0.dp,
          bottomEnd = if (unitPosition == UnitPosition.LEFT) 0.dp else 6.dp,
        ),
        color = getColor(ColorUtils.BackgroundSubtle),
        border = BorderStroke(width = 1.dp, color = getColor(ColorUtils.CardStroke))
    ) {
      Text(
        text = unitText,
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp),
        color = getColor(ColorUtils.TextPrimary),
        textAlign = TextAlign.Center,
        style = TextTypography.getOpenSansTextStyle(
          fontType = FontType.MEDIUM_FONT,
          fontSize = 16f
        ).getTextStyle()
      )
    }
}

/**
 * A NUMERIC result maps to the number keyboard and PASSWORD maps to the password keyboard, which
 * also turns on masking and the eye icon. Every other result, including a null type string passed
 * to KeyboardTypes.from, falls back to plain text.
 */
@Composable
fun getKeyboardType(type: String?): KeyboardOptions {
  val keyboardType = KeyboardTypes.from(type)
  return when(keyboardType) {
    KeyboardTypes.NUMERIC -> KeyboardOptions(keyboardType = KeyboardType.Number)
    KeyboardTypes.PASSWORD -> KeyboardOptions(keyboardType = KeyboardType.Password)
    else -> KeyboardOptions(keyboardType = KeyboardType.Text)
  }
}
