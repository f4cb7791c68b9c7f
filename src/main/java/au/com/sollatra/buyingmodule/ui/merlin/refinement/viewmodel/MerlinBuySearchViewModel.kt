package au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel

import actionmapping.MerlinTrackingMapper
import androidx.lifecycle.viewModelScope
import app.extensions.mapErrorToViewData
import app.merlin.search.MerlinBuySearchMapper
import app.torq.metadata.getGroupPostbackValue
import app.torq.metadata.getSharedGroupPostbackValue
import holders.MerlinStockListingViewDataHolder
import au.com.sollatra.basemodule.BaseModule
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.MerlinBuySearchViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.GetMerlinBuySearchUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementNavigationUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationActionViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.ApiResult
import resource.Resource

/**
 * The Merlin search refinements screen (the search screen of its own, or the side panel of the
 * two-pane results): loads the refinements for the search predicate and sort, keeps the group and
 * shared-group postbacks of the last response, and builds what the refinement select screen is
 * opened with.
 */
class MerlinBuySearchViewModel(
    private val getMerlinBuySearchUseCase: GetMerlinBuySearchUseCase,
    private val merlinRefinementNavigationUseCase: MerlinRefinementNavigationUseCase,
    private val merlinBuySearchMapper: MerlinBuySearchMapper
) : MerlinViewModel() {

    private val _state = MutableStateFlow<Resource<MerlinBuySearchViewData?>>(Resource.loading())
    val state: StateFlow<Resource<MerlinBuySearchViewData?>> = _state.asStateFlow()

    /** The group postbacks of the last refinements response. */
    var groupPostBack: String? = null
        private set
    var sharedGroupPostBack: String? = null
        private set

    /** The first search is offered until it has been opened once (or the entry turns it off). */
    var isSearchEnabled: Boolean = true

    private var predicate: String? = null
    private var secondaryPredicate: String? = null
    private var searchKey: String = ""
    private var selectionEnabled = false
    private var predicateEnabled = false
    private var loaded = false
    private var filterParams: HashMap<String, HashMap<String, Any>> = HashMap()

    fun setPredicate(predicate: String?) { this.predicate = predicate }

    fun setSecondaryPredicate(secondaryPredicate: String?) { this.secondaryPredicate = secondaryPredicate }

    fun setSearchKey(searchKey: String?) { this.searchKey = searchKey.orEmpty() }

    /** On a tablet the refinements stand beside the results, so a selection applies at once. */
    fun setIsTablet(isTablet: Boolean) { selectionEnabled = isTablet }

    fun isSelectionEnabled(): Boolean = selectionEnabled

    /** The search was opened as the first step of a results screen: cancelling it closes the results. */
    fun setPredicateEnabled(enabled: Boolean) { predicateEnabled = enabled }

    fun getPredicateEnabled(): Boolean = predicateEnabled

    @JvmName("readGroupPostBack")
    fun getGroupPostBack(): String? = groupPostBack

    @JvmName("readSharedGroupPostBack")
    fun getSharedGroupPostBack(): String? = sharedGroupPostBack

    fun getRefinementGroupPostBack(): String? = groupPostBack

    fun getRefinementSharedGroupPostBack(): String? = sharedGroupPostBack

    fun shouldShowFirstSearch(): Boolean = isSearchEnabled && predicate.isNullOrEmpty()

    /**
     * Loads the refinements. Done data from the refinement select screen carries the postbacks
     * that screen ended with; otherwise the given ones (or those held) are used. A screen already
     * loaded is kept unless a reload is asked for.
     */
    fun selectRefinement(
        groupPostBack: String? = null,
        sharedGroupPostBack: String? = null,
        doneData: RefinementSelectDoneViewData? = null,
        forceReload: Boolean = false
    ) {
        if (loaded && !forceReload && doneData == null) return
        val group = doneData?.groupPostBack ?: groupPostBack ?: this.groupPostBack
        val shared = doneData?.sharedGroupPostBack ?: sharedGroupPostBack ?: this.sharedGroupPostBack
        viewModelScope.launch(Dispatchers.IO) {
            _state.emit(Resource.loading())
            val result = getMerlinBuySearchUseCase.getMerlinRefinements(
                query = predicate,
                sort = searchKey,
                sharedGroupPostBack = shared.orEmpty(),
                groupPostBack = group.orEmpty(),
                data = HashMap()
            )
            processResult(result)
        }
    }

    fun selectRefinementWithDefaults(
        groupPostBack: String? = null,
        sharedGroupPostBack: String? = null,
        data: RefinementSelectDoneViewData? = null,
        reload: Boolean = false
    ) = selectRefinement(groupPostBack, sharedGroupPostBack, data, reload)

    /** Posts a selection made on the refinements to [postBackUrl]; [onDone] runs once the answer is shown. */
    fun postRefinementSelectData(
        isSelectionEnabled: Boolean,
        postBackUrl: String?,
        groupPostBack: String?,
        sharedGroupPostBack: String?,
        refinementSelectData: HashMap<String, HashMap<String, Any>>?,
        onDone: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isSelectionEnabled) setLoading(true) else _state.emit(Resource.loading())
            val result = merlinRefinementNavigationUseCase.postRefinementSelectData(
                postBackUrl = postBackUrl,
                groupPostBack = groupPostBack.orEmpty(),
                sharedGroupPostBack = sharedGroupPostBack,
                data = refinementSelectData ?: HashMap()
            )
            val success = processResult(result)
            if (isSelectionEnabled) setLoading(false)
            if (success) launch(Dispatchers.Main) { onDone() }
        }
    }

    /** Submits an action of the refinements (clearing the filters) at once, with the postbacks held. */
    fun submitAction(action: TQActionViewData, isSelectionEnabled: Boolean) {
        postRefinementSelectData(
            isSelectionEnabled,
            action.data?.postBackUrl,
            groupPostBack,
            sharedGroupPostBack,
            buildRefinementSelectData(action).filterParams
        ) {}
    }

    /** What the refinement select screen opens with for [action]: the filter it sets and the postbacks. */
    fun buildRefinementSelectData(
        action: TQActionViewData,
        sharedGroupPostBack: String? = this.sharedGroupPostBack
    ): RefinementSelectDoneViewData {
        val content = HashMap<String, Any>()
        action.data?.postBack?.takeIf { it.isNotEmpty() }?.let { content["postBack"] = it }
        action.data?.newValue?.let { content["newValue"] = it }
        action.data?.id?.takeIf { it.isNotEmpty() }?.let { filterParams[it] = content }
        val group = (action as? TQRefinementsNavigationActionViewData)?.groupPostBack ?: groupPostBack
        return RefinementSelectDoneViewData(
            filterParams = HashMap(filterParams),
            action = action,
            selectedFilterText = group,
            groupSummary = sharedGroupPostBack,
            refinementPath = action.data?.path ?: action.data?.postBackUrl
        )
    }

    fun buildRefinementSelectDataDefaults(action: TQActionViewData) = buildRefinementSelectData(action)

    fun getRefinementSelect(action: TQActionViewData, sharedGroupPostBack: String?) =
        buildRefinementSelectData(action, sharedGroupPostBack ?: this.sharedGroupPostBack)

    /** A pill cleared on the results: its filter leaves the selection; the refinements held are handed on. */
    fun buildPillRefinement(action: TQActionViewData): MerlinBuySearchViewData {
        action.data?.id?.let { filterParams.remove(it) }
        return state.value.data ?: MerlinBuySearchViewData()
    }

    /** The results screen hands a refinement action on to the app's navigation. */
    fun toActionViewData(action: TQActionViewData): ActionViewData = executeAction(action)

    fun trackAction(tracking: TQTrackingViewData?) {
        MerlinTrackingMapper().executeMapping(tracking)?.let { tracker.trackEvent(it) }
    }

    /** Before the search screen opens from the results: the next load asks the server again. */
    fun prepareSearch() {
        loaded = false
    }

    /** The search screen closes: the request the results come back to takes the postbacks held. */
    fun updateStockListingRequest() {
        MerlinStockListingViewDataHolder.stockListingRequest?.let {
            MerlinStockListingViewDataHolder.setStockListingRequest(
                it.copy(groupPostBack = groupPostBack, sharedGroupPostBack = sharedGroupPostBack)
            )
        }
    }

    /** The search is left: the selection built so far is dropped. */
    fun resetStockListing() {
        filterParams = HashMap()
        loaded = false
    }

    private suspend fun processResult(result: ApiResult<BaseMerlinSearchData>): Boolean = when (result) {
        is ApiResult.Success -> {
            val searchData = merlinBuySearchMapper.buildSearchViewData(result.data)
            setMetadataAndProcess(searchData?.allMetaData)
            searchData?.allMetaData?.getGroupPostbackValue()?.let { groupPostBack = it }
            searchData?.allMetaData?.getSharedGroupPostbackValue()?.let { sharedGroupPostBack = it }
            trackScreenMetadata(searchData?.allMetaData)
            loaded = true
            _state.emit(Resource.success(searchData))
            true
        }

        is ApiResult.Error -> {
            val errorData = BaseModule.getContext().mapErrorToViewData(result.exception)
            _state.emit(Resource.error(errorData.message, errorData))
            false
        }
    }
}
