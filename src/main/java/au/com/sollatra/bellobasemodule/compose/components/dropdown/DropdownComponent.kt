/*
 * Renders a single-choice dropdown field: a button shows the committed option, or a placeholder,
 * and opens a dialog listing all options. A pick becomes committed only when Done is pressed.
 * DropdownComponent keeps the state in saveable state: dialog visibility, a tentative
 * selectedIndex for the dialog, the committed chosenIndex and the validation message. It passes
 * that state and its update callbacks to DropdownComponentStateless, which draws the UI. The
 * stateless part also stores onValidateField and onOptionsChange lambdas on the view data, so
 * outside code can trigger validation or swap the options; results reach the caller through
 * onValueChange.
 */
package au.com.sollatra.bellobasemodule.compose.components.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.components.dialog.DialogComponent
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.DialogStyleId
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DropdownComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DropdownOptionsComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.ComponentsFactory
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.FieldValidationManager
import au.com.sollatra.belloinboxmodule.R

@Composable
fun DropdownComponent(
    componentVD: DropdownComposeComponentVD,
    onValueChange: ((String, Boolean) -> Unit)?,
    styleId: String? = null
) {
    // The options are seeded from the view data only on first composition and restored afterwards,
    // so later edits to componentVD.options reach this list only through onOptionsChange.
    var optionsState by rememberSaveable {
        mutableStateOf(componentVD.options)
    }

    // Controls whether the options dialog is shown; it is saveable, so an open dialog stays open
    // when the state is restored.
    var showList by rememberSaveable { mutableStateOf(false) }
    val listState = rememberLazyListState()

    // Initial selection: the option whose value matches the current value, if any
    var initialIndex = componentVD.options?.indexOfFirst { it?.value.equals(componentVD.value) }
    // indexOfFirst returns -1 when no option's value equals the current value, and that is mapped
    // to null so the button shows the placeholder. With the preview list, a value of "nsw" gives 1
    // and a value of "xyz" gives null. Null options already give null through the safe call.
    if (initialIndex == -1) {
        initialIndex = null
    }

    // selectedIndex is the row highlighted inside the dialog, while chosenIndex is the committed
    // choice shown on the button. Both start at the same index, and this computed value is only
    // read the first time.
    var selectedIndex by rememberSaveable { mutableStateOf(initialIndex) }
    var chosenIndex by rememberSaveable { mutableStateOf(initialIndex) }
    // Null means no error is displayed. Only validation sets a message, and any new selection or
    // commit clears it.
    var errorMessage by rememberSaveable { mutableStateOf<String?>(null) }

    // Picking a row clears the error and moves only the tentative index. Done copies it into
    // chosenIndex and, when the option has a value, writes that value to componentVD and reports
    // it with the flag false. Validation reports the committed value, or "" when nothing is
    // chosen, with the flag true only when the message is null or empty. Replacing the options
    // clears the value and both indices.
    DropdownComponentStateless(
        componentVD,
        showList,
        selectedIndex,
        chosenIndex,
        errorMessage,
        optionsState,
        listState,
        styleId,
        onShowListUpdate = {
            showList = it
        },
        onUpdateSelectedIndex = {
            errorMessage = null
            selectedIndex = it
        },
        onUpdateChosenIndex = {
            errorMessage = null
            selectedIndex = it
            chosenIndex = it
            chosenIndex?.let { index ->
                optionsState?.get(index)?.value?.let { value ->
                    componentVD.value = value
                    // Nothing is reported when Done is pressed with no row selected; chosenIndex
                    // then becomes null and componentVD.value keeps its previous value.
                    onValueChange?.invoke(value, false)
                }
            }
        },
        onValidationApplied = {
            errorMessage = it
            val value = chosenIndex?.let { index -> optionsState?.get(index)?.value }
            onValueChange?.invoke(
                value ?: "",
                errorMessage.isNullOrEmpty()
            )
        },
        onOptionsChange = { options ->
            componentVD.value = String.empty()
            componentVD.options = options
            optionsState = options
            selectedIndex = null
            chosenIndex = null
        }
    )
}

@Composable
fun DropdownComponentStateless(
    viewData: DropdownComposeComponentVD,
    showList: Boolean,
    selectedIndexState: Int?,
    chosenIndexState: Int?,
    errorMessage: String?,
    optionsState: List<DropdownOptionsComposeComponentVD?>?,
    listState: LazyListState,
    styleId: String? = null,
    onShowListUpdate: (Boolean) -> Unit,
    onUpdateSelectedIndex: (Int?) -> Unit,
    onUpdateChosenIndex: (Int?) -> Unit,
    onValidationApplied: (String?) -> Unit,
    onOptionsChange: (List<DropdownOptionsComposeComponentVD>) -> Unit
) {
    val style = viewData.composeComponentStyle
    // An empty or missing option list disables the button, hides the arrow icon and makes clicks
    // do nothing.
    val isEnabled = !optionsState.isNullOrEmpty()

    // These lambdas are reassigned on every recomposition, so the view data always holds versions
    // that see the current chosenIndexState and optionsState rather than values captured earlier.
    viewData.onOptionsChange = onOptionsChange
    // Non-editable fields skip validation entirely, which leaves any existing message unchanged.
    // The validators receive the display text of the committed option, not its value; for example,
    // chosen index 1 in the preview validates "NSW".
    viewData.onValidateField = {
        if (!style.isNonEditable) {
            onValidationApplied.invoke(
                FieldValidationManager.validate(
                    viewData.validators,
                    if (chosenIndexState != null && optionsState != null) {
                        // A null option at the chosen index is validated as null, the same as
                        // having no choice.
                        optionsState[chosenIndexState]?.display
                    } else {
                        null
                    }
                ).errorMessage
            )
        }
    }

    val columnModifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
    Column(
        modifier = if (styleId.equals(StylingWidgetID.HMC.widgetId)) columnModifier.padding(top = 8.dp) else columnModifier,
        horizontalAlignment = Alignment.Start,
    ) {
        if (viewData.showTitle) {
            viewData.label?.let { label ->
                val monopolizeErrorState = errorMessage != null && !style.isNonEditable
                Text(
                    text = label,
                    color = if (monopolizeErrorState) style.errorTextColor.getColor() else style.textColor.getColor(),
                    style = style.getTitleTextStyle()
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
        Button(
            onClick = {
                if (isEnabled) {
                    onShowListUpdate(true)
                    // Opening the dialog resets the tentative highlight to the committed choice,
                    // so a row picked during an earlier closed dialog does not reappear.
                    onUpdateSelectedIndex.invoke(chosenIndexState)
                }
            },
            modifier = Modifier
                .getComponentSizeModifier(style.componentSize)
                .addTestTag(viewData.label),
            enabled = isEnabled,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
            ),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = style.primaryBgColor.getColor(),
                disabledBackgroundColor = style.tertiaryBgColor.getColor(),
            )
        ) {

            // Uses the placeholder selectText when nothing is committed, or else the committed
            // option's display text; both fall back to an empty string.
            val text = if (chosenIndexState == null) viewData.selectText ?: "" else optionsState?.get(chosenIndexState)?.display ?: ""

            val color = if (chosenIndexState == null) style.placeholderTextColor.getColor() else style.textColor.getColor()

            Text(
                text = text,
                modifier = Modifier.weight(1F),
                color = color,
                style = style.getPrimaryTextStyle(),
            )
            if (isEnabled) Icon(painter = painterResource(id = R.drawable.ic_baseline_arrow_forward_24), contentDescription = null, modifier = Modifier.size(16.dp), tint = style.placeholderTextColor.getColor())
        }

        if (errorMessage != null) {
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

    // The dialog needs both the visibility flag and a non-null list; with null options the flag
    // can stay true while nothing is drawn.
    if (showList && optionsState != null) {
        val toolbar = ComponentsFactory.createGenericToolbar(viewData.label)
        val dialog = ComponentsFactory.createDialog(
            styleId,
            viewData.dialogStylingId,
            toolbar,
            DialogComponentPropertiesVD(true)
        )
        // There are three ways out. Dismissing drops the tentative pick. Done commits it, even
        // when it is null, which clears the committed choice. Reaching the bottom closes the
        // dialog without committing or resetting anything.
        dialog.DialogComponent(
            onDismissRequest = {
                onUpdateSelectedIndex.invoke(null)
                onShowListUpdate.invoke(false)
            },
            showDoneButton = Pair(stringResource(id = R.string.done), {
                onShowListUpdate.invoke(false)
                // This passes the tentative index, so the row highlighted at the moment Done is
                // pressed becomes the committed one.
                onUpdateChosenIndex.invoke(selectedIndexState)
            }), onBottomReached = {
                onShowListUpdate.invoke(false)
            }) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(style.primaryBgColor.getColor()),
                state = listState,
                verticalArrangement = Arrangement.Top
            ) {
                itemsIndexed(optionsState) { index, option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Tapping a row only moves the tentative highlight; no ripple is
                                // drawn because the indication is null.
                                onUpdateSelectedIndex(index)
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier
                                .weight(1F)
                                .padding(start = 14.dp, top = 18.dp, end = 14.dp, bottom = 18.dp),
                            text = option?.display ?: "",
                            color = style.textColor.getColor(),
                            style = style.getPrimaryTextStyle(),
                        )
                        Icon(
                            modifier = Modifier.padding(end = 14.dp),
                            painter = painterResource(id = R.drawable.ic_check_circle), contentDescription = null, tint = if (selectedIndexState != null && index == selectedIndexState) ColorUtils.Brand.getColor() else ColorUtils.BackgroundSubtle.getColor()
                        )
                    }
                    // Dividers appear only between rows; for eight options, seven are drawn.
                    if (index < optionsState.lastIndex) Divider(
                        modifier = Modifier.padding(start = 14.dp, end = 14.dp),
                        color = ColorUtils.CardStroke.getColor(),
                        thickness = 1.dp
                    )
                }
            }
        }
    }
}




@Composable
@Preview
private fun ButtonComponentPreview() {

    val vd = DropdownComposeComponentVD(
        label = "Which state is your car registered " +
                "in?",
        selectText = "Select state",
        errorMessage = "State is required.",
        noMatchesMessage = "We couldn't find any matches",
        options = listOf(
            DropdownOptionsComposeComponentVD(value = "act", display = "ACT" ),
            DropdownOptionsComposeComponentVD(value = "nsw", display = "NSW" ),
            DropdownOptionsComposeComponentVD(value = "nt", display = "NT" ),
            DropdownOptionsComposeComponentVD(value = "qld", display = "QLD" ),
            DropdownOptionsComposeComponentVD(value = "sa", display = "SA" ),
            DropdownOptionsComposeComponentVD(value = "tas", display = "TAS" ),
            DropdownOptionsComposeComponentVD(value = "vic", display = "VIC" ),
            DropdownOptionsComposeComponentVD(value = "wa", display = "WA" )
        )
    ).apply {
        // Style fields are set after construction on the view data's own style object, which the
        // component reads through composeComponentStyle.
        this.composeComponentStyle.primaryBgColor = ColorUtils.Background
        this.composeComponentStyle.textColor = ColorUtils.TextPrimary
        this.composeComponentStyle.placeholderTextColor = ColorUtils.TextTertiary
        this.composeComponentStyle.titleTextStyle = TextTypography.getOpenSansTextStyle(fontSize = 16F, fontType = FontType.BOLD_FONT)
        this.composeComponentStyle.primaryTextStyle = TextTypography.getOpenSansTextStyle(fontSize = 14F, fontType = FontType.MEDIUM_FONT)
        // Chooses the dialog styling that ComponentsFactory.createDialog receives when the list
        // opens.
        this.dialogStylingId = DialogStyleId.PREVIEW.id
    }
    Box(
        modifier = Modifier
            .background(ColorUtils.Surface.getColor())
    ) {
        Column(
            modifier = Modifier
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // With a null onValueChange, choices and validation in the preview only update
            // componentVD.value and the local state.
            DropdownComponent(vd, null)
        }
    }
}
