/*
 * Hosts a Compose screen where the user picks search refinements, and returns the finished
 * selection to the calling activity. The screen's start data comes from the fragment arguments;
 * the view model's flows for results, loading, autocomplete, pending screen actions, search text
 * and completion drive what is drawn. Every user, back-press or queued action goes through
 * handleAction, which sends it to a view-model call, the listener, a modal, a web link or an
 * activity finish. Actions that need location first go through a permission request, then either
 * read the current coordinates or ask the user to turn on location settings, keeping the action in
 * pendingAction until that dialog returns. When the completion flow succeeds, the result is put on
 * an intent, the activity result is set to OK, and the activity finishes.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.hasContent
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchActivity
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectRootPartials
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.ScrollType
import au.com.sollatra.buyingmodule.util.location.LocationViewModel
import au.com.sollatra.retailbasemodule.utils.replaceTrackingValue
import app.theme3.ThemeState
import com.sollatra.torq_android_shared.domain.mapper.actions.model.DataActionRequiredPermission
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import dagger.hilt.android.AndroidEntryPoint
import au.com.sollatra.buyingmodule.databinding.FragmentMerlinRefinementSelectBinding as MerlinRefinementSelectBinding
import componentstyle.ApiErrorCallbacks
import errorcomponent.errorViewComponent as ErrorViewComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permission.rememberPermissionsState
import refinement.components.RefinementSelectScreen
import resource.Resource
import resources.R
import bottomsheet.BottomSheetViewModel
import app.theme5.AppTheme

/**
 * Fragment that is set up through create; its listener, back-press guard and parked action live in
 * fields so that callbacks running outside composition can reach them.
 */
@AndroidEntryPoint
class MerlinRefinementSelectFragment : Hilt_MerlinRefinementSelectFragment() {

    /**
     * Read from the arguments in onCreateView and reused by refreshData and by the first fetch in
     * composition; null when no data was passed.
     */
    private var refinementData: RefinementSelectDoneViewData? = null
    private lateinit var binding: MerlinRefinementSelectBinding
    /**
     * Set by create or setListener and not stored in the arguments; every call through it is
     * null-safe, so nothing happens while it is unset.
     */
    private var listener: RefinementSelectDoneView? = null
    private var keyboardController: SoftwareKeyboardController? = null
    /**
     * Captured from the MerlinScreenUtils content lambda so that actions replayed after the
     * location-settings dialog can still open the modal or hide the sheet.
     */
    private var onShowModal: ((Boolean, String?) -> Unit)? = null
    private var onUpdateShowState: ((Boolean) -> Unit)? = null

    // True while the loader is shown or a back press is being handled
    private var backHandled: Boolean = false
    /**
     * Action parked while the system location-settings dialog is shown; onResolutionResult replays
     * it on RESULT_OK and clears it on any result.
     */
    private var pendingAction: TQActionViewData? = null

    override val sheetController: BottomSheetViewModel by viewModels()

    override val viewModel: MerlinRefinementSelectViewModel by viewModels()

    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * fragment starts, as activity-result registration requires.
     */
    private val resolutionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            onResolutionResult(result)
        }

    /**
     * Refetches with the argument data; does nothing when the arguments held none.
     */
    override fun refreshData() {
        refinementData?.let { viewModel.fetchRefinementSelect(data = it) }
    }

    fun setListener(listener: RefinementSelectDoneView) {
        this.listener = listener
    }

    /**
     * A null value is ignored, so the view model's current refinement data is left unchanged.
     */
    fun applyRefinementData(viewData: RefinementSelectDoneViewData?) {
        viewData?.let {
            viewModel.setRefinementData(it)
        }
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return R.layout.fragment_merlin_refinement_select
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MerlinRefinementSelectBinding.inflate(inflater, container, false)
        // The key must match the one create uses with putSerializable, or refinementData stays
        // null and no first fetch happens.
        refinementData = arguments?.getSerializableCompat(
            "merlinRefinementComponent",
            RefinementSelectDoneViewData::class.java
        )

        attachView(binding.composeView)

        // Registered with this fragment as lifecycle owner, so the callback goes away with it. A
        // press is ignored while backHandled is true; otherwise it sets the flag and acts only
        // when loading is false. Outcomes: success while isRoot is true runs the view model's back
        // action; success otherwise finishes the activity; an error finishes it; the Loading state
        // does nothing. The flag is cleared again only when composition sees loading as false.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (backHandled.not()) {
                backHandled = true
                if (viewModel.loadingFlow.value == false) {
                    val screenState = viewModel.getBuySearch().value
                    if (screenState is Resource.Success) {
                        if (viewModel.isRoot()) {
                            viewModel.getBackAction()?.let { action ->
                                handleAction(
                                    action = action,
                                    keyboardController = keyboardController
                                )
                            }
                        } else {
                            requireActivity().finish()
                        }
                    } else if (screenState !is Resource.Loading) {
                        requireActivity().finish()
                    }
                }
            }
        }
        return binding.root
    }

    @Composable
    override fun MainScreen() {
        // On tablets the content is clipped to 20dp rounded corners; phones use an unclipped box.
        // Both get the canvas background colour.
        AppTheme(isSystemInDarkTheme()) {
            Box(
                Modifier
                    .then(
                        if (requireContext().isTablet()) {
                            Modifier.clip(RoundedCornerShape(20.dp))
                        } else {
                            Modifier
                        }
                    )
                    .background(ThemeState.getColor(ColorDictionary.BACKGROUND_CANVAS.token))
            ) {
                RefinementScreenComponent(data = refinementData)
            }
        }
    }

    /**
     * Collects the view-model flows and turns them into the error, loading or success UI. It also
     * handles the one-time first fetch and the completion result.
     */
    @Composable
    private fun RefinementScreenComponent(
        data: RefinementSelectDoneViewData?,
        locationViewModel: LocationViewModel = hiltViewModel()
    ) {
        val screenState by viewModel.getBuySearch().collectAsState()
        val isLoading by viewModel.loadingFlow.collectAsState()
        val autoCompleteData by viewModel.getAutoComplete().collectAsState()
        val screenActions by viewModel.screenActions().collectAsState()
        // Saved across configuration changes; controls whether the sheet shown by
        // MerlinScreenUtils and RefinementSelectScreen is visible.
        var isVisible by rememberSaveable { mutableStateOf(false) }
        val doneState by viewModel.getRefinementDone().collectAsState()
        val searchText by viewModel.getSearchText().collectAsState()
        // Kept in a field so the back-press and resolution paths, which run outside composition,
        // can hide the keyboard.
        keyboardController = LocalSoftwareKeyboardController.current

        // Keyed on the initialised flag, so the fetch runs only the first time. The flag is set
        // even when data is null. A recomposition after a configuration change keeps the view
        // model and does not fetch again.
        LaunchedEffect(viewModel.isInitialised()) {
            if (!viewModel.isInitialised()) {
                if (data != null) {
                    viewModel.fetchRefinementSelect(data = data)
                }
                viewModel.setInitialised(true)
            }
        }

        // Set during composition, so back presses are swallowed for as long as the fixed-size
        // loader overlays the screen.
        if (isLoading) {
            backHandled = true
            LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
        } else {
            backHandled = false
        }

        when (val state = screenState) {
            is Resource.Error -> {
                ErrorViewComponent(
                    data = state.errorViewData,
                    callbacks = object : ApiErrorCallbacks {
                        // The error view's close button.
                        override fun onNotFoundError(apiErrorViewData: APIErrorViewData) {
                            requireActivity().finish()
                        }
                    }
                )
            }

            is Resource.Loading -> {
                // Full-state loading uses a loader with no background. The in-progress overlay
                // above uses a fixed-size one on top of whatever content is shown.
                LoadingViewComponent(LoaderBackgroundConfig.NONE)
            }

            is Resource.Success -> {
                MerlinScreenUtils(
                    requireContext(),
                    isVisible,
                    { show -> isVisible = show },
                    state.data
                ) { onHideKeyboard, onShowSnackbar, snackbarHostState, onShowModal, onUpdateShowState ->
                    this.onShowModal = onShowModal
                    // Both callbacks are overwritten each time this content lambda runs, so the
                    // fields hold the latest instances.
                    this.onUpdateShowState = onUpdateShowState
                    // Queued screen actions run once when this block enters composition and are
                    // then cleared, so a later recomposition does not replay them.
                    screenActions?.let { actions ->
                        LaunchedEffect(Unit) {
                            actions.forEach {
                                handleAction(
                                    action = it,
                                    keyboardController = keyboardController,
                                    onShowModal = onShowModal,
                                )
                            }
                            viewModel.clearScreenAction()
                        }
                    }
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Non-blank search text swaps in the filtered section list; otherwise the
                        // full list is used. A null result leaves state.data.items unchanged. The
                        // assignment changes the success data object itself.
                        val refinements = if (!searchText.isNullOrBlank()) {
                            viewModel.filterSectionList(searchText ?: "")
                        } else {
                            viewModel.getSectionList()
                        }
                        refinements?.let {
                            state.data?.items = it
                        }
                        // Fast is chosen when the sections contain a fast-scroll section.
                        // Otherwise Disabled is chosen when any metadata entry has key
                        // DisableScrollView and value "true", and Standard when none does. For
                        // example, no fast section plus that entry gives Disabled.
                        val scrollType = if (viewModel.hasFastScrollSection(state.data?.items?.toMutableList())) {
                            ScrollType.Fast
                        } else {
                            state.data?.allMetaData
                                ?.firstOrNull { metaData -> metaData.key == "DisableScrollView" && metaData.value == "true" }
                                ?.let { ScrollType.Disabled } ?: ScrollType.Standard
                        }

                        // The jump button appears only for fast scrolling with no search text, so
                        // it is hidden while a filter is active.
                        val showJumpButton = if (scrollType == ScrollType.Fast) {
                            searchText.isNullOrBlank()
                        } else {
                            false
                        }
                        // Sorting happens after filtering, so a filtered list is also put in
                        // fast-scroll order.
                        if (scrollType == ScrollType.Fast) {
                            state.data?.let {
                                it.items = viewModel.sortForFastScroll(state.data?.items?.toMutableList())
                            }
                        }
                        val scope = rememberCoroutineScope()
                        var selectedAction by remember { mutableStateOf<TQActionViewData?>(null) }
                        // The permission callback reads selectedAction, which handleActionSelected
                        // set before launching the request. It then clears selectedAction so a
                        // later result cannot reuse the old action.
                        val locationPermissions = rememberPermissionsState(
                            listOf(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) { permissions ->
                            onPermissionsResult(
                                permissionsResult = permissions,
                                action = selectedAction,
                                scope = scope,
                                getCurrentLocation = locationViewModel::getCurrentLocation,
                                onUpdatedAction = {
                                    handleAction(
                                        action = it,
                                        keyboardController = keyboardController,
                                        onShowModal = onShowModal,
                                        onUpdateShowState = onUpdateShowState
                                    )
                                }
                            )
                            selectedAction = null
                        }
                        // Actions whose data lists LOCATION among their required permissions wait
                        // for the permission result; all others go straight to handleAction.
                        val handleActionSelected = { action: TQActionViewData ->
                            val requiredPermissions = action.data?.permissionsRequired
                            if (requiredPermissions != null &&
                                requiredPermissions.contains(DataActionRequiredPermission.LOCATION)
                            ) {
                                selectedAction = action
                                locationPermissions.launchRequest()
                            } else {
                                handleAction(
                                    action = action,
                                    keyboardController = keyboardController,
                                    onShowModal = onShowModal,
                                    onUpdateShowState = onUpdateShowState
                                )
                            }
                        }
                        RefinementSelectScreen(
                            scrollType,
                            showJumpButton,
                            state.data,
                            autoCompleteData,
                            handleActionSelected,
                            sheetController,
                            isVisible,
                            onUpdateShowState
                        )
                    }
                }
            }

            else -> {}
        }

        // Checked on every composition: a successful completion gets the view model's zip code and
        // is returned as the "result" extra with RESULT_OK, and then the activity finishes.
        val done = doneState
        if (done is Resource.Success) {
            val doneView = done.data
            doneView?.zipCode = viewModel.zipCode()
            val intent = Intent(activity, MerlinBuySearchActivity::class.java)
            intent.putExtra("result", doneView)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    /**
     * Asks for balanced-power accuracy with a 10 second interval and a 5 second minimum. Only
     * failure is handled, so when settings already satisfy the request nothing runs and
     * pendingAction stays set.
     */
    private fun checkLocationSettings2() {
        val locationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, 10000L)
            .setMinUpdateIntervalMillis(5000L)
            .build()
        val builder =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(requireActivity())
        val task = client.checkLocationSettings(builder.build())

        task.addOnFailureListener { exception ->
            resolveLocationSettings(exception)
        }
    }

    /**
     * Tracks the action first, then sends it to the first matching branch in this order:
     * autocomplete, page update, text field, popup or update, root or show results, location
     * lookup, web link, enabled data action, and finally local keys.
     */
    private fun handleAction(
        action: TQActionViewData,
        keyboardController: SoftwareKeyboardController?,
        onShowModal: ((Boolean, String?) -> Unit)? = null,
        onUpdateShowState: ((Boolean) -> Unit)? = null,
    ) {
        val dataAction = action.data
        val presentation = dataAction?.presentation
        // The presentation's partial id wins; the target id is the fallback when there is no
        // partial id.
        val partialVal = presentation?.partialId ?: dataAction?.targetId
        val screenPartial = RefinementSelectRootPartials.fromString(partialVal)
        val refinementEventType = dataAction?.refinementEvent
        // Runs for every action before any branch; its result is used only to detect a web link
        // further down.
        val actionVD = viewModel.executeAction(action)

        // Form submits are tracked with the placeholder token replaced by the typed text, and only
        // when that text has content; other actions send their tracking unchanged.
        if (action.type == KeyActionType.FORM_SUBMIT.id) {
            viewModel.textInput()?.let {
                if (it.hasContent()) {
                    viewModel.trackAction(
                        action.tracking?.replaceTrackingValue(
                            "<!aitextinput!>", it
                        )
                    )
                }
            }
        } else {
            action.tracking?.let { viewModel.trackEvent(it) }
        }

        if (refinementEventType == RefinementEvent.AUTO_COMPLETE) {
            viewModel.fetchSearchedLocation(action)
            return
        }
        if (refinementEventType == RefinementEvent.UPDATE_PAGE) {
            // Only these two ids ask the view model for the current location; every other page
            // update is applied as a normal refinement.
            if (dataAction?.id == "refinements-location-map-current-location-action" ||
                dataAction?.id == "refinements-location-drilldown-current-location-action"
            ) {
                viewModel.fetchCurrentLocation(action)
            } else {
                viewModel.applyRefinementAction(action)
            }
            return
        }
        if (refinementEventType == RefinementEvent.TEXT_FIELD) {
            // An unknown or missing key matches no case, so the action only gets tracked.
            when (KeyActionType.findById(action.key.orEmpty())) {
                KeyActionType.FILTER_CHILD_ELEMENTS -> {
                    viewModel.filterChildElements(action.data?.newValue ?: "")
                }

                KeyActionType.KEYWORD -> {
                    viewModel.applyRefinementAction(action)
                }

                else -> {}
            }
            return
        }
        // The location filter updates the view model in place; any other selection goes to the
        // listener. In both cases the keyboard and the sheet are hidden afterwards.
        if (screenPartial == RefinementSelectRootPartials.REFINEMENTS_POPUP || refinementEventType == RefinementEvent.UPDATE) {
            if (dataAction?.id == "refinements-location-filter") {
                viewModel.updateLocationFilter(
                    true,
                    viewModel.buildRefinementSelectDone(action)
                )
            } else {
                listener?.onRefinementSelected(viewModel.buildRefinementSelectDone(action))
            }
            keyboardController?.hide()
            onUpdateShowState?.invoke(false)
            return
        }
        // The second flag passed tells the builder whether the action came from the root partial,
        // which is false when only the show-results id matched.
        if (screenPartial == RefinementSelectRootPartials.REFINEMENTS_ROOT || dataAction?.id == "refinement-show-results") {
            viewModel.finishRefinement(
                true,
                viewData = viewModel.buildRootDoneViewData(
                    action,
                    screenPartial == RefinementSelectRootPartials.REFINEMENTS_ROOT,
                    true
                )
            )
            keyboardController?.hide()
            onUpdateShowState?.invoke(false)
        } else if (dataAction?.targetId == RefinementSelectRootPartials.REFINEMENTS_LOCATION_LOOKUP.id) {
            // Opens the lookup modal using the parsed partial id; when that id is not a known
            // partial, null is passed.
            onShowModal?.invoke(true, screenPartial?.id)
        } else if (actionVD is WebLinkActionVD) {
            handleWebLink(actionVD, this)
        } else if (dataAction != null) {
            // Disabled data actions are dropped without hiding the keyboard or the sheet.
            if (dataAction.enabled.orFalse()) {
                if (dataAction.id == "refinement-back-button") {
                    listener?.onBackSelected(viewModel.buildRefinementSelectDone(action))
                } else {
                    viewModel.submitAction(action, true)
                }
                keyboardController?.hide()
                onUpdateShowState?.invoke(false)
            }
        } else {
            // handle local actions here
            when (KeyActionType.findById(action.key.orEmpty())) {
                KeyActionType.DISMISS_MODAL -> {
                    (requireActivity() as? MerlinRefinementSelectActivity)?.setConfirmed(true)
                    activity?.finish()
                }

                else -> {}
            }
        }
    }

    /**
     * True when either the GPS or the network provider is on, so network-only location counts as
     * enabled.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return locationManager.isProviderEnabled(
            LocationManager.GPS_PROVIDER
        ) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    /**
     * Runs only when the action needs location and at least one permission was granted, so coarse
     * alone is enough; a full denial does nothing. With location on, it reads the current
     * position, writes the formatted coordinates into the action's url, keeps the old newValue and
     * marks the event UPDATE_PAGE, so handleAction takes the page-update branch. A null location
     * ends the flow silently. With location off, the action is parked and the settings check
     * starts.
     */
    private fun onPermissionsResult(
        permissionsResult: Map<String, Boolean>,
        action: TQActionViewData?,
        scope: CoroutineScope,
        getCurrentLocation: (suspend () -> Location?)?,
        onUpdatedAction: (TQActionViewData) -> Unit
    ) {
        val locationPermissions = action?.data?.permissionsRequired

        if (action != null && locationPermissions?.contains(DataActionRequiredPermission.LOCATION) == true) {
            if (permissionsResult.containsValue(true)) {
                if (isLocationEnabled()) {
                    scope.launch {
                        val currentLocation = getCurrentLocation?.invoke()
                        currentLocation?.let { location ->
                            val latitude = location.latitude
                            val longitude = location.longitude
                            action.data = action.data?.let { old -> old.copy(url = context?.getString(
                                R.string.current_location_coordinates,
                                latitude,
                                longitude
                            )).also { it.newValue = old.newValue } }
                            action.data?.refinementEvent = RefinementEvent.UPDATE_PAGE
                            onUpdatedAction.invoke(action)
                        }
                    }
                } else {
                    this.pendingAction = action
                    checkLocationSettings2()
                }
            }
        }
    }

    /**
     * Only resolvable failures show the system dialog. Other exceptions and a failed intent send
     * are ignored, which leaves pendingAction set.
     */
    private fun resolveLocationSettings(exception: Exception) {
        if (exception is ResolvableApiException) {
            try {
                val resolution = exception.resolution
                val request = IntentSenderRequest.Builder(resolution).build()
                resolutionLauncher.launch(request)
            } catch (_: IntentSender.SendIntentException) {
            }
        }
    }

    /**
     * On RESULT_OK the parked action is replayed unchanged through handleAction, so it passes
     * through the permission-result rewrite again only if the user selects it again.
     */
    private fun onResolutionResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            pendingAction?.let {
                handleAction(
                    action = it,
                    keyboardController = keyboardController,
                    onShowModal = onShowModal,
                    onUpdateShowState = onUpdateShowState
                )
                pendingAction = null
            }
        } else {
            pendingAction = null
        }
    }

    override fun showErrorView(message: String?) {
    }

    override fun tagName(): String {
        return "MerlinRefinementComponentFragment"
    }

    companion object {

        /**
         * The listener is placed on this instance directly; only the data goes into the arguments,
         * under the key onCreateView reads.
         */
        fun create(
            data: RefinementSelectDoneViewData?,
            listener: RefinementSelectDoneView
        ): MerlinRefinementSelectFragment {
            val fragment = MerlinRefinementSelectFragment()
            val args = Bundle().apply {
                putSerializable("merlinRefinementComponent", data)
            }

            fragment.setListener(listener)
            fragment.arguments = args
            return fragment
        }
    }
}
