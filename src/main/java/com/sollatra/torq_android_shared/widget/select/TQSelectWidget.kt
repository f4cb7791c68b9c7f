/*
 * Renders a select input in Compose. TQSelectComponent keeps the chosen value, the menu-open flag
 * and the validation error as remembered state, and picks one of two ways to show the select. In
 * the first, the model has an action with an icon or a non-submit label, or enabled is true, and
 * an icon button or text button opens the menu. In the second, TQOutlinedSelectComponent draws a
 * read-only bordered field, and a tap on it opens the menu. Both ways share DropdownModel, which
 * lists the options and passes the chosen value back; the choice then either fills in and forwards
 * the model's action or runs client validation.
 */
package com.sollatra.torq_android_shared.widget.select

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyle
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonComponent
import com.sollatra.torq_android_shared.widget.form.FormUpdateEffect
import com.sollatra.torq_android_shared.widget.form.validateOnChange
import com.sollatra.torq_android_shared.widget.textfield.TextFieldStyle
import androidx.compose.material3.IconButton
import app.icons.renderComponent as TQIconComponent
import app.inputerror.TQInputErrorComponent

/**
 * Dropdown menu listing the options of the select.
 */
@Composable
private fun DropdownModel(
    modifier: Modifier,
    data: TQSelectViewData,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onSelect: ((String) -> Unit)?
) {
    // All menu colours resolve against the SURFACE tokens, whatever tokens the caller uses,
    // because this function receives none.
    val colorTokens = ColorBackgrounds.SURFACE
    val styles = SelectStyles
    // The x offset moves the menu 50 dp to the left of where DropdownMenu would otherwise place it
    // next to its anchor.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier,
        offset = DpOffset(x = -50.dp, y = 0.dp),
        shape = RoundedCornerShape(styles.menuCornerRadius().dp),
        containerColor = styles.getCanvasColor().getStringColor(colorTokens)
    ) {
        // When options is null, the menu opens empty. The check mark compares each option with
        // data.value, which is the model's own value. Only the outlined path writes the choice
        // back to model.value, so in the trigger path the mark stays on the initial value.
        data.options?.forEach { item ->
            val selected = item.value == data.value
            // Each item reports its value to onSelect, and an option with a null value reports an
            // empty string instead.
            DropdownMenuItem(
                modifier = Modifier
                    .clip(RoundedCornerShape(styles.itemCornerRadius().dp))
                    .background(styles.getBackgroundColor().getStringColor(colorTokens)),
                colors = MenuDefaults.itemColors(
                    textColor = styles.getForegroundColor().getStringColor(colorTokens),
                    leadingIconColor = styles.getAccentColor().getStringColor(colorTokens),
                    trailingIconColor = styles.getAccentColor().getStringColor(colorTokens),
                    disabledTextColor = styles.getForegroundColor(ComponentState.DISABLED).getStringColor(colorTokens),
                    disabledLeadingIconColor = styles.getForegroundColor(ComponentState.DISABLED).getStringColor(colorTokens),
                    disabledTrailingIconColor = styles.getForegroundColor(ComponentState.DISABLED).getStringColor(colorTokens)
                ),
                contentPadding = styles.getPadding().toPaddingValues(),
                text = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(styles.getPadding().spacing.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 16 dp box is always present, even when empty, so labels of
                        // unselected rows line up with the label next to the check mark.
                        Box(modifier = Modifier.size(16.dp)) {
                            if (selected) {
                                Icon(
                                    imageVector = Icons.Default.Check,
                                    contentDescription = "Check Icon",
                                    modifier = Modifier.size(16.dp),
                                    tint = styles.getAccentColor().getStringColor(colorTokens)
                                )
                            }
                        }

                        // A fixed 200 dp width gives every row the same text column whatever the
                        // label length.
                        Text(
                            text = item.label,
                            modifier = Modifier.width(200.dp),
                            style = styles.getTextStyle().toTextStyle(colorTokens),
                            color = styles.getForegroundColor().getStringColor(colorTokens)
                        )
                    }
                },
                onClick = { onSelect?.invoke(item.value ?: "") }
            )
        }
    }
}

/**
 * Draws a bordered, fixed-height field showing the label of the option whose value equals
 * selectedValue, with an optional title above and an error line below. The field never edits text
 * itself; its only interaction is the Box click, which calls onClick. Border width and colour
 * follow a state worked out on each composition from errorMessage and focus.
 */
@Composable
fun TQOutlinedSelectComponent(
    modifier: Modifier = Modifier,
    model: TQSelectViewData,
    selectedValue: String?,
    errorMessage:String?,
    colorTokens: ColorBackgrounds = ColorBackgrounds.CANVAS,
    widthOverride: HashMap<String, SizeType>? = null,
    onClick: (() -> Unit)? = null,
) {
    // Sizes, gaps, paddings and state colours all come from a TextFieldStyle configured with the
    // model's size.
    val configure = TextFieldStyle().apply {
        setBrand(model.size)
    }
    val focusRequester = remember {
        FocusRequester()
    }
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    val widthState: SizeType? = createOptionalState(widthOverride)
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Saved across configuration changes, and seeded from model.variant or ENABLED when the
    // variant does not map to a state.
    val componentState = rememberSaveable { mutableStateOf(ComponentState.fromValue(model.variant) ?: ComponentState.ENABLED) }

    // This is read before the state is recomputed below, and that step only ever writes ERROR,
    // FOCUS or ENABLED.
    val isDisabled = componentState.value == ComponentState.DISABLED
    // A non-empty error wins over focus. For example, errorMessage "Required" while focused gives
    // ERROR. An empty string counts as no error.
    componentState.value = when {
        errorMessage != null && errorMessage.isNotEmpty() -> ComponentState.ERROR
        isFocused -> ComponentState.FOCUS
        else -> ComponentState.ENABLED
    }

    // The title, the field and the error line are stacked with the style's vertical gap between
    // them.
    Column(
        modifier = modifier.background(Color.Unspecified),
        verticalArrangement = Arrangement.spacedBy(configure.getVerticalGap().dp)
    ) {
        // A null or empty label draws no title and leaves no gap for it.
        model.label?.let { addLabel ->
            if (addLabel.isNotEmpty()) {
                Text(
                    text = addLabel,
                    style = configure
                        .getTextStyle()
                        .toTextStyle(
                            configure.defaultForeground.getStringColor(colorTokens)
                        ),
                )
            }
        }

        // Without a width override the field wraps its content; FULL stretches it across the
        // parent.
        val containerModifier = when (widthState) {
            SizeType.FULL -> Modifier.fillMaxWidth()
            SizeType.AUTO -> Modifier.wrapContentWidth()
            null -> Modifier.wrapContentWidth()
        }

        // Equal min and max pin the field to configure.getTextHeight(1).
        Box(
            modifier = Modifier
                .heightIn(min = configure.getTextHeight(1).dp, max = configure.getTextHeight(1).dp)
                .then(containerModifier)
                .border(
                    BorderStroke(
                        configure.getBorderWidth(componentState.value).dp,
                        configure.getBorderColor(componentState.value).getStringColor(colorTokens)
                    ),
                    RoundedCornerShape(SelectStyles.itemCornerRadius().dp)
                )
                .clip(RoundedCornerShape(SelectStyles.itemCornerRadius().dp))
                .clickable {
                    // With no onClick the tap has no effect, so the menu cannot be opened from
                    // this field.
                    onClick?.invoke()
                }
        ) {
            // Maps the stored value to its visible label. For example, with options
            // [("a","Apple")], selectedValue "a" shows "Apple", while "b" or null shows an empty
            // string.
            val currentMessage = model.options?.firstOrNull { it.value == selectedValue }?.label.orEmpty()

            // Read-only field: the selection is made through the dropdown menu
            BasicTextField(
                value = currentMessage,
                onValueChange = { },
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
                    .testTag("RangeTestTag"),
                // Kept disabled so a tap falls through to the Box's clickable, which opens the
                // menu; an enabled field would consume the tap to focus itself. The enabled look
                // comes from the DecorationBox below.
                enabled = false,
                readOnly = true,
                textStyle = configure.getTextStyle().toTextStyle(colorTokens),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) }),
                singleLine = true,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(configure.accentColor.getStringColor(colorTokens)),
            ) { innerTextField ->
                val contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                    start = configure.getHorizontalPadding().dp,
                    top = configure.getInnerPadding().dp,
                    bottom = configure.getInnerPadding().dp
                )
                // The same corner radius is used by the menu items and by the Box border and clip,
                // so the field's corners match both.
                val shape = RoundedCornerShape(SelectStyles.itemCornerRadius().dp)
                // The focused and unfocused slots both use ENABLED colours, so focus changes only
                // the Box border, not the text or fill. Indicator colours are Unspecified, so the
                // Box border is the only outline.
                val textFieldColors = TextFieldDefaults.colors(
                    focusedTextColor = configure.getTextColorForState(ComponentState.ENABLED).getStringColor(colorTokens),
                    unfocusedTextColor = configure.getTextColorForState(ComponentState.ENABLED).getStringColor(colorTokens),
                    disabledTextColor = configure.getTextColorForState(ComponentState.DISABLED).getStringColor(colorTokens),
                    errorTextColor = configure.getTextColorForState(ComponentState.ERROR).getStringColor(colorTokens),
                    focusedContainerColor = configure.getBackgroundColor(ComponentState.ENABLED).getStringColor(colorTokens),
                    unfocusedContainerColor = configure.getBackgroundColor(ComponentState.ENABLED).getStringColor(colorTokens),
                    disabledContainerColor = configure.getBackgroundColor(ComponentState.DISABLED).getStringColor(colorTokens),
                    errorContainerColor = configure.getBackgroundColor(ComponentState.ERROR).getStringColor(colorTokens),
                    cursorColor = configure.accentColor.getStringColor(colorTokens),
                    focusedIndicatorColor = Color.Unspecified,
                    unfocusedIndicatorColor = Color.Unspecified,
                    disabledIndicatorColor = Color.Unspecified,
                    errorIndicatorColor = Color.Unspecified,
                )
                // The placeholder slot is filled only when the model has a non-empty placeholder
                // and no option label matched the stored value.
                var supportingText: @Composable (() -> Unit)? = null
                if (!model.placeholder.isNullOrEmpty() && currentMessage.isEmpty()) {
                    supportingText = {
                        Text(
                            text = model.placeholder ?: "",
                            style = configure.getTextStyle().toTextStyle(
                                configure.getPlaceholderColor().getStringColor(colorTokens)
                            )
                        )
                    }
                }
                // The arrow has no content description and uses the placeholder colour, sized by
                // the style's icon size.
                val trailingIcon: @Composable() () -> Unit = {
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier
                            .size(configure.getIconSize().dp)
                            .testTag("DropDOwnIcon"),
                        tint = configure.getPlaceholderColor().getStringColor(colorTokens)
                    )
                }

                // The decoration gets the raw stored value, not the shown label. Its enabled flag
                // picks between the enabled and disabled colour sets defined above.
                TextFieldDefaults.DecorationBox(
                    value = selectedValue ?: "",
                    innerTextField = innerTextField,
                    enabled = !isDisabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = supportingText,
                    trailingIcon = trailingIcon,
                    shape = shape,
                    colors = textFieldColors,
                    contentPadding = contentPadding
                )
            }
        }

        // The error line sizes itself from the model's size and falls back to MEDIUM when that
        // size does not map.
        if (errorMessage != null && errorMessage.isNotEmpty()) {
            TQInputErrorComponent(errorMessage, SizeTranslate.fromValue(model.size) ?: SizeTranslate.MEDIUM, colorTokens)
        }
    }
}

/**
 * Owns the select's state and chooses the trigger-button path or the outlined-field path; each
 * path has its own DropdownModel with a different selection handler. The remembered value is reset
 * from model.value only when model.id changes, so a new model with the same id keeps the locally
 * chosen value.
 */
@Composable
fun TQSelectComponent(
    model: TQSelectViewData,
    modifier: Modifier = Modifier,
    colorTokens:ColorBackgrounds = ColorBackgrounds.CANVAS,
    onSelect: ((TQActionViewData) -> Unit)? = null,
    enabled:Boolean = false,
) {
    // The open flag is plain remembered state, so an open menu closes after a configuration
    // change.
    val menuModel = remember { mutableStateOf(false) }
    val closeMenu = { menuModel.value = false }

    val selectedValueState = remember { mutableStateOf(model.value) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // The key is model.id, so this runs on first composition and again only when the id changes,
    // copying model.value into local state.
    LaunchedEffect(model.id) {
        selectedValueState.value = model.value
    }

    val validations = model.validations ?: emptyList()
    // Passes postBack, the validations (or an empty list), applyValidationId (or an empty string)
    // and the current value, plus a callback that stores any reported text as the error shown
    // under the outlined field.
    FormUpdateEffect(model.postBack,validations, model.applyValidationId ?: "" ,selectedValueState.value, { text -> errorMessage.value = text })

    // An icon or a label counts only when an action is present. A label action of type FORM_SUBMIT
    // does not count, so a submit-typed select with a label and enabled false still renders as the
    // outlined field.
    val hasIcon = model.action != null && !model.icon.isNullOrEmpty()
    val hasLabelAction = model.action != null && !model.label.isNullOrEmpty() &&
        model.action.type != KeyActionType.FORM_SUBMIT.id
    // The menu is opened from an icon or a button instead of the outlined field
    val showMenuTrigger = hasIcon || hasLabelAction || enabled

    // The Box is the shared parent of the trigger or field and its menu, and the menu is
    // positioned against it.
    Box {
        if (showMenuTrigger) {
            // When both are set, the icon wins over the label. When neither is set but enabled is
            // true, only the closed menu is composed, and nothing here can open it.
            if (!model.icon.isNullOrEmpty()) {
                IconButton(
                    onClick = { menuModel.value = true },
                    content = {
                        TQIconComponent(
                            backgrounds = colorTokens,
                            source = model.icon
                        )
                    }
                )
            } else {
                val label = model.label
                if (!label.isNullOrEmpty()) {
                    TQButtonComponent(
                        backgrounds = colorTokens,
                        text = label,
                        size = ButtonSize.fromValue(model.size),
                        variant = ButtonVariant.QUATERNARY,
                        buttonWidthMap = DeviceSizeUtils.buildSizeMap(SizeType.AUTO),
                        onClick = { menuModel.value = true },
                    )
                }
            }

            // In this path a choice only closes the menu and, when an action exists, forwards it.
            // The local value and model.value stay unchanged, and no validation runs.
            DropdownModel(
                modifier = modifier,
                data = model,
                expanded = menuModel.value,
                onDismiss = closeMenu,
                onSelect = { selectValue ->
                    menuModel.value = false
                    if (model.action != null) {
                        // The shared action object is changed in place before it is passed on, so
                        // the caller receives the same instance with its key set to "updateSort".
                        model.action.key = "updateSort"
                        // When tracking or additionalAttributes is null, these puts are skipped
                        // without error.
                        model.action.tracking?.additionalAttributes?.put("value", selectValue)
                        model.action.tracking?.additionalAttributes?.put("id", model.applyValidationId ?: "")
                        // Records the chosen option's label, or an empty string when no option has
                        // that value.
                        model.action.tracking?.additionalAttributes?.put(
                            "trackingValue",
                            model.options?.firstOrNull { it.value == selectValue }?.label ?: ""
                        )
                        onSelect?.invoke(model.action)
                    }
                }
            )
        } else {
            // The field shows the locally held value and error, and its tap sets the open flag
            // read by the menu below.
            TQOutlinedSelectComponent(
                model = model,
                selectedValue = selectedValueState.value,
                errorMessage = errorMessage.value,
                colorTokens = colorTokens,
                onClick = { menuModel.value = true },
            )

            // A choice here closes the menu, stores the value locally and in model.value so the
            // check mark follows it, and then either fills in and forwards the action or, without
            // an action, runs the client validations against the new value and stores any
            // resulting error.
            DropdownModel(
                modifier = modifier,
                data = model,
                expanded = menuModel.value,
                onDismiss = closeMenu,
                onSelect = { selectValue ->
                    menuModel.value = false
                    selectedValueState.value = selectValue
                    model.value = selectValue
                    val action = model.action
                    if (action != null) {
                        // When action.data is null, the new value and field id are not written,
                        // but the action is still forwarded.
                        action.data?.newValue = selectValue
                        action.data?.id = model.fieldId ?: ""
                        action.tracking?.additionalAttributes?.put("value", selectValue)
                        onSelect?.invoke(action)
                    } else {
                        // Perform client validation
                        validateOnChange(model.validations ?: emptyList(), model.fieldId ?: "", selectedValueState.value, {text ->errorMessage.value = text})
                    }
                }
            )
        }
    }
}
