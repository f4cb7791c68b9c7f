/*
 * Shows server-driven content from one URL inside a dismissible modal, and routes the actions its
 * components raise. The URL goes in through newInstance's arguments and is copied onto the view
 * model in onCreate. MainScreen then asks the view model to load it and draws the loading, success
 * or error state. On success, merlinComponents builds the bars, the component list and a bottom
 * sheet, and sends every tapped or pending action to performAction. performAction passes each
 * action to handleAction with a fallback block that covers prompts, location lookups, form
 * submits, dismissal and navigation.
 */
package au.com.sollatra.buyingmodule.ui.merlin.generic

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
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
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment
import au.com.sollatra.buyingmodule.ui.merlin.MerlinDestination
import au.com.sollatra.buyingmodule.ui.merlin.ScreenActionAlertDialogData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import bottomsheet.BottomSheetViewModel
import bottomsheet.TQBottomSheetComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.sollatra.torq_android_shared.utils.rememberForeverLazyListState
import com.sollatra.torq_android_shared.widget.form.FormValidator
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarComponent as navigationBarComponent
import com.newrelic.agent.android.instrumentation.Instrumented
import mappers.partialview.renderComponent
import session.SessionProvider
import au.com.sollatra.R.attr as ThemeColors
import resource.Resource
import widgets.NavigationBarDivider

/**
 * Dismisses itself when close is requested or when the view model's loadingFlow2 flag turns true.
 */
@Instrumented
class MerlinGenericModalFragment : Hilt_MerlinGenericModalFragment() {

    /**
     * Scoped to this fragment, so each modal instance loads and holds its own content.
     */
    override val viewModel: MerlinGenericViewModel by viewModels()
    /**
     * Drives the bottom sheet drawn at the end of merlinComponents.
     */
    override val modalController: BottomSheetViewModel by viewModels()

    companion object {
        // Stores the URL under the "url" key, which onCreate reads back into viewModel.contentUrl.
        fun newInstance(url: String): MerlinGenericModalFragment {
            val fragment = MerlinGenericModalFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCloseRequested() {
        dismiss()
    }

    /**
     * Calls the base screen first, then adds this modal's content from the three flows collected
     * below.
     */
    @Composable
    override fun MainScreen() {
        super.MainScreen()

        val dataState by viewModel.dataFlow.collectAsState()
        val loading by viewModel.loadingFlow.collectAsState()
        val shouldDismiss by viewModel.loadingFlow2.collectAsState()

        // Keyed on Unit, so the load starts once when the screen enters composition and not on
        // each recomposition; later reloads come from onRefresh and onReload.
        LaunchedEffect(Unit) {
            viewModel.reloadContent()
        }

        // Also keyed on Unit, so dismiss runs when this branch enters composition and does not
        // repeat while the flag stays true.
        if (shouldDismiss) {
            // Close the modal as soon as the view model asks for it.
            LaunchedEffect(Unit) {
                dismiss()
            }
        }

        // Drawn separately from dataState, so the fixed-size loader can show on top of content
        // that has already loaded.
        if (loading) {
            LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
        }

        // A Success whose data is null draws nothing, and any other state falls through to the
        // empty branch.
        when (val result = dataState) {
            is Resource.Success -> {
                result.data?.let {
                    merlinComponents(it)
                }
            }
            is Resource.Loading -> {
                LoadingViewComponent()
            }
            is Resource.Error -> {
                MerlinError(
                    data = result.error,
                    colorType = ColorBackgrounds.CANVAS
                )
            }
            else -> {}
        }
    }

    @Composable
    private fun merlinComponents(data: MerlinDataListViewData) {
        // Sheet visibility is kept in saved state, so an open sheet stays open after the activity
        // is recreated.
        var showModalState by rememberSaveable {
            mutableStateOf(false)
        }

        MerlinScreenUtils(
            context = requireContext(),
            showBottomSheet = showModalState,
            updateShowBottomSheetState = { showModalState = it },
            data = data
        ) { onHideKeyboard, onShowSnackbar, snackbarHostState, onShowModal, onUpdateShowState ->
            val onAction = { action: TQActionViewData ->
                performAction(action, data, onShowModal, onShowSnackbar, onHideKeyboard)
            }

            // Perform any pending actions
            val pendingActions by viewModel.screenActionFlow.collectAsState()
            // Null entries are skipped. The view model is cleared after the loop; without that,
            // the same list would be dispatched again on the next recomposition of this block.
            pendingActions?.let { actions ->
                for (action in actions) {
                    action?.let(onAction)
                }
                viewModel.clearScreenAction()
            }

            // Zero content insets stop the Scaffold from adding system-bar padding, so
            // paddingValues only carries the bar sizes. The list uses the theme surface color on
            // tablets and the canvas color elsewhere, and its scroll-state key includes
            // contentUrl.
            Scaffold(
                topBar = {
                    data.topNavigationBar?.let { navigationBarData ->
                        Column {
                            // The top bar's back arrow is always turned off, because the modal
                            // closes through its own actions instead.
                            navigationBarData.showBackArrow = false
                            navigationBarComponent(model = navigationBarData, onClick = onAction)
                            NavigationBarDivider()
                        }
                    }
                },
                bottomBar = {
                    data.bottomNavigationBar?.let { navigationBarData ->
                        navigationBarComponent(model = navigationBarData, onClick = onAction)
                    }
                },
                snackbarHost = {
                    SnackbarHost(snackbarHostState) { snackbarData ->
                        Snackbar(snackbarData)
                    }
                },
                contentWindowInsets = WindowInsets(0, 0, 0, 0)
            ) { paddingValues ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(if (requireContext().isTablet()) Color(requireContext().resolveThemeColor(
                            ThemeColors.tqSurface)) else ColorDictionary.BACKGROUND_CANVAS.getColor())
                        .padding(paddingValues),
                    state = rememberForeverLazyListState(key = "StockDetailsContainerList${viewModel.contentUrl}"),
                    verticalArrangement = Arrangement.Top
                ) {
                    // With no children the count is 0. The key joins type and index, so the child
                    // of type T at index 3 gets "T/3", which stays unique even when types repeat.
                    items(
                        count = data.children?.size ?: 0,
                        key = { i: Int -> "${data.children?.get(i)?.type}/$i" }
                    ) {
                        val item = data.children?.get(it)
                        // A null child leaves an empty slot but keeps its index and key.
                        if (item != null) {
                            // Ad views that components report are registered with AdsManager under
                            // their id.
                            renderComponent(
                                base = item,
                                modifier = Modifier,
                                onTrack = { id, adView ->
                                    AdsManager.putAd(id, adView)
                                },
                                onAction = onAction
                            )
                        }
                    }
                }
            }

            // Actions coming back from the sheet as null are ignored.
            TQBottomSheetComponent(
                viewModel = modalController,
                isVisible = showModalState,
                onUpdateShowState = onUpdateShowState,
                onAction = { it?.let(onAction) },
                containerColor = ColorDictionary.BRAND_DEFAULT.getColor()
            )
        }
    }

    /**
     * The callbacks default to null when called from the prompt path. The fallback block tests its
     * cases in order, so the first match wins, and only the last branch uses actionVD instead of
     * action.
     */
    private fun performAction(
        action: TQActionViewData,
        data: MerlinDataListViewData,
        onShowModal: ((show: Boolean, content: String?) -> Unit)? = null,
        onShowSnackbar: ((message: Int) -> Unit)? = null,
        onHideKeyboard: (() -> Unit)? = null
    ) {
        this.handleAction(action, onShowModal, onShowSnackbar, onHideKeyboard, this) { actionVD ->
            when {
                // The prompt shows through the view model's modal state. A button tap runs the
                // button's action through performAction.
                action.type == KeyActionType.SCREEN_ACTION.id && action.key == KeyActionType.SHOW_PROMPT.id -> {
                    // Show the prompt card filled with the action's content
                    viewModel.setModalData(ScreenActionAlertDialogData(
                        title = action.data?.title.orEmpty(),
                        description = action.data?.description.orEmpty(),
                        buttons = action.data?.buttons,
                        onConfirm = { button -> onActionClicked(button, data) }
                    ))
                }
                // Matches on type alone, whatever the key.
                action.type == KeyActionType.CUSTOM_LOCATION_LOOKUP.id -> {
                    // A relative post-back URL is resolved against the content URL. With no formId,
                    // the location is posted with an empty form id.
                    FormValidator.validateForm(viewModel.contentUrl ?: "", action, data.formManagers) { _, resultList, _, url ->
                        viewModel.postLocation(url, action.data?.formId ?: "", resultList)
                    }
                }
                // The keyboard is hidden before submitting, and the form is posted against
                // contentUrl, or against an empty base URL if that is null.
                action.type == KeyActionType.FORM_SUBMIT.id -> {
                    onHideKeyboard?.invoke()
                    viewModel.performAction(action, MerlinDestination.Basic(baseUrl = viewModel.contentUrl ?: "", formManagers = data.formManagers), data)
                }
                // Matches on key alone, so this branch also takes types not caught above.
                action.key == KeyActionType.DISMISS_MODAL.id -> {
                    dismiss()
                }
                else -> {
                    // Any action not matched above is handed to navigation, using this fragment as
                    // the host.
                    managerDestinationWithBundle(
                        action = actionVD,
                        fragment = this)
                }
            }
        }
    }

    // Performs the action picked from the prompt card, if there is one.
    private fun onActionClicked(action: TQActionViewData?, data: MerlinDataListViewData) {
        // The action is run without modal, snackbar or keyboard callbacks, so those effects are
        // skipped for prompt buttons.
        if (action != null) {
            performAction(action, data)
        }
    }

    /**
     * contentUrl must be set here, before MainScreen's load effect reads it. With no arguments it
     * stays unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel.contentUrl = it.getString("url")
        }
    }

    /**
     * A refresh and a reload both re-request the same URL.
     */
    override fun onRefresh() {
        viewModel.reloadContent()
    }

    override fun onReload() {
        viewModel.reloadContent()
    }
}
