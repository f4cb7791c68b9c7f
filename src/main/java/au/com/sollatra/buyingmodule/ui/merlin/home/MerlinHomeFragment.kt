/*
 * Hosts the Compose home feed in a view-based fragment and routes everything a user does on it to
 * navigation, view models or dialogs. onCreate reads deep-link and flag arguments and starts the
 * refresh and profile-image observers. onCreateView attaches the Compose content, and
 * onViewCreated subscribes to deep-link events and builds the voice-search manager. The screen
 * renders the view model's Loading, Error or Success state. Component, nav-bar and modal actions
 * flow through handleAction into routeActionResult, which picks a branch from the action's type,
 * id or key. A separate permissions flow starts when the view model asks for it, and a grant or
 * denial refreshes data.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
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
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.R
import appconfig.AppConfigResolver
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.getSerializableCompat as parcelableCompat
import au.com.sollatra.basemodule.util.getSerializableExtraCompat as serializableExtraCompat
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showlisting.ShowListingActionVD
import au.com.sollatra.buyingmodule.navigationmanager.performAction as navigationAction
import au.com.sollatra.buyingmodule.ui.merlin.ScreenActionAlertDialogData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinDestination
import au.com.sollatra.buyingmodule.ui.merlin.home.model.MerlinHomeViewData
import au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.MerlinHomeViewModel
import au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel.VoiceSearchViewModel
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel
import au.com.sollatra.integrations.permissions.PermissionsCallbackScope
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext as PermissionRequest
import au.com.sollatra.integrations.permissions.model.PermissionStatus as PermissionRequestItem
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.myaccountmodule.ui.inbox.MyInboxActions
import bottomnavigation.BottomNavigator as BottomNavigationActivity
import colors.ThemeColors
import com.adobe.marketing.mobile.MobileCore
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor as toColor
import androidx.core.content.ContextCompat.getColor as getColorCompat
import com.sollatra.torq_android_shared.utils.hasText
import com.sollatra.torq_android_shared.utils.rememberForeverLazyListState as rememberLazyListStateWithKey
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.buyingmodule.databinding.FragmentMerlinHomeBinding
import au.com.sollatra.basemodule.events.EventBus
import au.com.sollatra.basemodule.events.deeplink.DeepLinkEvents
import androidx.lifecycle.LifecycleEventObserver
import extensions.showSafely
import componentstyle.ApiErrorCallbacks
import errorcomponent.errorViewComponent
import kotlinx.coroutines.launch
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent as LoadingPlaceholder
import app.navbar.NavigationBar as MerlinNavigationBar
import app.navbar.scrollBehaviourFor
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import navigation.navigateTo
import bottomsheet.TQBottomSheetComponent as PartialModal
import bottomsheet.BottomSheetViewModel as PartialViewModel
import preferences.observeStringValue
import androidx.preference.PreferenceManager
import mappers.partialview.renderComponent
import extensions.empty
import app.theme5.AppTheme as TorqTheme
import resource.Resource as ViewState
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import merlin.voicesearch.VoiceSearchEventsManager
import app.navigation3.Router
import au.com.sollatra.basemodule.GlobalHolder

@Instrumented
class MerlinHomeFragment : Hilt_MerlinHomeFragment() {
    /**
     * Assigned in onCreateView before attachView runs there; onConfigurationChanged reads it too,
     * so it needs the view to exist first.
     */
    private lateinit var binding: FragmentMerlinHomeBinding
    /**
     * Created in onViewCreated and read while HomeMerlinContent composes, where it wraps the
     * partial modal.
     */
    private lateinit var voiceSearchEventsManager: VoiceSearchEventsManager
    /**
     * Overwritten with the screen's current modal, snackbar and keyboard callbacks each time an
     * action passes through the onAction lambda in HomeMerlinContent.
     */
    private var onShowModal: ((Boolean, String?) -> Unit)? = null

    private var onShowSnackbar: ((Int) -> Unit)? = null

    private var onHideKeyboard: (() -> Unit)? = null

    private val homeViewModelDelegate by viewModels<MerlinHomeViewModel>()
    private val contentViewModelDelegate by viewModels<PartialViewModel>()
    private val sortMethodViewModelDelegate by viewModels<SortMethodViewModel>()
    /**
     * Scoped to the activity rather than this fragment, so other screens of the same activity
     * share this voice-search state.
     */
    private val voiceSearchViewModelDelegate by activityViewModels<VoiceSearchViewModel>()

    private var isUnifiedInbox: Boolean = false
    /**
     * Both flags come from arguments in onCreate and default to false when the arguments or the
     * keys are missing.
     */
    private var isDeepLinkV2: Boolean = false

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is created; the permissions helper receives this launcher in
     * initPermissionsFlow.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handlePermissionResult(result)
        }

    /**
     * Passed only to item-detail navigation, so that screen's result can switch the
     * bottom-navigation tab in handleNavigateResult.
     */
    private val navigationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            handleNavigateResult(result)
        }

    /**
     * Forces a load with true; the refreshRequests collector in observeStateAndEvents calls this.
     */
    fun updateContent() {
        viewModel().load(true)
    }

    fun viewModel(): MerlinHomeViewModel = homeViewModelDelegate

    /**
     * Returns the same instance as viewModel(), typed as the shared MerlinViewModel.
     */
    override val viewModel: MerlinViewModel get() = homeViewModelDelegate

    fun isDeepLinkV2Enabled(): Boolean {
        return isDeepLinkV2
    }

    override fun isFullScreen(): Boolean = false

    override fun layoutId(): Int {
        return R.layout.fragment_merlin_home
    }

    /**
     * Sets the background colour from the resource again, because it can resolve differently under
     * the new configuration, and then calls attachView on the compose view again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.apply {
            backgroundView.setBackgroundColor(
                getColorCompat(backgroundView.context, R.color.background_canvas)
            )
            attachView(composeView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation. When savedInstanceState is non-null, the deep link was
        // already acted on and is not replayed.
        arguments?.takeIf { savedInstanceState == null }
            ?.parcelableCompat("DeeplinkActionVD", ActionViewData::class.java)
            ?.also { handleDeepLinkAction(it) }
        isUnifiedInbox = arguments?.getBoolean("UnifiedInbox") ?: false
        isDeepLinkV2 = arguments?.getBoolean("deeplinkV2") ?: false
        // Both observers are started here with the fragment's own lifecycle, so they outlive any
        // recreation of its view.
        observeStateAndEvents()
        observeProfileImage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMerlinHomeBinding.inflate(inflater).run {
            binding = this
            // Ties the composition to the view lifecycle, so it is disposed when the view is
            // destroyed, not when the fragment is.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            attachView(composeView)
            root
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with lifecycleStart in onResume so Adobe lifecycle tracking follows this
        // fragment's visibility.
        MobileCore.lifecyclePause()
    }

    override fun onResume() {
        super.onResume()
        // Passes no extra context data to the lifecycle start.
        MobileCore.lifecycleStart(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new subscription is made for each view; the observer below cancels it on the view's
        // ON_DESTROY, so subscriptions do not pile up across view recreation.
        val deepLinks = EventBus.get(DeepLinkEvents::class.java).subscribe(this::handleDeepLinkEvent)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) deepLinks.cancel()
        })

        // Needs findNavController, so it is built only once the view exists; HomeMerlinContent
        // reads it later.
        voiceSearchEventsManager =
            VoiceSearchEventsManager(viewModel(), voiceSearchViewModelDelegate, tracker(), findNavController())
        // Runs each time the view is created, not once per fragment.
        viewModel().initialize()
    }

    /**
     * The app's router, which the voice search sheets navigate through. Until the application
     * provides one, a router with no registered screens: it navigates to routes the graph holds and
     * sends any other to its error route.
     */
    private fun tracker(): Router = GlobalHolder.requireInstance().getRouter() ?: Router(emptyMap(), emptyMap())

    fun partialViewModel(): PartialViewModel {
        return contentViewModelDelegate
    }

    /**
     * The same instance partialViewModel() returns, exposed to the base class.
     */
    override val sheetController: PartialViewModel get() = contentViewModelDelegate

    @Composable
    override fun MainScreen() {
        // The base content is emitted before the themed screen.
        super.MainScreen()
        TorqTheme(isSystemInDarkTheme()) {
            MerlinHomeScreen()
            // Always enabled, so back on this screen finishes the activity and removes its task
            // instead of popping back.
            BackHandler(true) {
                requireActivity().finishAndRemoveTask()
            }
        }
    }

    override fun showErrorView(message: String?) {
    }

    override fun tagName(): String = "HomeFragment"

    @Composable
    private fun MerlinHomeScreen() {
        val homeState by viewModel().homeState.collectAsState()
        with(viewModel()) {
            // Holds a pair of id and changed-flag. It is saved across recreation and seeded from
            // the view model's current updateId through toUpdateIdState.
            var updateIdState by rememberSaveable {
                mutableStateOf(viewModel().updateId.value?.let { toUpdateIdState(it) })
            }
            var updateNavBarIdState by rememberSaveable { mutableStateOf<String?>(null) }

            // Keyed on the value read at composition, so it reruns only when a recomposition sees
            // a different value. The flow starts only when that value is exactly true; null and
            // false skip it.
            LaunchedEffect(viewModel().shouldRequestPermissions) {
                if (shouldRequestPermissions == true) {
                    initPermissionsFlow()
                }
            }
            // Reruns whenever a new pair is assigned, and does nothing while the state is null.
            LaunchedEffect(updateIdState) {
                updateIdState?.let { onUpdateIdState(it) }
            }
            LaunchedEffect(updateNavBarIdState) {
                updateNavBarIdState?.let { onUpdateNavBarId(it) }
            }
            LaunchedEffect(Unit) {
                // Observers use viewLifecycleOwner, so they stop with the view. Example: with
                // ("a", true) held, an emission of "a" stores ("a", false), a new pair that reruns
                // the effect above. A second "a" stores an equal pair, so that effect does not
                // rerun, though onUpdateId still runs on every emission.
                MerlinUpdateEvent.getSessionId().observe(viewLifecycleOwner) { id ->
                    // The flag tells whether the id differs from the one currently held
                    updateIdState = Pair(id, id != updateIdState?.first)
                    onUpdateId(id)
                }
                // Equal consecutive tokens leave the state unchanged, so onUpdateNavBarId runs
                // only when the token differs.
                MerlinUpdateEvent.getSessionToken().observe(viewLifecycleOwner) { id ->
                    updateNavBarIdState = id
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorDictionary.BACKGROUND_CANVAS.toColor())
        ) {
            HomeContent(homeState)
        }
        // Launched after the first composition commits, so anything read during that first frame
        // can still see null form values. The check keeps an existing map from being replaced.
        LaunchedEffect(viewModel()) {
            if (viewModel().formValues.value == null) {
                viewModel().formValues.value = HashMap()
            }
        }
    }

    @Composable
    private fun HomeContent(state: ViewState<MerlinHomeViewData>) {
        // The loader is drawn alongside whatever the state branch renders, not instead of it.
        val isLoading by viewModel().isLoading.collectAsState()
        val isRefreshing by viewModel().isRefreshing.collectAsState()
        if (isLoading) {
            LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
        }
        when (state) {
            is ViewState.Error -> HomeMerlinError(state.errorViewData)
            is ViewState.Loading -> {
                // Three placeholders stand in for feed content; the tag lets UI tests find the
                // loading state.
                Column(modifier = Modifier.testTag("homeMerlinLoader")) {
                    repeat(3) {
                        LoadingPlaceholder()
                    }
                }
            }
            is ViewState.Success -> {
                val data = state.data
                // Keyed on the data id. When data with a new id arrives while a partial is open,
                // showPartial receives the new data and that partial's id. With no partial open,
                // nothing happens.
                LaunchedEffect(data.id) {
                    partialViewModel().partialFlow.value?.partialId?.let { partialId ->
                        partialViewModel().showPartial(data, partialId)
                    }
                }
                HomeMerlinContent(data)
                // Runs once each time the Success branch enters composition, using the refreshing
                // value read at that composition, and then tells any page-load listener.
                LaunchedEffect(Unit) {
                    viewModel().onRefreshingChanged(isRefreshing, isDeepLinkV2Enabled())
                    pageLoadListener?.onPageLoaded()
                }
            }
            else -> {}
        }
    }

    @Composable
    private fun HomeMerlinError(errorViewData: APIErrorViewData?) {
        // A retry reloads through the same path as updateContent, with true.
        errorViewComponent(
            Modifier.testTag("homeMerlinError"),
            data = errorViewData,
            callbacks = object : ApiErrorCallbacks {
                // The error view's try-again button.
                override fun onValidationError(apiErrorViewData: APIErrorViewData) {
                    viewModel().load(true)
                }
            }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun HomeMerlinContent(data: MerlinHomeViewData) {
        // Saved across recreation. MerlinScreenUtils gets the value and a setter, and the partial
        // modal below shows based on it.
        var showModal by rememberSaveable { mutableStateOf(false) }
        val pendingActions by viewModel().pendingActions.collectAsStateWithLifecycle()
        val customModalLoaderLiveData by viewModel().customModalLoader.collectAsStateWithLifecycle()
        // Copies every change of the custom modal loader into the partial view model's loading
        // state.
        LaunchedEffect(customModalLoaderLiveData) {
            partialViewModel().setLoading(customModalLoaderLiveData)
        }
        MerlinScreenUtils(
            requireContext(),
            showModal,
            { showModal = it },
            data
        ) { onHideKeyboard, onShowSnackbar, snackbarHostState, onShowModal, onUpdateShowState ->
            val onAction: (TQActionViewData) -> Unit = { action ->
                this@MerlinHomeFragment.onShowModal = onShowModal
                this@MerlinHomeFragment.onShowSnackbar = onShowSnackbar
                this@MerlinHomeFragment.onHideKeyboard = onHideKeyboard
                handleAction(action, data, onShowModal, onShowSnackbar, onHideKeyboard)
            }
            // The effect sits inside the null check. When pending actions go back to null, it
            // leaves composition, so a later non-null list replays again. Clearing after the
            // replay keeps the same actions from running twice.
            pendingActions?.let { actions ->
                LaunchedEffect(Unit) {
                    actions.forEach(onAction)
                    viewModel().clearPendingActions()
                }
            }
            val navigationBar by viewModel().navigationBar.collectAsState()
            // A scroll behaviour exists only when the v5 nav bar declares one. Otherwise the value
            // is null and the modifier below falls back to status-bar padding.
            val scrollBehavior = data.v5NavBar?.scrollBehaviour?.let { scrollBehaviour ->
                scrollBehaviour.scrollBehaviourFor(rememberTopAppBarState())
            }
            val modifier = Modifier.fillMaxSize().then(
                if (scrollBehavior != null) {
                    // Routes the content's scroll deltas to the top bar's scroll behaviour.
                    Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
                } else {
                    Modifier.statusBarsPadding()
                }
            )
            // A null navigation bar falls back to a default NavigationBarModel. Its click ids go
            // through handleInboxClick, and any action found there reuses onAction.
            Scaffold(
                modifier = modifier,
                topBar = {
                    MerlinNavigationBar(navigationBar ?: NavigationBarModel(), scrollBehavior) { clickId ->
                        handleInboxClick(clickId, data) { actionVD -> onAction(actionVD) }
                    }
                },
                backgroundColor = ColorDictionary.BACKGROUND_CANVAS.toColor(),
            ) { paddingValues ->
                HomeMerlinContent(
                    Modifier.padding(paddingValues),
                    data,
                    onShowSnackbar,
                    onShowModal,
                    onHideKeyboard
                )
            }
            voiceSearchEventsManager.HandleVoiceSearchEvents {
                // Actions from the partial modal that come through as null are dropped before
                // reaching onAction.
                PartialModal(
                    partialViewModel(),
                    showModal,
                    onUpdateShowState = onUpdateShowState,
                    onAction = { action -> action?.let(onAction) },
                    containerColor = ColorDictionary.BRAND_DEFAULT.toColor(),
                    content = {},
                )
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun HomeMerlinContent(
        modifier: Modifier = Modifier,
        data: MerlinHomeViewData,
        onShowSnackbar: (Int) -> Unit,
        onShowModal: (Boolean, String?) -> Unit,
        onHideKeyboard: () -> Unit,
    ) {
        // A null children list renders zero items in the fallback list below.
        val components = data.children
        val isRefreshing by viewModel().isRefreshing.collectAsState()
        val pullToRefreshState = rememberPullToRefreshState()
        // A pull calls refreshHomeData, and the view model's isRefreshing drives both the box and
        // its indicator.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { refreshHomeData() },
            state = pullToRefreshState,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = isRefreshing,
                    modifier = Modifier.align(Alignment.TopCenter),
                    containerColor = ColorDictionary.BACKGROUND_CANVAS.toColor(),
                    color = ColorDictionary.ACCENT_DEFAULT.toColor(),
                )
            },
        ) {
            val listModifier = modifier.wrapContentSize().testTag("merlinHomeContainer")
            val listState = rememberLazyListStateWithKey("HomeFragment")
            // Stack children take precedence over children when present. Their sections get no
            // item keys and no ad tracking, and they render on canvas backgrounds.
            if (data.stackChildren != null) {
                LazyColumn(listModifier, listState) {
                    data.stackChildren.forEach { section ->
                        item { renderComponent(
                            section,
                            onAction = { action -> handleAction(action, data, onShowModal, onShowSnackbar, onHideKeyboard) },
                            backgrounds = ColorBackgrounds.CANVAS
                        ) }
                    }
                }
            } else {
                LazyColumn(listModifier, listState) {
                    // Keys combine id and index. Example: a component with id "x" at index 2 gets
                    // "x/2", and a null id gives "null/2", so repeated ids still produce unique
                    // keys.
                    items(
                        count = components?.size ?: 0,
                        key = { index -> "${components?.get(index)?.id}/$index" },
                    ) { index ->
                        components?.get(index)?.let { component ->
                            renderComponent(
                                component,
                                onTrack = { adsID, adView -> trackAdView(adsID, adView) },
                                onAction = { action ->
                                    handleAction(action, data, onShowModal, onShowSnackbar, onHideKeyboard)
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Launched from onCreate on the fragment's scope. Collection runs only while STARTED, is
     * cancelled on stop and restarts on the next start.
     */
    private fun observeStateAndEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel().refreshRequests.collect {
                    updateContent()
                }
            }
        }
    }

    /**
     * Starts with an empty string when no profile image is stored, and forwards every value to the
     * view model.
     */
    private fun observeProfileImage() {
        sharedPreferenceHelper()
            .observeStringValue(
                "img_profile_sharedpreferences",
                String.empty()
            )
            .observe(this) {
                updateProfileId(it)
            }
    }

    /** The app's default preferences, where the member's profile image URL is kept. */
    private fun sharedPreferenceHelper() = PreferenceManager.getDefaultSharedPreferences(requireContext())

    private fun updateProfileId(url: String) {
        viewModel().updateProfileImage(url)
    }

    /**
     * The flag marks the event as consumed, so a subscriber that sees it after this one skips it.
     * Events from the "deep_link_push" source are still marked here but ignored by
     * handleDeepLinkAction.
     */
    private fun handleDeepLinkEvent(deepLinkEvent: DeepLinkEvent) {
        if (deepLinkEvent.isHandled.not()) {
            deepLinkEvent.isHandled = true
            handleDeepLinkAction(deepLinkEvent.actionViewData, deepLinkEvent.source)
        }
    }

    private fun handlePermissionResult(result: ActivityResult) {
        viewModel().permissionsHelper.handleResult(result)
    }

    /**
     * Acts only on RESULT_OK with a NavigateToEnum extra under "navigateToTabKey". If the host
     * activity is not a BottomNavigationActivity, nothing happens.
     */
    private fun handleNavigateResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.serializableExtraCompat(
                "navigateToTabKey",
                NavigateToEnum::class.java
            )?.also {
                (activity as? BottomNavigationActivity)?.navigateTo(it)
            }
        }
    }

    /**
     * Skips null data and events from "deep_link_push". The onCreate path passes no source, so
     * argument deep links always proceed. Selecting the stock group comes before navigation.
     */
    private fun handleDeepLinkAction(data: ActionViewData?, from: String? = null) {
        if (from != "deep_link_push" && data != null) {
            data.requestShowListing()
            navigationAction(
                data,
                { dismissDeepLinkDialog(it) },
                this,
            )
        }
    }

    /**
     * Acts only on a ShowListingActionVD with a non-null group value, and selects that group in
     * the sort-method view model.
     */
    private fun ActionViewData.requestShowListing() =
        (this as? ShowListingActionVD)?.groupValue?.also {
            sortMethodViewModelDelegate.selectStockGroup(it)
        }

    /**
     * Shows the dialog handed back by navigation on the parent fragment manager through
     * showSafely.
     */
    private fun dismissDeepLinkDialog(it: DialogFragment) = it.showSafely(parentFragmentManager)

    /**
     * Used by prompt buttons. A null action is ignored, and the dispatched action carries no
     * modal, snackbar or keyboard callbacks.
     */
    private fun dispatchAction(action: TQActionViewData?, data: MerlinHomeViewData) {
        action?.let {
            handleAction(
                action = it,
                data = data,
            )
        }
    }

    private fun handleAction(
        action: TQActionViewData,
        data: MerlinHomeViewData,
        onShowModal: ((Boolean, String?) -> Unit)? = null,
        onShowSnackbar: ((Int) -> Unit)? = null,
        onHideKeyboard: (() -> Unit)? = null
    ) {
        // Hands off to the six-argument handleAction overload, passing this fragment and a
        // callback that receives the resolved ActionViewData and routes it.
        handleAction(
            action,
            onShowModal,
            onShowSnackbar,
            onHideKeyboard,
            this,
        ) { vd -> routeActionResult(action, this, onHideKeyboard, data, vd) }
    }

    private fun routeActionResult(
        action: TQActionViewData,
        fragment: MerlinHomeFragment,
        onHideKeyboard: (() -> Unit)?,
        uiState: MerlinHomeViewData,
        actionVD: ActionViewData
    ) {
        // Branch order matters: a SCREEN_ACTION type wins before the key check, and type is
        // checked again for the guide and form branches. A screen action whose id matches neither
        // check below does nothing.
        if (action.type == KeyActionType.SCREEN_ACTION.id) {
            if (action.id == KeyActionType.VOICE_SEARCH.id) {
                fragment.viewModel().startVoiceSearch(action)
            }
            if (action.id == KeyActionType.SHOW_PROMPT.id) {
                // A null message or title becomes an empty string. The chosen button's action goes
                // back through dispatchAction with the same home data.
                fragment.viewModel().setModalData(
                    ScreenActionAlertDialogData(
                        description = action.data?.message?.toString().orEmpty(),
                        title = action.data?.title?.toString().orEmpty(),
                        buttons = action.data?.buttons,
                        onConfirm = {
                            fragment.dispatchAction(it, uiState)
                        },
                    )
                )
            }
        } else if (action.key == KeyActionType.SHOW_ITEM_DETAILS.id) {
            // Only item details use navigationLauncher, which lets the opened screen return a tab
            // to switch to.
            navigationAction(
                actionVD,
                { fragment.dismissItemDialog(it) },
                fragment,
                intentLauncher = fragment.navigationLauncher,
                activity = fragment.activity as? BottomNavigationActivity,
            )
        } else if (action.type == "dismiss_guide") {
            // Passes the action's id as the guide to dismiss.
            fragment.viewModel().dismissGuide(action.id)
        } else if (action.type == KeyActionType.FORM_SUBMIT.id) {
            // The keyboard is hidden before the form is sent.
            onHideKeyboard?.invoke()
            // True only when a partial is open and the action has a non-empty message. Example:
            // partial open with message "Sent" gives true; with no partial open the result is
            // false whatever the message.
            val shouldShowConfirmationSnackbar = fragment.partialViewModel().partialFlow.value?.partialId?.let {
                !action.data?.message.isNullOrEmpty()
            } ?: false

            // Any trailing slash is removed before the path is appended. Example: a base of
            // "base/" gives "base/homepage-core", and a missing config gives "/homepage-core".
            val url = AppConfigResolver.getAppConfig(fragment.requireContext())?.baseUrl?.removeSuffix("/")
            val formsUri = "${url.orEmpty()}/homepage-core"
            val formManagers = uiState.formManagers
            fragment.viewModel().submitForm(
                action,
                MerlinDestination.WithModalLoading(formsUri, formManagers, shouldShowConfirmationSnackbar),
                uiState
            )
        } else {
            // Any action not matched above goes to generic navigation, with no result launcher.
            navigationAction(
                actionVD,
                { fragment.dismissPromptDialog(it) },
                fragment,
                activity = fragment.activity as? BottomNavigationActivity,
            )
        }
    }

    private fun MerlinHomeFragment.dismissPromptDialog(it: DialogFragment) {
        it.showSafely(parentFragmentManager)
    }

    private fun MerlinHomeFragment.dismissItemDialog(it: DialogFragment) {
        it.showSafely(parentFragmentManager)
    }

    /**
     * OPEN_ACCOUNT opens the account menu with unifiedInbox set. Any other id is looked up in the
     * action map, and unknown ids or a null map are ignored.
     */
    private fun handleInboxClick(
        clickId: String,
        data: MerlinHomeViewData,
        onClick: (TQActionViewData) -> Unit,
    ) {
        when (clickId) {
            MyInboxActions.OPEN_ACCOUNT.id -> {
                val bundle = Bundle().apply {
                    putBoolean("unifiedInbox", true)
                }
                navigateTo(
                    R.id.menu_my_account,
                    bundle
                )
            }

            else -> {
                data.actionMap?.get(clickId)?.let { action -> onClick(action) }
            }
        }
    }

    private fun trackAdView(
        adsID: String,
        adView: AdManagerAdView
    ) {
        AdsManager.putAd(adsID, adView)
    }

    /**
     * Asks the view model to update its permissions state with true. Both the granted and denied
     * outcomes end here.
     */
    override fun refreshData() = viewModel().updatePermissionsState(true)

    private fun refreshHomeData() {
        // Passes false and true to the view model's refresh; the pull-to-refresh box is the only
        // caller.
        viewModel().refresh(false, true)
    }

    private fun initPermissionsFlow() {
        // Guarded because the LaunchedEffect may fire when the fragment is not attached to its
        // activity. Required permissions are all sent as not granted, and the set drops
        // duplicates.
        if (isAdded) {
            val permissionsHelper = viewModel().permissionsHelper
            permissionsHelper.requestPermissions(
                AppContext.sessionAuth.getTenant().tenant,
                PermissionRequest(PermissionRequestSource.POST_ENQUIRY_TRIGGERS),
                permissionLauncher,
                viewModel().requiredPermissions
                    .map { PermissionRequestItem(it, isGranted = false) }
                    .toSet()
            ) {
                // The manager's handler reports each outcome; the screen reads it as a callback scope.
                setOnGranted { handlePermissionsCallback(PermissionsCallbackScope(PermissionsCallbackScope.Outcome.GRANTED)) }
                // A denial maps to DENIED, and the pending callback maps to ALREADY_GRANTED.
                setOnDenied { handlePermissionsCallback(PermissionsCallbackScope(PermissionsCallbackScope.Outcome.DENIED)) }
                setPendingCallback { handlePermissionsCallback(PermissionsCallbackScope(PermissionsCallbackScope.Outcome.ALREADY_GRANTED)) }
            }
        }
    }

    private fun handlePermissionsCallback(thisWithPermissions: PermissionsCallbackScope) {
        // Granted (through grantedAndNotFirstRequest) and denied both refresh data; already
        // granted does nothing.
        thisWithPermissions.apply {
            grantedAndNotFirstRequest { refreshAfterGranted() }
            denied { refreshAfterDenied() }
            alreadyGranted { doNothing() }
        }
    }

    private fun refreshAfterGranted() =
        refreshData()

    private fun refreshAfterDenied() =
        refreshData()

    private fun doNothing() {
        // do nothing
    }

    companion object
}
