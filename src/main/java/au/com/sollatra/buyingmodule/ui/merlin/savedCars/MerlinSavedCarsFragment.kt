/*
 * Shows the saved cars screen in Compose, backed by the activity-scoped MerlinSavedCarsViewModel.
 * onCreate registers a fragment-result listener and three event observers, then starts the first
 * fetch with the loader. MainScreen switches on the view data state between a loader, an error
 * view and SavedCarsScreen. Taps, nav-bar actions, queued screen actions, prompt buttons and list
 * events all reach performAction. That method handles prompts, sort updates and form submits
 * itself, and it hands every other action to managerDestinationWithBundle with the saved cars
 * source. The modal, snackbar and keyboard callbacks that MerlinScreenUtils supplies are kept in
 * fields so that nav-bar actions can reuse them.
 */
package au.com.sollatra.buyingmodule.ui.merlin.savedCars

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.merlin.ScreenActionAlertDialogData
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.MerlinEnquirySource
import bottomsheet.BottomSheetViewModel
import bottomsheet.TQBottomSheetComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.resolveComposeColor
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackComponent
import androidx.compose.foundation.lazy.LazyListState
import au.com.sollatra.R.color as ColorRes
import session.SessionProvider
import dagger.hilt.android.AndroidEntryPoint
import mappers.partialview.renderComponent
import mappers.partialview.PaddedBoxUnwrapper.unwrapPaddedBox
import navigation.showInbox
import resource.Resource as Resource3

@AndroidEntryPoint
class MerlinSavedCarsFragment : Hilt_MerlinSavedCarsFragment() {
    /**
     * Scoped to the activity, so it outlives this fragment's view and is shared with anything else
     * in the activity that asks for the same type.
     */
    override val viewModel: MerlinSavedCarsViewModel by activityViewModels()
    /**
     * Scoped to this fragment and handed out as sheetController for the bottom sheet.
     */
    private val secondaryViewModel: BottomSheetViewModel by viewModels()

    /**
     * Null until SavedCarsScreen first composes, then replaced on each composition with the
     * callbacks MerlinScreenUtils passes in.
     */
    private var onShowModal: ((Boolean, String?) -> Unit)? = null
    private var onShowSnackbar: ((Int) -> Unit)? = null
    private var onHideKeyboard: (() -> Unit)? = null

    companion object {
        fun newInstance(): MerlinSavedCarsFragment {
            val fragment = MerlinSavedCarsFragment()
            // Starts with an empty arguments bundle, so the fragment can always read its arguments
            // without a null check.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    @Composable
    private fun SavedCarsScreen(data: MerlinSavedCarsViewData) {
        // rememberSaveable keeps the bottom sheet's open state across configuration changes;
        // MerlinScreenUtils and the sheet both update it.
        var showUpdateState by rememberSaveable { mutableStateOf(false) }

        MerlinScreenUtils(
            requireContext(),
            showUpdateState,
            { showUpdateState = it },
            data,
        ) { onHideKeyboard, onShowSnackbar, snackbarHostState, onShowModal, onUpdateShowState ->
            this.onShowModal = onShowModal
            this.onShowSnackbar = onShowSnackbar
            this.onHideKeyboard = onHideKeyboard

            // Taps inside the screen pass the live callbacks, unlike actions reaching
            // performActionIfPresent, which run without them.
            val onAction: (TQActionViewData) -> Unit = { action ->
                performAction(action, data, onShowModal, onShowSnackbar, onHideKeyboard)
            }

            val screenActions by viewModel.screenActionFlow.collectAsState()

            val navAction by viewModel.navBarActions.collectAsState(null)
            // The effect is keyed on the action, so a new nav-bar action runs even if the previous
            // one's effect is still in the composition.
            navAction?.let { action ->
                LaunchedEffect(action) {
                    performAction(
                        action,
                        data,
                        this@MerlinSavedCarsFragment.onShowModal,
                        this@MerlinSavedCarsFragment.onShowSnackbar,
                        this@MerlinSavedCarsFragment.onHideKeyboard,
                    )
                }
                // The pending nav-bar action is cleared as soon as its effect is set up, so the
                // same action is not taken up again from the flow.
                viewModel.clearNavBarAction()
            }

            // Runs every queued screen action in list order and skips null entries. Only then does
            // it clear the queue, so every action has run before the list is dropped.
            screenActions?.let { actions ->
                LaunchedEffect(Unit) {
                    actions.forEach { action ->
                        action?.let(onAction)
                    }
                    viewModel.clearScreenAction()
                }
            }

            // The snackbar takes its container and text colours from app colour resources, not
            // from the colour dictionary used elsewhere on the screen.
            Scaffold(
                snackbarHost = {
                    SnackbarHost(snackbarHostState) { snackBarData ->
                        Snackbar(
                            snackbarData = snackBarData,
                            containerColor = requireContext().resolveComposeColor(ColorRes.snackbar_background),
                            contentColor = requireContext().resolveComposeColor(ColorRes.snackbar_text),
                        )
                    }
                },
            ) { paddingValues ->
                val isRefreshing by viewModel.loadingStateFlow.collectAsState()
                val state = rememberPullToRefreshState()
                val listState = rememberLazyListState()
                // Kept in a field so MainScreen can scroll this same list back to the top after a
                // successful load.
                listScroller = listState
                val isFormLoading by viewModel.formLoadingStateFlow.collectAsState()
                // A form load scrolls the list to its first item and then clears the flag, so the
                // scroll happens once for each form load.
                if (isFormLoading) {
                    LaunchedEffect(Unit) {
                        listState.scrollToItem(0)
                        viewModel.clearFormLoading()
                    }
                }
                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = { viewModel.fetchListingSavedData(willShowLoader = false, isRefreshing = true) },
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    indicator = {
                        PullToRefreshDefaults.Indicator(
                            state = state,
                            isRefreshing = isRefreshing,
                            modifier = Modifier.align(Alignment.TopCenter),
                            containerColor = ColorDictionary.BACKGROUND_SURFACE.getColor(),
                            color = ColorDictionary.ACCENT_DEFAULT.getColor()
                        )
                    },
                ) {
                    // A page flow on the view data takes precedence. Without one, each entry of
                    // dataList is drawn in a Column, and a null dataList draws an empty column.
                    if (data.pageFlowVD != null) {
                        TQPageFlowStackComponent(
                            model = data.pageFlowVD,
                            lazyListState = listState,
                            backgrounds = ColorBackgrounds.CANVAS,
                            onActionClick = onAction,
                        )
                    } else {
                        Column {
                            data.dataList?.forEach { component ->
                                if (unwrapPaddedBox(component) is TQPageFlowStackViewData) {
                                    val paged = unwrapPaddedBox(component) as TQPageFlowStackViewData
                                    TQPageFlowStackComponent(
                                        model = paged,
                                        lazyListState = listState,
                                        backgrounds = ColorBackgrounds.CANVAS,
                                        onActionClick = onAction,
                                    )
                                } else {
                                    renderComponent(
                                        base = component,
                                        onTrack = { adsID, adsView ->
                                            AdsManager.putAd(adsID, adsView)
                                        },
                                        onAction = onAction
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The sheet is shown while showUpdateState is true. A null action from the sheet is
            // dropped rather than passed to performAction.
            TQBottomSheetComponent(
                viewModel = sheetController,
                isVisible = showUpdateState,
                onUpdateShowState = onUpdateShowState,
                onAction = { it?.let(onAction) },
                containerColor = ColorDictionary.BRAND_DEFAULT.getColor()
            )
        }
    }

    /**
     * Null until the Scaffold content has composed once; the scroll in MainScreen's success branch
     * uses a safe call for that reason.
     */
    private var listScroller: LazyListState? = null

    override fun refreshData() {
        // Refetches with the view model's default loader setting; onContactSupport does the same.
        viewModel.fetchListingSavedData()
    }

    override fun onContactSupport() {
        viewModel.fetchListingSavedData()
    }

    /**
     * Used for prompt buttons and list events, where a missing action does nothing. It runs
     * performAction without the modal, snackbar or keyboard callbacks.
     */
    private fun performActionIfPresent(action: TQActionViewData?, data: MerlinSavedCarsViewData) {
        if (action != null) {
            performAction(action, data)
        }
    }

    private fun performAction(
        action: TQActionViewData,
        data: MerlinSavedCarsViewData,
        onShowModal: ((Boolean, String?) -> Unit)? = null,
        onShowSnackbar: ((Int) -> Unit)? = null,
        onHideKeyboard: (() -> Unit)? = null,
    ) {
        // The branches inside are checked in order, and anything not matched by a prompt, sort or
        // form branch is navigated to with SAVED_CARS as the enquiry source.
        handleAction(action, onShowModal, onShowSnackbar, onHideKeyboard, this) { actionVD ->
            when {
                // Prompt whose buttons run their own actions
                action.type == KeyActionType.SCREEN_ACTION.id && action.key == KeyActionType.SHOW_PROMPT.id -> {
                    // A null title or description becomes an empty string. Each button's action
                    // comes back through performActionIfPresent with the same view data.
                    viewModel.setModalData(
                        ScreenActionAlertDialogData(
                            action.data?.title?.toString().orEmpty(),
                            action.data?.description?.toString().orEmpty(),
                            action.data?.buttons,
                            { promptAction -> performActionIfPresent(promptAction, data) },
                        )
                    )
                }

                // The bundle must hold non-empty "id" and "value" entries, or the lambda returns
                // without sorting. For example, id "sort" with value "price" calls
                // applySort("sort", "price"), while an empty value changes nothing. A null bundle
                // also does nothing.
                action.key == "updateSort" -> {
                    action.bundleMap?.let {
                        val id = it["id"]?.toString()
                        val value = it["value"]?.toString()
                        if (id.isNullOrEmpty() || value.isNullOrEmpty()) {
                            return@handleAction
                        }

                        viewModel.applySort(id, value)
                    }
                }

                action.type == KeyActionType.FORM_SUBMIT.id -> {
                    // The keyboard is hidden before submitting. The user id of the current session
                    // goes in as the form value, and it is an empty string when there is no
                    // session.
                    onHideKeyboard?.invoke()
                    val formValue = SessionProvider.getSession(requireContext())?.userId
                    viewModel.onFormSubmit(action, formValue.orEmpty(), data.formManagers)
                }

                else -> managerDestinationWithBundle(
                    actionVD,
                    fragment = this@MerlinSavedCarsFragment,
                    merlinEnquirySource = MerlinEnquirySource.SAVED_CARS
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The "DismissAction" of a member journey result opens the inbox when it is an inbox
        // action and otherwise navigates with the saved cars source. A missing action does
        // nothing.
        setFragmentResultListener("RequestMemberJourney") { _, bundle ->
            val action = bundle.getSerializableCompat("DismissAction", ActionViewData::class.java)
            action?.let {
                if (it is OpenInboxActionViewData) {
                    showInbox(it)
                } else {
                    managerDestinationWithBundle(
                        it,
                        fragment = this@MerlinSavedCarsFragment,
                        merlinEnquirySource = MerlinEnquirySource.SAVED_CARS
                    )
                }
            }
        }

        MerlinUpdateEvent.getUpdates().observe(this) {
            // Events that arrive while a fetch is running are dropped, not queued, so they cause
            // no second fetch.
            if (viewModel.isFetching()) return@observe

            viewModel.fetchListingSavedData()
        }
        MerlinUpdateEvent.getSavedCarsId().observe(this) {
            if (viewModel.isFetching()) return@observe

            // The saved cars event refetches without the loader, except when its id maps to
            // SAVED_CARS.
            if (MerlinUpdateEvent.EventSavedCars.findById(it) != MerlinUpdateEvent.EventSavedCars.SAVED_CARS) {
                viewModel.fetchListingSavedData(willShowLoader = false)
            }
        }
        MerlinUpdateEvent.getListAction().observe(this) { action ->
            if (viewModel.isFetching()) return@observe

            // A list action runs against the current view data and is skipped when there is no
            // view data yet.
            viewModel.getViewData()?.let { vData ->
                performActionIfPresent(action, vData)
            }
        }
        // The first fetch starts only after every listener is registered, and it shows the loader.
        viewModel.fetchListingSavedData(willShowLoader = true)
    }

    override val sheetController: BottomSheetViewModel get() {
        return secondaryViewModel
    }

    @Composable
    override fun MainScreen() {
        super.MainScreen()
        // Draws whatever the base screen composes, then adds this fragment's own content.
        val screenState by viewModel.viewDataStateFlow.collectAsState()

        Box(
            modifier = Modifier.background(
                ColorDictionary.BACKGROUND_CANVAS.getColor(
                    ColorBackgrounds.CANVAS
                )
            ),
        ) {
            // The Box stacks its children in order, so this loader sits under whatever the state
            // branch below draws.
            val isLoading by viewModel.loadingFlow.collectAsState()
            if (isLoading) {
                LoadingViewComponent(
                    loaderBackgroundConfig = LoaderBackgroundConfig.FIXED_SIZE,
                )
            }

            when (val result = screenState) {
                is Resource3.Success -> {
                    result.data?.let { SavedCarsScreen(it) }
                    // Each time the success branch enters composition, the list is scrolled to its
                    // top. Nothing scrolls if the list has not been composed yet.
                    LaunchedEffect(Unit) {
                        listScroller?.scrollToItem(0)
                    }
                }

                is Resource3.Loading -> {
                    // Called during composition, so both the loading and error states turn the
                    // custom loader off whenever they recompose.
                    viewModel.setCustomLoader(false)
                    LoadingViewComponent(
                        loaderBackgroundConfig = LoaderBackgroundConfig.NONE
                    )
                }

                is Resource3.Error -> {
                    viewModel.setCustomLoader(false)
                    // The error view is drawn on the canvas background, matching the Box behind
                    // it.
                    MerlinError(
                        data = result.error,
                        colorType = ColorBackgrounds.CANVAS
                    )
                }

                else -> Unit
            }
        }
    }

    override fun tagName(): String {
        // Returned as is; this string differs from the class name.
        return "MerlinSavedCarFragment"
    }
}
