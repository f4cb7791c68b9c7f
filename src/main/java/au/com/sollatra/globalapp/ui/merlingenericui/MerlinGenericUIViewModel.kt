/*
 * Drives one server-described screen, from its first load through form results, partial refreshes,
 * navigation actions and in-screen search. On creation it reads an ActionViewData from saved
 * state, sets the client-store scope id, subscribes to form states and starts the first load
 * through refreshContent. Each form state goes through handleFormContentEvent into presentation
 * handling, metadata handling and the dispatch of mapped navigation actions. Most of these paths
 * end in setDataList, which stores the current screen data in dataList. It also keeps at most one
 * refresh observer alive, keyed by the non-blank screen id. The search flows are filled by
 * updateSearchBar, fed query text by handleAction, and combined into displayDataListFlow for the
 * UI.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import au.com.sollatra.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isValidString
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.globalapp.ui.merlingenericui.form.FormInteractor
import au.com.sollatra.globalapp.ui.merlingenericui.form.FormState
import au.com.sollatra.globalapp.ui.merlingenericui.form.ValidationState
import au.com.sollatra.globalapp.ui.merlingenericui.handler.MerlinGenericScreenRefreshStore
import au.com.sollatra.globalapp.ui.merlingenericui.navigation.NavigationDelegate
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import app.torq.metadata.getClientStoreMetaData as selectClientStoreMetadata
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import extensions.hasItems
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteViewData
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.searchbar.TQSearchBarNavFeatureViewData
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import mappers.partialview.PaddedBoxUnwrapper.unwrapPaddedBox as unwrapContent
import app.extensions.mapErrorToViewData as toApiErrorViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.upload.UploadRepository
import app.merlin.list.MerlinDataListMapper
import merlinmapping.mergePartials
import merlinmapping.withRefreshedPartial
import app.navigation2.MerlinActionMapper
import app.navigation2.NavigationAction
import action.mapper.ActionMapper as ActionMapper2
import action.mapper.ActionResult
import searchfilter.applySearchFilter
import searchfilter.toSearchFilter
import appconfig.AppConfigResolver.getAppConfig
import tracking.TrackingEvent

/**
 * Interface members of NavigationDelegate and FormInteractor are forwarded to the injected
 * navigationDelegate and formDelegate. Unqualified calls here that this class does not declare,
 * such as dismiss or validate, therefore resolve either to those objects or to MerlinViewModel.
 */
class MerlinGenericUIViewModel(
    internal val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val merlinGenericMapper: MerlinDataListMapper,
    private val metaDataActionDelegate: MerlinActionMapper,
    private val screenActionDelegate: ActionMapper2,
    private val formDelegate: FormInteractor,
    private val navigationDelegate: NavigationDelegate,
    private val screenRefreshStore: MerlinGenericScreenRefreshStore,
    internal val mediaUploadRepository: UploadRepository,
    ) : MerlinViewModel(), NavigationDelegate by navigationDelegate, FormInteractor by formDelegate {

    /**
     * The screen data currently shown. It is written only through setDataList, so every change
     * also updates the refresh observer. It is null before the first content arrives and again
     * after setSelectedActionFromRefresh clears it.
     */
    var dataList: MerlinDataListViewData? = null
        private set

    /**
     * The non-blank screen id that screenRefreshJob was started for. setDataList compares against
     * it so that re-setting the same id keeps the running observer.
     */
    private var currentScreenId: String? = null
    /**
     * The collector started by observeScreenRefreshes. At most one exists at a time, because
     * setDataList cancels the old one before replacing it or clearing it.
     */
    private var screenRefreshJob: Job? = null

    /**
     * The action that decides what refreshContent loads. init takes it from saved state and
     * setSelectedActionFromRefresh replaces it; when it is null, refreshContent emits a URL error.
     */
    private var actionViewData: ActionViewData? = null

    /**
     * Holds only the latest screen state. Because it is a StateFlow, emitting a state equal to the
     * current value does not notify collectors again.
     */
    private val contentEvents = MutableStateFlow<MerlinGenericUiState>(MerlinGenericUiState.IdleState)
    val contentEventsFlow: StateFlow<MerlinGenericUiState> = contentEvents.asStateFlow()

    // Search-related state for inline search bar filtering
    private val _searchVisible = MutableStateFlow(false)
    private val searchVisibleFlow: StateFlow<Boolean> = _searchVisible.asStateFlow()

    /**
     * The local search text. handleAction sets it from filter actions, and it is reset to ""
     * whenever search is hidden or a different children list is loaded.
     */
    private val _searchQuery = MutableStateFlow("")
    val searchQueryFlow: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * Despite its name, this holds the full, unfiltered children list that updateSearchBar takes
     * from the screen, and the query is applied to it.
     */
    private val _searchResults = MutableStateFlow<List<TQTypeBase>>(emptyList())
    private val searchResultsFlow: StateFlow<List<TQTypeBase>> = _searchResults.asStateFlow()

    /**
     * Holds the top navigation bar's feature items, with the local-search feature replaced by the
     * copy whose text field was rewired to a filter action.
     */
    private val _filteredItems = MutableStateFlow<List<TQTypeBase>>(emptyList())
    val filteredItemsFlow: StateFlow<List<TQTypeBase>> = _filteredItems.asStateFlow()

    /**
     * Emits null while search is hidden, so the UI can fall back to the normal children. Query
     * changes are debounced by 300 ms, but visibility and list changes are not. For example,
     * typing "a" then "ab" within 300 ms filters once, with "ab". Upstream collection stops 5 s
     * after the last subscriber leaves.
     */
    @OptIn(FlowPreview::class)
    val displayDataListFlow: StateFlow<List<TQTypeBase>?> = combine(
        _searchVisible,
        _searchQuery.debounce(300),
        _searchResults
    ) { searchVisible, query, data ->
        if (searchVisible) {
            // A blank query returns the list unchanged, so an empty search shows every child.
            filterDataList(query, data)
        } else {
            null
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    /**
     * The order matters: actionViewData must be restored before refreshContent reads it, and the
     * form-state observer is registered before the first load is requested.
     */
    init {
        actionViewData = savedStateHandle.get<ActionViewData>("actionViewDataKey")

        // Uses only the first client-store scope. For example, scopes ["home", "cart"] give
        // "home", while a missing action or an empty scope list gives "*".
        val initialScreenId = actionViewData?.actionData?.clientStoreScopes?.firstOrNull()
        screenId = initialScreenId ?: "*"

        observeFormContentEvents()

        refreshContent()
    }

    /**
     * Chooses one of three cases. Data with children replaces the screen and is emitted. Data with
     * only partials is merged into the current screen without a loading state. Data with neither
     * only re-keys or re-emits the current dataList, and it does nothing at all when dataList is
     * null.
     */
    private suspend fun handleDataListViewData (dataListViewData : MerlinDataListViewData) {
        // Reads the first metadata entry keyed "ScreenId"; a blank value counts as absent. This
        // local val shadows the currentScreenId field.
        val currentScreenId = dataListViewData.metaDataList
            ?.firstOrNull { it.key == "ScreenId" }
            ?.value
            ?.takeIf { it.isNotBlank() }

        if(dataListViewData.children != null){
            // A missing id becomes "", which makes setDataList cancel any refresh observer instead
            // of starting one.
            val screenId = currentScreenId ?: ""
            setDataList(dataListViewData.copy(screenId = screenId))
            contentEvents.emit(MerlinGenericUiState.SuccessState(dataListViewData))
        }else if(dataListViewData.partials.isNotEmpty()) {
            // Non-empty partials make refreshContent take its partial path, so they are merged
            // into the current dataList rather than triggering a full reload.
            refreshContent(showLoading = false, partialsToRefresh = dataListViewData.partials)
        }else{
            // A ScreenId is present but there are no children or partials, so the existing screen
            // is kept under the new id. This may restart the refresh observer, but nothing is
            // emitted.
            if (currentScreenId != null) {
                dataList?.let {
                    setDataList(it.copy(screenId = currentScreenId))
                }
            } else {
                // With no new id, the current screen is emitted again unchanged.
                dataList?.let {
                    contentEvents.emit(MerlinGenericUiState.SuccessState(it))
                }
            }
        }
    }

    /**
     * Leaves _searchResults as it is, so displayDataListFlow still emits null because visibility
     * is now false.
     */
    private fun hideSearch() {
        _searchVisible.value = false
        _searchQuery.value = ""
    }

    /**
     * Keeps the rule that a refresh observer runs only for a non-blank screen id. With null or
     * blank it cancels the job and forgets the id, so the next valid id always starts fresh. For
     * example, "A" to "A" keeps the job, "A" to "B" restarts it, and "A" to "" stops it.
     */
    private fun setDataList(viewData: MerlinDataListViewData?) {
        dataList = viewData
        val newScreenId = viewData?.screenId?.takeIf { it.isNotBlank() }

        if (newScreenId == null) {
            screenRefreshJob?.cancel()
            screenRefreshJob = null
            currentScreenId = null
            return
        }

        if (newScreenId != currentScreenId) {
            currentScreenId = newScreenId
            // Cancel any existing job and start new one
            screenRefreshJob?.cancel()
            screenRefreshJob = observeScreenRefreshes(newScreenId)
        }

    }

    /**
     * Returns a function that the UI can call once per upload. Each call launches mediaUploadJob
     * on the IO dispatcher in viewModelScope and hands back a lambda that cancels only that
     * upload. Uploads also end when the view model is cleared.
     */
    fun buildMediaUploadCallback(): (String, Uri, String, (String, String) -> Unit, (String) -> Unit) -> (() -> Unit) =
        { uploadUrl: String,
          imageUri: Uri,
          mimeType: String,
          successCallback: (String, String) -> Unit,
          errorCallback: (String) -> Unit ->

            val uploadJob: Job = viewModelScope.launch(Dispatchers.IO) {
                mediaUploadJob(
                    imageUri,
                    uploadUrl,
                    mimeType,
                    successCallback,
                    errorCallback
                )
            }

            // Cancels the running upload
            val cancelUpload: () -> Unit = { uploadJob.cancel() }
            cancelUpload
        }

    /**
     * Updates search bar visibility and configuration based on the current view data.
     * Checks for either TQTextFieldViewData or TQAutoCompleteViewData.
     */
    private fun updateSearchBar(viewData: MerlinDataListViewData) {
        // Prefers the dedicated top bar and otherwise takes the first bar in navigationBars whose
        // variant is TOP.
        val navBar =
            viewData.topNavigationBar
                ?: viewData.navigationBars?.find { it.variant == NavigationBarVariant.TOP }

        if (navBar == null) {
            hideSearch()
            return
        }

        // Only a feature with isLocalSearch exactly true qualifies; null counts as false. Only the
        // first match is used.
        val searchFeature = navBar.featureItems.filterIsInstance<TQSearchBarNavFeatureViewData>()
            .find { it.isLocalSearch == true }

        if (searchFeature == null) {
            hideSearch()
            return
        }

        val formContent = searchFeature.child

        // Only a text field turns search on. Its action is replaced with FILTER_CHILD_ELEMENTS so
        // that the text it reports is caught by the filter branch at the top of handleAction.
        val updatedContent: TQFormTypeBase = when (formContent) {
            is TQAutoCompleteViewData -> {
                // Autocomplete is searchable only with local options; this tree's autocomplete has none (it looks
                // its options up at its data url), so it offers no in-screen search.
                hideSearch()
                return
            }

            is TQTextFieldViewData -> {
                // The rewired action carries an empty data object, so only its type matters to
                // handleAction.
                formContent.copy(
                    action = TQActionViewData(
                        type = KeyActionType.FILTER_CHILD_ELEMENTS.id,
                        data = TQDataActionViewData(),
                    )
                )
            }

            else -> {
                hideSearch()
                return
            }
        }

        // Visibility is set before the results list, so displayDataListFlow may briefly combine
        // the previous list with visibility true.
        _searchVisible.value = true

        val viewDataConstants = viewData.children ?: emptyList()
        // Compares by reference, not content, so the query survives when the same children
        // instance is processed again. Only a new list instance clears what was typed.
        if (viewDataConstants !== _searchResults.value) {
            _searchResults.value = viewDataConstants
            _searchQuery.value = ""
        }

        // Rebuilds the feature with the same type and local-search flag but the rewired text
        // field.
        val updatedFeature = TQSearchBarNavFeatureViewData(
            searchFeature.type,
            searchFeature.isLocalSearch,
            updatedContent
        )

        // Swaps by identity, so every other feature item keeps its position and instance.
        val updatedData = navBar.featureItems.map {
            if (it === searchFeature) updatedFeature else it
        }
        _filteredItems.value = updatedData
    }



    /**
     * Blank or whitespace-only queries return the input list itself. Any other query is parsed by
     * toSearchFilter into a filter node, and that node is applied to the list.
     */
    fun filterDataList(
        query: String,
        dataList: List<TQTypeBase>,
    ): List<TQTypeBase> {
        return if (query.isBlank()) {
            dataList
        } else {
            val filterNode = query.toSearchFilter()
            dataList.applySearchFilter(filterNode)
        }
    }

    /**
     * A valid form is passed on with trackEvent and the client-store string for the current
     * screenId. An invalid form is re-emitted with the index of the first invalid child, so the UI
     * can point at it. The invalid copy is not stored with setDataList, so dataList and the
     * refresh observer stay unchanged.
     */
    private suspend fun handleFormSubmit(
        baseUrl: String,
        tqActionViewData: TQActionViewData,
        data: MerlinDataListViewData
    ) {
        when (val validationResult = validate(baseUrl, tqActionViewData, data)) {
            is ValidationState.Valid -> handleValidResult(
                validationResult,
                ::trackEvent,
                partialsStore.buildStoreString(screenId)
            )

            is ValidationState.Invalid -> {
                // The screen id is replaced with the validation's refreshId, but only in the
                // emitted copy.
                val newData = data.copy(screenId = validationResult.refreshId)
                val errorIndex = FormTreeWalker.indexOfFirstInvalid(newData.children, validationResult.resultList)
                contentEvents.emit(MerlinGenericUiState.SuccessState(newData, errorIndex))
            }
        }
    }

    /**
     * Switches the screen to a new action taken from a refresh. It clears all search state,
     * including the results list. It then rebuilds the action from the refreshed url, method and
     * presentation, with a null method becoming "". Finally it drops the current screen data,
     * which stops the refresh observer, and reloads with a loading state.
     */
    private fun setSelectedActionFromRefresh(refreshedAction: TQActionViewData) {
        _searchVisible.value = false
        _searchQuery.value = ""
        _searchResults.value = emptyList()

        val merlinAction = MerlinGenericActionViewData(
            targetUrl = refreshedAction.data?.url,
            method = refreshedAction.data?.method ?: "",
            presentationType = refreshedAction.data?.presentation?.type
        )
        val merlinUiActionViewData = ActionViewData(
            actionData = merlinAction
        )

        actionViewData = merlinUiActionViewData

        // Reads the scope from the newly built action, falling back to "*" the same way init does.
        val newScreenId = merlinUiActionViewData.actionData?.clientStoreScopes?.firstOrNull()
        screenId = newScreenId ?: "*"
        setDataList(null)
        // Trigger immediate content refresh with the newly selected action
        refreshContent(
            showLoading = true
        )
    }

    /**
     * Merges the given partials into the current screen and emits the result. When dataList is
     * null, nothing is emitted and setDataList(null) cancels any refresh observer.
     */
    private suspend fun refreshPartial(refreshId: String?, partialMap: Map<String, TQPartialViewData>) {

        val newDataList = dataList
            ?.withRefreshedPartial(refreshId, partialMap)
        setDataList(newDataList)

        if (newDataList != null) {
            contentEvents.emit(MerlinGenericUiState.SuccessState(newDataList))
        }
    }

    /**
     * Runs until viewModelScope is cancelled; each form state is handled to completion before the
     * next one.
     */
    private fun observeFormContentEvents() {
        formDelegate.observeState()
            .onEach { formEvent ->
                handleFormContentEvent(formEvent)
            }.launchIn(viewModelScope)
    }

    /**
     * Each refresh event for the screen id triggers a refresh without a loading state. If the
     * event has no partials, refreshContent skips its partial path and reloads the whole action.
     */
    private fun observeScreenRefreshes(screenId: String): Job {
        return screenRefreshStore
            .observeRefreshes(screenId)
            .onEach { event ->
                refreshContent(
                    showLoading = false,
                    partialsToRefresh = event.screenViewData.partials
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Null tracking is ignored. The same mapped data is sent both as a screen view and as an
     * event.
     */
    internal fun trackEvent(dataTracking: TQTrackingViewData?) {
        if (dataTracking != null) {
            val trackingData = actionmapping.MerlinTrackingMapper().executeMapping(dataTracking)
            tracker.trackScreen(trackingData)
            tracker.trackEvent(trackingData)
        }
    }

    /**
     * A response that maps to null is dropped without any state change. Metadata is applied before
     * the search bar and the metadata actions are processed.
     */
    suspend fun handleDataListResponse(response: MerlinDataListData) {
        val viewData = merlinGenericMapper.toViewData(response) ?: return
        applyViewData(viewData)
        processViewMetadata(viewData)
    }

    /**
     * Presents when the presentation names a partialId or its type is PUSH or MODAL. Otherwise it
     * handles the data on this screen. For example, an unknown type with partialId "p1" goes to
     * presentScreen's in-place branch.
     */
    private suspend fun handlePresentation(
        viewData: MerlinDataListViewData,
        actionView: MerlinGenericActionViewData?,
        presentation: TQPresentationViewData?
    ) {
        val presentationType = PresentationType.fromType(presentation?.type)
        val shouldPresentScreen = presentationType == PresentationType.PUSH || presentationType == PresentationType.MODAL
        if (presentation != null && (presentation.partialId != null || shouldPresentScreen)) {
            presentScreen(
                viewData = viewData,
                actionViewData = actionView,
                presentation = presentation
            )
        } else {
            // Map the viewData
            handleDataListViewData(viewData)
        }
    }

    /**
     * Navigation actions are dispatched one by one in mapper order, and each suspending action
     * finishes before the next one starts.
     */
    private suspend fun processViewMetadata(viewData: MerlinDataListViewData) {

        // Update search bar visibility based on current view data
        updateSearchBar(viewData)

        metaDataActionDelegate.mapViewData(viewData).forEach { result ->
            dispatchMetaDataResult(result)
        }
    }

    /**
     * Stores the metadata on the inherited state without emitting anything.
     */
    private fun applyViewData(viewData: MerlinDataListViewData) {
        selectedMetadata = viewData.metaData
        setMetadataScreen(viewData.metaDataList)
    }

    /**
     * Every error shown from here is full-screen and retryable. It is tracked before the error
     * state is emitted.
     */
    private suspend fun handleException(exception: Exception) {
        val errorViewData = context.toApiErrorViewData(exception)
        errorViewData.isFullScreen = true
        errorViewData.retryEnabled = true
        tracker.trackEvent(
            TrackingViewData(trackingEvent = TrackingEvent.ErrorEvent.fromApiError(errorViewData))
        )
        contentEvents.emit(MerlinGenericUiState.ErrorState(errorViewData))
    }

    /**
     * Success may end early with a dismiss. Otherwise it saves client-store metadata first, so
     * later store strings include it, then presents, then applies metadata and dispatches actions.
     * NoData keeps the current screen if there is one, or shows a generic retryable error. Loading
     * is emitted as is.
     */
    private suspend fun handleFormContentEvent(formState: FormState) {
        when (formState) {
            is FormState.Success -> {
                if (formState.actionViewData?.dismissCurrentView == true) {
                    dismiss()
                    return
                }

                val metadata = formState.viewData.metaDataList
                if (metadata != null) {
                    val clientStoreMetadata = metadata.selectClientStoreMetadata()
                    // Saves only non-null metadata that has items, so an empty client store does
                    // not overwrite the saved one.
                    if (clientStoreMetadata != null && clientStoreMetadata.hasItems()) {
                        partialsStore.saveClientStore(clientStoreMetadata)
                    }
                }

                handlePresentation(
                    formState.viewData,
                    formState.actionViewData,
                    formState.presentation
                )
                applyViewData(formState.viewData)
                processViewMetadata(formState.viewData)
            }

            is FormState.Error -> {
                handleException(formState.exception)
            }

            is FormState.NoData -> {
                trackNoDataResponse()
                dataList?.let { contentEvents.emit(MerlinGenericUiState.SuccessState(it)) }
                    ?: run {
                        contentEvents.emit(
                            MerlinGenericUiState.ErrorState(
                                APIErrorViewData(
                                    message = context.getString(R.string.generic_error_message),
                                    retryEnabled = true
                                )
                            )
                        )
                    }
            }

            is FormState.Loading -> contentEvents.emit(MerlinGenericUiState.LoadingState)
        }
    }

    /**
     * Maps a screen action and runs the matching effect. Most effects are launched in
     * viewModelScope, so this returns before they finish.
     */
    fun processScreenAction(data: TQActionViewData) {
        when (val result = screenActionDelegate.map(data)) {

            is ActionResult.ShowModal -> {
                // Copies the partials into a new HashMap so the modal gets a snapshot. It returns
                // silently when there is no screen data or no partials.
                val dataListViewData = dataList?.partials?.let {
                    HashMap(it)
                } ?: return
                val partialOrder = dataList?.navigationBars
                viewModelScope.launch(Dispatchers.IO) {
                    presentModal(
                        result.partialsKey,
                        dataListViewData,
                        partialOrder,
                        result.tracking
                    )
                }
            }

            is ActionResult.DismissModal -> {
                // Tracking happens right away. The redirect action runs only after dismissModal
                // has finished.
                trackEvent(result.tracking)
                viewModelScope.launch {
                    dismissModal()
                    result.redirectAction?.let { handleAction(it) }
                }
            }

            is ActionResult.LoadGenericContent -> {
                // Content requested by a screen action always shows a loading state.
                loadContent(result.data, emitLoading = true)
            }

            is ActionResult.ShowDialog -> {
                viewModelScope.launch {
                    performAction(result.action)
                }
            }

            is ActionResult.DismissView -> {
                viewModelScope.launch {
                    dismiss()
                }
            }

            is ActionResult.Unhandled -> {
                // No-op
            }
        }
    }

    /**
     * MODAL and PUSH open the action as a new screen, and do nothing without an action. Any other
     * type updates this screen. Data with children is stored under the presentation's partialId
     * and emitted; a null id becomes "", which stops refresh observation. Data without children is
     * merged as partials.
     */
    private suspend fun presentScreen(
        viewData: MerlinDataListViewData,
        actionViewData: MerlinGenericActionViewData?,
        presentation: TQPresentationViewData
    ) {
        when (PresentationType.fromType(presentation.type)) {
            PresentationType.MODAL,
            PresentationType.PUSH -> {
                if (actionViewData == null) return

                val merlinActionViewData = ActionViewData(actionData = actionViewData)
                openAction(merlinActionViewData)
            }

            else -> {
                // This is the case where we're calling present on the current screen instead of navigating.
                if (viewData.children != null) {
                    val screenId = presentation.partialId ?: ""
                    setDataList(viewData.copy(screenId = screenId))
                    contentEvents.emit(MerlinGenericUiState.SuccessState(viewData))
                }else{
                    refreshContent(showLoading = false, partialsToRefresh = viewData.partials)
                }
            }
        }
    }

    /**
     * Carries out one mapped navigation action. Suspending branches finish before
     * dispatchMetaDataResult returns, which keeps the per-action order kept by
     * processViewMetadata.
     */
    private suspend fun dispatchMetaDataResult(action: NavigationAction) {
        when (action) {
            is NavigationAction.ShowModal -> {
                presentModal(
                    action.partialsKey,
                    action.partials,
                    action.navBars,
                    null
                )
            }

            is NavigationAction.ShowPartial -> {
                // Seeds dataList with the action's data when there is none yet, so the re-keying
                // copy below is not null.
                if (dataList == null) {
                    setDataList(action.viewData)
                }

                // Set route and update current screen ID
                val currentId = dataList?.copy(screenId = action.screenId ?: "")
                setDataList(currentId)

                dataList?.let {
                    it.mergePartials(action.viewData.partials)
                }
                presentModal(
                    action.partialsKey,
                    action.partials,
                    action.navBars,
                    action.tracking
                )
            }

            is NavigationAction.ShowToast -> {
                showToast(action.toastViewData)
            }

            is NavigationAction.OpenWebLink -> handleWebLink(action.actionViewData) { executeAction(it) }

            is NavigationAction.MakeCall -> {
                // Dismisses first, waits 100 ms, then starts the call.
                dismiss()
                delay(100)
                handleCall(action.actionViewData)
            }

            is NavigationAction.DismissView -> {
                dismiss()
            }

            is NavigationAction.Navigate -> {
                // Update route and screen ID
                val screenId =
                    action.screenId?.takeIf { isValidString(it) } ?: dataList?.screenId ?: ""
                setDataList(action.viewData.copy(screenId = screenId))

                // Handle navigation with action view data
                handleAction(action.actionViewData)
            }

            is NavigationAction.RefreshPreviousScreen -> {
                if (action.shouldDismiss) {
                    dismiss()
                }
            }

            is NavigationAction.DismissModal -> {
                // Sends the action back through processScreenAction, which maps it again before
                // acting.
                processScreenAction(action.actionViewData)
            }

            is NavigationAction.PopToScreen -> {
                navigateToScreen(action.targetScreenId)
            }

            is NavigationAction.ReloadPartials -> {
                startReloadPartialsAction(action.postBackUrl, action.pollInterval)
            }

            is NavigationAction.None -> {}
        }
    }

    /**
     * Does nothing when no screen is loaded. Otherwise it submits on the IO dispatcher against the
     * dataList captured at call time.
     */
    fun processFormSubmitAction(
        baseUrl: String,
        tqActionViewData: TQActionViewData,
        actionViewData: ActionViewData
    ) {
        dataList?.let { dataList ->
            viewModelScope.launch(Dispatchers.IO) {
                handleFormSubmit(
                    baseUrl = baseUrl,
                    tqActionViewData = tqActionViewData,
                    data = dataList
                )
            }
        }
    }

    /**
     * Builds the client-store header for the current screenId on the IO dispatcher, then asks the
     * form delegate to load the action with no extra argument.
     */
    fun loadContent(
        data: MerlinGenericActionViewData,
        emitLoading: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val clientStoreHeader = partialsStore.buildStoreString(screenId)

            updateForm(
                data,
                emitLoading,
                clientStoreHeader,
                null
            )
        }
    }

    /**
     * Takes one of three paths. Non-empty partials are merged into the current screen, keyed by
     * its screen id. An action carrying an initial render is shown at once without loading. Any
     * other action is loaded with loadContent. With no action or no action data, a retryable
     * invalid-URL error is emitted.
     */
    fun refreshContent(
        showLoading: Boolean = true,
        partialsToRefresh: Map<String, TQPartialViewData> = emptyMap()
    ) {
        if (partialsToRefresh.isNotEmpty()) {
            viewModelScope.launch {
                refreshPartial(dataList?.screenId, partialsToRefresh)
            }
            return
        }

        actionViewData?.let { actionViewData ->
            actionViewData.actionData?.let { actionData ->
                // Handle initial render
                actionData.partialViewData?.let { initialRender ->
                    trackEvent(initialRender.tracking)

                    // If the initial render maps to null, the method returns without emitting, so
                    // the screen keeps its current state.
                    val dataListViewData = merlinGenericMapper.fromGenericScreen(initialRender) ?: return
                    // Stores the copy keyed by the render's screenId, but emits and builds search
                    // from the uncopied data.
                    val currentId = dataListViewData.copy(screenId = initialRender.screenId ?: "")

                    setDataList(currentId)
                    updateSearchBar(dataListViewData)
                    viewModelScope.launch {
                        contentEvents.emit(MerlinGenericUiState.SuccessState(dataListViewData))
                    }
                    return
                }

                // Regular flow: load content
                loadContent(data = actionData, emitLoading = showLoading)
                return
            }
        }
        viewModelScope.launch {
            contentEvents.emit(
                MerlinGenericUiState.ErrorState(
                    APIErrorViewData(
                        message = context.getString(R.string.error_url_not_valid),
                        retryEnabled = true
                    )
                )
            )
        }
    }

    /**
     * Tracks the navigation, then replaces the screen's action and reloads in place.
     */
    private fun handleNavigate(actionViewData: TQActionViewData) {
        trackEvent(actionViewData.tracking)
        setSelectedActionFromRefresh(actionViewData)
    }

    /**
     * Handle NAVIGATE_ACTION actionType.
     */
    private suspend fun handleNavigateAction(
        actionViewData: TQActionViewData,
        mappedActionViewData: ActionViewData
    ) {
        // Tracks first, then navigates with the action already mapped by handleAction.
        trackEvent(actionViewData.tracking)
        navigateTo(mappedActionViewData)
    }

    /**
     * Needs action data, a partialsKey and loaded screen data, and does nothing silently if any is
     * missing. Unlike ShowModal, it passes the live partials map rather than a copy.
     */
    fun presentPartialView(action: TQActionViewData) {
        action.data?.let { data ->
            data.partialsKey?.let { partialsKey ->
                dataList?.let { dataList ->
                    viewModelScope.launch {
                        presentModal(
                            partialsKey,
                            dataList.partials,
                            dataList.navigationBars,
                            action.tracking
                        )
                    }
                }
            }

        }
    }

    /**
     * Takes at most one pending refresh for the current screen id from the store and applies its
     * partials without a loading state. It does nothing when there is no screen id or no pending
     * event.
     */
    fun applyPendingRefresh() {
        dataList?.screenId?.let { screenId ->
            screenRefreshStore.consumeRefresh(screenId)?.let { event ->
                refreshContent(showLoading = false, partialsToRefresh = event.screenViewData.partials)
            }
        }
    }

    fun getDataListScreenId(): String? {
        return dataList?.screenId
    }

    fun onScrollIndexSelect(value: String) {
        // Matches each child's id after unwrapping padded boxes. No children or no match gives -1,
        // and then no scroll happens.
        val index = dataList?.children?.indexOfFirst { unwrapContent(it).id == value } ?: -1
        if (index >= 0) {
            viewModelScope.launch {
                scrollToIndex(index)
            }
        }
    }

    /**
     * While search is visible, filter actions and location lookups only set the query, so a
     * location lookup then does not submit. Every other action is first passed to executeAction,
     * and its result goes to the branch that needs it. The action type is checked first and the
     * key only for other types.
     */
    fun handleAction(action: TQActionViewData) {
        // When search bar is visible and a filter action is triggered, route to filter updater
        if (_searchVisible.value &&
            (action.key == KeyActionType.FILTER_CHILD_ELEMENTS.id ||
                action.type == KeyActionType.FILTER_CHILD_ELEMENTS.id ||
                action.type == KeyActionType.CUSTOM_LOCATION_LOOKUP.id)
        ) {
            // Takes the "value" bundle entry as text. A missing value becomes "", which shows the
            // full list.
            _searchQuery.value = action.bundleMap["value"]?.toString() ?: ""
            return
        }

        val mappedActionViewData = executeAction(action)
        when (action.type) {
            // A missing app config gives an empty base URL rather than stopping the submit.
            KeyActionType.FORM_SUBMIT.id, KeyActionType.CUSTOM_LOCATION_LOOKUP.id -> {
                processFormSubmitAction(
                    baseUrl = getAppConfig(context)?.baseUrl ?: "",
                    tqActionViewData = action,
                    actionViewData = mappedActionViewData
                )
            }
            KeyActionType.SCREEN_ACTION.id -> {
                processScreenAction(action)
            }
            KeyActionType.NAVIGATE.id -> {
                viewModelScope.launch {
                    handleNavigate(action)
                }
            }
            KeyActionType.NAVIGATE_ACTION.id -> {
                viewModelScope.launch {
                    handleNavigateAction(action, mappedActionViewData)
                }
            }
            else -> {
                when (action.key) {
                    KeyActionType.OPEN_INBOX.id -> {
                        viewModelScope.launch {
                            openInbox(mappedActionViewData)
                        }
                    }

                    KeyActionType.SHOW_PARTIAL.id -> presentPartialView(action)
                    // Calls refreshContent with its defaults, so it reloads with a loading state,
                    // or re-shows an initial render if the action has one.
                    KeyActionType.REFRESH_SCREEN.id -> {
                        refreshContent()
                    }

                    KeyActionType.DISMISS_MODAL.id -> {
                        processScreenAction(action)
                    }

                    else -> {
                        viewModelScope.launch {
                            navigateTo(mappedActionViewData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the value of the first "AppScrollViewBackgroundColor" entry. No metadata, no entry
     * or a null value gives "SURFACE"; a blank value is returned as it is.
     */
    fun getBackgroundColor(data: MerlinDataListViewData): String {
        return data.metaDataList
            ?.firstOrNull { it.key == "AppScrollViewBackgroundColor" }
            ?.value ?: "SURFACE"
    }

    companion object;

    /**
     * Removes stored refresh events for the current screen id. Running jobs stop because super
     * cancels viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        dataList?.screenId?.let { screenRefreshStore.removeRefreshes(it) }
    }
}
