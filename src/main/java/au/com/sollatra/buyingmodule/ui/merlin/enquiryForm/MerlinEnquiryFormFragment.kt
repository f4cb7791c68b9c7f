/*
 * Shows an enquiry form in a dialog, driven by a view model: on first composition it fetches the
 * form, then renders a loader, an error, or the form's top bar, bottom bar and list of child
 * components from the Success data. Every tap, bottom sheet action and queued screen action goes
 * through one onClick lambda into processAction. That method picks a branch by action type and
 * key: it calls the view model, posts to MerlinUpdateEvent, opens another modal, dismisses, or
 * falls back to managerDestinationWithBundle. Callbacks from the latest click are kept in fields
 * so that actions arriving later through MerlinUpdateEvent's form section channel can reuse them,
 * and every dismissal posts a fresh close id.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.merlin.MerlinDestination
import au.com.sollatra.buyingmodule.ui.merlin.ScreenActionAlertDialogData
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.viewmodel.MerlinEnquiryFormViewModel
import au.com.sollatra.buyingmodule.ui.merlin.generic.MerlinGenericModalFragment
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import bottomsheet.BottomSheetViewModel
import bottomsheet.TQBottomSheetComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.CustomColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor as toColor
import com.sollatra.torq_android_shared.utils.dictionary.getCustomColor as toCustomColor
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.resolveComposeColor
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarComponent as navigationBarComponent
import com.newrelic.agent.android.instrumentation.Instrumented
import common.R
import session.SessionProvider.getSession as getUserSession
import widgets.NavigationBarDivider as SectionDivider
import mappers.partialview.renderComponent
import resource.Resource as ViewState
import java.util.UUID

@Instrumented
class MerlinEnquiryFormFragment : Hilt_MerlinEnquiryFormDialogFragment() {

    /**
     * Both view models are scoped to this fragment, so their state outlives recomposition and
     * configuration changes for as long as the fragment lives.
     */
    override val viewModel: MerlinEnquiryFormViewModel by viewModels()
    override val secondaryViewModel: BottomSheetViewModel by viewModels()

    // region Callback State Holders
    // The form's latest callbacks, reused for actions posted through MerlinUpdateEvent.

    /** Called when a modal should be shown. */
    private var onShowModal: ((Boolean, String?) -> Unit)? = null

    /** Called to display a snackbar message at the given string resource. */
    private var onShowSnackbar: ((Int) -> Unit)? = null

    /** Called to hide the software keyboard. */
    private var onHideKeyboard: (() -> Unit)? = null

    // endregion

    // region Compose Entry Points

    @Composable
    override fun MainScreen() {
        super.MainScreen()
        val state by viewModel.state.collectAsState()
        val isLoading by viewModel.loadingFlow.collectAsState()

        // The formLoaded flag lives in the view model, so the fetch runs once per view model
        // rather than on every recomposition; setting it right after the call is what stops the
        // next recomposition from fetching again.
        if (!viewModel.formLoaded) {
            viewModel.fetchEnquiryForm()
            viewModel.formLoaded = true
        }

        // The loader depends only on loadingFlow, not on state, so it is drawn alongside whatever
        // the state branch renders below, including an already shown form.
        if (isLoading) {
            LoadingViewComponent(
                loaderBackgroundConfig = LoaderBackgroundConfig.FIXED_SIZE
            )
        }

        when (val value = state) {
            is ViewState.Success -> {
                // A Success carrying null data renders nothing.
                value.data?.let { data ->
                    EnquiryFormMerlinComponents(data)
                }
            }

            is ViewState.Loading -> {
                LoadingViewComponent()
            }

            is ViewState.Error -> {
                MerlinError(
                    data = value.error,
                    colorType = ColorBackgrounds.CANVAS
                )
            }

            else -> {}
        }
    }

    @Composable
    private fun EnquiryFormMerlinComponents(data: MerlinDataListViewData) {
        // Bottom sheet visibility survives configuration changes
        var isModalVisible by rememberSaveable { mutableStateOf(false) }

        // MerlinScreenUtils receives the saveable visibility and its setter and hands back the
        // keyboard, snackbar, modal and show-state callbacks used in this block.
        MerlinScreenUtils(
            requireContext(),
            isModalVisible,
            { isModalVisible = it },
            data
        ) { onHideKeyboard, onShowSnackbar, snackbarHostState, onShowModal, onUpdateShowState ->
            val onClick: (TQActionViewData) -> Unit = { action ->
                // Store callbacks for actions that arrive later through MerlinUpdateEvent
                this@MerlinEnquiryFormFragment.onShowModal = onShowModal
                this@MerlinEnquiryFormFragment.onShowSnackbar = onShowSnackbar
                this@MerlinEnquiryFormFragment.onHideKeyboard = onHideKeyboard
                processAction(action, data, onShowModal, onShowSnackbar, onHideKeyboard)
            }

            // Queued screen actions are replayed through the same onClick as a user tap, skipping
            // null entries. The effect is keyed on Unit, so it runs once each time this let block
            // enters composition; clearing the flow afterwards removes the block, so the same list
            // is not replayed.
            val screenAction by viewModel.screenActionFlow.collectAsState()
            screenAction?.let { actions ->
                LaunchedEffect(key1 = Unit) {
                    actions.forEach { action -> action?.let(onClick) }
                    viewModel.clearScreenAction()
                }
            }

            Scaffold(
                topBar = {
                    Column(
                        modifier = Modifier
                            .background(ColorDictionary.BACKGROUND_CANVAS.toColor())
                            .fillMaxWidth()
                            .animateContentSize()
                    ) {
                        // Setting hideBackTitle mutates the data object itself, so the back title
                        // stays enabled across recompositions; any form event from the top bar
                        // closes the dialog.
                        data.topNavigationBar?.let { navBarData ->
                            navBarData.hideBackTitle = false
                            navigationBarComponent(
                                model = navBarData,
                                onClick = onClick,
                                onFormEvent = { _ -> dismiss() }
                            )
                        }
                        // The divider is drawn even when there is no top navigation bar.
                        SectionDivider()
                    }
                },
                bottomBar = {
                    data.bottomNavigationBar?.let { footerData ->
                        Column(
                            modifier = Modifier
                        ) {
                            SectionDivider()
                            // The footer is only built when bottomNavigationBar is present, and
                            // unlike the top bar it passes no form event handler.
                            navigationBarComponent(model = footerData, onClick = onClick)
                        }
                    }
                },
                snackbarHost = {
                    SnackbarHost(
                        hostState = snackbarHostState,
                        snackbar = { snackbarData ->
                            Snackbar(
                                snackbarData = snackbarData,
                                containerColor = requireContext().resolveComposeColor(
                                    colorResId = R.color.snackbar_background
                                ),
                                contentColor = requireContext().resolveComposeColor(
                                    colorResId = R.color.snackbar_text
                                )
                            )
                        }
                    )
                },
                contentWindowInsets = WindowInsets(0, 0, 0, 0)
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (requireContext().isTablet()) {
                                // Tablets get the inverted custom background behind the list;
                                // phones get the canvas colour.
                                CustomColorDictionary.BACKGROUND_INVERTED.toCustomColor()
                            } else {
                                ColorDictionary.BACKGROUND_CANVAS.toColor()
                            }
                        )
                        .padding(paddingValues)
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        userScrollEnabled = true
                    ) {
                        // The count falls back to 0 when children is null. Keys join id and index,
                        // so two children with id "a" at indices 0 and 1 become "a/0" and "a/1",
                        // and a null id at index 2 becomes "null/2", keeping keys unique as
                        // LazyColumn requires.
                        items(
                            count = data.children?.size.orDefault(0),
                            key = { index -> "${data.children?.get(index)?.id}/$index" }
                        ) { index ->
                            val cellData = data.children?.get(index)
                            // A null child still takes a slot but renders nothing; each ad view a
                            // component reports is registered with AdsManager under its id.
                            cellData?.let { item ->
                                renderComponent(
                                    item,
                                    Modifier,
                                    onTrack = { adsID, adsView -> AdsManager.putAd(adsID, adsView) },
                                    onAction = onClick
                                )
                            }
                        }
                    }
                }
            }

            // Bottom sheet: visibility syncs both directions
            TQBottomSheetComponent(
                viewModel = secondaryViewModel,
                isVisible = isModalVisible,
                onUpdateShowState = onUpdateShowState,
                onAction = { it?.let(onClick) },
                containerColor = ColorDictionary.BRAND_DEFAULT.toColor()
            )
        }
    }

    // endregion

    // region Action Handling

    private fun handleAction(action: TQActionViewData?, data: MerlinDataListViewData) {
        // Prompt buttons come through here, so processAction runs with no callbacks and, for
        // example, a submit started from a prompt does not hide the keyboard.
        action?.let {
            this.processAction(it, data)
        }
    }

    private fun processAction(
        action: TQActionViewData,
        dataForm: MerlinDataListViewData,
        doShowModal: ((Boolean, String?) -> Unit)? = null,
        onShowSnackbar: ((Int) -> Unit)? = null,
        onHideKeyboard: (() -> Unit)? = null
    ) {
        // The six-argument handleAction overload gets the callbacks and this fragment and passes
        // actionVD to the lambda; the branches test the original action and only the fallback uses
        // actionVD. The when takes the first match, so an action of type NAVIGATE whose key equals
        // DISMISS_MODAL takes the navigate branch, not the dismiss one.
        handleAction(
            action,
            doShowModal,
            onShowSnackbar,
            onHideKeyboard,
            this
        ) { actionVD ->
            when {
                action.type == KeyActionType.SCREEN_ACTION.id && action.key == KeyActionType.SHOW_PROMPT.id -> {
                    // Prompt buttons run through handleAction, which passes no modal, snackbar or
                    // keyboard callbacks. Cancelling only hides the prompt.
                    viewModel.setModalData(ScreenActionAlertDialogData(
                        title = action.data?.title.orEmpty(),
                        description = action.data?.description.orEmpty(),
                        buttons = action.data?.buttons,
                        onConfirm = { clickAction -> handleAction(clickAction, dataForm) }
                    ))
                }

                // The keyboard is hidden before submitting; the destination carries the session
                // user's name, or an empty string when there is no session, plus the form's
                // managers.
                action.type == KeyActionType.FORM_SUBMIT.id -> {
                    onHideKeyboard?.invoke()
                    viewModel.executeFormAction(
                        action,
                        MerlinDestination.Basic(
                            getUserSession(requireContext())?.name ?: "",
                            dataForm.formManagers
                        ),
                        dataForm
                    )
                }

                action.type == KeyActionType.NAVIGATE.id -> {
                    // Only the memberJourney navigation does anything; other NAVIGATE actions
                    // neither post nor reach the fallback. The enquiry source chooses the channel,
                    // and a null source posts nothing, yet the dialog still dismisses.
                    if (action.data?.id == "memberJourney") {
                        when (viewModel.enquirySource) {
                            MerlinEnquirySource.GALLERY -> MerlinUpdateEvent.postPrimaryAction(
                                action
                            )

                            MerlinEnquirySource.SAVED_CARS -> MerlinUpdateEvent.getListAction().postValue(
                                action
                            )

                            MerlinEnquirySource.STOCK -> MerlinUpdateEvent.getFilterAction().postValue(
                                action
                            )

                            null -> {}
                        }
                        dismiss()
                    }
                }

                // Refreshing refetches directly; formLoaded stays true, so MainScreen will not
                // fetch again on its own.
                action.type == KeyActionType.REFRESH_SCREEN.id -> {
                    viewModel.fetchEnquiryForm()
                }

                // A missing targetUrl becomes an empty string; the modal is shown on the parent
                // fragment manager under a fixed tag.
                action.type == KeyActionType.NAVIGATE_ACTION.id && action.key == "generic" -> {
                    MerlinGenericModalFragment
                        .newInstance(action.data?.targetUrl ?: "")
                        .show(parentFragmentManager, "MerlinGenericModalFragment")
                }

                // Matched by key alone, whatever the type, so it only applies when no earlier
                // branch matched.
                action.key == KeyActionType.DISMISS_MODAL.id -> {
                    dismiss()
                }

                else -> {
                    // Anything unmatched goes to the navigation manager with the actionVD produced
                    // by handleAction.
                    managerDestinationWithBundle(
                        actionVD,
                        fragment = this
                    )
                }
            }
        }
    }

    // endregion

    // region Base Overrides

    override fun onRetry() {
        // Retry and refresh both just refetch the form.
        viewModel.fetchEnquiryForm()
    }

    override fun onRefresh() {
        viewModel.fetchEnquiryForm()
    }

    override fun onCloseRequested() {
        this.dismiss()
    }

    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional; without them these view model fields keep their current values.
        // The source enum is read through getSerializableCompat.
        arguments?.let { args ->
            viewModel.formId = args.getString("url")
            viewModel.formUrl = args.getString("StockId")
            viewModel.screenId = args.getString("scope")
            viewModel.enquirySource = args.getSerializableCompat(
                "MerlinEnquirySource",
                MerlinEnquirySource::class.java
            )
        }
        // The observer is bound to the fragment's lifecycle, and events are ignored until the view
        // model holds currentData. The callbacks are the ones stored by the last click, so they
        // are passed as null until the user has tapped something.
        MerlinUpdateEvent.getFormSectionScreen().observe(this) { action ->
            viewModel.currentData?.let { data ->
                processAction(action!!, data, onShowModal, onShowSnackbar, onHideKeyboard)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A new random id on each dismissal means consecutive closes post distinct values on the
        // close channel.
        val closeId = UUID.randomUUID().toString()
        MerlinUpdateEvent.postCloseId(closeId)
    }
    // endregion

    companion object
}
