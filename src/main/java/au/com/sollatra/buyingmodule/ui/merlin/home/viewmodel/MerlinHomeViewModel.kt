package au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel

import actionmapping.MerlinTrackingMapper
import androidx.lifecycle.viewModelScope
import app.ads.support.CallPermissionStore
import app.extensions.mapErrorToViewData
import app.form.FormRequestBodies
import app.merlin4.MerlinHomeMapper
import app.navbar2.NavigationBarMapper
import app.permissions2.PermissionsManager
import app.permission.flow.TenantPermissions
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import app.torqactions.ActionViewDataMapper
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinDestination
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.home.model.MerlinHomeViewData
import au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellMapper
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.home.usecase.GetMerlinHomeUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell.MerlinSellUseCase
import au.com.sollatra.retailbasemodule.featuretoggle.VoiceSearchFeatureToggle
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQVoiceSearchActionViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import resource.Resource
import tracking.TrackingEvent
import java.util.UUID

/**
 * The Merlin home: loads the home screen (fetchHome), posts its forms (sendPost), keeps its native
 * navigation bar and header, its pull-to-refresh and modal loaders, the screen actions still to run,
 * the update ids that ask it to reload, and the voice search sheets the home's voice search opens.
 */
class MerlinHomeViewModel internal constructor(
    internal val permissionsHelper: PermissionsManager,
    private val actionViewDataMapper: ActionViewDataMapper,
    private val homeUseCase: GetMerlinHomeUseCase,
    private val merlinHomeMapper: MerlinHomeMapper,
    private val navigationBarMapper: NavigationBarMapper,
    private val genericFormUseCase: MerlinGenericFormUseCase,
    private val merlinSellUseCase: MerlinSellUseCase,
    private val merlinSellMapper: MerlinSellMapper,
    private val callPermissionStore: CallPermissionStore,
    private val merlinTrackingMapper: MerlinTrackingMapper,
    private val voiceSearchFeatureToggle: VoiceSearchFeatureToggle
) : MerlinViewModel() {

    private val homeResource = MutableStateFlow<Resource<MerlinHomeViewData>>(Resource.loading())
    private val refreshing = MutableStateFlow(false)
    private val modalLoading = MutableStateFlow(false)
    private val navigationBarModel = MutableStateFlow<NavigationBarModel?>(null)
    private val voiceSearchEventState = MutableStateFlow<VoiceSearchEvents?>(null)
    private val refreshRequestEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val lastUpdateId = MutableStateFlow<String?>(null)

    private var homeData: MerlinHomeViewData? = null
    private var header: TQTypeBase? = null

    /** The native bar the home shows last (what fetchHome sets through setNavigationBar). */
    var navigationBarValue: NavigationBarModel? = null
        private set

    val homeState: StateFlow<Resource<MerlinHomeViewData>> = homeResource.asStateFlow()
    val isLoading: StateFlow<Boolean> = loadingFlow
    val isRefreshing: StateFlow<Boolean> = refreshing.asStateFlow()
    val customModalLoader: StateFlow<Boolean> = modalLoading.asStateFlow()
    val navigationBar: StateFlow<NavigationBarModel?> = navigationBarModel.asStateFlow()
    val voiceSearchEvents: StateFlow<VoiceSearchEvents?> = voiceSearchEventState.asStateFlow()
    val refreshRequests: SharedFlow<Unit> = refreshRequestEvents.asSharedFlow()
    val updateId: StateFlow<String?> = lastUpdateId.asStateFlow()

    /** The values typed into the home's forms, by field. */
    val formValues = MutableStateFlow<HashMap<String, String>?>(null)

    val pendingActions: StateFlow<List<TQActionViewData>?> =
        screenActionFlow.map { it?.filterNotNull() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Whether the home asks for its runtime permissions (set once the home has loaded). */
    var shouldRequestPermissions: Boolean? = null
        private set

    /** The tenant's permissions (for calls after an enquiry) that are not granted yet. */
    val requiredPermissions: List<FeaturePermission>
        get() = TenantPermissions.getPermissionsForTenant(AppContext.sessionAuth.getTenant().tenant) { permissionsHelper.isGranted(it) }
            .filter { (_, granted) -> !granted }
            .map { (permission, _) -> permission }

    // --- the pieces' accessors (fetchHome, sendPost) ---
    internal fun resourceFlow() = homeResource
    internal fun refreshingState() = refreshing
    internal fun modalLoadingFlow() = modalLoading
    internal fun navigationBarState() = navigationBarModel
    internal fun getMerlinHomeUseCase() = homeUseCase
    internal fun homeMapper() = merlinHomeMapper
    internal fun merlinGenericFormUseCase() = genericFormUseCase
    internal fun currentHomeData(): MerlinHomeViewData? = homeData

    internal fun setHomeViewData(data: MerlinHomeViewData?) {
        homeData = data
    }

    internal fun setNavigationBar(model: NavigationBarModel) {
        navigationBarValue = model
    }

    internal fun updateHeader(header: TQTypeBase?) {
        this.header = header
    }

    /** The held home again, under a new id, so the screen redraws what a form post merged into it. */
    internal fun updateHomeView() {
        homeData?.let { homeResource.value = Resource.success(it.copy()) }
    }

    internal suspend fun handleError(exception: Exception) {
        val errorViewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(exception)
        tracker.track(TrackingViewData(trackingEvent = TrackingEvent.ErrorEvent.fromApiError(errorViewData)))
        homeResource.emit(Resource.error(errorViewData.message, errorViewData))
    }

    // --- the screen's calls ---
    fun initialize() {
        if (homeData == null) load(true)
    }

    fun load(willShowLoader: Boolean) = refresh(willShowLoader, false)

    fun refresh(willShowLoader: Boolean, isRefreshing: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchHome(willShowLoader, isRefreshing)
            shouldRequestPermissions = requiredPermissions.isNotEmpty()
        }
    }

    fun onRefreshingChanged(isRefreshing: Boolean, deepLinkV2Enabled: Boolean) {
        if (!isRefreshing && deepLinkV2Enabled) refreshing.value = false
    }

    fun updatePermissionsState(refresh: Boolean) {
        shouldRequestPermissions = requiredPermissions.isNotEmpty()
        if (refresh) refreshRequestEvents.tryEmit(Unit)
    }

    fun clearPendingActions() = clearScreenAction()

    /** An update id told to the home; the pair says whether it differs from the one held. */
    fun toUpdateIdState(id: String): Pair<String, Boolean> = Pair(id, id != lastUpdateId.value)

    fun onUpdateId(id: String) {
        lastUpdateId.value = id
    }

    /** A new update id reloads the home (without the full loader). */
    fun onUpdateIdState(state: Pair<String, Boolean>) {
        if (state.second) refresh(false, true)
    }

    /** The navigation bar was told to update: it is asked for again with the home. */
    fun onUpdateNavBarId(id: String) {
        refresh(false, false)
    }

    /** The member's profile image changed: the bar (which shows it) is drawn again. */
    fun updateProfileImage(url: String) {
        navigationBarValue?.let { navigationBarModel.value = it.copy(refreshId = UUID.randomUUID().toString()) }
    }

    /** A guide on the home was closed: it leaves the home's components. */
    fun dismissGuide(id: String) {
        homeData?.children?.removeAll { it.id == id }
        updateHomeView()
    }

    /** Validates the home form of [action] and posts it (a call form shows the modal's loader). */
    fun submitForm(action: TQActionViewData, request: MerlinDestination.WithModalLoading, data: MerlinHomeViewData) {
        validateAndSubmitForm(
            action,
            request,
            { url, id, validations, formPostBack -> post(url, id, validations, formPostBack, request.showModalLoading) },
            { homeResource.value = Resource.success(data.copy()) }
        )
    }

    private fun post(url: String, id: String, validations: List<TQValidationResult>, formPostBack: String?, showModalLoading: Boolean) {
        val body = FormRequestBodies.toRequestBody(id, validations, formPostBack)
        viewModelScope.launch(Dispatchers.IO) { sendPost(showModalLoading, url, body) }
    }

    // --- voice search ---
    fun startVoiceSearch(action: TQActionViewData) {
        (action as? TQVoiceSearchActionViewData)?.let {
            voiceSearchEventState.value = VoiceSearchEvents.DisplayVoiceSearchBottomSheet(it)
        }
    }

    fun showVoiceSearchDisclaimer(action: TQVoiceSearchActionViewData) {
        voiceSearchEventState.value = VoiceSearchEvents.DisplayVoiceSearchDisclaimerSheet(action)
    }

    fun onVoiceSearchDisclaimerClosed(action: TQVoiceSearchActionViewData) {
        voiceSearchEventState.value = VoiceSearchEvents.DisplayVoiceSearchBottomSheet(action)
    }

    fun onTryAiVoiceSearch(action: TQVoiceSearchActionViewData) {
        voiceSearchEventState.value = VoiceSearchEvents.DisplayVoiceSearchBottomSheet(action)
    }

    fun onConfirmVoiceSearchOnBoarding(action: TQVoiceSearchActionViewData) {
        voiceSearchEventState.value = VoiceSearchEvents.DisplayVoiceSearchBottomSheet(action)
    }

    /** A spoken search was made: it is tracked with the action's search tracking. */
    fun onVoiceSearchSpeechResult(action: TQVoiceSearchActionViewData) {
        merlinTrackingMapper.executeMapping(action.searchTracking)?.let { tracker.trackEvent(it) }
    }

    fun dismissVoiceSearchEvent() {
        voiceSearchEventState.value = VoiceSearchEvents.HideBottomSheet
    }
}
