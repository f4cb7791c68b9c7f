/*
 * Shows an enquiry form inside a Compose dialog, fills its controls from values kept in
 * PreferenceStore, and posts the enquiry through EnquiryFormDialogViewModel. onCreate sets the
 * styling and dialog ids before it looks up the dialog style, copies the arguments and the host
 * activity's values into the view model, and then calls fetchData. Content renders the form state
 * and the response state together. A response whose status code contains "ProximityCheck" opens a
 * confirmation dialog that posts the same request again, while any other success finishes the
 * activity with a result. The toolbar composables create the title and done-text holders, and
 * ShowData later writes into them. enquiryRequest is shared between onEnquiryNowAction and the
 * confirmation dialog.
 */
package au.com.sollatra.buyingmodule.ui.compose.enquiryForm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.common.viewdata.action.showContact.ShowContactActionVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.BaseComposeFragment
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.HmcDialogStyleId
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.DisclosureButtonVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerViewData
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.nativeEnquiry.ProximityCheckSectionVD
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import app.compose.helpers.SimpleInformationDialog
import app.compose.helpers.ToolbarVdFactory
import composecolors.themeColor
import compose.manager.ComposeComponentsManager2
import componentstyle.ApiErrorCallbacks
import errorcomponent.errorViewComponent
import app.extensions.emptyString
import enquirymap.EnquiryMapData
import app.prefs.PreferenceStore
import resource.Resource as Resource3
import resources.R

@Suppress("TooManyFunctions")
class EnquiryFormComposeFragment : BaseComposeFragment() {

    /**
     * Scoped to this fragment with viewModels(), so it survives recreation. It exposes two flows:
     * one for the form data and one for the enquiry response.
     */
    private val viewModel: EnquiryFormDialogViewModel by viewModels()

    /**
     * Assigned in onCreate. Calling getDialogShape before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogStyle: BaseComponentStyleParams

    /**
     * Built only in onEnquiryNowAction, when the contact details are valid. ShowConfirmationDialog
     * sets proximityConfirmed on this same object and posts it again, so it stays null if no
     * enquiry-now action has built it.
     */
    private var enquiryRequest: EnquiryMapData? = null
    /**
     * Points at the rememberSaveable holder created in getToolbarVD, so ShowData can set the
     * toolbar title. It is null until the toolbar has been composed, and ShowData's write is
     * skipped while it is null.
     */
    private var titleState: MutableState<String?>? = null
    /**
     * Points at the holder created in getToolbarSubActions. ShowData fills it with the done
     * action's text.
     */
    private var doneTextState: MutableState<String?>? = null

    companion object {

        /**
         * Sets no arguments. The "EnquiryFormData" lookup in onCreate therefore yields null unless
         * a bundle is attached to the instance afterwards.
         */
        fun create(): EnquiryFormComposeFragment {
            return EnquiryFormComposeFragment()
        }
    }

    /**
     * Replaced on every ShowData composition with a fresh state that wraps the current form data.
     * onToolbarAction and onEnquiryNowAction read it to hand the form to navigation, and both see
     * null before ShowData runs.
     */
    private var formDataState: MutableState<EnquiryFormViewData?>? = null
    /**
     * Only the done action's actionType is copied into a new ActionViewData. The toolbar action
     * then sends that to navigation.
     */
    private var submitActionState: MutableState<ActionViewData?>? = null

    override fun getDialogShape(): ComponentShape {
        return dialogStyle.shape
    }

    override fun getTextTertiaryColor(): ColorUtils {
        return ColorUtils.tqTextTertiary
    }

    override fun getNavigateBackAction(): () -> Unit {
        // The back press goes through the activity's dispatcher, so the callback registered in
        // onCreate can handle it by navigating up or finishing.
        return { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    @Composable
    override fun getToolbarSubActions(): Pair<String, () -> Unit> {
        // rememberSaveable keeps the text across configuration changes. While no text has been
        // set, the toolbar label is an empty string, and tapping it always runs onToolbarAction.
        val contentTitle = rememberSaveable { mutableStateOf<String?>(null) }
        doneTextState = contentTitle
        return Pair(doneTextState?.value ?: "", { onToolbarAction() })
    }

    @Composable
    override fun getToolbarVD(): ToolbarComponentVD {
        // Saved the same way as the done text. The title stays null until ShowData assigns
        // enquiryPageVD.title.
        val title = rememberSaveable { mutableStateOf<String?>(null) }
        titleState = title
        return ToolbarVdFactory.createGenericToolbar(
            titleState?.value,
            stylingId = stylingWidgetId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog style lookup below, which reads stylingWidgetId.
        setStylingWidgetId("buying")
        setDialogStyleId(
            if (isTablet(context)) {
                HmcDialogStyleId.HMC_TABLET.id
            } else {
                HmcDialogStyleId.HMC_FULLSCREEN.id
            }
        )

        // Needs both ids set just above. The shape returned by getDialogShape comes from this
        // style.
        dialogStyle = StylingWidgetID.create(stylingWidgetId).dialogStyle(dialogStyleId)
        // Reads the action passed under the "EnquiryFormData" key. It is null when there are no
        // arguments or the key is missing.
        viewModel.actionViewData =
            arguments?.getSerializableCompat("EnquiryFormData", ActionViewData::class.java)

        (requireActivity() as? EnquiryFormComposeActivity)?.let {
            // Runs only when the host is EnquiryFormComposeActivity. Any other host leaves the
            // network id, query and silo on the view model as they were.
            viewModel.networkId = it.getNetworkId()
            viewModel.apiQuery = it.getApiQuery()
            viewModel.silo = it.getSilo()
        }
        // Runs on every onCreate, including recreation after a configuration change, while the
        // view model itself is kept.
        viewModel.fetchData()
        (activity as? ComponentActivity)?.let { activity ->
            activity.onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    // Enabled from construction and bound to this fragment as lifecycle owner, so
                    // it intercepts back only while the fragment is at least started.
                    override fun handleOnBackPressed() {
                        // Navigates up within the graph when there is a previous back stack entry; otherwise closes the
                        // whole activity.
                        if (findNavController().previousBackStackEntry != null) {
                            findNavController().navigateUp()
                        } else {
                            requireActivity().finish()
                        }
                    }
                }
            )
        }
    }

    @Composable
    override fun Content() {
        // Each new value from either flow recomposes Content.
        val formState by viewModel.enquiryFormState.collectAsState()
        val enquiryState by viewModel.enquiryRespState.collectAsState()

        // Resource3 subclasses not listed here render nothing.
        when (val state = formState) {
            is Resource3.Loading -> LoadingViewComponent()
            is Resource3.Success -> ShowData(state.data)
            is Resource3.Empty -> ShowEmptyResultsDialog(state.title, state.message)
            is Resource3.Error -> ShowErrorView(state.error)
            else -> {}
        }

        // This when is emitted after the form's, and both can show at once. For example, the form
        // can remain in Success while the response is Loading, so the loading view appears in
        // addition to the form.
        when (val state = enquiryState) {
            is Resource3.Loading -> LoadingViewComponent()
            is Resource3.Success -> {
                // Matches by substring and treats a null status or code as false. A code such as
                // "ProximityCheckRequired" opens the confirmation dialog, while "OK" or a null
                // code finishes the activity.
                if (state.data.status?.code?.contains("ProximityCheck") ?: false) {
                    ShowConfirmationDialog(state.data)
                } else {
                    // Any other successful response ends the activity, passing the status back as
                    // the result.
                    finishWithResult(state.data)
                }
            }

            is Resource3.Empty -> ShowEmptyResultsDialog(state.title, state.message)
            is Resource3.Error -> ShowErrorView(state.error)
            else -> {}
        }
    }

    @Composable
    fun ShowErrorView(errorData: APIErrorViewData?) {
        // A null error renders nothing.
        if (errorData != null) {
            // Changes the passed object itself: it forces a close button, fullscreen layout and
            // the standard background.
            errorData.apply {
                showCloseButton = true
                isFullScreen = true
                style.backgroundColor = ColorUtils.tqBackground
            }
            errorViewComponent(
                data = errorData,
                callbacks = object : ApiErrorCallbacks {

                    override fun onGenericError(data: APIErrorViewData) {
                        super.onGenericError(data)
                    }

                    // A not-found error goes back through the dispatcher, which navigates up or
                    // closes the activity.
                    override fun onNotFoundError(apiErrorViewData: APIErrorViewData) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }

                    // A validation error reloads the form by calling fetchData again.
                    override fun onValidationError(apiErrorViewData: APIErrorViewData) {
                        viewModel.fetchData()
                    }

                    override fun onRetryClicked(data: APIErrorViewData) {
                        super.onRetryClicked(data)
                    }
                }
            )
        }
    }

    @Composable
    private fun ShowEmptyResultsDialog(title: String?, message: String?) {
        // Saved across recreation, so a dismissed dialog stays hidden. Each call site keeps its
        // own state, so the form's and the response's empty dialogs are independent.
        val isAlertDialogVisible = rememberSaveable { mutableStateOf(true) }
        if (isAlertDialogVisible.value) {
            SimpleInformationDialog(
                title = title,
                message = message,
                buttonText = stringResource(id = R.string.ok),
                dismissListener = {
                    isAlertDialogVisible.value = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            )
        }
    }

    @Composable
    private fun ShowConfirmationDialog(enquiryPageVD: EnquiryRespVD) {

        // Takes the first section that is a ProximityCheckSectionVD. With no sections or no such
        // section, the title, message and button label all stay null.
        val proximityCheckSectionVD = enquiryPageVD.sections?.firstNotNullOfOrNull {
            it as? ProximityCheckSectionVD
        }
        val isAlertDialogVisible = rememberSaveable { mutableStateOf(true) }

        if (isAlertDialogVisible.value) {
            SimpleInformationDialog(
                title = proximityCheckSectionVD?.title,
                message = proximityCheckSectionVD?.text,
                buttonText = proximityCheckSectionVD?.button?.label,
                dismissListener = {
                    enquiryRequest?.proximityConfirmed = true
                    isAlertDialogVisible.value = false
                    viewModel.postEnquiryForm(enquiryRequest)
                }
            )
        }
    }

    @SuppressLint("UnrememberedMutableState")
    @Composable
    private fun ShowData(enquiryPageVD: EnquiryFormViewData) {
        // These writes only take effect after the toolbar composables have created the holders.
        titleState?.value = enquiryPageVD.title
        doneTextState?.value = enquiryPageVD.doneAction?.text
        // Not remembered, so every composition creates a new state. The fragment fields therefore
        // always point at the latest form data.
        formDataState = mutableStateOf(enquiryPageVD)
        submitActionState = mutableStateOf(
            ActionViewData(
                actionType = enquiryPageVD.doneAction?.action?.actionType
            )
        )
        // Changes the view data objects themselves before the list is composed, so each component
        // receives the stored values.
        syncSectionsWithData(enquiryPageVD)
        Box(
            modifier = Modifier
                .background(themeColor(ColorUtils.tqBackground))
                .fillMaxSize()
        ) {
            val lazyListState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                state = lazyListState

            ) {
                // A null section list shows an empty column, and null entries are skipped.
                val sections = enquiryPageVD.sections ?: emptyList()
                items(sections) { section ->
                    section?.let { sectionViewData ->
                        ComposeComponentsManager2.getComponent(
                            id = stylingWidgetId,
                            sectionViewData,
                            onAction = { action ->
                                if (action is EnquiryNowActionVD) {
                                    // Enquiry-now actions are handled here. Every other action
                                    // goes to the navigation helper with this fragment.
                                    onEnquiryNowAction(action)
                                } else {
                                    managerDestinationWithBundle(
                                        action = action,
                                        fragment = this@EnquiryFormComposeFragment
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    // Pre-fills the form controls with the values stored from earlier enquiries.
    private fun syncSectionsWithData(enquiryPageVD: EnquiryFormViewData) {
        // Fills only top-level SectionContainerViewData sections. Inside each one, nested
        // containers are searched one more level, and their children are handled according to
        // their sectionType string.
        enquiryPageVD.sections?.map { sectionViewData ->
            when (sectionViewData) {
                is SectionContainerViewData -> {
                    sectionViewData.items?.map { item ->
                        when (item) {
                            is SectionContainerViewData -> {
                                // The casts in each branch assume that the child's class matches
                                // its sectionType. A mismatch, or a missing first control, throws.
                                item.items?.map { checkBoxViewData ->
                                    when (checkBoxViewData?.sectionType) {
                                        "sectionContainer" -> {
                                            // The stored enquiry options are parsed again for each
                                            // nested container. The result is null when nothing is
                                            // stored.
                                            val checkboxStates =
                                                parseCheckboxStates(
                                                    PreferenceStore.getEnquiryOptions()
                                                )

                                            (checkBoxViewData as SectionContainerViewData).items
                                                ?.filterIsInstance<FormSectionVD>()
                                                ?.map {
                                                    val checkBoxVDCompose = it.getControls()
                                                        ?.firstOrNull()
                                                        ?.composeComponentVD as CheckBoxComponentVD
                                                    // A stored entry whose trimmed key equals the
                                                    // control id sets checked. For example,
                                                    // "{NeedFinance=true}" checks the control with id
                                                    // "NeedFinance", and checkboxes with no matching key
                                                    // keep their current value.
                                                    checkboxStates?.entries?.map { entry ->
                                                        if (entry.key.trim() == it.getControls()
                                                                ?.firstOrNull()?.getId()
                                                        ) {
                                                            checkBoxVDCompose.checked = entry.value
                                                        }
                                                    }
                                                }
                                        }

                                        "formMessage" -> {
                                            // A stored message replaces the field's text only when
                                            // it is not empty. setValue then copies the field's
                                            // text back to the section, so both hold the same
                                            // value.
                                            checkBoxViewData as FormSectionVD
                                            val controlCheckbox =
                                                checkBoxViewData.getControls()
                                                    ?.firstOrNull()
                                                    ?.composeComponentVD as TextFieldComponentVD
                                            val message = PreferenceStore.getMessage()
                                            if (message.isNotNullOrEmpty()) {
                                                controlCheckbox.value = message.toString()
                                            }
                                            checkBoxViewData.setValue(controlCheckbox.value)
                                        }

                                        "disclosureButton" -> {
                                            checkBoxViewData as DisclosureButtonVD
                                            when (checkBoxViewData.actionViewData?.actionType) {
                                                "showContactDetails" -> {
                                                    // Copies the stored name, email, phone and postcode
                                                    // onto the button. The styling id is set on the
                                                    // enclosing nested container, not on the button.
                                                    val buttonComponentVDCompose =
                                                        checkBoxViewData
                                                            .composeComponentVD as
                                                            ButtonComponentVD
                                                    buttonComponentVDCompose.name =
                                                        PreferenceStore.getName()
                                                    buttonComponentVDCompose.email =
                                                        PreferenceStore.getEmail()
                                                    buttonComponentVDCompose.phone =
                                                        PreferenceStore.getPhone()
                                                    buttonComponentVDCompose.postCode =
                                                        PreferenceStore.getPostcode()
                                                    item.composeComponentVD
                                                        ?.stylingId = "ContainerContactDetail"
                                                }

                                                "showContactTime" -> {
                                                    // Collects the labels of the checked contact times
                                                    // to build the button title.
                                                    var contactTime = String.emptyString()
                                                    if (PreferenceStore.getContactTime() != null) {
                                                        val checkboxStates =
                                                            parseCheckboxStates(
                                                                PreferenceStore.getContactTime()
                                                            )

                                                        // Follows a fixed path through the button's
                                                        // ShowContactActionVD: its first section, that
                                                        // section's first item, and then the FormSectionVD
                                                        // children. Each step is cast with as, so a missing
                                                        // level throws.
                                                        val buttonComponentVDCompose =
                                                            checkBoxViewData
                                                                .composeComponentVD as
                                                                ButtonComponentVD
                                                        (buttonComponentVDCompose.actionViewData as ShowContactActionVD).sections?.firstOrNull()
                                                            .let {
                                                                (it as SectionContainerViewData).items?.firstOrNull()
                                                                    .let {
                                                                        (it as SectionContainerViewData).items?.filterIsInstance<FormSectionVD>()
                                                                            ?.map {
                                                                                val checkBoxVDCompose =
                                                                                    it.getControls()
                                                                                        ?.firstOrNull()
                                                                                        ?.composeComponentVD as
                                                                                        CheckBoxComponentVD
                                                                                checkboxStates?.entries?.map { entry ->
                                                                                    if (entry.key.trim() == checkBoxVDCompose.label) {
                                                                                        checkBoxVDCompose.checked = (
                                                                                            entry.value
                                                                                        )
                                                                                        if (entry.value) {
                                                                                            // For example, Morning=true and Evening=false leave
                                                                                            // "Morning,". The order follows the stored string,
                                                                                            // because associate keeps insertion order.
                                                                                            contactTime += entry.key + ","
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                    }
                                                            }
                                                        // The trailing comma is dropped and labels are
                                                        // separated by ", ", so "Morning,Evening," becomes
                                                        // the title "Morning, Evening".
                                                        buttonComponentVDCompose.title = (
                                                            contactTime.trimEnd(',').replace(",", ", ")
                                                                .ifEmpty { null }
                                                        )
                                                    } else {
                                                        (checkBoxViewData.actionViewData as ShowContactActionVD).sections?.filterIsInstance<SectionContainerViewData>()
                                                            .let {
                                                                // With no stored contact time, the checkbox whose
                                                                // label matches the button title is checked and the
                                                                // states are saved. The stored branch above handles
                                                                // the next fill.
                                                                selectMatchingCheckBox(
                                                                    it,
                                                                    checkBoxViewData.title
                                                                )
                                                            }
                                                    }
                                                }

                                                else -> {}
                                            }
                                        }

                                        else -> {}
                                    }
                                }
                            }

                            else -> {}
                        }
                    }

                    // After the nested pass, direct form sections in the top-level container
                    // receive the stored contact values, matched by control id. Controls with any
                    // other id are left as they are.
                    sectionViewData.items?.filterIsInstance<FormSectionVD>()?.map {
                        it.getControls()?.map { control ->
                            when (control?.getId()) {
                                "Name" -> control?.setTextValue(PreferenceStore.getName())
                                "Email" -> control?.setTextValue(PreferenceStore.getEmail())
                                "Phone" -> control?.setTextValue(PreferenceStore.getPhone())
                                "Postcode" -> control?.setTextValue(PreferenceStore.getPostcode())
                            }
                        }
                    }
                }
            }
        }
    }

    // Checks the checkbox whose label matches the title, searching nested containers, and stores the states.
    private fun selectMatchingCheckBox(
        section: List<SectionContainerViewData>?,
        title: String?
    ) {
        // Records each checkbox label with its checked state at the level where checkboxes are
        // found.
        val checkboxStateMap = HashMap<String, Boolean>()

        // Only the first container is inspected. If it has form children, they are processed here.
        // Otherwise the search descends into its own container children. An empty list stops the
        // recursion, because firstOrNull gives null, the next call receives null, and nothing
        // further runs.
        section?.firstOrNull()
            ?.items
            ?.filterIsInstance<FormSectionVD>()
            .let {
                if (!it.isNullOrEmpty()) {
                    it.map { checkBoxViewData ->
                        val checkBoxVDCompose =
                            checkBoxViewData.getControls()?.firstOrNull()
                                ?.composeComponentVD as? CheckBoxComponentVD

                        // Compares labels ignoring case, so the title "morning" checks "Morning".
                        // A checkbox is never unchecked here.
                        if (title != null &&
                            checkBoxVDCompose?.label?.lowercase() == title.lowercase()
                        ) {
                            checkBoxVDCompose?.checked = true
                        }
                        // A missing label is stored under the key "null", because toString is
                        // called on a nullable value.
                        checkboxStateMap[checkBoxVDCompose?.label.toString()] =
                            checkBoxVDCompose?.checked.isNotNullOrFalse()
                    }

                    // The states are saved only at the level where form children were found.
                    PreferenceStore.saveContactTime(checkboxStateMap)
                } else if (section != null) {
                    selectMatchingCheckBox(
                        section.firstOrNull()?.items?.filterIsInstance<SectionContainerViewData>(),
                        title
                    )
                }
            }
    }

    /**
     * All five stored values must be present and non-empty. Because the contact time is included,
     * enquiries are blocked until contact times have been saved.
     */
    private fun areContactDetailsValid(): Boolean {
        return PreferenceStore.getName().isNotNullOrEmpty() &&
            PreferenceStore.getEmail().isNotNullOrEmpty() &&
            PreferenceStore.getPhone().isNotNullOrEmpty() &&
            PreferenceStore.getPostcode().isNotNullOrEmpty() &&
            PreferenceStore.getContactTime().isNotNullOrEmpty()
    }

    /**
     * Sends the done action and the latest form data to navigation. Both are null before ShowData
     * has run.
     */
    private fun onToolbarAction() {
        managerDestinationWithBundle(
            action = submitActionState?.value,
            fragment = this,
            enquiryFormVD = formDataState?.value
        )
    }

    private fun onEnquiryNowAction(actionVD: EnquiryNowActionVD) {
        val actionViewData = ActionViewData(
            actionType = "saveEnquiryDetails"
        )
        // The save-details navigation runs first, and the stored values are read only after it
        // returns.
        managerDestinationWithBundle(
            action = actionViewData,
            fragment = this,
            enquiryFormVD = formDataState?.value
        )

        val parseString = parseCheckboxStates(PreferenceStore.getEnquiryOptions())
        val parsedContactTime = parseCheckboxStates(PreferenceStore.getContactTime())
        // When any stored detail is missing, a toast is shown and nothing is posted.
        if (areContactDetailsValid()) {
            // If enquiryNowData is null, enquiryRequest keeps its previous value, which may be
            // null, and that value is still posted.
            actionVD.enquiryNowData?.let { action ->
                enquiryRequest = EnquiryMapData(
                    optin = action.optin,
                    mobile = PreferenceStore.getEmail(),
                    msg = PreferenceStore.getMessage(),
                    n = action.n,
                    e = action.e,
                    m = action.m,
                    buy = action.buy,
                    pc = PreferenceStore.getName(),
                    p = PreferenceStore.getPhone(),
                    nf = parseString?.get("NeedFinance"),
                    a = PreferenceStore.getPostcode(),
                    t = parseString?.get("InspectCar"),
                    ti = parseString?.get("OptInForTradeIn"),
                    tat = parseString?.get("BookTestDrive"),
                    cTime = HashMap(parsedContactTime.orEmpty())
                )
            }
            viewModel.postEnquiryForm(enquiryRequest)
        } else {
            Toast.makeText(context, "Please, check your information", Toast.LENGTH_SHORT).show()
        }
    }

    // Parses a stored "{key=true, other=false}" string into a map.
    private fun parseCheckboxStates(data: String?): Map<String, Boolean>? {
        // Any parse failure makes the whole result null rather than a partial map.
        return try {
            if (data.isNotNullOrEmpty()) {
                val map = data
                    ?.replace("{", String.emptyString())
                    ?.replace("}", String.emptyString())
                    ?.split(",")
                    ?.associate {
                        // Each piece needs an "=". A piece like "a" throws, which makes the result
                        // null, while "a=b=c" keeps only "a" and "b".
                        val (key, value) = it.split("=")
                        // toBoolean gives true only for "true", ignoring case. With "{a=true,
                        // b=false}" the pieces become a→true and b→false once the keys are
                        // trimmed.
                        key.trim() to value.toBoolean()
                    }
                map
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    // Removes the first comma from the text.
    private fun extractTitleSegment(mTitle: String?): String? {
        return if (mTitle.isNotNullOrEmpty()) {
            mTitle
                ?.replaceRange(
                    mTitle.indexOf(",").orDefault(0),
                    (mTitle.indexOf(",") + 1).orDefault(0),
                    String.emptyString()
                )
                ?.toString()
        } else {
            null
        }
    }

    /**
     * Returns the response status under "EnquiryResult" with RESULT_OK. Nothing happens if the
     * fragment has no activity.
     */
    private fun finishWithResult(enquiryPageVD: EnquiryRespVD) {
        val resultIntent = Intent().apply {
            putExtra("EnquiryResult", enquiryPageVD.status)
        }
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }
}
