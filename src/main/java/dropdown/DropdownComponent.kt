/*
 * Renders a dropdown field as a button that opens a dialog listing options, with a label above and
 * error text below. DropdownComponent keeps saveable state (dialog visibility, highlighted index,
 * confirmed index, option list and error text) and passes it, with callbacks that change it, to
 * DropdownComponentStateless, which draws everything. Tapping a row in the dialog only moves the
 * highlight. The toolbar confirm action copies the highlight into the confirmed index, writes that
 * option's value into the view data's selectedValue and reports it through onChange. On each
 * composition the stateless function also stores validation and option-replacement hooks on the
 * view data, so other code can trigger validation or swap the option list.
 */
package dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.composeColor
import app.compose.helpers.tagged
import app.extensions.emptyString
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.basemodule.compose.domain.model.components.DropdownComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.DropdownOptionsComposeComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.applyComponentSize
import componentstyle.ComponentStyleParams
import dialog2.render as DialogComponent
import au.com.sollatra.globalsellmodule.util.FieldValidationManager as FieldValidator

/**
 * DropdownComponent
 *
 * Renders a button that opens a dialog with a selectable list of options.
 */
@Composable
fun DropdownComponent(
    componentVD: DropdownComposeComponentVD,
    onChange: ((String, Boolean) -> Unit)?,
    validationText: String? = null,
) {

    // options currently offered by the component
    val optionsState = rememberSaveable { mutableStateOf(componentVD.options) }

    // Whether the options dialog is open. It is saveable, so an open dialog stays open after the
    // state is restored.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    // Hoisted here so the dialog list's scroll position lasts across openings;
    // rememberLazyListState is itself saveable.
    val listState = rememberLazyListState()

    // index of the option matching the component's current value, null when none matches
    var foundIndex: Int? = componentVD.options?.indexOfFirst {
        // For example, option values "A" and "B" with selectedValue "B" give 1; a missing value
        // gives -1; a null option list leaves foundIndex null.
        it?.value.equals(componentVD.selectedValue)
    }
    // indexOfFirst returns -1 when nothing matches; null keeps "no selection" to one value, which
    // the placeholder logic tests for.
    if (foundIndex == -1) {
        foundIndex = null
    }

    // index of the option highlighted in the dialog
    val selectedIndex = rememberSaveable { mutableStateOf(foundIndex) }

    // index of the option confirmed by the user
    val chosenIndex = rememberSaveable { mutableStateOf(foundIndex) }

    // error text is displayed below the button
    val errorText = rememberSaveable { mutableStateOf<String?>(null) }

    // foundIndex only seeds the remembered states on first composition; later changes to
    // componentVD.selectedValue made elsewhere do not move the highlight or the confirmed choice.
    DropdownComponentStateless(
        vd = componentVD,
        showList = showDialog.value,
        selectedIndex = selectedIndex.value,
        chosenIndex = chosenIndex.value,
        errorText = errorText.value,
        options = optionsState.value,
        listState = listState,
        validationText = validationText,
        onShowListUpdate = { showDialog.value = it },
        onUpdateSelectedIndex = {
            errorText.value = null
            selectedIndex.value = it
        },
        onUpdateChosenIndex = { index ->
            errorText.value = null
            selectedIndex.value = index
            chosenIndex.value = index
            chosenIndex.value?.let { chosen ->
                optionsState.value?.get(chosen)?.value?.let { value ->
                    componentVD.selectedValue = value
                    // The second argument is always false on confirm; only onValidationApplied
                    // works out validity, from the error text. If the confirmed index is null, or
                    // the option or its value is null, nothing is written and onChange is not
                    // called.
                    onChange?.invoke(value, false)
                }
            }
        },
        onValidationApplied = { validationError ->
            errorText.value = validationError?.ifEmpty { null }
            val chosenValue = chosenIndex.value?.let { optionsState.value?.get(it)?.value }
            onChange?.invoke(chosenValue ?: "", errorText.value.isNullOrEmpty())
        },
        onOptionsChange = { updatedOptions ->
            componentVD.selectedValue = String.emptyString()
            componentVD.options = updatedOptions
            optionsState.value = updatedOptions
            selectedIndex.value = null
            chosenIndex.value = null
        },
    )
}

/**
 * Stateless implementation of the Dropdown component.
 */
@Composable
fun DropdownComponentStateless(
    vd: DropdownComposeComponentVD,
    showList: Boolean,
    selectedIndex: Int?,
    chosenIndex: Int?,
    errorText: String?,
    options: List<DropdownOptionsComposeComponentVD?>?,
    listState: LazyListState,
    validationText: String? = null,
    onShowListUpdate: (Boolean) -> Unit,
    onUpdateSelectedIndex: (Int?) -> Unit,
    onUpdateChosenIndex: (Int?) -> Unit,
    onValidationApplied: (String?) -> Unit,
    onOptionsChange: (List<DropdownOptionsComposeComponentVD?>) -> Unit,
) {
    // Style parameters supply all colors, text styles and the button size used below.
    val componentStyleRaw = vd.composeComponentStyle
    // Both a null and an empty option list count as no data, which disables the button and hides
    // the chevron.
    val hasData = !options.isNullOrEmpty()
    val isReadOnly = vd.isReadOnly ?: false

    // Reassigned on every composition, so outside callers always reach the current state holder;
    // calling it clears the value, both indices and the stored options.
    vd.onOptionsChange = onOptionsChange

    // UI-specific settings
    val buttonShape = RoundedCornerShape(8.dp)

    // The lambda captures this composition's chosenIndex and options, and is reinstalled on each
    // recomposition so validation sees the latest confirmed choice. Non-editable styles skip
    // validation, so the error text stays as it was.
    vd.onValidateField = {
        if (!componentStyleRaw.isNonEditable) {
            // The confirmed option's label is validated, not its value; with nothing confirmed the
            // validators receive an empty string.
            val chosenLabel = if (chosenIndex != null && options != null) {
                options[chosenIndex]?.label
            } else {
                null
            }
            // A null or empty message clears the error; onValidationApplied turns "" into null.
            onValidationApplied(FieldValidator.validate(vd.validators, chosenLabel.orEmpty()).message)
        }
    }

    val baseModifier = Modifier
        .wrapContentSize()
        .fillMaxWidth()

    // validationText also serves as a styling identifier: only a match with the HMC widget id adds
    // top padding. It is passed on to the dialog factory as well.
    val modifier = if (validationText.equals(StylingWidgetID.HMC.widgetId)) {
        baseModifier.padding(top = 8.dp)
    } else {
        baseModifier
    }

    Column(
        modifier = modifier
    ) {
        // The label turns to the error color only while error text exists and the style is
        // editable.
        if (vd.showLabel) {
            vd.label?.let {
                // Apply the error text color to the label only if it exists.
                val labelColor = if (errorText != null && !componentStyleRaw.isNonEditable) {
                    composeColor(componentStyleRaw.errorTextColor)
                } else {
                    composeColor(componentStyleRaw.textColor)
                }

                Text(
                    text = it,
                    color = labelColor,
                    style = componentStyleRaw.getTitleTextStyle(),
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        }

        // Opening resets the highlight to the confirmed index, so an earlier highlight that was
        // never confirmed is dropped.
        Button(
            onClick = {
                if (hasData) {
                    onShowListUpdate(true)
                    onUpdateSelectedIndex(chosenIndex)
                }
            },
            modifier = Modifier
                .applyComponentSize(componentStyleRaw.componentSize)
                .tagged(vd.label),
            enabled = hasData && !isReadOnly,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
            ),
            shape = buttonShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = composeColor(componentStyleRaw.primaryBgColor),
                disabledBackgroundColor = composeColor(componentStyleRaw.tertiaryBgColor)
            ),
        ) {
            // The button text follows selectedIndex, not chosenIndex, so it tracks the highlight
            // while the dialog is open.
            renderSelectedLabel(
                selectedIndex = selectedIndex,
                vd = vd,
                options = options,
                style = componentStyleRaw,
                hasData = hasData
            )
        }

        // Any non-null error is shown right-aligned under the button; a cleared error removes both
        // the spacer and the text.
        errorText?.let {
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = composeColor(componentStyleRaw.errorTextColor),
                textAlign = TextAlign.End,
                style = componentStyleRaw.getErrorTextStyle()
            )
        }
    }

    // The dialog needs a non-null option list as well as the open flag.
    if (showList && options != null) {
        val toolbarVD = ToolbarVdFactory.createGenericToolbar(vd.label)
        val dialogVD = ToolbarVdFactory.createDialog(
            validationText,
            vd.dialogStylingId,
            toolbarVD,
            DialogComponentPropertiesVD(true),
        )
        // Closing restores the highlight to the confirmed choice, so the button keeps showing the
        // confirmed option.
        DialogComponent(
            vd = dialogVD,
            dismiss = {
                onUpdateSelectedIndex(chosenIndex)
                onShowListUpdate(false)
            },
            toolbarAction = Pair(
                stringResource(R.string.confirm),
                {
                    // The dialog closes first, then the highlight is committed; confirming with no
                    // highlight sets the confirmed index to null and clears the error without
                    // calling onChange.
                    onShowListUpdate(false)
                    onUpdateChosenIndex(selectedIndex)
                },
            ),
            onVisibleSet = { visible -> if (!visible) onShowListUpdate(false) },
        ) {
            renderOptionsList(
                style = componentStyleRaw,
                listState = listState,
                options = options,
                onSelect = onUpdateSelectedIndex,
                selectedIndex = selectedIndex,
            )
        }
    }
}

/**
 * Renders the button content: the selected option's label, or the placeholder when nothing is selected.
 */
@Composable
private fun RowScope.renderSelectedLabel(
    selectedIndex: Int?,
    vd: DropdownComposeComponentVD,
    options: List<DropdownOptionsComposeComponentVD?>?,
    style: ComponentStyleParams,
    hasData: Boolean
) {
    // A null index shows the placeholder, or "" if there is none; a null option or label also
    // shows "".
    val label = if (selectedIndex == null) {
        vd.placeholder ?: ""
    } else {
        options?.get(selectedIndex)?.label ?: ""
    }

    // Placeholder color marks the empty state; once an index is set the normal text color is used.
    val color = if (selectedIndex == null) {
        composeColor(style.placeholderTextColor)
    } else {
        composeColor(style.textColor)
    }

    // Display the button text
    Text(
        text = label,
        modifier = Modifier.weight(1f),
        color = color,
        style = style.getPrimaryTextStyle(),
    )

    // Display the arrow icon only when there are options to pick from
    if (hasData) {
        // The chevron uses the placeholder color whether or not an option is selected.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = composeColor(style.placeholderTextColor)
        )
    }
}

/**
 * Renders the list of options shown inside the dialog; the selected option gets a highlighted check icon.
 */
@Composable
private fun renderOptionsList(
    style: ComponentStyleParams,
    listState: LazyListState,
    options: List<DropdownOptionsComposeComponentVD?>,
    onSelect: (Int?) -> Unit,
    selectedIndex: Int?,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(composeColor(style.primaryBgColor)),
        state = listState,
        verticalArrangement = Arrangement.Top,
    ) {
        // Tapping a row only highlights it through onSelect; committing happens in the dialog's
        // toolbar action. Each row remembers its own interaction source, and indication null turns
        // off the ripple.
        itemsIndexed(options) { index, vd ->
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onSelect(index) },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null option entry still renders a row with an empty label, and it can be
                // highlighted.
                val label = vd?.label ?: ""

                Text(
                    text = label,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 14.dp, top = 18.dp, end = 14.dp, bottom = 18.dp),
                    color = composeColor(style.textColor),
                    style = style.getPrimaryTextStyle(),
                )

                // Every row draws a check icon so the layout stays fixed; only the highlighted row
                // gets the brand tint. For example, selectedIndex 2 tints the third row.
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 14.dp),
                    tint = if (selectedIndex != null && index == selectedIndex) {
                        composeColor(ColorUtils.tqBrand)
                    } else {
                        composeColor(ColorUtils.tqBackgroundSubtle)
                    }
                )
            }

            // Dividers go only between rows: three options give dividers after rows 0 and 1, none
            // after the last.
            if (index < options.lastIndex) {
                Divider(
                    modifier = Modifier.padding(start = 14.dp, end = 14.dp),
                    color = composeColor(ColorUtils.tqCardStroke),
                    thickness = 1.dp
                )
            }
        }
    }
}
