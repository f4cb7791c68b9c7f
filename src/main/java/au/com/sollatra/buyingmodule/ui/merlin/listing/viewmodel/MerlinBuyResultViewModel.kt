/*
 * Drives the buy-results listing screen: it requests stock listings through the update-listing use
 * case, maps each answer with the stock listing mapper and publishes it as a Resource on
 * listingFlow, alongside refresh and modal loader flows. Each listing request goes through
 * getUpdatedListing, which cancels any request still running and raises a loader;
 * handleListingUpdate then calls the use case, and processSuccess or processError settles the
 * result. Cards from each page are appended to accumulatedItems until a refinement, refresh, new
 * search or form post starts them over. Pagination and shared-group postbacks read from one
 * response feed the next request. Form posts go through sendPost, and a listing they return
 * replaces the current one, while partial updates re-emit the held view data under a fresh id.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.MerlinDestination
import au.com.sollatra.buyingmodule.ui.merlin.listing.model.MerlinStockListingViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinStockListingData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.StockListingActionType
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.domain.interactor.listing.useCase.MerlinUpdateListingUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQOnCloseModalViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.AdsType
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import app.extensions.mapErrorToViewData
import app.form.FormRequestBodies
import app.form.ScreenViewDataMerger
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic.GenericRepoTypes
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import stocklisting.StockListingMapper
import app.torq.metadata.getClientStoreMetaData
import app.torq.metadata.getPaginationMetadata
import app.torq.metadata.getSharedGroupPostbackValue
import result.ApiResult
import resource.Resource
import tracking.TrackingEvent

/**
 * The three collaborators split the work: the update-listing use case fetches listings, the mapper
 * turns each answer into MerlinStockListingViewData and rearranges it after partial changes, and
 * the generic form use case posts forms whose answers are read as listings.
 */
class MerlinBuyResultViewModel(
    private val merlinUpdateListingUseCase: MerlinUpdateListingUseCase,
    private val merlinStockListingMapper: StockListingMapper,
    private val merlinFormUseCase: MerlinGenericFormUseCase,
    application: Application
) : MerlinViewModel() {

    companion object;

    /**
     * The last mapped listing; partial updates, card look-ups and the screen title all read it,
     * and each successful response replaces it.
     */
    private var listingViewData: MerlinStockListingViewData? = null
    /**
     * Kept in step with the base class's loader state through setLoading.
     */
    private var loading = false

    /**
     * Regenerated as a random UUID whenever a response arrives for a request that reset the
     * listing position, so a new value marks a list that starts again from the top.
     */
    private var listingId: String? = null
    /**
     * The scroll position the screen stores and reads back through getScrollPosition and
     * getPosition.
     */
    private var position = 0

    private var closeModalData: TQOnCloseModalViewData? = null

    private var isNavigating = false
    /**
     * The shared-group postback from the last response, held only in memory and read back while
     * useSharedGroup is true; otherwise the value lives in the data store.
     */
    var sharedGroupPostBack = ""
        private set
    /**
     * Chooses where the shared-group postback is kept and read: memory when true, the data store
     * when false.
     */
    private var useSharedGroup = true
    /**
     * Pagination metadata from the last response that had any; a response without it leaves the
     * previous one in place, and PAGINATION requests take their event and group postback from it.
     */
    private var paginationMetaData: TQMetaDataViewData? = null
    private var sortOrder = ""
    private var searchQuery = ""
    private var queryPostBack = ""
    /**
     * Sent with every listing request; setRefinement overwrites it with the chosen value.
     */
    private var refinementValue = ""
    private var fromSavedSearch = false
    private val dataStore = application.dataStore2
    /**
     * These are the items gathered across pages. Refinement, refresh, a new search and the
     * listing a form post returns replace the list.
     */
    private var accumulatedItems: MutableList<TQTypeBase>? = mutableListOf()


    /**
     * Starts in loading, then carries each mapped listing as success, an error with its view data,
     * or "No data" when the listing has no current page flow.
     */
    private val _listingFlow = MutableStateFlow(Resource.loading<MerlinStockListingViewData>())
    val listingFlow = _listingFlow.asStateFlow()

    /**
     * True from refreshListing until processSuccess or processError clears it.
     */
    private val _refreshingFlow = MutableStateFlow(false)
    val refreshingFlow = _refreshingFlow.asStateFlow()

    /**
     * The modal loader: raised for requests with showCustomLoader and for modal form posts, and
     * lowered when each listing request or form post coroutine finishes.
     */
    private val _loadingFlow = MutableStateFlow(false)
    val isLoading = _loadingFlow.asStateFlow()

    /** The loader of the modal (partial) sheet: form posts and refinements shown over the results. */
    val partialLoadingState = isLoading

    /** The screen actions still to run (navigations, modals, reloads the response asked for). */
    val pendingActions: StateFlow<List<TQActionViewData>?> =
        screenActionFlow.map { it?.filterNotNull() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The listing request in flight, kept so the next getUpdatedListing can cancel it; form posts
     * are launched separately and are not tracked here.
     */
    private var listingJob: Job? = null

    /**
     * The first ad in a bottom navigation bar that carries ads, kept only when it is a brand ad; a
     * response without one leaves the earlier value in place.
     */
    var brandAds: TQAdsViewData? = null
        private set

    fun setSortOrder(sortOrder: String) {
        this.sortOrder = sortOrder
    }

    fun setUseSharedGroup(useSharedGroup: Boolean) {
        this.useSharedGroup = useSharedGroup
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        this.loading = loading
    }

    fun setListingId(listingId: String?) {
        this.listingId = listingId
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setSearchQuery(searchQuery: String) {
        this.searchQuery = searchQuery
    }

    fun setQueryPostBack(queryPostBack: String) {
        this.queryPostBack = queryPostBack
    }



    fun setRefinementValue(refinementValue: String) {
        this.refinementValue = refinementValue
    }

    fun setNavigating(navigating: Boolean) {
        isNavigating = navigating
        // The flag is also handed to the mapper's refinement visibility, so listings mapped after
        // this call follow it.
        merlinStockListingMapper.setRefinementsVisible(navigating)
    }

    fun isNavigating() = isNavigating

    /** The two-pane layout (refinements beside the results) is the navigating one. */
    fun setSelectionEnabled(enabled: Boolean) = setNavigating(enabled)

    fun setFromSavedSearch(fromSavedSearch: Boolean) {
        this.fromSavedSearch = fromSavedSearch
    }

    fun isFromSavedSearch() = fromSavedSearch

    /** The card or action picked on the results; the screen drops it when it pauses. */
    fun setSelection(action: TQActionViewData?) {
        selectedAction = action
    }

    /** A save made on this listing: the listing held is shown again with its saved state. */
    fun onSavedCarsUpdated() {
        refreshListingVD()
    }

    // The listing screen's names: the scroll position kept, the pull-to-refresh state and action,
    // and the top bar as it shows (without the settings button).
    fun getScrollPosition() = position

    fun getRefreshingState() = refreshingFlow

    fun handleOnRefresh() = refreshListing()

    fun mapTopNavigationBar(navBar: TQNavigationBarViewData): TQNavigationBarViewData = filterNavBarItems(navBar)

    /** A modal closed with a refresh of the screen: the listing is asked for again. */
    fun setShouldRefresh(shouldRefresh: Boolean) {
        // A false value does nothing; true refreshes without resetting the scroll position, yet
        // the REFRESH type still drops accumulated pages.
        if (shouldRefresh) refreshListing()
    }

    /** The screen's title: that of its top bar. */
    fun getScreenTitle(): String? =
        listingViewData?.navBars?.firstOrNull { it.variant == NavigationBarVariant.TOP }?.title

    fun getUseSharedGroup() = useSharedGroup

    fun hasPaginationMetaData() = paginationMetaData != null

    fun getSortOrder() = sortOrder

    fun getSearchQuery() = searchQuery

    fun getPosition() = position

    fun getListingId() = listingId

    fun getQueryPostBack() = queryPostBack

    /**
     * While the shared group is in use, the in-memory value is returned; otherwise the first value
     * of the data store is read with runBlocking, which blocks the calling thread, and a missing
     * key gives an empty string.
     */
    fun getCurrentSharedGroupPostBack(): String {
        if (useSharedGroup) return sharedGroupPostBack
        val currentSharedGroupPostBack = runBlocking {
            dataStore.data.map { it[SharedGroupPostBackKeys.postBackKey] }.first()
        }
        return currentSharedGroupPostBack ?: ""
    }

    fun getListingViewData(): MerlinStockListingViewData? {
        return listingViewData
    }


    fun getOnCloseModal(): TQOnCloseModalViewData?  = closeModalData

    override fun setOnCloseModal(data: TQOnCloseModalViewData?) {
        closeModalData = data
    }



    /**
     * Keeps only icon buttons whose icon source is not "setting"; feature items of any other type
     * are dropped, and a button whose child is not a TQIconViewData has a null source and is kept.
     * For example, [icon button "back", icon button "setting", a non-button item] becomes [icon
     * button "back"].
     */
    fun filterNavBarItems(navBarItem: TQNavigationBarViewData): TQNavigationBarViewData {
        val filteredItems = mutableListOf<TQTypeBase>()
        navBarItem.featureItems.forEach { item ->
            if (item is TQIconButtonViewData) {
                val iconType = (item.child as? TQIconViewData)?.source
                if (iconType != "setting") {
                    filteredItems.add(item)
                }
            }
        }
        return navBarItem.copy(
            featureItems = filteredItems
        )
    }

    /**
     * Returns the action of the first listing card whose network id matches; null when no listing
     * is held or no card matches.
     */
    fun getListingCardAction(networkId: String): TQActionViewData? {
        return listingViewData?.cards
            ?.filterIsInstance<TQListingCardViewData>()
            ?.firstOrNull { it.networkId == networkId }
            ?.actionViewData
    }

    /** Where the card of this listing stands among the cards held, or null when none shows it. */
    fun getCardIndex(networkId: String): Int? {
        // The index counts listing cards only: for cards [stack, card A, ad, card B], card B gives
        // 1, not 3.
        return listingViewData?.cards
            ?.filterIsInstance<TQListingCardViewData>()
            ?.indexOfFirst { it.networkId == networkId }
            ?.takeIf { it >= 0 }
    }

    fun setRefinement(id: String, value: String) {
        // Builds a one-entry body keyed by the refinement id, e.g. id "price-min" and value "5000"
        // give {price-min: {newValue: 5000}}, and the value is stored so it is also sent as
        // refinementValue with this and later requests.
        val data = mutableMapOf<String, Any>()
        val params = mutableMapOf<String, Map<String, Any>>()
        data["newValue"] = value
        params[id] = data
        refinementValue = value
        // A refinement restarts the list from the top and uses the modal loader; as
        // REFINEMENT_CHANGED it clears accumulatedItems and is sent with the
        // search-refinements-changed event.
        getUpdatedListing(
            resetListingPosition = true,
            data = params,
            showCustomLoader = true,
            stockListingActionType = StockListingActionType.REFINEMENT_CHANGED
        )
    }

    /**
     * The screen's form of [getUpdatedListing]: a new search starts the list again from the top, a
     * predicate becomes the search query and refined partials are merged before the request. Each
     * call fetches anew (a request in flight is cancelled), and the refinements come back with the
     * listing.
     */
    fun updateListingWithDefaults(
        groupPostBack: String = "",
        sharedGroupPostBack: String? = null,
        showLoading: Boolean = false,
        actionType: StockListingActionType = StockListingActionType.NONE,
        isNewSearch: Boolean = false,
        forceRefresh: Boolean = false,
        predicate: String? = null,
        partials: MutableMap<String, TQPartialViewData>? = null,
        updateRefinements: Boolean = false
    ) {
        // The query is set before the request launches, since the coroutine reads getSearchQuery
        // when it runs.
        predicate?.let { setSearchQuery(it) }
        // Partials are merged into the held listing and published before the new request, through
        // a HashMap copy of the map passed in.
        partials?.let { onPartialsUpdated(HashMap(it)) }
        // A new search drops earlier pages whatever the action type.
        if (isNewSearch) accumulatedItems = mutableListOf()
        getUpdatedListing(
            resetListingPosition = isNewSearch,
            groupPostBack = groupPostBack,
            sharedGroupPostBack = sharedGroupPostBack,
            showLoader = showLoading,
            stockListingActionType = actionType
        )
    }

    fun refreshListing(resetListingPosition: Boolean = false) {
        _refreshingFlow.update { true }

        // The sort order is sent as the group postback, and the REFRESH type clears accumulated
        // pages inside the coroutine before the request.
        getUpdatedListing(
            resetListingPosition = resetListingPosition,
            groupPostBack = this.sortOrder,
            showLoader = true,
            stockListingActionType = StockListingActionType.REFRESH
        )
    }

    fun getUpdatedListing(
        postBackUrl: String? = "",
        resetListingPosition: Boolean = false,
        groupPostBack: String = "",
        sharedGroupPostBack: String? = null,
        data: Map<String, Map<String, Any>>? = null,
        showCustomLoader: Boolean = false,
        showLoader: Boolean = false,
        stockListingActionType: StockListingActionType = StockListingActionType.NONE,
        group: String? = null,
        dropQuery: Boolean = false
    ) {
        // cancel any previous in-flight request
        if (listingJob?.isActive.isTrue()) {
            // Only one listing request is kept: the earlier job is cancelled and its reference
            // dropped before the new one is launched.
            listingJob?.cancel()
            listingJob = null
        }

        // launch and keep reference
        listingJob = viewModelScope.launch(Dispatchers.IO) {
            // The custom loader is the modal one; otherwise showLoader raises the screen loader,
            // and with neither flag no loader is shown. Both are set inside the coroutine, on the
            // IO dispatcher.
            if (showCustomLoader) {
                _loadingFlow.value = true
            } else if (showLoader) {
                setLoadingSuspend(true)
            }
            // Refinement and refresh requests start the accumulated pages over before the response
            // is appended; NONE and PAGINATION keep them, so the new cards add to the list.
            clearAccumulatedItems(stockListingActionType)
            // A null sharedGroupPostBack falls back to the current one from memory or the data
            // store, and dropQuery sends no search query at all.
            handleListingUpdate(
                event = getListingEvent(stockListingActionType),
                postBackUrl = postBackUrl,
                group = group,
                query = if (dropQuery) null else getSearchQuery(),
                groupPostBack = getGroupPostBack(groupPostBack, stockListingActionType),
                data = data,
                resetListingPosition = resetListingPosition,
                sharedGroupPostBack = sharedGroupPostBack ?: getCurrentSharedGroupPostBack()
            )
            // Only the modal loader is lowered here; processSuccess or processError lowers the
            // screen loader.
            _loadingFlow.value = false
        }
    }

    fun sendPost(
        url: String,
        id: String,
        validations: List<TQValidationResult>,
        formPostBack: String?,
        omitLoader: Boolean,
        showModalLoading: Boolean,
        actionId: String?,
        presentation: TQPresentationViewData?
    ) {

        // Unlike listing requests, each form post runs in its own coroutine and is not cancelled
        // by a later one.
        viewModelScope.launch(Dispatchers.IO) {
            // The body is built before any loader is raised, with the current shared-group
            // postback read from memory or the data store.
            val requestBody = FormRequestBodies.toRequestBody(
                id,
                validations,
                formPostBack,
                getCurrentSharedGroupPostBack()
            )
            // showModalLoading picks the modal loader; otherwise omitLoader decides whether the
            // screen loader is raised.
            if (showModalLoading) {
                _loadingFlow.value = true
            } else if (!omitLoader) {
                setLoadingSuspend(true)
            }
            // The answer is requested as stock listing data, so a success can be mapped by
            // handleFormResponse as a listing.
            when (val result = merlinFormUseCase.postFormGeneric(GenericRepoTypes.BASE_MERLIN_STOCK_LISTING_DATA, url, requestBody)) {
                is ApiResult.Success -> handleFormResponse(result.data, actionId, presentation)
                is ApiResult.Error -> processError(result.exception)
            }
            _loadingFlow.value = false
        }
    }

    /** A form post's answer: the listing it returns replaces the current one; saved items and saved searches are announced. */
    private suspend fun handleFormResponse(data: Any?, actionId: String?, presentation: TQPresentationViewData?) {
        // Any other payload ends here, without announcing events or adding the modal action.
        val listing = data as? BaseMerlinStockListingData ?: return
        // The returned listing replaces the accumulated pages rather than being appended, and the
        // scroll position is not reset.
        accumulatedItems = mutableListOf()
        processSuccess(listing, resetListingPosition = false)
        // Both ids post the session token; "saved-items" then posts the saved cars update for the
        // listing, and "save-search-form" posts the session id.
        if (actionId == "saved-items" || actionId == "save-search-form") {
            MerlinUpdateEvent.postSessionToken()
            if (actionId == "saved-items") MerlinUpdateEvent.postSavedCarsId(MerlinUpdateEvent.EventSavedCars.LISTING)
            else MerlinUpdateEvent.postSessionId()
        }
        addModalAction(presentation)
    }

    private suspend fun processError(
        error: Exception
    ) {
        _refreshingFlow.update { false }
        val errorViewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(error)
        // Errors from these requests always offer a retry.
        errorViewData.isRetryVisible = true

        tracker.track(TrackingViewData(trackingEvent = TrackingEvent.ErrorEvent.fromApiError(errorViewData)))
        _listingFlow.emit(Resource.error(errorViewData.message, errorViewData))
        // The modal loader is not touched here; getUpdatedListing and sendPost lower it after this
        // returns.
        setLoadingSuspend(false)
    }

    /**
     * Maps a response into the held listing and drives all that the screen reads from it: metadata
     * and tracking, ad targets, brand ads, pagination and shared-group postbacks, accumulated
     * pages and the emitted Resource.
     */
    private suspend fun processSuccess(data: BaseMerlinStockListingData?, resetListingPosition: Boolean) {
        _refreshingFlow.update { false }

        // Monthly pricing from the previous listing is carried over when the new mapping has none,
        // so a later response without it keeps the value an earlier one set.
        val monthlyPricing = listingViewData?.monthlyPricing
        listingViewData = merlinStockListingMapper.mapListing(data)
        if (monthlyPricing != null) {
            if ((this.listingViewData?.monthlyPricing == null)) {
                listingViewData?.monthlyPricing = monthlyPricing
            }
        }




        setMetadataScreen(listingViewData?.trackingMetaDataList)
        emitMetadataAction(listingViewData?.metaData)

        // Every ad card gets the page-level targets added to its own target map; ads whose map is
        // null, and responses without targets, are left unchanged.
        addAdPageTargets(listingViewData?.cards?.filterIsInstance<TQAdsViewData>(),
            listingViewData?.gamAdTargetMetaData)

        val bottomNavBar = listingViewData?.navBars?.firstOrNull {
            it.variant == NavigationBarVariant.BOTTOM &&
                    it.featureItems.any { it is TQAdsViewData }
        }

        bottomNavBar?.featureItems
            ?.filterIsInstance<TQAdsViewData>()
            ?.firstOrNull()
            ?.takeIf { it.adsType == AdsType.BRAND }
            ?.let { brandAds = it }

        listingViewData?.let { viewData ->
            val metaDataValues = viewData.metaData
            // When client store metadata is present, pagination and shared-group postbacks from
            // this response are ignored and the earlier ones stay.
            if (metaDataValues?.getClientStoreMetaData() == null) {
                setMetadataPagination(metaDataValues?.getPaginationMetadata())
                saveSharedGroupMetaData(metaDataValues?.getSharedGroupPostbackValue())
            }

            // Cards are merged into accumulatedItems before the emit, so the emitted listing holds
            // every page gathered so far.
            updateListingViewDataPublic(viewData)

            // Responses to requests that did not reset the position keep the old listingId.
            if (resetListingPosition) {
                listingId = UUID.randomUUID().toString()
            }

            processScreenMetadata(viewData.metaData)
            // A listing without a current page flow is reported as "No data" and tracked, but it
            // still replaces listingViewData and its cards were still accumulated.
            if (viewData.currentPageFlow() != null) {

                _listingFlow.emit(Resource.success(viewData))
            }
            else {
                _listingFlow.emit(Resource.error("No data"))
                trackNoDataResponse()
            }
            setLoadingSuspend(false)
            trackScreenMetadata(listingViewData?.metaData)
        }

    }

    private fun setMetadataPagination(paginationTQMetaData: TQMetaDataViewData?) {
        if (paginationTQMetaData != null) {
            this.paginationMetaData = paginationTQMetaData
        }
    }

    // Kept in memory while the shared group is in use, otherwise persisted in the data store
    private fun saveSharedGroupMetaData(value: String?) {
        if (useSharedGroup) {
            // A null value is kept as an empty string here and removes the stored key below.
            sharedGroupPostBack = value.orEmpty()
            return
        }
        viewModelScope.launch {
            // The write is launched on viewModelScope and not awaited, so a read through
            // getCurrentSharedGroupPostBack right after may still see the previous value.
            dataStore.edit { preferences -> SharedGroupMetaDataEdit(value)(preferences) }
        }
    }

    private fun addAdPageTargets(
        adsList: List<TQAdsViewData>?,
        metaDataViewData: TQMetaDataViewData?
    ) {
        adsList?.forEach { ad ->
            val targets = metaDataViewData?.pageLevelTarget

            if (targets != null) {
                ad.adPageLevelTarget?.putAll(targets)
            }
        }
    }

    /**
     * Appends the response's cards to accumulatedItems and hands the whole list back to the view
     * data. Once items are held, stack items from later responses are skipped: a first page [stack
     * S, A, B] gives [S, A, B], and a next page [stack T, C] gives [S, A, B, C].
     */
    private fun updateListingViewDataPublic(viewData: MerlinStockListingViewData) {
        viewData.cards?.let { newItems ->
            if (!accumulatedItems.isNullOrEmpty()) {
                val adds = newItems.filter { it !is TQStackViewData }
                accumulatedItems?.addAll(adds)
            } else {
                accumulatedItems?.addAll(newItems)
            }
        }
        // When nothing was gathered, the view data keeps its own cards.
        if (!accumulatedItems.isNullOrEmpty()) {
            viewData.assignListingItems(accumulatedItems ?: mutableListOf())
        }
    }

    private fun clearAccumulatedItems(type: StockListingActionType) {
        // Only refinement and refresh requests clear here; new searches and form posts clear
        // before they reach this point.
        when (type) {
            StockListingActionType.REFINEMENT_CHANGED,
            StockListingActionType.REFRESH -> {
                accumulatedItems = mutableListOf()
            }

            else -> return
        }
    }

    /**
     * Names the event sent with the request: refinement changes have a fixed one, pagination takes
     * the events from the pagination query params, and every other type sends an empty string.
     */
    private fun getListingEvent(stockListingActionType: StockListingActionType): String {
        return when (stockListingActionType) {
            StockListingActionType.REFINEMENT_CHANGED -> "search-refinements-changed"
            StockListingActionType.PAGINATION -> paginationMetaData?.queryParams?.events.toString()
            else -> ""
        }
    }

    private fun getGroupPostBack(
        groupPostBack: String,
        stockListingActionType: StockListingActionType
    ): String {
        // Pagination ignores the caller's value and uses the group postback from the last
        // pagination metadata, or an empty string when there is none; every other type sends the
        // caller's value.
        return when (stockListingActionType) {
            StockListingActionType.REFINEMENT_CHANGED,
            StockListingActionType.REFRESH,
            StockListingActionType.NONE -> groupPostBack

            StockListingActionType.PAGINATION -> paginationMetaData?.groupPostBack ?: ""
        }
    }

    /**
     * Publishes a view data as given, without storing it in listingViewData; a listing with no
     * current page flow becomes "No data" and is tracked instead.
     */
    fun emitListingViewData(viewData: MerlinStockListingViewData) {
        if (viewData.currentPageFlow() == null) {
            _listingFlow.value = Resource.error("No data")
            trackNoDataResponse()
            return
        }
        _listingFlow.value = Resource.success(viewData)
    }

    fun onPartialsUpdated(partials: HashMap<String, TQPartialViewData>) {
        // Nothing is published unless applyPartials returns true; the held listing is then
        // rearranged by the mapper and published under a fresh id.
        if (ScreenViewDataMerger.applyPartials(listingViewData, partials)) {
            listingViewData?.let { currentVd ->
                merlinStockListingMapper.arrangeListing(currentVd)
                // The fresh id makes the copy differ from the value last emitted, so the
                // StateFlow, which skips equal values, emits it; listingViewData itself keeps its
                // id.
                val newViewDataWithId = currentVd.copy(id = UUID.randomUUID().toString())

                if (newViewDataWithId.currentPageFlow() == null) {
                    _listingFlow.value = Resource.error("No data")
                    trackNoDataResponse()
                    return
                }
                _listingFlow.value = Resource.success(newViewDataWithId)
            }
        }
    }

    private fun updateListingViewData(newVd: MerlinStockListingViewData) {
        listingViewData?.let { currentVd ->
            if (currentVd.copy(id = newVd.id) == newVd) {
                val newViewDataWithId = currentVd.copy(id = UUID.randomUUID().toString())

                if (newViewDataWithId.currentPageFlow() == null) {
                    _listingFlow.value = Resource.error("No data")
                    trackNoDataResponse()
                    return
                }
                _listingFlow.value = Resource.success(newViewDataWithId)
            }
        }

    }
    /**
     * Sends a listing request with the stored refinement value, turning null group, postback and
     * data arguments into empty strings or an empty map while the postback url and query pass
     * through; the result goes to processSuccess or processError.
     */
    private suspend fun handleListingUpdate(
        event: String,
        postBackUrl: String?,
        group: String?,
        query: String?,
        groupPostBack: String?,
        data: Map<String, Map<String, Any>>?,
        resetListingPosition: Boolean,
        sharedGroupPostBack: String?
    ) {
        val result = merlinUpdateListingUseCase.getUpdatedListing(
            postBackUrl,
            event,
            group.orEmpty(),
            query,
            refinementValue,
            groupPostBack.orEmpty(),
            sharedGroupPostBack.orEmpty(),
            data.orEmpty()
        )

        when (result) {
            is ApiResult.Success -> {
                processSuccess(
                    result.data,
                    resetListingPosition = resetListingPosition,
                )
            }
            is ApiResult.Error -> {
                processError(result.exception)
            }
        }
    }

    override suspend fun onReloadPartialsResponse(response: MerlinDataListData) {
        super.onReloadPartialsResponse(response)
        // After the base class handles the response, the three lambdas passed here map the
        // partials, rearrange the current view data and give it a fresh id, and publish the result
        // or "No data".
        applyPartialUpdates(
            response,
            listingViewData,
            { partials -> merlinStockListingMapper.mapPartials(partials) },
            { current ->
                merlinStockListingMapper.arrangeListing(current)
                current.copy(id = UUID.randomUUID().toString())
            },
            { viewData ->
                if (viewData.currentPageFlow() == null) {
                    _listingFlow.value = Resource.error("No data")
                    trackNoDataResponse()
                } else {
                    _listingFlow.value = Resource.success(viewData)
                }
            }
        )
    }

    /**
     * Returns the held listing at once, while a coroutine republishes a fresh-id copy of it
     * through updateListingViewData; with nothing held it returns null and emits nothing.
     */
    fun refreshListingVD(): MerlinStockListingViewData? {
        listingViewData?.let { listingVd ->
            val newViewDataWithId = listingVd.copy(id = UUID.randomUUID().toString())
            viewModelScope.launch {

                updateListingViewData(newViewDataWithId)
            }
        }
        return listingViewData
    }

    fun performAction(
        action: TQActionViewData,
        config: MerlinDestination.BuyResult,
        currentData: MerlinStockListingViewData
    ) {
        // Hands the action to validateAndSubmitForm with two lambdas: the first posts the form,
        // the second republishes currentData under a fresh id.
        validateAndSubmitForm(
            action,
            config,
            { url, id, validations, formPostBack ->
                val data = action.data
                // An action whose key is the modal partial id posts with the modal loader, and it
                // or a "saved-items" action omits the screen loader; for example, a key equal to
                // modalPartialId gives showModalLoading true and omitLoader true.
                val setSession = config.modalPartialId == action.key
                val isSavedItems = "saved-items" == data?.id || setSession
                // Save updates send no action id, so handleFormResponse announces no saved-item or
                // saved-search events for them.
                val actionId = data?.id?.takeUnless { config.isSaveUpdate }
                sendPost(
                    url,
                    id,
                    validations,
                    formPostBack,
                    isSavedItems,
                    setSession,
                    actionId,
                    data?.presentation
                )
            },
            {
                emitListingViewData(currentData.copy(id = UUID.randomUUID().toString()))
            }
        )
    }

}

/** A listing card's network id: the listing id its details action opens (as MerlinActionMapper reads it). */
private val TQListingCardViewData.networkId: String?
    get() = actionViewData?.data?.id
