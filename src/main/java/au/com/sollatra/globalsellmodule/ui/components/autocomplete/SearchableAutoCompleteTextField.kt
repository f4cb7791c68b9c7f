/*
 * Renders a postcode field with a suburb and state box beside it. Clicking the field opens a
 * search dialog that looks up and filters locations. SearchableAutoCompleteTextField holds the
 * saveable state: postcode, box text, validation message and dialog visibility. It passes that
 * state down to TextFieldComponentStateless, which sends typed text, validation messages and
 * clicks back through callbacks. While open, SearchDialog sends a lookup action through
 * onClickAction once the query is longer than two characters, then reads
 * GenericRequestViewModel.locations and filters the results locally by the query. Picking a row
 * writes the postcode and box text back and closes the dialog; dismissing it refocuses the field.
 */
package au.com.sollatra.globalsellmodule.ui.components.autocomplete

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.SellDialogStyleId
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.compose.utils.styling.applyComponentSize
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.LocationViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.toColor
import androidx.compose.ui.platform.testTag
import dialog2.render
import app.extensions.emptyString
import fonts.TextStyleMapper
import app.compose.text.TextComponent
import app.compose.styling.toTextStyle
import au.com.sollatra.globalsellmodule.util.FieldValidationManager as FieldValidator

/**
 * Owns the field's state and links the dialog to the stateless field. onValueChanged receives the
 * postcode and a validity flag. The flag is false while typing and true after a dialog pick. After
 * validation it is true only when no message was produced. onLocationSelected is not called on a
 * pick; it is handed to the dialog as the sink for lookup actions.
 */
@Composable
fun SearchableAutoCompleteTextField(
    componentVD: TextFieldComponentVD,
    onValueChanged: ((String, Boolean) -> Unit)?,
    onLocationSelected: ((ActionViewData) -> Unit)?
) {
    // rememberSaveable keeps these values across recreation. The postcode starts from
    // componentVD.value and the box text from unitText, or empty when unitText is null.
    val selectedPostcode = rememberSaveable { mutableStateOf(componentVD.value) }
    val suburbState = rememberSaveable { mutableStateOf(componentVD.unitText ?: "") }
    // Holds the current validation message; null means no error is shown and the value counts as
    // valid.
    val selectedText = rememberSaveable { mutableStateOf<String?>(null) }
    val dialogVisible = rememberSaveable { mutableStateOf(false) }

    val focusRequester: FocusRequester = remember {
        FocusRequester()
    }
    // The dialog is composed only when it is both visible and given a url. If the flag is set but
    // the url is null or empty, nothing is drawn and the flag stays true.
    if (dialogVisible.value && componentVD.url != null) {
        val url = componentVD.url
        if (url.isNotNullOrEmpty()) {
            // A pick marks the location selected, stores its postcode and builds the box text as
            // suburb, space, state. For example, suburb "Suburb" and state "ST" give "Suburb ST",
            // and a null state gives "Suburb " with a trailing space. The dialog then closes, the
            // value is reported as valid and any message is cleared.
            SearchDialog(
                url = url!!,
                componentVD = componentVD,
                onLocationSelected = { location ->
                    location.isSelected = true
                    selectedPostcode.value = location.postcode ?: ""
                    suburbState.value = "${location.suburb ?: ""}" +
                        " ${location.state ?: ""}"
                    dialogVisible.value = false
                    onValueChanged?.invoke(location.postcode ?: "", true)
                    selectedText.value = null
                },
                onDismissRequest = {
                    dialogVisible.value = false
                    focusRequester.requestFocus()
                },
                onClickAction = onLocationSelected
            )
        }
    }

    // Typing replaces the postcode, clears any message and reports the value as not yet valid. A
    // validation result is stored and reported as valid only when the message is null.
    TextFieldComponentStateless(
        componentVD = componentVD,
        valueState = selectedPostcode.value,
        unitTextState = suburbState.value,
        validationState = selectedText.value,
        onValueChanged = { typed ->
            selectedPostcode.value = typed
            selectedText.value = null
            onValueChanged?.invoke(typed, false)
        },
        onValidationApplied = {
            selectedText.value = it
            onValueChanged?.invoke(selectedPostcode.value, selectedText.value == null)
        },
        onTextFieldClicked = {
            dialogVisible.value = true
        },
        focusRequester = focusRequester,
    )
}

/**
 * Draws the label, input, unit box and error text purely from the passed values. Every change goes
 * out through the callbacks, so the caller must feed the new values back in for the field to
 * update.
 */
@Composable
fun TextFieldComponentStateless(
    componentVD: TextFieldComponentVD,
    valueState: String,
    unitTextState: String,
    validationState: String?,
    onValueChanged: ((String)) -> Unit,
    onValidationApplied: ((String?)) -> Unit,
    onTextFieldClicked: () -> Unit,
    focusRequester: FocusRequester
) {
    val style = componentVD.composeComponentStyle
    var validationResult: FieldValidator.Result? = null
    // This is the unit box's row weight, 0.3 by default, set against the input's fixed 0.7.
    val width = componentVD.unitWeight.orDefault(0.3f)
    val hasLabel = componentVD.label.isNotNullOrEmpty()
    // Defaults to empty text with default styling, so createComplexText always gets one pair even
    // when there is no label.
    var titlePair: Pair<String?, TextStyling?> = Pair(String.emptyString(), TextStyling())
    val focusManager = LocalFocusManager.current

    // Read from the view data on every composition, so the field always matches
    // componentVD.isNonEditable.
    val isNonEditable = componentVD.isNonEditable
    // The title switches to the error colour only when a message exists and the field is
    // non-editable. The colour is set on the style object taken from componentVD, so it stays set
    // on that object.
    if (hasLabel) {
        val label = componentVD.label
        val titleTextStyle = style.titleTextStyle
        titleTextStyle?.color = if (validationState != null && isNonEditable) {
            style.errorTextColor
        } else {
            style.textColor
        }
        titlePair = Pair(label, titleTextStyle)
    }
    val titleComponent = ToolbarVdFactory.createComplexText(listOf(titlePair))
    // The hook is reassigned on every composition, so it always captures the latest valueState and
    // isNonEditable. It does nothing unless isNonEditable is true. With validators, the
    // validator's message is reported. Without validators, null is reported, which clears any
    // shown message.
    componentVD.onValidateField = {
        if (isNonEditable) {
            if (componentVD.validators != null) {
                val result = FieldValidator.validate(componentVD.validators, valueState)
                validationResult = result
                onValidationApplied(result.message)
            } else {
                onValidationApplied(null)
            }
        }
    }
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        if (hasLabel) {
            TextComponent(componentVD = titleComponent)
            Spacer(modifier = Modifier.height(10.dp))
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            OutlinedTextField(
                value = valueState,
                onValueChange = { newValue ->
                    if (newValue.length <= style.maxTextLength) {
                        onValueChanged(
                            if (style.isTextAllCaps) newValue.uppercase() else newValue
                        )
                    }
                },

                modifier = Modifier
                    .applyComponentSize(style.componentSize)
                    .weight(0.7f)
                    .testTag("SearchableAutoCompleteTextField " + componentVD.label)
                    .focusRequester(focusRequester)
                    .clickable {
                        // Focus is cleared without forcing it before the dialog is requested, so
                        // the text field does not keep input while the dialog takes over.
                        focusManager.clearFocus(false)
                        onTextFieldClicked()
                    },

                textStyle = style.getPrimaryTextStyle(),

                enabled = !isNonEditable,
                readOnly = isNonEditable,
                isError = validationState.isNotNullOrEmpty().orFalse(),
                placeholder = {
                    Text(
                        text = componentVD.placeholder.orEmpty(),
                        color = style.placeholderTextColor.toColor(),
                        style = style.getPrimaryTextStyle(),
                    )
                },
                singleLine = componentVD.maxLines == 1 || componentVD.maxLines == null,
                maxLines = componentVD.maxLines.orDefault(1),
                shape = RoundedCornerShape(
                    topStart = 6.dp,
                    topEnd = 0.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 6.dp
                ),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = ColorUtils.tqTextPrimary.toColor(),
                    backgroundColor = ColorUtils.tqBackground.toColor(),
                    cursorColor = ColorUtils.tqBrand.toColor(),
                    focusedBorderColor = ColorUtils.tqBrand.toColor(),
                    unfocusedBorderColor = ColorUtils.tqBackgroundSubtle.toColor(),
                    errorBorderColor = ColorUtils.tqStateError.toColor(),
                ),
            )

            // When the box text is empty the box is left out, and the input's 0.7 weight then
            // fills the row on its own.
            if (unitTextState.isNotNullOrEmpty()) {
                UnitBoxComponent(
                    unitText = unitTextState,
                    modifier = Modifier
                        .weight(width)
                )
            }
        }

        // The error text and its spacer appear only for a non-empty message, matching the isError
        // check above.
        if (validationState != null && validationState.isNotNullOrEmpty()) {
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = validationState,
                modifier = Modifier.fillMaxWidth(),
                color = style.errorTextColor.toColor(),
                textAlign = TextAlign.Start,
                style = style.getErrorTextStyle()
            )
        }
    }
}


/**
 * Mirrors the input's shape with only the right corners rounded. The fill and border share one
 * colour, so the box reads as a solid tab.
 */
@Composable
fun UnitBoxComponent(
    unitText: String,
    modifier: Modifier
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 6.dp,
            bottomEnd = 6.dp,
            bottomStart = 0.dp
        ),
        color = ColorUtils.tqBackgroundSubtle.toColor(),
        border = BorderStroke(1.dp, ColorUtils.tqBackgroundSubtle.toColor())
    ) {
        Text(
            text = unitText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = ColorUtils.tqTextPrimary.toColor(),
            textAlign = TextAlign.Center,
            style = TextStyleMapper.createTextStyling(
                fontType = FontType.MEDIUM_FONT,
                fontSize = 16f
            ).toTextStyle()
        )
    }
}

/**
 * Shows a searchable location list inside the shared dialog renderer. locationsList is both the
 * flow's initial value and the fallback when the flow emits null. A row tap goes to
 * onLocationSelected; closing by any route goes to onDismissRequest.
 */
@Composable
fun SearchDialog(
    url: String,
    componentVD: TextFieldComponentVD,
    onLocationSelected: (LocationViewData) -> Unit,
    onDismissRequest: () -> Unit,
    locationsList: List<LocationViewData> = emptyList(),
    onClickAction: ((ActionViewData) -> Unit)?
) {
    // Plain remember is used, so the query resets to empty each time the dialog leaves and
    // re-enters composition.
    var searchText by remember { mutableStateOf("") }
    val style = componentVD.composeComponentStyle

    // Nothing here writes to locations. This composable only sends requests through onClickAction
    // and reads whatever the flow emits.
    val viewModel = viewModel<GenericRequestViewModel>()
    val locations by viewModel.locations.collectAsState(initial = locationsList)
    // Filtering is a local, case-insensitive substring match on locationDisplay, so earlier
    // results narrow as the user types. A null display counts as empty and matches only an empty
    // query.
    val filteredLocations = locations.orDefault(locationsList)
        .filter { (it.locationDisplay ?: "").contains(searchText, ignoreCase = true) }
    // Tablets get the tablet dialog style; every other device gets the fullscreen style.
    val widgetIdType = if (LocalContext.current.isTablet()) {
        SellDialogStyleId.SELL_TABLET.id
    } else {
        SellDialogStyleId.SELL_FULLSCREEN.id
    }
    // Asks for matching locations once more than two characters are typed
    LaunchedEffect(searchText) {
        // The length check already rules out empty text. For example, typing "300" sends a GET to
        // url + "/300", and "3000" restarts the effect and sends url + "/3000". Deleting back to
        // "30" sends nothing, and the last results are filtered instead.
        if (searchText.isNotEmpty() && searchText.length > 2) {
            onClickAction?.invoke(
                GlobalSellActionViewData(
                    GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_LOCATION.type, url + "/" + searchText,
                    method = "GET"
                )
            )
        }
    }
    // The toolbar shows the field's label as the dialog title.
    val toolbarClose = ToolbarVdFactory.createGenericToolbar()
    toolbarClose.title = componentVD.label
    val showActionCancelButtons = DialogComponentPropertiesVD(
        true
    )
    val dialogComponentVD = ToolbarVdFactory.createDialog(
        widgetId = StylingWidgetID.GLOBAL_SELL.widgetId,
        stylingId = widgetIdType,
        toolbarComponentVD = toolbarClose,
        dialogProperties = showActionCancelButtons
    )

    // Both the dismiss callback and a change to not visible go to onDismissRequest, which hides
    // the dialog and refocuses the field.
    render(
        vd = dialogComponentVD,
        dismiss = { onDismissRequest() },
        onVisibleSet = {
            if (!it)
                onDismissRequest()
        },
        content = {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Styles the in-dialog heading, which repeats the field label at 14 in semi-bold.
                val titleStyling = TextStyling().apply {
                    fontSize = 14f
                    fontType = FontType.SEMI_BOLD_FONT
                    color = ColorUtils.tqTextPrimary
                }
                TextComponent(
                    componentVD = ToolbarVdFactory.createComplexText(
                        listOf(Pair(componentVD.label, titleStyling))
                    )
                )

                OutlinedTextField(
                    value = searchText,
                    onValueChange = { searchText = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        Text(
                            text = componentVD.placeholder.orEmpty(),
                            modifier = Modifier.fillMaxWidth(),
                            color = style.placeholderTextColor.toColor(),
                            style = style.getPrimaryTextStyle(),
                        )
                    },
                    textStyle = style.getPrimaryTextStyle(),
                    singleLine = componentVD.maxLines == 1 || componentVD.maxLines == null,
                    maxLines = componentVD.maxLines.orDefault(1),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = ColorUtils.tqTextPrimary.toColor(),
                        backgroundColor = ColorUtils.tqBackground.toColor(),
                        cursorColor = ColorUtils.tqBrand.toColor(),
                        focusedBorderColor = ColorUtils.tqBrand.toColor(),
                        unfocusedBorderColor = ColorUtils.tqBackgroundSubtle.toColor(),
                        errorBorderColor = ColorUtils.tqStateError.toColor(),
                    ),
                    shape = RoundedCornerShape(6.dp),
                )

                // Rows are shaped to form one rounded block. For example, with three results,
                // index 0 has rounded top corners, index 1 is square and index 2 has rounded
                // bottom corners; a single result is rounded all round.
                LazyColumn {
                    itemsIndexed(filteredLocations) { index, location ->
                        val itemShape = when {
                            filteredLocations.size == 1 -> RoundedCornerShape(6.dp)

                            index == 0 -> RoundedCornerShape(
                                topStart = 6.dp,
                                topEnd = 6.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )

                            index == filteredLocations.size - 1 -> RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomStart = 6.dp,
                                bottomEnd = 6.dp
                            )
                            // Middle items
                            else -> RoundedCornerShape(0.dp)
                        }

                        // The 0.5dp padding sits outside the background and leaves thin gaps
                        // between rows. The 20dp padding comes after clickable, so the whole
                        // padded row responds to taps.
                        Text(
                            text = location.locationDisplay ?: "",
                            modifier = Modifier
                                .padding(0.5.dp)
                                .background(
                                    color = ColorUtils.tqBackground.toColor(),
                                    shape = itemShape
                                )
                                .fillMaxWidth()
                                .clickable {
                                    // The chosen location goes to the parent, which stores it and
                                    // closes the dialog.
                                    onLocationSelected(location)
                                }
                                .padding(20.dp),
                            color = ColorUtils.tqTextPrimary.toColor()
                        )
                    }
                }
            }
        }
    )
}
