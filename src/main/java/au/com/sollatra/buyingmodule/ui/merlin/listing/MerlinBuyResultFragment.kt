/*
 * Shows a stock listing screen built in Compose inside a view-binding layout, with a refinements
 * side panel when the view model is in navigation mode. onCreateView copies the fragment arguments
 * into the listing and search view models, registers three activity-result launchers, then either
 * opens the first-time search or starts the initial load. The composables collect the listing view
 * model's flows and route each user action through performAction, which updates the view model,
 * navigates, or launches an activity whose result feeds back into updateListingWithDefaults.
 * Callbacks from the Compose layer are kept in fields so that saved-car events arriving outside
 * Compose can reuse them, and brand ads are drawn into plain views from the binding.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.buyingmodule.featuretoggle.BuyingFeatureToggle
import au.com.sollatra.basemodule.AnimResources
import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.LogLevel
import au.com.sollatra.basemodule.util.base64UrlDecode
import au.com.sollatra.basemodule.util.getSerializableExtraCompat
import au.com.sollatra.basemodule.util.isNetworkAvailable
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.logMessage as log
import au.com.sollatra.basemodule.util.orDefault
import app.action.viewdata.ActionCallbackSaveCarDetail
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.buyingmodule.navigationmanager.handleNavigationAction
import au.com.sollatra.buyingmodule.ui.merlin.MerlinDestination
import au.com.sollatra.buyingmodule.ui.merlin.LocalKeyActionType
import au.com.sollatra.buyingmodule.ui.merlin.ScreenActionAlertDialogData
import au.com.sollatra.buyingmodule.ui.merlin.ScreenType
import au.com.sollatra.buyingmodule.ui.merlin.listing.components.ListingStockSuccess as StockListingContent
import au.com.sollatra.buyingmodule.ui.merlin.listing.model.MerlinStockListingViewData
import au.com.sollatra.buyingmodule.ui.merlin.listing.model.StockListingRequestData
import au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel.MerlinBuyResultViewModel
import au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchActivity
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectActivity
import au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel.MerlinBuySearchViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.StockListingActionType
import buying.R
import session.SessionProvider
import androidx.lifecycle.map
import callbacks.SaveCarDetailCallbackHolder
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQOnCloseModalViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import colors.toColor as toComposeColor
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.ads.isAdClosedRecently as isBrandAdClosed
import com.sollatra.torq_android_shared.widget.ads.saveAdCloseTimestamp as saveBrandAdClosed
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.divider.DividerDirection
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.buyingmodule.databinding.FragmentMerlinBuyResultBinding
import extensions.showSafely
import divider.TQDividerComponent as TQDivider
import au.com.sollatra.basemodule.event.EventObserver
import extensions.empty
import extensions.gone
import extensions.visible
import helpers.hasActions
import helpers.isSaveable
import holders.MerlinStockListingViewDataHolder
import java.util.HashMap
import kotlinx.coroutines.launch
import bottomsheet.TQBottomSheetComponent as PartialBottomSheet
import bottomsheet.BottomSheetViewModel as PartialViewModel
import providers.getAdLoaderManager
import refinement.components.RefinementsScreen
import resource.Resource
import app.inappreview.InAppReviewManager
import app.reviewevent.InAppReviewEvent
import app.events2.EventObserver2

/**
 * Hosts the listing and refinement state through two fragment-scoped view models and a
 * bottom-sheet view model, and reads its setup from the argument keys written by newInstance.
 */
@Instrumented
class MerlinBuyResultFragment : Hilt_MerlinBuyResultFragment() {

    /**
     * Fragment-scoped bottom-sheet state for the partial shown over the listing.
     */
    val partialViewModel: PartialViewModel by viewModels()

    /**
     * Returns the same instance as partialViewModel, so the base class and this fragment drive one
     * sheet.
     */
    override val sheetController: PartialViewModel get() = partialViewModel

    override val viewModel: MerlinBuyResultViewModel by viewModels()

    /**
     * Holds refinement and search state; the tablet side panel and the search activities are
     * driven through it.
     */
    private val merlinSearchViewModel: MerlinBuySearchViewModel by viewModels()

    lateinit var binding: FragmentMerlinBuyResultBinding

    /**
     * Starts null and has no other assignment in this class, so each orDefault in onCreateView and
     * the fallback read in the initial load work from this null value.
     */
    private var stockListingRequest: StockListingRequestData? = null
    /**
     * Null until the user opens or closes the side panel; once set it overrides refinementVisible
     * when MainScreen picks the panel's starting state.
     */
    private var refinementExpanded: Boolean? = null
    private var refinementVisible: Boolean = true
    private var launcherSearch: ActivityResultLauncher<Intent>? = null
    private var launcherRefinement: ActivityResultLauncher<Intent>? = null
    /**
     * Its results go to onNavigateResult; it is passed to every handleNavigationAction call made
     * from performAction.
     */
    private var resultLauncher3: ActivityResultLauncher<Intent>? = null
    /**
     * These three callbacks are captured from MerlinScreenUtils during composition and stay null
     * until the listing has composed once; onSavedCarDetail passes them on as they are.
     */
    private var onShowModal: ((Boolean, String?) -> Unit)? = null
    private var onShowSnackbar: ((Int) -> Unit)? = null
    private var onHideKeyboard: (() -> Unit)? = null
    private var reviewEnabled: Boolean? = false
    /**
     * Guards the review feature-toggle lookup so it runs once per fragment instance, even when the
     * view is created again.
     */
    private var firstRun: Boolean = true

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return R.layout.fragment_merlin_buy_result
    }

    override fun tagName(): String {
        return "MerlinBuyResultFragment"
    }

    /**
     * Left empty; errors are drawn by the Resource.Error branch of BuyResultMainScreen.
     */
    override fun showErrorView(message: String?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears ads state held by AdsManager before this fragment's listing requests any brand
        // ad.
        AdsManager.clearAll()
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 1) Binding + args + first-time flags
        binding = FragmentMerlinBuyResultBinding.inflate(inflater, container, false)
        // A missing argument or a missing key both give false, which selects the regular listing
        // path.
        val isFromAISearch = arguments?.getBoolean("isFromAISearch") ?: false

        // Without arguments none of the view-model setup below runs, and the selection and tablet
        // flags are left as the view models hold them.
        arguments?.let { bundle ->
            val isTablet = stockListingRequest?.isTablet
                .orDefault(bundle.getBoolean("IsTablet", isTablet(context)).isNotNullOrFalse())

            if (!isFromAISearch) {
                val listingId = stockListingRequest?.predicate
                    .orDefault(bundle.getString("predicate").orEmpty())
                val refinementId = stockListingRequest?.silo
                    .orDefault(bundle.getString("silo").orEmpty())
                val queryPostBack = stockListingRequest?.silo
                    .orDefault(bundle.getString("sortByValue").orEmpty())

                val isFromSavedSearch = bundle.getBoolean("isFromSavedSearch")
                // The stored refinement visibility becomes the panel's starting state in
                // MainScreen; the argument defaults to true when absent.
                refinementVisible = stockListingRequest?.isRefinementExpanded
                    .orDefault(bundle.getBoolean("IsRefinementExpanded", true).isNotNullOrFalse())

                viewModel.setUseSharedGroup(
                    stockListingRequest?.isFromSavedView
                        .orDefault(bundle.getBoolean("isFromSavedView", false).isNotNullOrFalse())
                )

                viewModel.setListingId(refinementId)
                // The predicate arrives base64 URL encoded and is decoded before it reaches either
                // view model; the silo and sort value are passed as they are.
                viewModel.setSearchQuery(listingId.base64UrlDecode())
                viewModel.setQueryPostBack(queryPostBack)
                viewModel.setFromSavedSearch(isFromSavedSearch)

                merlinSearchViewModel.setSecondaryPredicate(refinementId)
                merlinSearchViewModel.setPredicate(listingId.base64UrlDecode())
                merlinSearchViewModel.setSearchKey(queryPostBack)
            } else {
                // AI-search entries skip predicate setup; the query comes from the
                // sharedGroupPostBack and groupPostBack arguments in the initial load below.
                viewModel.setFromSavedSearch(false)
                merlinSearchViewModel.isSearchEnabled = false
            }

            // Selection on listing cards is enabled only on tablets, and the search view model
            // gets the same tablet flag.
            viewModel.setSelectionEnabled(isTablet)
            merlinSearchViewModel.setIsTablet(isTablet)
        }

        val composeView = binding.composeView
        // The Compose content is attached to the ComposeView from the layout, while the brand-ad
        // views of the same binding are handled outside Compose.
        attachView(composeView)

        // reviewEnabled stays null when no context is attached at this point, because the let
        // block is skipped.
        if (firstRun) {
            reviewEnabled =
                context?.let { FeatureToggleManager.isEnabledFor(BuyingFeatureToggle.IN_APP_REVIEWS, SessionProvider.getSession(it)?.buildEnvironment) }
            firstRun = false
        }

        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. False reloads the whole listing with a spinner; true only calls
        // onSavedCarsUpdated.
        MerlinUpdateEvent.getSavedCarsId().map { MerlinUpdateEvent.EventSavedCars.findById(it) == MerlinUpdateEvent.EventSavedCars.LISTING }.observe(viewLifecycleOwner) { isUpdated ->
            if (!isUpdated) {
                // The current sort order is passed as groupPostBack, so the reload keeps the
                // listing's ordering.
                viewModel.updateListingWithDefaults(
                    groupPostBack = viewModel.getSortOrder(),
                    showLoading = true,
                    actionType = StockListingActionType.REFRESH
                )
                // isUpdated is always false in this branch, so this turns reviewEnabled off after
                // a full reload.
                reviewEnabled = isUpdated
                // Sets the companion-level flag, which is shared by every instance of this
                // fragment.
                setListingRefreshed(true)
            } else {
                viewModel.onSavedCarsUpdated()
            }
        }

        // Registers this fragment as the holder's save callback; when a car is saved, the card's
        // action is run again with isSaveUpdate true and the recorded pending save is dropped so
        // it is not replayed.
        SaveCarDetailCallbackHolder.setCallback(object : ActionCallbackSaveCarDetail() {
            override fun onCarSaved(id: String) {
                onSavedCarDetail(id)
                viewModel.pendingSaveAction = null
            }
        })

        // Runs on every onCreateView, before the fragment is started, which AndroidX requires for
        // registerForActivityResult; each run replaces the stored launchers.
        registerResultLaunchers()

        // A pending first search opens the search activity instead of loading; if listing data
        // already exists (for example when the view is recreated), nothing is requested and the
        // held data is shown again.
        when {
            isSearchPending() -> openFirstTimeSearch()
            viewModel.refreshListingVD() == null -> {
                // For AI search both values are base64 URL decoded from the arguments, and a
                // missing groupPostBack becomes an empty predicate; otherwise the predicate is
                // empty and the shared post-back comes from stockListingRequest.
                val (queryPostBack, listingId) = if (isFromAISearch) {
                    val sortByValue = arguments?.getString("sharedGroupPostBack")?.base64UrlDecode()
                    val predicate = arguments?.getString("groupPostBack")?.base64UrlDecode().orEmpty()
                    Pair(sortByValue, predicate)
                } else {
                    Pair(stockListingRequest?.sharedGroupPostBack, "")
                }

                // forceRefresh with showLoading false: the composable's Resource.Loading branch
                // shows the loader instead of the overlay spinner.
                viewModel.updateListingWithDefaults(
                    groupPostBack = listingId,
                    sharedGroupPostBack = queryPostBack,
                    showLoading = false,
                    forceRefresh = true
                )
            }
        }
        return binding.root
    }

    /**
     * True only when the listing does not use the shared group, is not in navigation mode, and the
     * search view model asks for a first search; openFirstTimeSearch turns isSearchEnabled off
     * after launching.
     */
    fun isSearchPending(): Boolean {
        return !viewModel.getUseSharedGroup() && !viewModel.isNavigating() &&
            merlinSearchViewModel.shouldShowFirstSearch()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stores the current request only when the holder has no session auth and does hold a
        // saved search; it captures navigation mode, refinement visibility, query, post-back,
        // shared-group flag and shared post-back.
        if ((MerlinStockListingViewDataHolder.sessionAuth == null)
            && (MerlinStockListingViewDataHolder.savedSearch != null)
        ) {
            MerlinStockListingViewDataHolder.setStockListingRequest(
                StockListingRequestData(
                    viewModel.isNavigating(),
                    refinementVisible,
                    viewModel.getSearchQuery(),
                    viewModel.getQueryPostBack(),
                    viewModel.getUseSharedGroup(),
                    viewModel.sharedGroupPostBack
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the selected card whenever the fragment leaves the foreground.
        viewModel.setSelection(null)
    }

    override fun onResume() {
        super.onResume()

        // A close-modal action queued on the view model is handled once on resume and then
        // cleared, so the next resume does not repeat it.
        viewModel.getOnCloseModal()?.let {
            onCloseModal(it)
            viewModel.setOnCloseModal(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Review events are observed only when the in-app review toggle is on for the current
        // session's build environment; the observer follows the view lifecycle.
        if (FeatureToggleManager.isEnabledFor(BuyingFeatureToggle.IN_APP_REVIEWS, context?.let { SessionProvider.getSession(it) }?.buildEnvironment)) {
            InAppReviewManager.getReviewEventsLiveData().observe(viewLifecycleOwner, EventObserver2 { event ->
                onInAppReviewEvent(event)
            })
        }
    }

    @Composable
    override fun MainScreen() {
        super.MainScreen()
        // In navigation mode the split layout with the refinements panel is shown; otherwise the
        // listing takes the whole screen.
        if (viewModel.isNavigating()) {
            TabletResultScreenComponent(refinementExpanded ?: refinementVisible)
        } else {
            BuyResultMainScreen(viewModel)
        }
    }

    @Composable
    fun getScreenWidthPercentageInDp(percentage: Float): Dp {
        val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
        // Tablets get a fixed 380 dp panel; elsewhere the width is a share of the screen, e.g. 48
        // percent of a 400 dp screen gives 192 dp.
        return if (context.isTablet().isNotNullOrFalse()) {
            380.dp
        } else {
            screenWidthDp * (percentage / 100)
        }
    }

    @Composable
    private fun TabletResultScreenComponent(isExpanded: Boolean) {
        // Both flags start from isExpanded and are inverses: closing the panel sets isCollapsed
        // true and showRefinements false, and reopening does the reverse.
        var showRefinements by remember { mutableStateOf(isExpanded) }
        var isCollapsed by remember { mutableStateOf(!isExpanded) }
        // Saveable, so it survives configuration changes and the refinements are not requested
        // again when the screen is recreated.
        var shouldLoadRefinements by rememberSaveable { mutableStateOf(true) }
        val refinementWidth = getScreenWidthPercentageInDp(48f)
        // The panel width animates between 0 and the computed width over 300 ms, while the alpha
        // below fades in 180 ms, so the content fades out before the panel finishes shrinking.
        val offset by animateDpAsState(
            targetValue = if (!showRefinements) 0.dp else refinementWidth,
            animationSpec = tween(300),
            label = "OffsetAnimation"
        )
        val alpha by animateFloatAsState(
            targetValue = if (showRefinements) 1f else 0f,
            animationSpec = tween(180),
            label = "AlphaAnimation"
        )

        // Refinements are loaded once per saved state
        if (shouldLoadRefinements) {
            merlinSearchViewModel.selectRefinementWithDefaults(
                reload = true,
                sharedGroupPostBack = viewModel.sharedGroupPostBack
            )
            shouldLoadRefinements = false
        }

        Row {
            Box(
                modifier = Modifier
                    .animateContentSize()
                    .width(offset)
                    .fillMaxHeight()
                    .alpha(alpha)
            ) {
                // The callbacks, in order, handle a refinement action, a change of refinement
                // values, updated partials, and closing the panel.
                RefinementsScreen(
                    merlinSearchViewModel,
                    { action ->
                        handleNavigationAction(
                            merlinSearchViewModel.toActionViewData(action),
                            { dialog -> dialog.showSafely(parentFragmentManager) },
                            this@MerlinBuyResultFragment
                        )
                        // Every panel action is first sent to handleNavigationAction and then also
                        // opens the refinement select activity, whose result goes to
                        // onRefinementResult.
                        launchRefinementSelect(
                            merlinSearchViewModel.getRefinementSelect(action, viewModel.sharedGroupPostBack)
                        )
                    },
                    { isChanged, _ ->
                        if (isChanged) {
                            // Only a real change starts a new search, built from the search view
                            // model's current group and shared post-backs, with loading shown and
                            // refinements updated.
                            viewModel.updateListingWithDefaults(
                                isNewSearch = true,
                                groupPostBack = merlinSearchViewModel.getRefinementGroupPostBack().orEmpty(),
                                sharedGroupPostBack = merlinSearchViewModel.getRefinementSharedGroupPostBack().orEmpty(),
                                showLoading = true,
                                actionType = StockListingActionType.REFINEMENT_CHANGED,
                                updateRefinements = true
                            )
                        }
                    },
                    { partials: HashMap<String, TQPartialViewData> -> viewModel.onPartialsUpdated(partials) },
                    {
                        // Also records refinementExpanded, so a later MainScreen pass starts with
                        // the panel closed.
                        isCollapsed = true
                        showRefinements = false
                        refinementExpanded = false
                    }
                )
            }
            Row(modifier = Modifier.fillMaxSize()) {
                TQDivider(data = TQDividerViewData(direction = DividerDirection.VERTICAL))
                // The listing gets the collapsed state and a callback that reopens the panel;
                // performAction calls it for the showHideRefinements key.
                BuyResultMainScreen(viewModel, isCollapsed, {
                    isCollapsed = false
                    showRefinements = true
                    refinementExpanded = true
                })
            }
        }
    }

    @Composable
    fun BuyResultMainScreen(
        viewModel: MerlinBuyResultViewModel = hiltViewModel(),
        isExpanded: Boolean = false,
        onShowHideRefinements: (() -> Unit)? = null
    ) {
        // All three flows are collected so that any change in listing data, loading state or
        // partial loading recomposes this screen.
        val stockListingState by viewModel.listingFlow.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        val isPartialLoading by viewModel.partialLoadingState.collectAsState()

        // The fixed-size loader is drawn on top of whatever the listing state renders, so content
        // stays visible behind it.
        if (isLoading) {
            LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
        }
        // Pushes the partial loading state into the sheet view model on every recomposition.
        partialViewModel.setLoading(isPartialLoading)

        when (val state = stockListingState) {
            is Resource.Success -> {
                // If a partial is open, it is shown again with the new listing data so the sheet
                // matches the refreshed listing.
                state.data?.let { data ->
                    partialViewModel.partialFlow.value?.partialId?.let { partialId ->
                        partialViewModel.showPartial(data, partialId)
                    }
                    val currentPartial = partialViewModel.partialFlow.value
                    // The save-after-login handler is composed only while the open partial carries
                    // actions; it runs the returned action against the current data.
                    if (currentPartial != null && currentPartial.hasActions()) {
                        HandleSaveItemAfterLogin { action -> performAction(action, data) }
                    }
                    MerlinListingComponents(data, isExpanded, onShowHideRefinements)
                    // Keyed on Unit, so the page-load listener fires once each time the success
                    // branch enters composition, not on every data update.
                    LaunchedEffect(Unit) {
                        pageLoadListener?.onPageLoaded()
                    }
                }
            }

            is Resource.Loading -> {
                // With a network the loader covers the full screen; offline a fixed-size loader is
                // used.
                LoadingViewComponent(if (requireContext().isNetworkAvailable) LoaderBackgroundConfig.FULLSCREEN else LoaderBackgroundConfig.FIXED_SIZE)
            }

            is Resource.Error -> {
                // Errors are drawn on the canvas background; any other state renders nothing.
                MerlinError(state.error, ColorBackgrounds.CANVAS)
            }

            else -> {}
        }
    }

    @Composable
    private fun MerlinListingComponents(
        data: MerlinStockListingViewData,
        isExpanded: Boolean = false,
        onShowHideRefinements: (() -> Unit)? = null
    ) {
        // Saveable, so an open bottom sheet stays open across configuration changes.
        var showPartial by rememberSaveable { mutableStateOf(false) }
        val pendingActions by viewModel.pendingActions.collectAsState()
        val context = requireContext()

        // MerlinScreenUtils supplies the keyboard, snackbar, modal and sheet-state callbacks used
        // by every action from this listing.
        MerlinScreenUtils(
            context,
            showPartial,
            { showPartial = it },
            data
        ) { onHideKeyboard, onShowSnackbar, snackbarHostState, onShowModal, onUpdateShowState ->
            this@MerlinBuyResultFragment.onShowModal = onShowModal
            // These callbacks are stored on the fragment so onSavedCarDetail can run card actions
            // with the same UI hooks from outside composition.
            this@MerlinBuyResultFragment.onShowSnackbar = onShowSnackbar
            this@MerlinBuyResultFragment.onHideKeyboard = onHideKeyboard

            // Wraps the modal callback: when a modal with a message is shown for saveable data,
            // the action is recorded as pendingSaveAction, which the save callback in onCreateView
            // later clears.
            val onAction: (TQActionViewData) -> Unit = { action ->
                performAction(
                    action,
                    data,
                    { isShown, message ->
                        if (isShown && message != null && data.isSaveable()) {
                            viewModel.pendingSaveAction = action
                        }
                        onShowModal(isShown, message)
                    },
                    onShowSnackbar,
                    onHideKeyboard,
                    onShowHideRefinements
                )
            }

            // Pending actions are replayed once when this block enters composition; the Unit key
            // means a new list arriving while the block stays composed does not start another run.
            pendingActions?.let { actions ->
                LaunchedEffect(Unit) {
                    actions.forEach { action -> onAction(action) }
                }
            }

            // Brand ads are drawn into binding views, not Compose nodes, so this call only drives
            // their visibility and loading.
            DisplayBrandAds()

            val title = viewModel.getScreenTitle()
            StockListingContent(
                viewModel,
                data,
                onAction,
                {
                    // Scrolling to the end loads the next page only when the view model has
                    // pagination metadata; otherwise nothing is requested.
                    if (viewModel.hasPaginationMetaData()) {
                        viewModel.updateListingWithDefaults(actionType = StockListingActionType.PAGINATION)
                    }
                },
                { requireActivity().onBackPressedDispatcher.onBackPressed() },
                { index -> viewModel.setPosition(index) },
                title,
                isExpanded,
                snackbarHostState
            )

            // Null actions from the sheet are dropped; the rest go through the same onAction as
            // listing actions.
            PartialBottomSheet(
                partialViewModel,
                showPartial,
                onUpdateShowState = onUpdateShowState,
                onAction = { action -> action?.let(onAction) },
                containerColor = ColorDictionary.BRAND_DEFAULT.toComposeColor(),
                content = {}
            )
        }
    }

    @Composable
    private fun DisplayBrandAds() {
        // Collects the same flows as BuyResultMainScreen, so the ad container's visibility follows
        // the listing state.
        val stockListingState by viewModel.listingFlow.collectAsState()
        val context = binding.brandAdsContainer.context
        val isLoading by viewModel.isLoading.collectAsState()
        // The container is hidden while loading, even on success, until an ad view is added again.
        if (isLoading) {
            binding.brandAdsContainer.gone()
        }

        when (stockListingState) {
            is Resource.Success -> {
                // Without brand ads in the view model the container keeps its current visibility,
                // but the close button listener is still set.
                if (viewModel.brandAds != null) {
                    if (!isBrandAdClosed(context, viewModel.brandAds!!.adId)) {
                        // needsLoad is set to false before the request, so recompositions during
                        // the request do not ask for a second ad.
                        if (viewModel.brandAds?.needsLoad == true) {
                            viewModel.brandAds?.needsLoad = false
                            binding.brandAdsContent.removeAllViews()
                            // On success the container is shown and the ad view is added; on
                            // failure the content is cleared and the container hidden. If no ad
                            // loader manager is available, nothing is requested.
                            getAdLoaderManager()?.let { adLoaderManager ->
                                adLoaderManager.requestTqAd(
                                    viewModel.brandAds!!,
                                    { adView ->
                                        binding.brandAdsContainer.visible()
                                        binding.brandAdsContent.addView(adView)
                                    },
                                    {
                                        binding.brandAdsContent.removeAllViews()
                                        binding.brandAdsContainer.gone()
                                    },
                                    binding.brandAdsContent.context
                                )
                            }
                        } else if (binding.brandAdsContent.childCount == 0) {
                            // Already loaded but with no ad view attached, for example after a
                            // failed request, the container stays hidden.
                            binding.brandAdsContainer.gone()
                        }
                    } else {
                        // An ad whose id was recently closed is not shown again.
                        binding.brandAdsContainer.gone()
                    }
                }
                // Closing stores a timestamp under the ad's id, which isBrandAdClosed checks above
                // to keep the ad hidden.
                binding.brandAdsClose.setOnClickListener {
                    viewModel.brandAds?.isClosed = true
                    viewModel.brandAds?.adId?.let { adId ->
                        saveBrandAdClosed(context, adId)
                    }
                    binding.brandAdsContainer.gone()
                }
            }

            is Resource.Loading -> {
                // Any non-success state hides the container.
                binding.brandAdsContainer.gone()
            }

            else -> {
                binding.brandAdsContainer.gone()
            }
        }
    }

    /**
     * Routes one action: handleAction gets the UI callbacks first and hands the resolved action
     * view data to the block below. Keys are tested before the FORM_SUBMIT type, so a form submit
     * carrying one of the listed keys takes the key's branch; anything unmatched goes to
     * handleNavigationAction with resultLauncher3.
     */
    private fun performAction(
        action: TQActionViewData,
        data: MerlinStockListingViewData,
        onShowModal: ((Boolean, String?) -> Unit)? = null,
        onShowSnackbar: ((Int) -> Unit)? = null,
        onHideKeyboard: (() -> Unit)? = null,
        onShowHideRefinements: (() -> Unit)? = null,
        isSaveUpdate: Boolean = false
    ) {
        handleAction(action, onShowModal, onShowSnackbar, onHideKeyboard, this) { actionVD ->
            if (action.type == KeyActionType.SCREEN_ACTION.id && action.key == KeyActionType.SHOW_PROMPT.id) {
                // A prompt is stored on the view model as modal data; each button runs its own
                // action through onPromptButtonAction, which calls performAction without modal,
                // snackbar or keyboard callbacks.
                viewModel.setModalData(
                    ScreenActionAlertDialogData(
                        action.data?.title.orEmpty(),
                        action.data?.message.orEmpty(),
                        action.data?.buttons,
                        { buttonAction -> onPromptButtonAction(buttonAction, data) }
                    )
                )
            } else if (action.key == "showItemDetails") {
                // Missing ids become empty strings rather than null.
                val itemId = action.data?.itemId ?: ""
                val networkId = action.data?.id ?: ""
                val source = action.data?.searchContext
                // The card index defaults to 0 when the view model has no index for the network
                // id.
                val index = viewModel.getCardIndex(networkId).orDefault(0)
                // Launched through resultLauncher3, so a saved change or a tab switch from the
                // detail screen comes back through onNavigateResult.
                handleNavigationAction(
                    action = ShowItemDetailsActionVD(
                        "showItemDetails",
                        silo = action.data?.silo,
                        networkId = networkId,
                        itemId = itemId,
                        index = index,
                        source = source
                    ),
                    fragment = this,
                    resultLauncher = resultLauncher3
                )
            } else if (action.key == "updateSort") {
                // Without a bundle map nothing changes; a missing id or value key becomes an empty
                // string.
                val params = action.bundleMap
                if (params != null) {
                    viewModel.setRefinement(
                        params.getOrDefault("id", String.empty()).toString(),
                        params.getOrDefault("value", String.empty()).toString()
                    )
                }
            } else if (action.key == "showRefinements") {
                // Opens the search activity with firstTime false; its result goes to
                // onSearchResult.
                launchSearchActivity()
            } else if (action.key == "showHideRefinements") {
                onShowHideRefinements?.invoke()
            } else if (action.key == "backHome") {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            } else if (action.key == "clearPillRefinement") {
                viewModel.setPosition(0)
                // Clearing a pill resets the scroll position to 0 and starts a new search with the
                // pill's predicate and the partials from buildPillRefinement.
                viewModel.updateListingWithDefaults(
                    predicate = action.data?.predicate,
                    isNewSearch = true,
                    partials = merlinSearchViewModel.buildPillRefinement(action).partials?.toMutableMap(),
                    showLoading = true,
                    actionType = StockListingActionType.REFRESH
                )
            } else if (action.key == "showPillRefinement") {
                launchRefinementSelect(
                    merlinSearchViewModel.getRefinementSelect(action, viewModel.sharedGroupPostBack)
                )
            } else if (action.type == KeyActionType.FORM_SUBMIT.id) {
                // For form submits the user id falls back to an empty string when there is no
                // session.
                onHideKeyboard?.invoke()
                val userId = SessionProvider.getSession(requireContext())?.userId ?: ""
                val forms = data.forms
                // The open sheet's partial id and isSaveUpdate travel with the destination, so a
                // submit from a sheet or a saved-car replay is told apart by the view model.
                val partialId = partialViewModel.partialFlow.value?.partialId
                viewModel.performAction(action, MerlinDestination.BuyResult(userId, forms, partialId, isSaveUpdate), data)
            } else {
                handleNavigationAction(
                    action = actionVD,
                    fragment = this,
                    resultLauncher = resultLauncher3
                )
            }
        }
    }

    /**
     * A button without an action does nothing.
     */
    private fun onPromptButtonAction(action: TQActionViewData?, data: MerlinStockListingViewData) {
        if (action != null) {
            performAction(action, data)
        }
    }

    /**
     * Only REFRESH_SCREEN does anything: without a screen type, or with one fromKey does not map,
     * the listing is marked for refresh; stock-details closes are ignored.
     */
    private fun onCloseModal(action: TQOnCloseModalViewData) {
        when (LocalKeyActionType.fromKey(action.key)) {
            LocalKeyActionType.REFRESH_SCREEN -> {
                when (ScreenType.fromKey(action.data?.screenType)) {
                    ScreenType.STOCK_DETAILS -> Unit
                    null -> viewModel.setShouldRefresh(true)
                }
            }

            null -> Unit
        }
    }

    /**
     * Results other than RESULT_OK are ignored.
     */
    private fun onSearchResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // close_listing pops the activity's fragment back stack and skips the search update.
            if (result.data?.getBooleanExtra("close_listing", false) == true) {
                requireActivity().supportFragmentManager.popBackStack()
                return
            } else {
                // A missing groupPostBack becomes an empty predicate; the shared post-back may
                // stay null.
                val predicate = result.data?.getStringExtra("groupPostBack")
                val sharedGroupedPostBack = result.data?.getStringExtra("sharedGroupPostBack")
                viewModel.updateListingWithDefaults(
                    isNewSearch = true,
                    groupPostBack = predicate.orEmpty(),
                    sharedGroupPostBack = sharedGroupedPostBack,
                    showLoading = true,
                    actionType = StockListingActionType.REFINEMENT_CHANGED,
                    updateRefinements = true
                )
            }
        }
    }

    private fun onRefinementResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The refinement data may be null, in which case the search view model gets null and
            // the listing searches with an empty group post-back.
            val data = result.data?.getSerializableExtraCompat(
                "result",
                RefinementSelectDoneViewData::class.java
            )
            // The refinement selection is applied to the search view model before the listing
            // search, so the panel and the listing use the same values.
            merlinSearchViewModel.selectRefinementWithDefaults(data = data)
            viewModel.updateListingWithDefaults(
                isNewSearch = true,
                groupPostBack = data?.groupPostBack.orEmpty(),
                sharedGroupPostBack = data?.sharedGroupPostBack,
                showLoading = true,
                actionType = StockListingActionType.REFINEMENT_CHANGED
            )
        }
    }

    private fun onNavigateResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A tab to open takes precedence; no saved-change handling follows it.
            val navigateTo = result.data?.getSerializableExtraCompat(
                "navigateToTabKey",
                NavigateToEnum::class.java
            )
            if (navigateTo != null) {
                // Launched in the view's lifecycle scope, so the switch is dropped if the view is
                // destroyed before it happens.
                viewLifecycleOwner.lifecycleScope.launch {
                    navigateToTab(navigateTo)
                }
                return
            }

            result.data?.let { intent ->
                val networkId = intent.getStringExtra("networkId")
                // Only a saved_change flag with a network id reruns that card's action.
                if (intent.getBooleanExtra("saved_change", false) && networkId != null) {
                    onSavedCarDetail(networkId)
                }
            }
        }
    }

    /**
     * Reloads the listing with its current sort order, bypassing held data.
     */
    override fun onContactSupport() {
        viewModel.updateListingWithDefaults(
            groupPostBack = viewModel.getSortOrder(),
            forceRefresh = true,
            actionType = StockListingActionType.REFRESH
        )
    }

    override fun refreshData() {
        onContactSupport()
    }

    /**
     * Retries the failed page by forcing a pagination request.
     */
    fun onPaginationRetry() {
        viewModel.updateListingWithDefaults(
            forceRefresh = true,
            actionType = StockListingActionType.PAGINATION
        )
    }

    /**
     * Nothing happens unless the card has an action and the view model still holds listing data.
     */
    private fun onSavedCarDetail(networkId: String) {
        val action = viewModel.getListingCardAction(networkId)
        if (action != null) {
            val data = viewModel.refreshListingVD()
            if (data != null) {
                // The action is rebuilt from the card's id, type and data, and run with
                // isSaveUpdate true using the callbacks stored from the last composition.
                performAction(
                    TQActionViewData(action.id, action.type, data = action.data),
                    data,
                    onShowModal,
                    onShowSnackbar,
                    onHideKeyboard,
                    isSaveUpdate = true
                )
            }
        }
    }

    /**
     * Each launcher sends its result to one handler: search to onSearchResult, refinement select
     * to onRefinementResult, navigation to onNavigateResult.
     */
    private fun registerResultLaunchers() {
        launcherSearch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onSearchResult(result)
        }
        launcherRefinement = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onRefinementResult(result)
        }
        resultLauncher3 = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onNavigateResult(result)
        }
    }

    /**
     * The refinement selection is passed as a serializable extra under refinementSelect.
     */
    private fun launchRefinementSelect(data: RefinementSelectDoneViewData) {
        val intent = Intent(context, MerlinRefinementSelectActivity::class.java).apply {
            putExtra("refinementSelect", data)
        }
        launcherRefinement?.launch(intent)
        // The transition is applied after the launch call, even if the launcher is not registered.
        activity?.overridePendingTransition(AnimResources.enterAnim, AnimResources.exitAnim)
    }

    /**
     * Passes the current shared post-back and the first-time flag to the search activity.
     */
    private fun launchSearchActivity(firstTime: Boolean = false) {
        val intent = Intent(context, MerlinBuySearchActivity::class.java).apply {
            putExtra("sharedGroupPostBack", viewModel.sharedGroupPostBack)
            putExtra("first_time", firstTime)
        }
        // The search view model is prepared before the activity starts.
        merlinSearchViewModel.prepareSearch()
        launcherSearch?.launch(intent)
        activity?.overridePendingTransition(AnimResources.enterAnim, AnimResources.exitAnim)
    }

    /**
     * Marks the holder as a first-time search before launching the search activity.
     */
    private fun openFirstTimeSearch() {
        MerlinStockListingViewDataHolder.isFirstTimeSearch = true
        launchSearchActivity(true)
        // Turned off after launch, so later passes do not reopen the first search.
        merlinSearchViewModel.isSearchEnabled = false
    }

    private fun onInAppReviewEvent(
        event: InAppReviewEvent
    ) {
        // Only RequestReview events ask for a review; other events are ignored.
        if (event is InAppReviewEvent.RequestReview) {
            InAppReviewManager.maybeRequestReview(
                context, activity, false,
                onReviewProcessError = { errorCode: Int, errorMessage: String? ->
                    logInAppReviewError(errorCode, errorMessage)
                }
            )
        }
    }

    private fun logInAppReviewError(
        errorCode: Int,
        errorMessage: String?
    ) {
        // Logs at error level under the InAppReviewManager tag; a null message becomes an empty
        // string.
        log(
            "InAppReviewManager",
            "Error code $errorCode: ${errorMessage ?: ""}",
            LogLevel.ERROR,
        )
    }

    /**
     * Retry from the error state leaves the screen instead of reloading.
     */
    override fun onRetry() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** Switches tab once the view is resumed (the bottom navigator acts only then). */
    private suspend fun navigateToTab(tab: NavigateToEnum) = NavigateWhenResumedTask(this, tab).run()

    /**
     * The listingRefreshed state lives in the companion object and is shared by every instance of
     * this fragment.
     */
    companion object {
        // Set when the listing is refreshed after a saved-cars update
        private val listingRefreshed = mutableStateOf(false)

        private fun setListingRefreshed(isRefreshed: Boolean) {
            listingRefreshed.value = isRefreshed
        }

        // Writes the argument keys that onCreateView reads; isFromAISearch is not written, so
        // these instances always take the regular listing path.
        fun newInstance(
            isTablet: Boolean = false,
            isRefinementExpanded: Boolean = true,
            predicate: String? = null,
            silo: String? = null,
            isFromSavedView: Boolean = false
        ): MerlinBuyResultFragment {
            val fragment = MerlinBuyResultFragment()
            val bundle = Bundle()
            bundle.putBoolean("IsTablet", isTablet)
            bundle.putBoolean("IsRefinementExpanded", isRefinementExpanded)
            bundle.putString("predicate", predicate)
            bundle.putString("silo", silo)
            bundle.putBoolean("isFromSavedView", isFromSavedView)
            fragment.arguments = bundle
            return fragment
        }
    }
}

// The brand ad's id (its view data id, as the ads widget keys closed ads) and whether it still has to load.
private val TQAdsViewData.adId: String get() = id
/**
 * The inverse of isAdsLoaded: setting needsLoad to false marks the ad as loaded, and reading true
 * means no load has been started yet.
 */
private var TQAdsViewData.needsLoad: Boolean
    get() = !isAdsLoaded
    set(value) { isAdsLoaded = !value }
