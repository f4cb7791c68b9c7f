/*
 * Renders a button that shows a summary of a group of cascading select lists, and a full-height
 * dialog that lists them. GroupDropdownComponent holds the saveable UI state: summary text,
 * loading flag, dialog visibility, done-button flag and validation error. It passes the values and
 * updater lambdas down to GroupDropdownComponentStateless. The stateless part installs
 * componentVD.onValidateField and draws the title, button and error text. When the dialog is open,
 * it lists every select list, and a pick in one list sends a FormSelectionChangeActionVD through
 * onClickAction so the caller can load the next list's options through the callbacks that action
 * carries.
 */
package au.com.sollatra.bellobasemodule.compose.components.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.components.dialog.DialogComponent
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.DialogStyleId
import au.com.sollatra.bellobasemodule.compose.domain.model.actions.FormSelectionChangeActionVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DropdownComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DropdownOptionsComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.GroupDropdownComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.ComponentsFactory
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getVerticalArrangement
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.FieldValidationManager
import au.com.sollatra.belloinboxmodule.R
import com.sollatra.torq_android_shared.widget.loader.TQLoaderType
import com.sollatra.torq_android_shared.widget.loader.TQDotLoaderComponent as dotLoader
import java.util.HashMap

/**
 * Token inside componentVD.value that is replaced by the number of checked items in a group; for
 * example "Selected {0}" with 3 checked items becomes "Selected 3".
 */
const val TOTAL_ITEM_TEXT_REPLACE = "{0}"

/**
 * Stateful wrapper: it owns every mutable UI value and hands GroupDropdownComponentStateless plain
 * values plus lambdas that write them, so the stateless part can be driven by other state holders.
 */
@Composable
fun GroupDropdownComponent(
    componentVD: GroupDropdownComponentVD,
    onValidationChange: ((HashMap<String, String>, Boolean) -> Unit)? = null,
    onClickAction: ((actionVD: ActionViewData) -> Unit)? = null,
    isDoneButtonManaged: Boolean = false,
    initialSelection: String? = null
) {
    // Local state
    var text = componentVD.selectLists?.lastOrNull { it.value.isNotEmpty() }?.value ?: ""
    // Computed once per composition with no keys, so later changes to componentVD do not reach it
    // here. The text starts as the last non-empty select-list value, each group then overwrites it
    // with its count text so the last group wins, and a non-null checkList overwrites it again.
    // For example, value "Items" with 4 check items and 1 checked gives "Items (1/4)".
    val initialText = remember {
        componentVD.groupList?.forEach { group ->
            var count = 0
            group.checkList?.forEach {
                if (it.checked == true) {
                    count++
                }
            }
            text = componentVD.value?.replace(TOTAL_ITEM_TEXT_REPLACE, count.toString()) ?: ""
        }
        componentVD.checkList?.let { checkVD ->
            var count = 0
            checkVD.forEach {
                if (it.checked == true) {
                    count++
                }
            }
            text = "${componentVD.value} ($count/${checkVD.size})"
        }

        text
    }
    // rememberSaveable keeps the shown text across configuration changes; initialText only seeds
    // it the first time.
    val textValue = rememberSaveable { mutableStateOf(initialText) }
    val isLoadingState = rememberSaveable {
        mutableStateOf(false)
    }
    val showDialogState = rememberSaveable { mutableStateOf(false) }
    // When the done button is not managed it starts enabled and stays so, because
    // updateDoneButtonState leaves the value unchanged in that case.
    val isDoneButtonEnable = rememberSaveable { mutableStateOf(!isDoneButtonManaged) }
    val dialogValidationErrorMessage = rememberSaveable {
        mutableStateOf<String?>(null)
    }

    // Hoisted here so the dialog list's scroll position lives as long as this composable, not just
    // while the dialog is shown.
    val listState = rememberLazyListState()

    // Actions
    val onShowDialogUpdate = remember(showDialogState) {
        { value: Boolean ->
            showDialogState.value = value
        }
    }
    // Reports the submitted values to the caller with true when the message is null or empty, then
    // stores the message so the title turns to the error color and the error text appears.
    val onValidationApplied =
        remember(onValidationChange, dialogValidationErrorMessage) { { validationMap: HashMap<String, String>, errorMessage: String? ->
            onValidationChange?.invoke(validationMap, errorMessage.isNullOrEmpty())
            dialogValidationErrorMessage.value = errorMessage
        } }

    val updateTextValueState = remember(textValue) {
        { value: String -> textValue.value = value }
    }
    val updateLoadingState = remember(isLoadingState) {
        { loading: Boolean ->
            isLoadingState.value = loading
        }
    }

    // Calls made while isDoneButtonManaged is false write back the current value, so only managed
    // instances can change the flag.
    val updateDoneButtonState = remember(isDoneButtonEnable, isDoneButtonManaged) {
        { isEnabled: Boolean ->
            isDoneButtonEnable.value = if (isDoneButtonManaged) isEnabled else isDoneButtonEnable.value
        }
    }

    // Only current values cross this boundary; every change comes back through the remembered
    // lambdas, which are stable while their state objects stay the same.
    GroupDropdownComponentStateless(
        componentVD = componentVD,
        showDialog = showDialogState.value,
        errorMessage = dialogValidationErrorMessage.value,
        listState = listState,
        initialSelection = initialSelection,
        textValue = textValue.value,
        isLoading = isLoadingState.value,
        doneButtonEnabled = isDoneButtonEnable.value,
        onShowDialogUpdate = onShowDialogUpdate,
        onValidationApplied = onValidationApplied,
        updateTextValueState = updateTextValueState,
        updateLoadingState = updateLoadingState,
        updateDoneButtonState = updateDoneButtonState,
        onClickAction = onClickAction
    )
}

/**
 * Draws the title, the summary button, the error text and, when showDialog is true, the dialog
 * with the select lists. It keeps no state of its own beyond the remembered callbacks, and it sets
 * componentVD.onValidateField on every recomposition.
 */
@Composable
fun GroupDropdownComponentStateless(
    componentVD: GroupDropdownComponentVD,
    showDialog: Boolean,
    errorMessage: String?,
    listState: LazyListState,
    initialSelection: String? = null,
    textValue: String = String.empty(),
    isLoading: Boolean = false,
    doneButtonEnabled: Boolean = false,
    onShowDialogUpdate: (show: Boolean) -> Unit,
    onValidationApplied: (validationMap: HashMap<String, String>, errorMessage: String?) -> Unit,
    updateTextValueState: (value: String) -> Unit,
    updateLoadingState: (loading: Boolean) -> Unit,
    updateDoneButtonState: (isEnabled: Boolean) -> Unit,
    onClickAction: ((actionVD: ActionViewData) -> Unit)?
) {
    val componentStyle = componentVD.composeComponentStyle

    // Runs when componentVD changes, writing the group-count text into state; with several
    // groups the last group wins, as in the initial text.
    LaunchedEffect(componentVD) {
        componentVD.groupList?.forEach { group ->
            var count = 0
            group.checkList?.forEach {
                if (it.checked == true) {
                    count++
                }
            }
            // Unlike the initial text, this pass does not rebuild the checkList summary, and it
            // writes nothing when groupList is null. A null value becomes an empty string.
            updateTextValueState.invoke(
                componentVD.value?.replace(TOTAL_ITEM_TEXT_REPLACE, count.toString()).orEmpty()
            )
        }
    }

    // Handler passed inside each selection action. It gives the loaded options to the select list
    // at index and turns the loader off. An index outside the list, for example 3 with three
    // lists, is ignored and the loader stays on.
    val onContentValueChange =
        remember(componentVD, updateLoadingState) {
            { options: List<DropdownOptionsComposeComponentVD>, index: Int ->
                // Hide loading on options changes
                val selectList = componentVD.selectLists
                if (index < (selectList?.size).orElse(0)) {
                    selectList?.get(index)?.onOptionsChange?.invoke(options)
                    updateLoadingState.invoke(false)
                }
            }
        }

    // Passed inside the action so the handler can show the loader while it fetches; the explicit
    // Unit gives the lambda a () -> Unit result.
    val onLoading = remember(updateLoadingState) {
        {
            updateLoadingState.invoke(true)
            Unit
        }
    }

    val onCheckChange = remember(componentVD) {
        { index: Int, value: String, _: Boolean ->
            componentVD.checkList?.get(index)?.checked = value.toBoolean()
            Unit
        }
    }

    // Reassigned on each recomposition so the closure always sees the current style and
    // onValidationApplied. Non-editable components skip validation and report nothing.
    componentVD.onValidateField = {
        if (!componentStyle.isNonEditable) {
            var errorMessage: String? = null
            // Maps each list's submitKey to its current value; if two lists share a submitKey, the
            // later list's value wins.
            val validationHasMap = hashMapOf<String, String>()

            componentVD.selectLists?.forEach { selectListVD ->
                validationHasMap[selectListVD.submitKey] = selectListVD.value

                FieldValidationManager.validate(
                    fieldsVD = selectListVD.validators,
                    value = selectListVD.value
                ).apply {
                    // The reported message comes from the first failing select list; each
                    // list still gets its own valid flag below.
                    errorMessage = errorMessage ?: this.errorMessage
                    selectListVD.valid = this.errorMessage == null
                }
            }
            // A null errorMessage here means every select list passed, which reaches the caller as
            // valid = true.
            onValidationApplied.invoke(validationHasMap, errorMessage)
        }
    }

    Column(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth()
    ) {
        // Title
        if (componentVD.showTitle) {
            componentVD.label?.let {
                // The title switches to the error color only while there is an error and the
                // component is editable.
                Text(
                    text = it,
                    color = if (errorMessage != null && !componentStyle.isNonEditable) componentStyle.errorTextColor.getColor() else componentStyle.textColor.getColor(),
                    style = componentStyle.titleTextStyle
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        }

        // Base drop-down
        Button(
            modifier = Modifier
                .getComponentSizeModifier(componentStyle.componentSize)
                .addTestTag(componentVD.label),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = componentStyle.primaryBgColor.getColor(),
                disabledBackgroundColor = componentStyle.primaryBgColor.getColor(),
            ),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp
            ),
            shape = RoundedCornerShape(8.dp),
            onClick = {
                onShowDialogUpdate.invoke(true)
            },
        ) {
            // weight(1f) lets the text take the row's free width, which pushes the arrow icon to
            // the end.
            Text(
                text = textValue,
                color = componentStyle.textColor.getColor(),
                style = componentStyle.primaryTextStyle,
                modifier = Modifier.weight(1f)
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_arrow_forward_24),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp),
                tint = componentStyle.placeholderTextColor.getColor(),
            )
        }

        // Error text
        errorMessage?.let { message ->
            Spacer(modifier = Modifier.height(5.dp))
            // The error text shows whenever a message is stored, whether or not the component is
            // editable.
            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth(),
                color = componentStyle.errorTextColor.getColor(),
                textAlign = TextAlign.Start,
                style = componentStyle.errorTextStyle
            )
        }
    }
    // The dialog exists only when selectLists is non-null; otherwise tapping the button sets
    // showDialog but nothing opens.
    componentVD.selectLists?.let { selectLists ->
        // Show drop-down
        if (showDialog) {
            // Rebuilt on every recomposition while shown: initialSelection becomes the dialog
            // title and the component label becomes the toolbar title.
            val dialogComponentVD =
                ComponentsFactory.createDialog(
                    dialogTitle = initialSelection,
                    dialogStylingId = componentVD.dialogStylingId,
                    toolbarVM = ComponentsFactory.createGenericToolbar(
                        title = componentVD.label
                    ),
                    propertiesVM = DialogComponentPropertiesVD(
                        isFullHeight = true
                    )
                )
            // Cancel, Done and dismiss all just close the dialog; picks have already been written
            // to the summary text and sent as actions while the dialog was open.
            DialogComponent(
                componentVD = dialogComponentVD,
                onCancel = {
                    onShowDialogUpdate.invoke(false)
                },
                onDone = Pair(
                    first = stringResource(id = R.string.done),
                    second = {
                        onShowDialogUpdate.invoke(false)
                    },
                ),
                onDismiss = {
                    onShowDialogUpdate.invoke(false)
                }
            ) {
                // List
                LazyColumn(
                    modifier = getComponentSpacingPadding(
                        modifier = Modifier.fillMaxWidth(),
                        spacing = componentStyle.spacing
                    ),
                    state = listState,
                    verticalArrangement = componentStyle.spacing.getVerticalArrangement()
                ) {
                    // A pick in the list at index sets the summary text to the picked value. If a
                    // later list exists, it sends an action for index + 1 carrying that list's
                    // lookupUrl and the picked list's submitKey mapped to the value. For example,
                    // with three lists a pick at index 0 sends an action for index 1. A pick in
                    // the last list only updates the text.
                    itemsIndexed(
                        items = selectLists,
                    ) { index, selectListVD ->
                        DropdownComponent(
                            componentVD = selectListVD,
                            onItemClicked = { value, _ ->
                                updateTextValueState.invoke(value)
                                val nextIndex = index + 1
                                if (nextIndex < selectLists.size) {
                                    // Create the action and call for loading the next component
                                    val validationHasMap =
                                        hashMapOf(selectLists[index].submitKey to value)

                                    // The action carries onContentValueChange and onLoading so the
                                    // handler can turn the loader on and later deliver options for
                                    // nextIndex.
                                    onClickAction?.invoke(
                                        FormSelectionChangeActionVD(
                                            nextUrl = selectLists[nextIndex].lookupUrl,
                                            index = nextIndex,
                                            onContentValueChange = onContentValueChange,
                                            onLoading = onLoading,
                                            validationData = validationHasMap
                                        )
                                    )

                                    // Reset options on the next item
                                    for (i in nextIndex until selectLists.size) {
                                        // Runs after the action is sent and empties every later
                                        // list, so choices that depend on the old selection
                                        // disappear.
                                        componentVD.selectLists?.get(i)?.onOptionsChange?.invoke(
                                            emptyList()
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
                // Loader layout
                if (isLoading) {
                    // Drawn inside the dialog content below the list while isLoading is true,
                    // which onLoading sets and onContentValueChange clears.
                    dotLoader(type = TQLoaderType.FIXED_SIZE)
                }
            }
        }
    }
}

/**
 * Preview that wires three cascading lists (region, city, commune) to a fake action handler.
 */
@Preview
@Composable
private fun GroupDropdownComponentPreview() {
    // Builds an option whose label and value are the same text.
    fun createDropdownComposeComponentVD(value: String): DropdownOptionsComposeComponentVD {
        return DropdownOptionsComposeComponentVD(
            label = value,
            value = value
        )
    }

    // One style object is built and assigned to the group and to each list.
    val params = BaseComponentStyleParams()
    params.primaryBgColor = ColorUtils.Background
    params.textColor = ColorUtils.TextPrimary
    params.placeholderTextColor = ColorUtils.TextTertiary
    params.titleTextStyle =
        TextTypography.getOpenSansTextStyle(fontType = FontType.BOLD_FONT, fontSize = 16.0f)
    params.primaryTextStyle =
        TextTypography.getOpenSansTextStyle(fontType = FontType.MEDIUM_FONT, fontSize = 14.0f)

    // Only the first list has options at the start; the two later lists start empty and are filled
    // by the fake handler.
    val itemsRegions = listOf(
        createDropdownComposeComponentVD("Bío-Bío"),
        createDropdownComposeComponentVD("Metropolitana")
    )
    val regionDropdownComponent = DropdownComposeComponentVD(
        "Región",
        options = itemsRegions,
        finalOption = true,
    )
    regionDropdownComponent.composeComponentStyle = params
    regionDropdownComponent.dialogStylingId = DialogStyleId.PREVIEW.id

    // The second list starts with no options; valueBackup and placeholder hold the texts shown
    // here.
    val citiesSelectList = DropdownComposeComponentVD(
        "Ciudad",
        valueBackup = "State is required.",
        placeholder = "We couldn't find any matches",
        options = emptyList(),
        finalOption = true,
    )
    citiesSelectList.composeComponentStyle = params
    citiesSelectList.dialogStylingId = DialogStyleId.PREVIEW.id

    val communesSelectList = DropdownComposeComponentVD(
        "Comúna",
        valueBackup = "State is required.",
        placeholder = "We couldn't find any matches",
        options = emptyList(),
        finalOption = true,
    )
    communesSelectList.composeComponentStyle = params
    communesSelectList.dialogStylingId = DialogStyleId.PREVIEW.id

    val componentVD = GroupDropdownComponentVD(
        label = "Ubicación",
        selectLists =
        listOf(
            regionDropdownComponent,
            citiesSelectList,
            communesSelectList
        ),
        showDoneButton = true
    )
    // Spacing is set on the shared params object after it was given to the lists.
    params.spacing = Spacing(12, itemSpacing = 12)
    componentVD.composeComponentStyle = params
    componentVD.dialogStylingId = DialogStyleId.PREVIEW.id

    Column(
        Modifier
            .wrapContentSize()
            .fillMaxWidth()
            .background(ColorUtils.Surface.getColor())
            .padding(12.dp)
    ) {
        // The fake handler answers synchronously: index 1 gets one option and any other index gets
        // two, delivered through the action's onContentValueChange.
        GroupDropdownComponent(
            componentVD = componentVD,
            onClickAction = { actionVD ->
                if (actionVD is FormSelectionChangeActionVD) {
                    val options =
                        if (actionVD.index == 1) {
                            listOf(
                                createDropdownComposeComponentVD("Concepción")
                            )
                        } else {
                            listOf(
                                createDropdownComposeComponentVD("Concepción"),
                                createDropdownComposeComponentVD("Talcahuano")
                            )
                        }
                    // Update the next components downstream
                    actionVD.onContentValueChange?.invoke(options, actionVD.index)
                }
            },
        )
    }
}
