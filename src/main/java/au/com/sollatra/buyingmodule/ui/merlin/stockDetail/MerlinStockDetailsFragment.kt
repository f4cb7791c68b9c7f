/*
 * Shows one stock listing as a Compose screen and turns every action the screen, the message bus,
 * fragment results and the view model emit into dialogs, bottom-sheet partials, intents or
 * navigation. onCreate copies the fragment arguments into the view model and wires the observers.
 * MainScreen then starts the first load and renders the loading, error or loaded state. The view
 * model and the sheet controller hold the shared state. processAction is the single dispatcher. It
 * tests an action against an ordered chain of cases and stops at the first one that applies, with
 * performNavigation as the fallback.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import app.globalsell.callback.ActionHandler as SectionActionHandler
import helpers.hasActions
import actionutils.isPendingAction
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.R
import session.SessionProvider
import sessionservice.SessionService
import au.com.sollatra.basemodule.BaseModule
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.common.viewdata.action.showAddOdometer.ShowAddOdometerActionVD
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.common.viewdata.action.valuation.CloseAndShowDetailActionVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.getSerializableExtraCompat
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.VoiceCallActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.buyingmodule.featuretoggle.BuyingFeatureToggle
import au.com.sollatra.buyingmodule.navigationmanager.performAction
import au.com.sollatra.buyingmodule.ui.merlin.MerlinDestination
import au.com.sollatra.buyingmodule.ui.merlin.ScreenActionAlertDialogData
import au.com.sollatra.buyingmodule.ui.merlin.LocalKeyActionType
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.buyingmodule.ui.merlin.ScreenType
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.MerlinEnquirySource
import au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryActivity
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel.MerlinStockDetailsViewModel
import au.com.sollatra.buyingmodule.ui.tradein.TradeInValuationDialogFragment
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import app.compose.helpers.toColor
import app.permission.flow.TenantPermissions
import au.com.sollatra.basemodule.AppContext
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQOnCloseModalViewData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import colors.toColor as toComposeColor
import com.sollatra.torq_android_shared.utils.resolveComposeColor
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarComponent
import com.sollatra.torq_android_shared.widget.tabs.tabs.itemTabs as tqTabs
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsViewData
import com.sollatra.torq_android_shared.widget.tabs.tabsitem.TQTabsItemViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import textutils.decodeText as decodeSmsBody
import stringutils.toSmsBody as getSmsBody
import stringutils.toSmsRecipient as getSmsNumber
import dagger.hilt.android.AndroidEntryPoint
import extensions.showSafely as safeShow
import errorcomponent.errorViewComponent as ErrorViewComponent
import componentstyle.ApiErrorCallbacks
import app.inappreview.InAppReviewManager
import app.reviewevent.InAppReviewEvent
import navigation.showInbox as openInbox
import javax.inject.Inject
import android.content.Context
import androidx.compose.ui.graphics.Color
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.domain.mapper.auth.TQAuthViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import kotlinx.coroutines.launch
import bottomsheet.TQBottomSheetComponent as PartialSheet
import bottomsheet.BottomSheetViewModel as PartialSheetViewModel
import app.permissions2.PermissionsManager as PermissionsHelper
import resource.Resource as ResourceState
import deeplink.DeepLinkRouter
import uiutils.cleanUp
import stringutils.formatSmsText as normalizeText
import mappers.partialview.renderComponent

/**
 * Hilt injects permissionsHelper and supplies both view models. This class also receives section
 * clicks from the trade-in valuation dialog, because it passes itself to that dialog as the
 * listener.
 */
@AndroidEntryPoint
class MerlinStockDetailsFragment : Hilt_MerlinStockDetailsFragment(), SectionActionHandler {

    /**
     * The view model is scoped to this fragment. It keeps the stock id, gallery position, loaded
     * flag, pending actions and the stored close-modal action across recompositions and
     * configuration changes.
     */
    override val viewModel: MerlinStockDetailsViewModel by viewModels()
    /**
     * Drives the bottom-sheet partial. Its partialFlow's partialId is read by MainScreen to
     * re-show an open partial and by the FORM_SUBMIT branch to recognise the form being submitted.
     */
    override val sheetController: PartialSheetViewModel by viewModels()

    /**
     * Assigned only by showTradeInValuation and dismissed when a CloseAndShowDetailActionVD
     * arrives, so that click expects a valuation dialog to have been opened first.
     */
    private lateinit var mDialogValuation: TradeInValuationDialogFragment

    /**
     * Used without an initialization check in requestCallPermissions, but checked with
     * isInitialized in the result callback and in observeEvents.
     */
    @Inject
    internal lateinit var permissionsHelper: PermissionsHelper

    /**
     * Starts as false, so a first session update of false does not reload, while a change to true
     * reloads once and is remembered. For example, the sequence true, true, false gives two
     * reloads.
     */
    private var lastAuthState: Boolean? = false

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * which the Activity Result API requires. The launcher is handed to permissionsHelper, and
     * every result is routed back to it.
     */
    private val resultLauncher5 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (::permissionsHelper.isInitialized) {
                permissionsHelper.handleResult(result)
            }
        }

    /**
     * Only ClickAction sections are handled, and only the two action types below. Any other
     * section action is ignored.
     */
    override fun setSectionViewActions(sectionViewActions: SectionAction) {
        if (sectionViewActions is SectionAction.ClickAction) {
            when (val action = sectionViewActions.action) {
                is ShowHMCActionVD -> performAction(
                    action,
                    { dialog -> dialog.safeShow(parentFragmentManager) },
                    this,
                    requestCode = 9009
                )

                is CloseAndShowDetailActionVD -> {
                    // Reload first so the stock details reflect the valuation just completed, then
                    // close the dialog the user acted in.
                    viewModel.reload()
                    mDialogValuation.dismiss()
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a full-screen valuation dialog from the trade-in state the view model derives from
     * the HMC result. If fragmentManager is null, the dialog is still stored but never shown.
     */
    private fun showTradeInValuation(result: BaseResultAction?) {
        mDialogValuation = TradeInValuationDialogFragment.newInstance(
            isFullscreen = true,
            data = viewModel.getTradeInState(result),
            listener = this
        )
        fragmentManager?.let { manager ->
            mDialogValuation.show(manager, mDialogValuation.tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "StockId" or "apiQuery" becomes an empty string, and a missing
        // "galleryPosition" reads as 0.
        arguments?.let { bundle ->
            viewModel.setStockId(bundle.getString("StockId").orEmpty())
            viewModel.setGalleryPosition(bundle.getInt("galleryPosition"))
            viewModel.setApiQuery(bundle.getString("apiQuery").orEmpty())
        }

        // Another screen reports back under this key with an optional serialized "DismissAction".
        // Inbox actions open the inbox directly, and anything else goes through the shared
        // navigation manager.
        setFragmentResultListener(
            "RequestMemberJourney",
        ) { _, bundle ->
            bundle.getSerializableCompat("DismissAction", ActionViewData::class.java)?.let { action ->
                if (action is OpenInboxActionViewData) {
                    openInbox(action)
                } else {
                    performAction(action, fragment = this)
                }
            }
        }

        // All three bus observers use this fragment as lifecycle owner, so they are delivered only
        // while it is at least started.
        with(MerlinUpdateEvent) {
            getNavigationDestination().observe(this@MerlinStockDetailsFragment) { nte ->
                if (nte != null) {
                    // Hands the requested tab key to whoever started this activity, then pops back
                    // so that caller can switch tabs. A null destination is ignored.
                    requireActivity().setResult(
                        Activity.RESULT_OK,
                        Intent().apply { putExtra("navigateToTabKey", nte) }
                    )
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            getSessionUpdated().observe(this@MerlinStockDetailsFragment) { isAuth ->
                if (lastAuthState != isAuth) {
                    viewModel.reload()
                    lastAuthState = isAuth
                }
            }
            // Primary actions are dropped until MainScreen has set the loaded flag, so nothing
            // runs against a screen that has not started loading.
            getPrimaryAction().observe(this@MerlinStockDetailsFragment) { action ->
                if (viewModel.isLoaded()) {
                    processAction(action!!)
                }
            }
        }

        observeEvents()
    }

    /**
     * Runs once from onCreate. Each stream is collected in its own child coroutine, so one
     * long-running collect does not block the others, and all of them stop with the fragment's
     * lifecycle.
     */
    private fun observeEvents() {
        lifecycleScope.launch {
            with(viewModel) {
                // Inbox refresh and device-settings observation are skipped entirely when the
                // fragment is not yet added or injection has not happened.
                if (isAdded && ::permissionsHelper.isInitialized) {
                    val inboxService = requireActivity().authComponent?.belloInboxService
                    launch { inboxService?.refreshUnreadCount() }
                    launch { observeDeviceSettings(inboxService) }
                }
                // this@with is the view model, passed alongside the fragment.
                launch { collectSurveyEvents(this@with, this@MerlinStockDetailsFragment) }
                launch { getActionEvents().collect { action -> processAction(action) } }
                launch { getDialogEvents().collect { dialog -> dialog.safeShow(parentFragmentManager) } }
            }
        }
    }

    override fun onDestroyView() {
        // Clean up the view before the superclass tears it down.
        view?.cleanUp()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The toggle is read with the session's build environment. After the fragment detaches,
        // context is null and the toggle check receives null.
        if (FeatureToggleManager.isEnabledFor(
                BuyingFeatureToggle.IN_APP_REVIEWS,
                context?.authComponent?.getBuildEnvironmentToggle()
            )
        ) {
            InAppReviewManager.postInAppReviewEvent(InAppReviewEvent.RequestReview)
        }
    }

    override fun onResume() {
        super.onResume()
        // Consumes the close-modal action stored by the web-link branch of processAction, so
        // returning from the link runs it once. It is cleared so a later resume does not repeat
        // it.
        viewModel.getOnCloseModal()?.let { onCloseModal ->
            handleLocalAction(onCloseModal)
            viewModel.setOnCloseModal(null)
        }
    }

    private fun handleLocalAction(action: TQOnCloseModalViewData) {
        // Only REFRESH_SCREEN keys do anything. A refresh aimed at STOCK_DETAILS, or one with no
        // or an unknown screen type, reloads this screen.
        when (LocalKeyActionType.fromKey(action.key)) {
            LocalKeyActionType.REFRESH_SCREEN -> {
                when (ScreenType.fromKey(action.data?.screenType)) {
                    ScreenType.STOCK_DETAILS, null -> viewModel.reload()
                }
            }

            null -> {}
        }
    }

    override fun refreshData() {
        viewModel.reload()
    }

    private fun openConversation(action: TQActionViewData) {
        // Missing and empty URLs are both treated as nothing to open. If no inbox service is
        // registered or it returns no intent, nothing starts.
        val url = action.data?.url.orEmpty()
        if (url.isEmpty()) return
        if (isAdded) {
            DeepLinkRouter.getService(IInboxReceivedService::class.java)
                ?.getOpenConversationIntentForUrl(requireContext(), url)
                ?.let { startActivity(it) }
        }
    }

    override fun tagName(): String = "MerlinStockDetailsFragment"

    @Composable
    override fun MainScreen() {
        // The superclass content is composed first, then this screen's state.
        super.MainScreen()
        val stockDetails by viewModel.getStockDetailsState().collectAsState()
        // The loaded flag turns the first composition into the trigger for the initial reload.
        // Later recompositions skip it, and processAction's bus path waits for it.
        if (!viewModel.isLoaded()) {
            viewModel.reload()
            viewModel.setLoaded(true)
        }
        when (val stockState = stockDetails) {
            is ResourceState.Success -> {
                stockState.data?.let { data ->
                    sheetController.partialFlow.value?.partialId?.let { partialId ->
                        sheetController.showPartial(data, partialId)
                        // Read again after showPartial, so the actions check sees the partial as
                        // it stands after that call rather than before.
                        val partial = sheetController.partialFlow.value
                        if (partial != null && partial.hasActions()) {
                            HandleSaveItemAfterLogin { action -> processAction(action, data) }
                        }
                    }

                    StockDetailScreen(data)
                    // Keyed on Unit, so onPageLoaded fires once each time the success branch
                    // enters composition, for example again after a Loading state in between.
                    LaunchedEffect(Unit) {
                        pageLoadListener?.onPageLoaded()
                    }
                }
            }

            is ResourceState.Loading -> LoadingViewComponent()
            is ResourceState.Error -> StockDetailMerlinError(stockState.error)
            else -> {}
        }
    }

    /**
     * Builds the loaded page. It gathers the view-model states, registers an activity launcher and
     * defines handleActionsSimple, which binds this page's data, sheet state, launcher and
     * snackbar to processAction. It then runs any pending actions, lays out the bars and widgets,
     * and attaches the bottom sheet.
     */
    @Composable
    fun StockDetailScreen(data: MerlinDataListViewData) {
        val pendingActions by viewModel.getPendingActions().collectAsState()
        val isLoading by viewModel.getLoadingState().collectAsState()
        val isModalVisible by viewModel.getModalVisibleState().collectAsState()
        var showSheet by remember { mutableStateOf(false) }
        val snackbarHostState = remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()

        // Pushes the modal-visible state into the sheet controller on every recomposition, so its
        // loading indicator follows the view model.
        sheetController.setLoading(isModalVisible)
        // Drawn as an overlay in addition to the page content, not instead of it.
        if (isLoading) {
            LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
        }

        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            val intent = activityResult.data
            // A RESULT_OK carrying data is dispatched by its "ActivityResultType". RESULT_CANCELED
            // closes the sheet, and other result codes are ignored.
            when (activityResult.resultCode) {
                Activity.RESULT_OK -> {
                    if (intent != null) {
                        when (intent.getStringExtra("ActivityResultType")) {
                            "ResultGalleryActivity" -> {
                                // A missing position falls back to the first image.
                                viewModel.setGalleryPosition(intent.getIntExtra("position", 0))
                                viewModel.refreshGallery(data, true)
                            }

                            "ResultHmcType" -> {
                                showTradeInValuation(
                                    intent.getSerializableExtraCompat(
                                        "HMC_RESULT",
                                        BaseResultAction::class.java
                                    )
                                )
                            }
                        }
                        // Checked after the type switch, so one result can both update the gallery
                        // or valuation and trigger a reload.
                        if (intent.getBooleanExtra("isRefreshDueAuthEvent", false)) refreshData()
                    }
                }

                Activity.RESULT_CANCELED -> showSheet = false
            }
        }

        // processAction calls onShowModal as (true, url, title) to open a partial and (false,
        // null, null) to close it. Opening sets showSheet to whatever showModal returns. Any call
        // without both show and a URL sets it to false. Actions that qualify as pending are saved
        // in the view model before the sheet opens.
        fun handleActionsSimple(action: TQActionViewData) {
            processAction(
                action,
                data,
                onShowModal = { show, url, title ->
                    showSheet = if (show && url != null) {
                        if (isPendingAction(action)) {
                            viewModel.setPendingAction(action)
                        }
                        sheetController.showModal(data, url, title)
                    } else {
                        false
                    }
                },
                launcher = launcher,
                onShowSnackbar = { messageRes ->
                    coroutineScope.launch {
                        // getString resolves the resource id against the fragment.
                        snackbarHostState.showSnackbar(getString(messageRes))
                    }
                }
            )
        }

        // Keyed on the actions, so actions that arrive before the last ones were cleared still run.
        pendingActions?.let { actions ->
            LaunchedEffect(actions) {
                // All pending actions run through the same handler as taps, then the list is
                // cleared in one step.
                actions.forEach { handleActionsSimple(it) }
                viewModel.clearScreenAction()
            }
        }

        // Zero content insets mean the scaffold adds no system-bar padding of its own. The
        // paddingValues passed to the content cover only the top and bottom bars.
        Scaffold(
            topBar = {
                data.navigationBar?.let { navigationBar ->
                    Box(modifier = Modifier.fillMaxWidth().shadow(2.dp)) {
                        // A form event from the top bar is treated as a back press.
                        TQNavigationBarComponent(
                            model = navigationBar,
                            onClick = { action -> handleActionsSimple(action) },
                            onFormEvent = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                        )
                    }
                }
            },
            bottomBar = {
                data.bottomBar?.let { bottomBar ->
                    val shape = if (isTablet(context)) {
                        // Tablets get a rounded 12dp top edge on the bottom bar's shadow. Phones
                        // get square corners.
                        RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                    } else {
                        RoundedCornerShape(0.dp)
                    }
                    TQNavigationBarComponent(
                        modifier = Modifier.shadow(
                            elevation = 12.dp,
                            shape = shape,
                            ambientColor = ColorDictionary.BLACK.toComposeColor(),
                            spotColor = ColorDictionary.BLACK.toComposeColor()
                        ),
                        model = bottomBar,
                        onClick = { action -> handleActionsSimple(action) }
                    )
                }
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState) { snackbar ->
                    Snackbar(
                        snackbar,
                        containerColor = themeColor(requireContext(), R.color.snackbar_background),
                        contentColor = themeColor(requireContext(), R.color.snackbar_content)
                    )
                }
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { paddingValues ->
            val modifier = Modifier
                .fillMaxSize()
                .background(ColorDictionary.BACKGROUND_CANVAS.toComposeColor())
                .padding(paddingValues)
            // Ad-load and tracking callbacks are accepted but do nothing here.
            val onAdLoaded: (String, AdManagerAdView) -> Unit = { _, _ -> }

            // A page without tabs is rendered as a plain Column, so every widget is composed at
            // once rather than lazily.
            if (data.isSimpleLayout) {
                Column(modifier = modifier) {
                    data.widgets?.forEach { widget ->
                        renderComponent(
                            base = widget,
                            modifier = Modifier.fillMaxWidth(),
                            onTrack = onAdLoaded,
                            onAction = { action -> handleActionsSimple(action) }
                        )
                    }
                }
            } else {
                // The pager starts on the tabs' initial index, or 0. The page count is read from
                // the tab items each time the pager asks and is 0 when there are no tabs.
                val pagerState = rememberPagerState(data.tabs?.selectedIndex ?: 0, 0f) {
                    data.tabs?.items?.size ?: 0
                }
                val onAction: (TQActionViewData) -> Unit = { action -> handleActionsSimple(action) }
                val listState = rememberLazyListState()
                LazyColumn(
                    modifier = modifier.testTag("merlinStockLazyColumn"),
                    state = listState,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Every widget except the one at tabsPosition becomes its own lazy item. The
                    // key combines type, id and index, so two widgets sharing a type and id, such
                    // as "A/7" at indexes 2 and 5, still get the distinct keys "A/7/2" and
                    // "A/7/5".
                    data.widgets?.forEachIndexed { index, widget ->
                        if (index != data.tabsPosition) {
                            item(key = "${widget.type}/${widget.id}/$index") {
                                renderComponent(
                                    base = widget,
                                    modifier = Modifier,
                                    onTrack = onAdLoaded,
                                    onAction = onAction,
                                    onRefinementAction = {},
                                    onIndexChange = { _ ->
                                        coroutineScope.launch {
                                            // Scrolls the list to this widget's position when the
                                            // widget reports an index change.
                                            listState.animateScrollToItem(index)
                                        }
                                    }
                                )
                            }
                        } else {
                            // The tabs widget is placed at the position given by the data
                            data.tabs?.let { tabs ->
                                tqTabs(
                                    pagerState = pagerState,
                                    model = tabs,
                                    modifier = Modifier,
                                    onClick = onAction,
                                    onGamAds = onAdLoaded,
                                    onChangeTab = {
                                        coroutineScope.launch {
                                            // After a tab change, scrolls back to the tabs' own
                                            // position, or to the top when there is none.
                                            listState.animateScrollToItem(data.tabsPosition ?: 0)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

        // The sheet's visibility is bound to showSheet, and the sheet writes back when it is
        // dismissed. Its actions go through the same handler as the page's, and null actions are
        // ignored.
        PartialSheet(
            sheetController,
            showSheet,
            onUpdateShowState = { showSheet = it },
            onAction = { action -> action?.let { handleActionsSimple(it) } },
            containerColor = ColorUtils.tqBrand.toColor(),
            content = {}
        )
    }

    @Composable
    private fun StockDetailMerlinError(errorViewData: APIErrorViewData?) {
        ErrorViewComponent(
            data = errorViewData,
            callbacks = object : ApiErrorCallbacks {
                // The error view's close and try-again buttons.
                override fun onNotFoundError(apiErrorViewData: APIErrorViewData) {
                    // The not-found case leaves the screen.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                override fun onValidationError(apiErrorViewData: APIErrorViewData) {
                    // The validation case retries the load.
                    viewModel.reload()
                }
            }
        )
    }

    private fun performNavigation(
        actionVD: ActionViewData,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null
    ) {
        // Stamps the current stock on the action before handing it off, so every navigation from
        // this screen carries the stock it was opened for.
        actionVD.stockId = viewModel.getStockId()
        performAction(
            actionVD,
            { dialog -> dialog.safeShow(parentFragmentManager) },
            this,
            isFromMerlin = true,
            launcher = launcher,
            enquirySource = MerlinEnquirySource.STOCK
        )
    }

    // Runs every action of a "parallel" collection in its own coroutine
    private fun processActionCollection(
        action: TQActionViewData,
        data: MerlinDataListViewData?,
        onShowModal: ((Boolean, String?, String?) -> Unit)?,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
        onShowSnackbar: ((Int) -> Unit)?
    ) {
        // Only the "parallel" mode is handled, and any other mode runs none of the nested actions.
        // lifecycleScope dispatches on Main.immediate, so when called on the main thread each
        // nested action runs to completion in list order. Nested collections recurse through
        // processAction.
        if (action.mode.orEmpty() == "parallel") {
            action.actions?.forEach { nextAction ->
                lifecycleScope.launch {
                    processAction(nextAction, data, onShowModal, launcher, onShowSnackbar)
                }
            }
        }
    }

    private fun processPromptAction(action: TQActionViewData?, data: MerlinDataListViewData?) {
        // Prompt buttons are processed without modal, launcher or snackbar callbacks. As a result,
        // a button whose action carries a modal URL opens nothing, and a gallery button launches
        // nothing.
        if (action != null) {
            processAction(action, data)
        }
    }

    /**
     * The checks run in a fixed order, and each matching case returns. The exception is the
     * dismiss-modal check, which closes the sheet and then continues down the chain. For example,
     * a DISMISS_MODAL action that matches nothing else closes the sheet and then falls through to
     * performNavigation.
     */
    private fun processAction(
        action: TQActionViewData,
        data: MerlinDataListViewData? = null,
        onShowModal: ((Boolean, String?, String?) -> Unit)? = null,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
        onShowSnackbar: ((Int) -> Unit)? = null
    ) {
        // The partial key wins over the auth partial, and any non-null modal URL takes precedence
        // over every other case below, including calls and forms.
        val modalUrl = action.data?.modalUrl ?: action.auth?.url
        // Converted once up front because several type checks and the final fallback all use the
        // converted form.
        val actionViewData = viewModel.toActionViewData(action)
        val actionData = action.data

        if (modalUrl != null) {
            onShowModal?.invoke(true, modalUrl, action.data?.title)
            return
        }

        if (actionData?.closeModal == true ||
            action.type == KeyActionType.DISMISS_MODAL.id ||
            action.subType == KeyActionType.DISMISS_MODAL.id
        ) {
            onShowModal?.invoke(false, null, null)
        }

        // The prompt is stored in the view model for display. Each button's action comes back
        // through processPromptAction with this page's data.
        if (action.type == KeyActionType.SCREEN_ACTION.id && action.subType == KeyActionType.SHOW_PROMPT.id) {
            viewModel.setModalData(
                ScreenActionAlertDialogData(
                    action.data?.title.orEmpty(),
                    action.data?.message.orEmpty(),
                    action.data?.buttons,
                    { promptAction -> processPromptAction(promptAction, data) }
                )
            )
            return
        }

        if (action.type == KeyActionType.ACTION_COLLECTION.id) {
            processActionCollection(action, data, onShowModal, launcher, onShowSnackbar)
            return
        }

        // The gallery's result returns through the launcher callback in StockDetailScreen. When no
        // launcher is passed, as on the bus and prompt paths, nothing opens.
        if (actionViewData.actionType == KeyActionType.OPEN_FULLSCREEN_GALLERY.id) {
            val intent = Intent(requireContext(), MerlinGalleryActivity::class.java)
            intent.putExtra("StockId", viewModel.getStockId())
            intent.putExtra("itemId", actionData?.itemId)
            intent.putExtra("guid", actionData?.guid)
            launcher?.launch(intent)
            return
        }

        if (action.type == KeyActionType.FORM_SUBMIT.id) {
            val formId = action.data?.formId
            val currentPartialId = sheetController.partialFlow.value?.partialId
            // Two null ids compare equal here. A submit without a formId while no partial is open
            // therefore counts as the current form.
            val isCurrentForm = currentPartialId == action.data?.formId
            // An absent session gives an empty user id, and absent page data gives no enquiry
            // items.
            val userId = requireContext().authComponent?.getUserId().orEmpty()
            val enquiryItems = data?.enquiryItems ?: emptyList()
            // A submit is a call form when it belongs to the open partial or is one of the two
            // listed enquiry-call forms. For example, submitting "verify-code-form:enquiry-call"
            // from a page counts even if another partial is showing.
            val isCallForm = isCurrentForm ||
                formId == "unlock-seller-number-form:enquiry-call" ||
                formId == "verify-code-form:enquiry-call"
            viewModel.performAction(action, MerlinDestination.WithModalLoading(userId, enquiryItems, isCallForm), data)
            return
        }

        if (action.type == KeyActionType.CALL.id || action.subType == KeyActionType.CALL.id) {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. A failure to start, such as no dialer app, shows the error
                // snackbar when a callback is available.
                val intent = Intent(Intent.ACTION_DIAL)
                // The contact link is url, then targetUrl, then url again, and both missing give
                // an empty URI.
                intent.data = Uri.parse((actionData?.contactUri ?: actionData?.url).orEmpty())
                context?.startActivity(intent)
            } catch (e: Exception) {
                onShowSnackbar?.invoke(R.string.call_app_error)
            }
            return
        }

        if (action.type == KeyActionType.SMS.id || action.subType == KeyActionType.SMS.id) {
            val contactUri = action.data?.contactUri
            if (contactUri != null) {
                try {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    // The number and the body are both extracted from the same contact link. The
                    // body is decoded and then normalised before it is placed in the "sms_body"
                    // extra of the smsto: intent.
                    intent.data = Uri.parse("smsto:" + getSmsNumber(contactUri))
                    intent.putExtra("sms_body", normalizeText(decodeSmsBody(getSmsBody(contactUri))))
                    startActivity(intent)
                } catch (e: Exception) {
                    onShowSnackbar?.invoke(R.string.sms_app_error)
                }
            } else {
                onShowSnackbar?.invoke(R.string.sms_app_error)
            }
            return
        }

        if (actionViewData is ShowAddOdometerActionVD) {
            // Without a target id or a context, the action is consumed with no dialog shown.
            action.data?.target?.let { odometerId ->
                context?.let { ctx ->
                    showAddOdometerDialog(
                        ctx,
                        viewModel.getOdometer(),
                        { odometer -> viewModel.updateOdometer(odometerId, odometer) },
                        layoutInflater
                    )
                }
            }
            return
        }

        if (actionViewData is VoiceCallActionViewData) {
            // The call is tracked as soon as it is requested. Navigation runs only once permission
            // is granted.
            viewModel.trackVoiceCall(actionViewData)
            requestCallPermissions { performNavigation(actionViewData, launcher) }
            return
        }

        // Sign-up is recognised by either type or key, and both go straight to navigation.
        if (action.type == KeyActionType.SIGN_UP.id || action.key == KeyActionType.SIGN_UP.id) {
            performNavigation(actionViewData, launcher)
            return
        }

        if (actionViewData is WebLinkActionVD) {
            // Stored so onResume can run it when the user comes back from the link.
            action.data?.onCloseModal?.let { viewModel.setOnCloseModal(it) }
            handleWebLink(actionViewData, this)
            return
        }

        // Only navigations to the messages screen are intercepted. Other NAVIGATE actions reach
        // the fallback below.
        if (action.type == KeyActionType.NAVIGATE.id && action.data?.target == "belloMessagesScreen") {
            openConversation(action)
            return
        }

        // Anything not matched above is handed to the shared navigation manager.
        performNavigation(actionViewData, launcher)
    }

    fun requestCallPermissions(onGranted: () -> Unit) {
        // The tenant's permission list is built with permissionsHelper.isGranted passed as its
        // check. Each (permission, mandatory) pair becomes a status whose optional flag is the
        // inverse, so (p, true) yields isOptional = false. The set drops duplicates.
        val tenant = AppContext.sessionAuth.getTenant().tenant
        val permissions = TenantPermissions.getPermissionsForTenant(tenant) { permission ->
            permissionsHelper.isGranted(permission)
        }.map { (permission, isMandatory) ->
            PermissionStatus(permission, isOptional = !isMandatory)
        }.toSet()
        // When the fragment is not added, no request is made and onGranted never runs.
        if (isAdded) {
            permissionsHelper.requestPermissions(
                tenant,
                PermissionRequestContext(PermissionRequestSource.PLACING_CALL),
                resultLauncher5,
                permissions
            ) {
                // The grant callback is registered in the request's configuration block.
                setOnGranted { onGranted() }
            }
        }
    }

    companion object
}

// The listing's and actions' parts under the names this screen reads them by: the session standing
// in for the auth component, the snackbar colours, the page's bars, widgets and tabs, and an action's
// sub-type, run mode, modal partial, close flag, phone/SMS link and target.
private val Context.authComponent: SessionService? get() = SessionProvider.getSession(this)
/**
 * The session's user id.
 */
private fun SessionService.getUserId(): String = userId
private fun SessionService.getBuildEnvironmentToggle() = buildEnvironment
private fun themeColor(context: Context, colorResId: Int): Color = context.resolveComposeColor(colorResId)
private val MerlinDataListViewData.navigationBar: TQNavigationBarViewData? get() = topNavigationBar
private val MerlinDataListViewData.bottomBar: TQNavigationBarViewData? get() = bottomNavigationBar
private val MerlinDataListViewData.widgets: List<TQTypeBase>? get() = children
private val MerlinDataListViewData.enquiryItems: List<TQFormManager> get() = formManagers
/**
 * Reads the action's key, so the subType checks in processAction and the SIGN_UP key check compare
 * the same field.
 */
private val TQActionViewData.subType: String? get() = key
private val TQActionViewData.mode: String? get() = execution
private val TQDataActionViewData.modalUrl: String? get() = partialsKey
private val TQDataActionViewData.closeModal: Boolean? get() = dismissCurrentModal
/**
 * Prefers url and falls back to targetUrl.
 */
private val TQDataActionViewData.contactUri: String? get() = url ?: targetUrl
private val TQDataActionViewData.target: String? get() = targetId
private val TQAuthViewData.url: String? get() = contentPartialId
/**
 * A tabs value of any other type yields null. The lazy layout is still used, but the tabs slot
 * renders nothing and the pager has 0 pages.
 */
private val MerlinDataListViewData.tabs: TQTabsViewData? get() = tabsViewData as? TQTabsViewData
/**
 * Finds the tabs among the children by equality. A missing entry (index -1) or absent children
 * give null. With the tabs as the third child, the result is 2.
 */
private val MerlinDataListViewData.tabsPosition: Int? get() = children?.indexOf(tabsViewData)?.takeIf { it >= 0 }
/**
 * Any tabs value at all, even one that is not TQTabsViewData, selects the lazy layout.
 */
private val MerlinDataListViewData.isSimpleLayout: Boolean get() = tabsViewData == null
private val TQTabsViewData.selectedIndex: Int? get() = initialSelectedIndex
private val TQTabsViewData.items: List<TQTabsItemViewData>? get() = children

// Asks for the car's odometer reading (prefilled with the current one) and hands the entered value on.
private fun showAddOdometerDialog(context: Context, odometer: String?, onSave: (String?) -> Unit, inflater: LayoutInflater) {
    // Numeric-only input, prefilled with the current reading or left empty when there is none.
    val input = EditText(inflater.context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        setText(odometer.orEmpty())
    }
    // Cancel only dismisses. OK passes the typed text, which may be an empty string.
    AlertDialog.Builder(context)
        .setTitle(R.string.merlin_add_odometer_title)
        .setView(input)
        .setPositiveButton(android.R.string.ok) { _, _ -> onSave(input.text?.toString()) }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
