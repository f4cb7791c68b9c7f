/*
 * Draws a read-only Material 3 exposed dropdown whose field shows the text of the model's
 * placeholderTextVD and whose menu lists the model's children. Tapping the field flips a saved
 * expanded flag. That flag drives the trailing arrow, the menu's visibility and the field's shape.
 * Choosing an item closes the menu and hands the item to the caller. The shown text is never
 * changed here, so the caller must supply a new model to show a selection. One interaction source
 * is shared by the text field, its decoration box and its outline container.
 */
package ui.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.dropdown.TQDropdownItemVD
import com.sollatra.torq_android_shared.widget.dropdown.TQDropdownViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import widget.getStringColor

/**
 * Composes nothing when the placeholder is null or has no text. Colours come from the style's
 * colour keys, resolved against themeType.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TQDropdownWidget(
    modifier: Modifier = Modifier,
    model: TQDropdownViewData,
    themeType: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onItemSelected: ((TQDropdownItemVD) -> Unit)? = null
) {
    // Built anew on each recomposition. Every padding, radius, border width and colour key below
    // is read from it.
    val styles = DropdownStyle()
    // rememberSaveable keeps the open or closed state across activity recreation, not just across
    // recompositions.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // The same instance goes to BasicTextField, the decoration box and ContainerBox. The focus and
    // press state that the field reports is therefore the state the outline uses to pick its
    // focused or unfocused border.
    val interactionSource by remember { mutableStateOf(MutableInteractionSource()) }

    // A null placeholder, or one whose value is null or empty, skips the field and the menu
    // entirely. A model with children but no placeholder text shows nothing.
    model.placeholderTextVD?.let { selected ->
        val value = selected.value
        // This test also smart-casts value to a non-null String for the text field below.
        if (!value.isNullOrEmpty()) {
            // onExpandedChange ignores the value the box proposes and inverts the current flag, so
            // each tap on the anchor toggles the menu.
            ExposedDropdownMenuBox(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = styles.paddingStart().dp,
                        vertical = styles.paddingEnd().dp
                    ),
                expanded = expanded,
                onExpandedChange = { expanded = !expanded }
            ) {
                // The field is readOnly and onValueChange discards edits, so value always equals
                // the model's text. The transparent cursor brush hides the caret when the field
                // takes focus. menuAnchor lets the menu position itself against this field.
                BasicTextField(
                    modifier = Modifier
                        .menuAnchor()
                        .fillMaxWidth()
                        .clip(dropdownShape(expanded, styles.cornerRadius().dp))
                        .background(styles.backgroundColorKey().getStringColor(themeType)),
                    value = value,
                    onValueChange = { },
                    readOnly = true,
                    decorationBox = { innerTextField ->
                        OutlinedTextFieldDefaults.DecorationBox(
                            value = value,
                            visualTransformation = VisualTransformation.None,
                            innerTextField = innerTextField,
                            singleLine = false,
                            placeholder = {
                                TextWidget(
                                    viewData = selected,
                                    backgrounds = themeType,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight(Alignment.CenterVertically)
                                )
                            },
                            enabled = true,
                            interactionSource = interactionSource,
                            trailingIcon = {
                                ExposedDropdownMenuDefaults.TrailingIcon(
                                    expanded = expanded
                                )
                            },
                            container = {
                                OutlinedTextFieldDefaults.ContainerBox(
                                    enabled = true,
                                    isError = false,
                                    interactionSource = interactionSource,
                                    colors = getContainerBoxBorderColors(
                                        style = styles,
                                        themeType = themeType
                                    ),
                                    shape = dropdownShape(expanded, styles.cornerRadius().dp),
                                    focusedBorderThickness = styles.borderWidth().dp,
                                    unfocusedBorderThickness = styles.borderWidth().dp
                                )
                            }
                        )
                    },
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(Color.Transparent)
                )
                // DropdownMenu
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier.background(
                        styles.backgroundColorKey().getStringColor(themeType)
                    ),
                ) {
                    // A null children list gives an empty menu. Items whose tqTextViewData is null
                    // or has empty text are skipped, so the menu can open with no entries even
                    // though the field is shown.
                    model.children?.forEach { item ->
                        item.tqTextViewData?.let { textData ->
                            if (!textData.value.isNullOrEmpty()) {
                                // onClick closes the menu before calling back, and passes the
                                // whole item rather than just its text. With no callback, a click
                                // only closes the menu.
                                DropdownMenuItem(
                                    text = {
                                        TextWidget(
                                            viewData = textData,
                                            backgrounds = themeType,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .wrapContentHeight(Alignment.CenterVertically)
                                        )
                                    },
                                    onClick = {
                                        expanded = false
                                        onItemSelected?.invoke(item)
                                    })
                            }
                        }
                    }
                }
            }
        }
    }
}

// Only the outline colours are themed; all other text field colours keep their defaults.
@Composable
private fun getContainerBoxBorderColors(
    style: DropdownStyle,
    themeType: ColorBackgrounds = ColorBackgrounds.CANVAS
) = OutlinedTextFieldDefaults.colors(
    focusedBorderColor = style.colorKey().getStringColor(
        themeType
    ),
    unfocusedBorderColor = style.colorKey().getStringColor(
        themeType
    ),
    disabledBorderColor = style.colorKey().getStringColor(
        themeType
    ),
    errorBorderColor = style.colorKey().getStringColor(
        themeType
    )
)

// While expanded, the bottom-start corner is square so the field joins the open menu.
private fun dropdownShape(isExpanded: Boolean, borderRadius: Dp): Shape = when {
    // With a radius of 8.dp, the expanded shape has corners of 8, 8, 8 and 0 for top-start,
    // top-end, bottom-end and bottom-start. Collapsed, all four corners are 8. The same shape is
    // used for the clip and the outline, so the two stay in step.
    isExpanded -> RoundedCornerShape(
        topStart = CornerSize(borderRadius),
        topEnd = CornerSize(borderRadius),
        bottomEnd = CornerSize(borderRadius),
        bottomStart = CornerSize(0.dp)
    )

    else -> RoundedCornerShape(borderRadius)
}
