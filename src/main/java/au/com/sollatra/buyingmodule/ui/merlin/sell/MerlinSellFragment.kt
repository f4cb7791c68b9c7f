/*
 * Shows a sell landing screen built with Compose and routes every user action on it. MainScreen
 * collects the view model's landing state and shows a loader, a placeholder bar, the sell layout
 * or an error. The sell layout is a Scaffold with a top bar chosen from the data, an optional
 * bottom bar, a snackbar host, a bottom sheet and a pull-to-refresh lazy list whose rows come from
 * data.dataList. Taps on the bars, list components and sheet, plus actions pushed by the view
 * model, all reach onActionSelected and then handleAction. A show-prompt screen action becomes
 * modal data on the view model, and any other action navigates; pull to refresh, the refresh hooks
 * and update events observed from onCreate refetch the landing.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.merlin.ScreenActionAlertDialogData
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import bottomsheet.BottomSheetViewModel
import bottomsheet.TQBottomSheetComponent as bottomSheetComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getColor as getColorForBackground
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.resolveComposeColor
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarComponent as navigationBarComponent
import com.google.android.gms.ads.admanager.AdManagerAdView
import mappers.partialview.renderComponent
import dagger.hilt.android.AndroidEntryPoint
import widgets.NavigationBarDivider as SectionDivider
import app.navbar.NavigationBar
import app.navbar.scrollBehaviourFor as scrollBehaviorFor
import resource.Resource
import au.com.sollatra.R.color as ColorRes
import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment

@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint
class MerlinSellFragment : Hilt_MerlinSellFragment() {

    /**
     * Scoped to this fragment by viewModels() and exposed to the overridden members through the
     * viewModel property.
     */
    private val sellViewModel: MerlinSellViewModel by viewModels()

    /**
     * Served as sheetController and passed to the bottom sheet component drawn in
     * SellScreenContent.
     */
    private val merlinViewModel: BottomSheetViewModel by viewModels()

    /**
     * This field and the two after it are overwritten by onActionSelected with the callbacks of
     * the most recent action.
     */
    private var onShowModal: ((Boolean, String?) -> Unit)? = null

    private var onShowSnackbar: ((Int) -> Unit)? = null

    private var onHideKeyboard: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle; every update calls onMerlinUpdate, which refetches
        // the landing whatever value arrives.
        MerlinUpdateEvent.getUpdates().observe(this) { onMerlinUpdate(it) }
    }

    override val viewModel: MerlinSellViewModel get() = sellViewModel

    override val sheetController: BottomSheetViewModel get() = merlinViewModel

    /**
     * refreshData and onContactSupport both refetch the landing with the argument-less
     * fetchLanding call.
     */
    override fun refreshData() {
        viewModel.fetchLanding()
    }

    override fun onContactSupport() {
        viewModel.fetchLanding()
    }

    override fun tagName(): String {
        return "MerlinSellFragment"
    }

    companion object


    @Composable
    override fun MainScreen() {
        super.MainScreen()
        // Reading landingState through a delegate makes MainScreen recompose on each new Resource.
        val screenState by sellViewModel.landingState.collectAsState()
        // Keyed on Unit, so it runs once when MainScreen enters composition, not on every
        // recomposition; loadLandingIfNeeded decides whether a fetch happens.
        LaunchedEffect(Unit) {
            sellViewModel.loadLandingIfNeeded()
        }
        Box(
            modifier = Modifier.background(
                color = ColorDictionary.BACKGROUND_CANVAS.getColorForBackground(ColorBackgrounds.CANVAS),
            ),
            Alignment.Center,
        ) {
            // Emitted first inside the Box, so whatever the when block draws afterwards is layered
            // above the loader.
            if (sellViewModel.loadingFlow.collectAsState().value) {
                LoadingViewComponent(
                    loaderBackgroundConfig = LoaderBackgroundConfig.FIXED_SIZE,
                )
            }

            when (val result = screenState) {
                is Resource.Success -> {
                    SellScreen(result.data)
                    // Also keyed on Unit, so onPageLoaded fires once when Success first appears;
                    // later Success values with new data do not fire it again, and nothing happens
                    // if pageLoadListener is null.
                    LaunchedEffect(Unit) {
                        pageLoadListener?.onPageLoaded()
                    }
                }

                is Resource.Loading -> {
                    // Loading draws an empty default navigation bar over a padded blank box, so
                    // the frame is in place before any data arrives.
                    Scaffold(
                        topBar = {
                            NavigationBar(NavigationBarModel(), null) {}
                        },
                    ) { paddingValues ->
                        Box(modifier = Modifier.fillMaxSize().padding(paddingValues))
                    }
                }

                is Resource.Error -> {
                    // The error is drawn on the canvas background, the same background the outer
                    // Box uses.
                    MerlinError(result.error, ColorBackgrounds.CANVAS)
                }

                else -> {
                    //Ignore
                }
            }
        }
    }

    @Composable
    private fun SellScreen(data: MerlinSellViewData) {
        // rememberSaveable keeps the sheet's visibility across configuration changes; it starts
        // hidden.
        var showState by rememberSaveable { mutableStateOf(false) }
        // MerlinScreenUtils owns the sheet state through the value and setter passed here, and
        // hands back the keyboard, snackbar and modal callbacks used by the content.
        MerlinScreenUtils(
            context = requireContext(),
            showBottomSheet = showState,
            updateShowBottomSheetState = { showState = it },
            screenData = data,
        ) { _hideKeyboard, _showSnackbar, _snackBarHostState, _showModal, _updShowState ->
            SellScreenContent(
                data = data,
                showState = showState,
                onHideKeyboard = _hideKeyboard,
                onShowSnackbar = _showSnackbar,
                snackbarHostState = _snackBarHostState,
                onShowModal = _showModal,
                onUpdateShowState = _updShowState,
            )
        }
    }

    @Composable
    private fun SellScreenContent(
        data: MerlinSellViewData,
        showState: Boolean,
        onHideKeyboard: () -> Unit,
        onShowSnackbar: (Int) -> Unit,
        snackbarHostState: SnackbarHostState,
        onShowModal: (Boolean, String?) -> Unit,
        onUpdateShowState: (Boolean) -> Unit,
    ) {
        // The single action sink shared by the top bar, bottom bar, list rows, remote actions and
        // the bottom sheet.
        val screenActions: (TQActionViewData) -> Unit = { action: TQActionViewData ->
            onActionSelected(action, data, onShowModal, onShowSnackbar, onHideKeyboard)
        }
        val remoteAction by viewModel.screenActionFlow.collectAsState()
        // For a pending list, each non-null action is dispatched in order and clearScreenAction
        // runs afterwards; if that sets the flow back to null, this block leaves composition and a
        // later list starts a fresh effect.
        remoteAction?.let { actions ->
            LaunchedEffect(Unit) {
                actions.filterNotNull().forEach(screenActions)
                viewModel.clearScreenAction()
            }
        }
        Scaffold(
            topBar = { TopBarSection(data, screenActions) },
            bottomBar = { NavigationBarContent(data, screenActions) },
            snackbarHost = { SnackbarSlot(snackbarHostState) },
        ) { paddingValues ->
            PullToRefreshContent(data, screenActions, paddingValues)
        }
        // Emitted after the Scaffold, so the sheet is layered above it; a null action coming from
        // the sheet is dropped.
        bottomSheetComponent(
            viewModel = sheetController,
            isVisible = showState,
            onUpdateShowState = onUpdateShowState,
            containerColor = ColorDictionary.BRAND_DEFAULT.getColor(),
            onAction = { it?.let(screenActions) },
        )
    }

    /**
     * Stores the callbacks in fields before handing the action on, so the fields always hold those
     * of the most recent action.
     */
    private fun onActionSelected(
        action: TQActionViewData,
        data: MerlinSellViewData,
        showModal: ((Boolean, String?) -> Unit)?,
        showSnackbar: ((Int) -> Unit)?,
        hideKeyboard: (() -> Unit)?,
    ) {
        onShowModal = showModal
        onShowSnackbar = showSnackbar
        onHideKeyboard = hideKeyboard
        handleActionWithCallbacks(
            action = action,
            data,
            onShowModal = showModal,
            onShowSnackbar = showSnackbar,
            onHideKeyboard = hideKeyboard,
        )
    }

    @Composable
    private fun TopBarSection(data: MerlinSellViewData, onClick: (TQActionViewData) -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorDictionary.BACKGROUND_CANVAS.getColor()),
        ) {
            // Priority is nativeNavigationBar, then topNavBar, then an empty default bar with
            // pinned scroll behaviour.
            val navBarModel = data.nativeNavigationBar
            when {
                navBarModel != null -> {
                    // Null when the model carries no scroll behaviour, and NavigationBar then gets
                    // no scroll behaviour.
                    val scrollBehaviour =
                        navBarModel.scrollBehaviour?.scrollBehaviorFor(rememberTopAppBarState())
                    // This bar reports string click ids, which dispatchClickAction turns into
                    // actions.
                    val onNavigationBarClicked: (String) -> Unit =
                        { clickId: String -> dispatchClickAction(data, onClick, clickId) }
                    NavigationBar(
                        navBarModel,
                        scrollBehaviour,
                        onNavigationBarClicked,
                    )
                }

                data.topNavBar != null -> data.topNavBar?.let { topNavBar ->
                    navigationBarComponent(
                        model = topNavBar,
                        onClick = onClick,
                    )
                }

                else -> NavigationBar(
                    NavigationBarModel(),
                    TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState()),
                    ::ignoreNavigationClick,
                )
            }
            // The divider sits under whichever bar was chosen.
            SectionDivider()
        }
    }

    private fun dispatchClickAction(
        data: MerlinSellViewData,
        onClick: (TQActionViewData) -> Unit,
        clickID: String,
    ) {
        // A null actionsMap or an id with no entry does nothing; for example, a click id "back" is
        // ignored unless the map has the key "back".
        data.actionsMap?.let { map ->
            map[clickID]?.let { onClick(it) }
        }
    }

    /**
     * No-op click handler for the default bar, which has no actions to map.
     */
    private fun ignoreNavigationClick(clickId: String) {
        //Ignore
    }

    @Composable
    private fun NavigationBarContent(data: MerlinSellViewData, onClick: (TQActionViewData) -> Unit) {
        // Nothing is drawn when bottomNavBar is null; otherwise a divider sits above a bar padded
        // 16dp horizontally and 12dp vertically.
        data.bottomNavBar?.let { uiData ->
            Column {
                SectionDivider()
                navigationBarComponent(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    model = uiData,
                    onClick = onClick,
                )
            }
        }
    }

    @Composable
    private fun SnackbarSlot(state: SnackbarHostState) {
        SnackbarHost(hostState = state) { snackbarData: SnackbarData ->
            SnackbarContent(snackbarData)
        }
    }

    @Composable
    private fun SnackbarContent(snackbarData: SnackbarData) {
        // Both colours are resolved from app resources through the fragment context on each
        // composition, so requireContext needs the fragment to be attached.
        Snackbar(
            snackbarData = snackbarData,
            containerColor = requireContext().resolveComposeColor(ColorRes.snackbar_background),
            contentColor = requireContext().resolveComposeColor(ColorRes.snackbar_text),
        )
    }

    @Composable
    private fun PullToRefreshContent(
        data: MerlinSellViewData,
        onClick: (TQActionViewData) -> Unit,
        paddingValues: PaddingValues,
    ) {
        // The spinner stays visible until the view model's refreshing flow turns false.
        val isRefreshing by viewModel.refreshing.collectAsState()
        val pullToRefreshState = rememberPullToRefreshState()
        // The Scaffold's padding is applied here, so the list sits between the top and bottom
        // bars.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = ::requestRefresh,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = pullToRefreshState,
            indicator = {
                PullToRefreshIndicator(
                    pullToRefreshState,
                    isRefreshing,
                )
            },
        ) {
            ListContent(data, onClick)
        }
    }

    private fun requestRefresh() {
        // Passes the flags false and true, unlike the argument-less fetches made by refreshData,
        // onContactSupport and onMerlinUpdate.
        viewModel.fetchLanding(false, true)
    }

    @Composable
    private fun BoxScope.PullToRefreshIndicator(
        state: PullToRefreshState,
        isRefreshing: Boolean,
    ) {
        // Aligned to the top centre of the PullToRefreshBox, with the surface colour as its disc
        // and the accent colour as its arc.
        PullToRefreshDefaults.Indicator(
            state = state,
            isRefreshing = isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter),
            containerColor = ColorDictionary.BACKGROUND_SURFACE.getColor(),
            color = ColorDictionary.ACCENT_DEFAULT.getColor(),
        )
    }

    @Composable
    private fun ListContent(
        data: MerlinSellViewData,
        onClick: (TQActionViewData) -> Unit,
    ) {
        LazyColumn(verticalArrangement = Arrangement.Top, userScrollEnabled = true) {
            ListItems(data, onClick, this)
        }
    }

    private fun ListItems(
        data: MerlinSellViewData,
        onClick: (TQActionViewData) -> Unit,
        scope: LazyListScope,
    ) {
        // A null dataList gives a count of 0 and an empty list. Keys join the item type and index,
        // for example type "banner" at index 2 gives "banner/2". The index keeps keys unique when
        // types repeat, which LazyColumn requires.
        scope.items(
            count = data.dataList?.size.orDefault(0),
            key = { listItemKey(data, it) },
            itemContent = { ListItem(data, onClick, it) },
        )
    }

    private fun listItemKey(data: MerlinSellViewData, index: Int): String {
        return "${data.dataList?.get(index)?.type}/$index"
    }

    @Composable
    private fun ListItem(
        data: MerlinSellViewData,
        onClick: (TQActionViewData) -> Unit,
        position: Int,
    ) {
        // A null entry at this position renders nothing.
        val component = data.dataList?.get(position)
        component?.let {
            // Ad views loaded by a component are stored in AdsManager under their ad id through
            // onAdsLoaded.
            renderComponent(
                it,
                modifier = Modifier,
                onTrack = ::onAdsLoaded,
                onAction = onClick,
            )
        }
    }

    private fun onAdsLoaded(adsID: String, adsView: AdManagerAdView) {
        AdsManager.putAd(adsID, adsView)
    }

    /**
     * Used as the prompt's confirm handler. Only the action and data are passed on, so the modal,
     * snackbar and keyboard callbacks fall back to their null defaults.
     */
    private fun onPromptActionClick(data: MerlinSellViewData, action: TQActionViewData) {
        dispatchAction(action = action, data = data)
    }

    private fun dispatchAction(action: TQActionViewData?, data: MerlinSellViewData) {
        action?.let { handleActionWithCallbacks(it, data) }
    }

    private fun handleActionWithCallbacks(
        action: TQActionViewData,
        data: MerlinSellViewData,
        onShowModal: ((Boolean, String?) -> Unit)? = null,
        onShowSnackbar: ((Int) -> Unit)? = null,
        onHideKeyboard: (() -> Unit)? = null,
    ) {
        // The trailing lambda receives the ActionViewData that handleAction produces and passes it
        // with the original action to onActionViewData.
        handleAction(
            action = action,
            onShowModal = onShowModal,
            onShowSnackbar = onShowSnackbar,
            onHideKeyboard = onHideKeyboard,
            fragment = this,
        ) {
            onActionViewData(action, data, it)
        }
    }

    private fun onActionViewData(
        action: TQActionViewData,
        data: MerlinSellViewData,
        actionVD: ActionViewData,
    ) {
        // A prompt needs both the screen-action type and the show-prompt key. The title,
        // description and buttons come from action.data, and the confirm button re-dispatches the
        // action the user picked.
        if (action.type == KeyActionType.SCREEN_ACTION.id && action.key == KeyActionType.SHOW_PROMPT.id) {
            viewModel.setModalData(
                ScreenActionAlertDialogData(
                    title = "${action.data?.title}",
                    description = "${action.data?.description}",
                    buttons = action.data?.buttons,
                    onConfirm = {
                        onPromptActionClick(data, it)
                    },
                ),
            )
        } else {
            // Every other action is passed to managerDestinationWithBundle together with this
            // fragment.
            managerDestinationWithBundle(actionVD, fragment = this)
        }
    }

    /**
     * Refetches the landing for every update event.
     */
    private fun onMerlinUpdate(refresh: Boolean?) {
        viewModel.fetchLanding()
    }
}
