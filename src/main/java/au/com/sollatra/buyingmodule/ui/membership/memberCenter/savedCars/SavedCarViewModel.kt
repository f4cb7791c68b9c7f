/*
 * Loads a signed-in member's saved cars page by page, maps each response to a ListingDataView, and
 * publishes Resource states on a LiveData for the screen. It also saves and deletes single cars,
 * fetches a prompt, and holds selection, quick-action and scroll state. fetchListingSavedData
 * builds the request and calls the use case in viewModelScope. On the first page it puts the promo
 * item into the list and replaces listingData; on later pages it appends to listingData.
 * listingData is one shared list that deletes, removals and appends all change in place. The first
 * page has to load before any later page: the next page's offset and hasMorePages come from that
 * first page's search context.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultStockItemViewData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder.getInstanceOrNull as baseApplication
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import app.action.viewdata.ActionCallbackSaveCarDetail
import au.com.sollatra.buyingmodule.featuretoggle.BuyingFeatureToggle
import au.com.sollatra.buyingmodule.ui.stock.listing.ActionListingAction
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SearchContextDataView
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetPromptUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase.GetSavedCarItemUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import core.R
import common.sessionProvider
import app.events2.Event
import app.extensions.isNotNullOrEmpty
import app.extensions.mapErrorToViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import savedcarparams.SavedCarItemsParams as ListingRequestData
import livedata.EventSource as ObservableLiveData
import livedata.EventLiveData as SingleLiveEvent
import au.com.sollatra.buyingmodule.ui.stock.listing.mapping.StockListingMapper as ListingDataViewMapper
import mapping.PromptDataViewMapper
import actionmapping.MerlinActionMapper
import pagination.DeleteSavedItemResponseDataPagination
import resource.Resource
import result.ApiResult
import saveditems.DeleteSavedItemResponseData
import saveditems.SaveItemRequestData
import saveditems.SaveItemResponseData
import savedcars.SavedCarMapper
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingData
import listing.ListItem
import au.com.sollatra.basemodule.event.Event as MediaEvent
import au.com.sollatra.buyingmodule.ui.stock.listing.ListingEvent
import listing.ListingResponse
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultStockItemViewData as SavedItemViewData

class SavedCarViewModel
    constructor (private val savedCarMapper: SavedCarMapper,
                 private val getSavedCarItemUseCase: GetSavedCarItemUseCase,
                 private val listingDataViewMapper: ListingDataViewMapper,
                 private val getPromptUseCase: GetPromptUseCase,
                 private val promptDataViewMapper: PromptDataViewMapper,
                 private val merlinActionMapper: MerlinActionMapper): BaseViewModel() {

    companion object {
        /**
         * Read once, when the companion is first used, so later session changes don't reach this
         * value.
         */
        val memberIdValue = baseApplication()?.sessionProvider?.membershipID
        val memberTypeValue = baseApplication()?.sessionProvider?.isDealer
        /** The tenant of the saved-item, saved-list and prompt requests (their path's {tenant}), read at each request. */
        val memberEmailValue: String get() = AppContext.SessionAuth.currentToken()
        private const val GET_METHOD = "GET"

        /** The empty saved-cars list's title, message and button. */
        fun emptyTitle(): String? = baseApplication()?.getString(R.string.saved_cars_empty_title)

        fun emptyMessage(): String? = baseApplication()?.getString(R.string.saved_cars_empty)

        fun emptyButtonText(): String? = baseApplication()?.getString(R.string.checkAgain)
        private var detailNotFoundMessage = "Detail not found"
    }

    // Set from the last non-empty page's search context, and empty when that context carries none.
    private var contextService = ""
    private var totalPages = 0
    // This class only removes and clears entries here; shouldShowPagination reads its size.
    private var savedItems = mutableListOf<ListItem>()
    // Filled by deleteSavedCarItem before each delete request, with an empty key when the item has
    // no network id; entries stay after the delete succeeds.
    private var itemsByNetworkId = hashMapOf<String, ListItem>()
    private val listingResult = ObservableLiveData<Resource<List<ListItem>?>>()
    private val selectedItemsLiveData = ObservableLiveData<List<ListItem>>()
    private var selectedItems: MutableList<ListItem> = mutableListOf()
    // The main output for the screen: loading, success, empty, error or loadingFailed states of
    // the whole shown listing.
    private val listingLiveData = MutableLiveData<Resource<ListingDataView?>>()
    // Set to true after a successful save or delete; shouldReloadOnSave returns its inverse.
    private var hasSavedChange = false
    private var quickActionsVisible = false
    // Each successful delete adds its id here and this class never removes one;
    // getDeletedNetworkIds hands out this same list.
    private val deletedNetworkIds = mutableListOf<String>()
    private val deleteResult = SingleLiveEvent<Resource<DeleteSavedItemResponseData>>()
    private val saveResult = SingleLiveEvent<Resource<SaveItemResponseData>>()
    // Its limit comes from the page size and its offset from currentPage + 1, and that offset is
    // the page requested for the next load-more.
    private var pagination = DeleteSavedItemResponseDataPagination()
    private var listingRequest = ListingRequestData()
    private var listingData: ListingDataView? = null
    private val navigationEvent: MutableLiveData<Event<ActionListingAction>> = MutableLiveData()
    private var hasMorePages = false
    private var listingSize: Int = 0
    private var totalCount = 0
    // Fixed once per view model: "v2" when the toggle is on for the session's build environment,
    // otherwise "v1". It goes into every use-case call.
    private var listingVersion = if (FeatureToggleManager.isEnabledFor(
            BuyingFeatureToggle.NEW_VERSION_LISTING_V2_LATAM,
            baseApplication()?.sessionProvider?.buildEnvironment)) "v2" else "v1"
    private var progressVisible = MutableLiveData<Boolean>().apply { value = false }
    private val promptResult = SingleLiveEvent<Resource<PromptViewData?>>()
    private var isLoadingMore = false
    // Starts hidden; show/hide emit into it, and StateFlow drops an emit equal to the current
    // value, so repeated shows reach collectors only once.
    private val quickActionsFlow = MutableStateFlow(false)
    private val quickActionsStateFlow: StateFlow<Boolean> = quickActionsFlow.asStateFlow()

    // Posts the navigation event that setLoadingMore uses to end the loading-more indicator.
    private fun postEmptyListing() {
        navigationEvent.postValue(Event(ActionListingAction.empty()))
    }

    private fun postLoadingAction() {
        navigationEvent.postValue(Event(ActionListingAction.loading()))
    }

    private fun postEmptyState() {
        listingLiveData.postValue(Resource.empty(messageRes = R.string.saved_cars_empty))
    }

    // Sends the same data both as a tracked event and as a tracked view.
    private fun trackSavedCarView(view: TrackingViewData?) {
        tracker.track(view)
        tracker.trackView(view)
    }

    // Example: pageSize 50, totalPages 3, currentPage 1 and pageNumber 1 give limit 50,
    // hasMorePages true (1 < 3), totalPages 3 and offset 2. A null totalPages counts as 0 and ends
    // paging.
    private fun updatePagination(searchContext: SearchContextDataView, pageNumber: Int) {
        pagination.setLimit(searchContext.pageSize ?: 0)
        hasMorePages = pageNumber < (searchContext.totalPages ?: 0)
        totalPages = searchContext.totalPages ?: 0
        pagination.setOffset((searchContext.currentPage ?: 0) + 1)
        contextService = searchContext.contextService ?: ""
        val trackingViewData = TrackingViewData(screenName = searchContext.trackingViewData?.screenName)
        tracker.track(trackingViewData)
        tracker.trackView(tracker.currentViewData())
    }

    // Only changes the first page, and only when it has a promo item; it changes the view in
    // place. Items [A,B,C] become [A,P,B,C], [A] becomes [A,P], and null or empty becomes [P],
    // which is then stored back on the view.
    private fun applyListingPage(savedCardViewData: ListingDataView?, isFirstPage: Boolean) {
        if (isFirstPage && savedCardViewData != null) {
            val promoItem = savedCardViewData.promoItem ?: return
            var items = savedCardViewData.items
            if (items.isNullOrEmpty()) {
                items = mutableListOf()
                savedCardViewData.items = items
            }
            // The promo item goes second when the page already has more than one entry
            if (items.size > 1) {
                items.add(1, promoItem)
            } else {
                items.add(promoItem)
            }
        }
    }

    // Expects the caller to have flipped item.isSelected already. The list allows duplicates and
    // remove drops only the first equal entry. The same list object is posted, so observers see
    // later changes to it.
    fun toggleItemSelection(item: ListItem) {
        if (item.isSelected) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        selectedItemsLiveData.postValue(selectedItems)
    }

    /** The stock card whose save button was tapped last (the results screen saves it once the member is signed in). */
    private var selectedCar: ResultStockItemViewData? = null

    fun setSelectedCar(item: ResultStockItemViewData) {
        selectedCar = item
    }

    fun getSelectedCar(): ResultStockItemViewData? = selectedCar

    // Clears without posting, so observers of getSelectedItemsLiveData get no new value.
    fun clearSelectedItems() {
        selectedItems.clear()
    }

    // Removes by equality and posts success even when listingData is null.
    fun removeItemFromListing(item: ListItem?) {
        listingData?.items?.remove(item)
        listingLiveData.postValue(Resource.success(listingData))
    }

    // On success the response is stamped with the requested network id (empty when null),
    // hasSavedChange is set, and the Merlin update events fire. On error the view data falls back
    // to the generic_error text.
    fun saveASavedItem(networkId: String?) {
        val request = SaveItemRequestData(networkId)
        viewModelScope.launch {
            when (val response = getSavedCarItemUseCase.saveASavedItem(
                memberEmailValue ?: "",
                listingVersion,
                request)) {
                    is ApiResult.Success -> {
                        response.data.networkId = networkId ?: ""
                        hasSavedChange = true
                        saveResult.postValue(Resource.success(response.data))
                        MerlinUpdateEvent.post()
                        MerlinUpdateEvent.postSavedCarsId(MerlinUpdateEvent.EventSavedCars.SAVED_CARS)
                    }
                    is ApiResult.Error -> {
                        saveResult.postValue(
                            Resource.error(
                                response.exception.message,
                                baseApplication().mapErrorToViewData(
                                    response.exception,
                                    baseApplication()?.getString(R.string.generic_error)
                                )
                        )
                    )
                }
            }
        }
    }

    // Counts the items currently in listingData, including the promo item applyListingPage
    // inserted.
    fun updateListingSize() {
        listingSize = listingData?.items?.size ?: 0
    }

    fun setListingData(listingData: ListingDataView?) {
        this.listingData = listingData
    }

    // Posts the loading action only when the flag goes from false to true; every other call posts
    // the empty action. Example: false→true loading, true→true empty, true→false empty.
    fun setLoadingMore(isLoadingMore: Boolean) {
        if (isLoadingMore && !this.isLoadingMore) {
            postLoadingAction()
        } else {
            postEmptyListing()
        }
        this.isLoadingMore = isLoadingMore
    }

    fun setHasSavedChange(hasSavedChange: Boolean) {
        this.hasSavedChange = hasSavedChange
    }

    fun setQuickActionsVisible(isVisible: Boolean) {
        quickActionsVisible = isVisible
    }

    fun showQuickActionsDialog() {
        viewModelScope.launch { quickActionsFlow.emit(true) }
    }

    fun trackItemClick(item: SavedItemViewData) {
        tracker.trackView(item.trackingViewData)
    }

    // Remembers the item under its network id before the delete request, so it can be found again
    // by id.
    fun deleteSavedCarItem(item: SavedItemViewData, actionCallbackSaveCarDetail: ActionCallbackSaveCarDetail?) {
        itemsByNetworkId[item.networkId ?: ""] = item
        deleteASavedItem(item.networkId, actionCallbackSaveCarDetail)
    }

    // On success the first listing item with the same network id is removed (nothing happens if
    // none matches) and hasSavedChange is set. The callback gets the removed item's title, or an
    // empty string when it isn't a stock item.
    fun deleteASavedItem(networkId: String?, actionCallbackSaveCarDetail: ActionCallbackSaveCarDetail? = null) {
        viewModelScope.launch {
            when (val response = getSavedCarItemUseCase.deleteASavedItem(
                memberEmailValue ?: "",
                listingVersion,
                networkId ?: "")) {
                    is ApiResult.Success -> {
                        response.data.networkId = networkId ?: ""
                        val item = listingData?.items?.find { it.networkId == networkId }
                        listingData?.items?.remove(item)
                        hasSavedChange = true
                        // Set directly rather than posted, so observers see the shortened listing
                        // before the deleteResult posted below.
                        listingLiveData.value = Resource.success(listingData)
                        response.data.networkId?.let {
                            // The id was just stamped from the argument, so an empty id is
                            // recorded when the argument was null.
                            deletedNetworkIds.add(it)
                            actionCallbackSaveCarDetail?.onSavedCarRemoved((item as? SavedItemViewData)?.title ?: "")
                    }
                        deleteResult.postValue(Resource.success(response.data))
                        MerlinUpdateEvent.post()
                    }
                is ApiResult.Error -> {
                    deleteResult.value = Resource.error(
                        response.exception.message,
                        baseApplication().mapErrorToViewData(
                            response.exception,
                            baseApplication()?.getString(R.string.generic_error)
                        )
                    )
                }
            }
        }
    }

    // A first page replaces listingData and a later page appends to it. Example: pageNumber 1
    // requests page 1, a context with currentPage 1 sets the offset to 2, and the next call with
    // addingOtherPage requests page 2.
    fun fetchListingSavedData(showProgress: Boolean, addingOtherPage: Boolean, showSortGroupSelected: String,
                              pageNumber: Int) {
        if (showProgress.orFalse()) {
            listingLiveData.postValue(Resource.loading())
        }
        if (addingOtherPage) setLoadingMore(true)

        // Requests pages of 50 items
        listingRequest = ListingRequestData(
            showProgress,
            addingOtherPage,
            if (addingOtherPage) pagination.getOffset() else pageNumber,
            50,
            showSortGroupSelected
        )

        viewModelScope.launch {
            when (val response = getSavedCarItemUseCase.getSavedCarItems(
                memberEmailValue ?: "",
                listingVersion,
                listingRequest
                )) {
                is ApiResult.Success -> {
                    val view = listingDataViewMapper.convert(response.data)
                    // The promo item goes in before the emptiness check, so a first page with only
                    // a promo item counts as non-empty.
                    applyListingPage(view, !addingOtherPage)
                    val items = view?.items
                    if (items.isNotNullOrEmpty()) {
                        // hasMorePages compares the caller's pageNumber, not the offset that was
                        // requested.
                        view?.searchContext?.let { updatePagination(it, pageNumber) }
                        if (!addingOtherPage) {
                            if (view != null) {
                                setListingData(view)
                                listingLiveData.postValue(Resource.success(view))
                            } else {
                                postEmptyState()
                            }
                        } else {
                            setLoadingMore(false)
                            // Appends to the listing kept from earlier pages; with no stored
                            // listing nothing is appended.
                            view?.items?.let { listingData?.items?.addAll(it) }
                            listingData?.pageInfo = view?.pageInfo
                            // The true flag marks this success as an appended page, as distinct
                            // from a fresh first page.
                            listingLiveData.postValue(Resource.successWithFlag(listingData, true))
                        }
                    } else if (addingOtherPage) {
                        // A later page with no items keeps the items already shown, ends
                        // loading-more and leaves no further page to ask for.
                        hasMorePages = false
                        setLoadingMore(false)
                    } else {
                        // A first page with no items posts the empty state.
                        postEmptyState()
                    }
                }
                is ApiResult.Error -> {
                    // A failing first page replaces the listing with an error; a failing later
                    // page keeps the shown items, ends loading-more and posts loadingFailed.
                    if (!addingOtherPage) {
                        listingLiveData.postValue(
                            Resource.error(
                            response.exception.message,
                            baseApplication().mapErrorToViewData(response.exception)
                        ))
                    } else {
                        setLoadingMore(false)
                        listingLiveData.postValue(Resource.loadingFailed(response.exception.message))
                    }
                }
            }
        }
    }

    // A saved-items page the session loaded: shown as the first page, like a fetched one.
    fun onSavedItemsLoaded(response: ListingResponse?) {
        // Unlike fetchListingSavedData, pagination, hasMorePages and contextService are left
        // unchanged, because the search context isn't read here.
        val view = listingDataViewMapper.convert(response)
        applyListingPage(view, true)
        if (view?.items.isNotNullOrEmpty()) {
            setListingData(view)
            listingLiveData.postValue(Resource.success(view))
        } else {
            postEmptyState()
        }
    }

    // Forwards to fetchListingSavedData, whose first two Boolean parameters come in the other
    // order.
    fun requestListingSavedData(addingOtherPage: Boolean, showProgress: Boolean, showSortGroupSelected: String,
                                pageNumber: Int, isRefresh: Boolean) {
        fetchListingSavedData(showProgress, addingOtherPage, showSortGroupSelected, pageNumber)
    }

    // Returns the mapped action, which may be null, after tracking its tracking data.
    fun mapActionViewData(actionMerlin: TQActionViewData): ActionViewData? {
        return merlinActionMapper.executeMapping(actionMerlin).also {
            trackSavedCarView(it?.trackingViewData)
        }
    }

    // The contextService argument shadows the field, and the argument is what gets sent. Loading
    // is posted before the request starts.
    fun getPromptDialogSavedItem(contextService: String) {
        promptResult.postValue(Resource.loading())
        viewModelScope.launch {
            when (val response = getPromptUseCase.getPromptSavedItem(
                memberEmailValue ?: "",
                listingVersion,
                contextService
            )) {
                is ApiResult.Success -> {
                    promptResult.postValue(Resource.success(promptDataViewMapper.executeMapping(response.data)))
                }
                is ApiResult.Error -> {
                    promptResult.postValue(
                        Resource.error(
                        response.exception.message,
                        baseApplication().mapErrorToViewData(
                            response.exception,
                            baseApplication()?.getString(R.string.generic_error)
                        )
                    ))
                }
            }
        }
    }

    fun hideQuickActionsDialog() {
        viewModelScope.launch { quickActionsFlow.emit(false) }
    }

    // A null item list posts success(null); otherwise each item goes through savedCarMapper.
    fun setListing(data: ListingData) {
        listingResult.postValue(Resource.success(data.items?.map {
            savedCarMapper.executeMapping(it)
        }?.toMutableList()))
    }

    fun isQuickActionsVisible(): Boolean = quickActionsVisible

    fun hasMorePages(): Boolean = hasMorePages

    fun isLoadingMore(): Boolean = isLoadingMore

    // Example: 0 saved items with 3 total pages gives true; 2 saved items gives false.
    fun shouldShowPagination(): Boolean = savedItems.size <= 1 && totalPages > 1

    fun hasSavedChange(): Boolean = hasSavedChange

    // Example: 5 gives 3; positions 0 to 2 come back unchanged.
    fun offsetBackward(firstVisibleItemPosition: Int): Int =
        if (firstVisibleItemPosition > 2) firstVisibleItemPosition - 2 else firstVisibleItemPosition

    // Example: 7 gives 9; nothing here caps it at the list size.
    fun offsetForward(lastVisibleItemPosition: Int): Int = lastVisibleItemPosition + 2

    fun getTotalCount(): Int = totalCount

    fun getListingData(): ListingDataView? = listingData

    fun getListingVersion(): String = listingVersion

    fun getDeleteResult(): SingleLiveEvent<Resource<DeleteSavedItemResponseData>> = deleteResult

    // Returns the live list, so changes a caller makes also change the view model's state.
    fun getDeletedNetworkIds(): MutableList<String> = deletedNetworkIds

    fun getSelectedItemsLiveData(): ObservableLiveData<List<ListItem>> = selectedItemsLiveData

    fun getNavigationEvent(): MutableLiveData<Event<ActionListingAction>> = navigationEvent

    fun getListingLiveData(): LiveData<Resource<ListingDataView?>> = listingLiveData

    fun getPromptDialogSavedItemResult(): SingleLiveEvent<Resource<PromptViewData?>> =
        promptResult

    fun getPagination(): DeleteSavedItemResponseDataPagination = pagination

    fun getListingRequest(): ListingRequestData = listingRequest

    fun getListingResult(): ObservableLiveData<Resource<List<ListItem>?>> = listingResult

    fun getSavedItems(): MutableList<ListItem> = savedItems

    // Also the live map, shared with deleteSavedCarItem.
    fun getItemsByNetworkId(): HashMap<String, ListItem> = itemsByNetworkId

    fun getSaveResult(): SingleLiveEvent<Resource<SaveItemResponseData>> = saveResult

    fun getQuickActionsFlow(): StateFlow<Boolean> = quickActionsStateFlow

    // What the saved-cars screen keeps here beside the listing: a one-shot skip of the next
    // listing update, the grid's scroll position, and the rows whose removal is awaiting its
    // answer (put back if it fails), by network id.
    private var skipNextUpdate = false
    // Holds whatever value the screen last stored; this class doesn't read it.
    var lastScrollPosition: Int = 0
    // Keyed by network id: setPendingStockItem skips items without one, and onFavouriteRemoved
    // drops the entry.
    val pendingItems = hashMapOf<String, SavedItemViewData>()

    // Pause and resume of the media in the list's rows (ListingEvent.PauseMedia / ResumeMedia).
    val adapterEvents: LiveData<MediaEvent<ListingEvent>> = MutableLiveData()

    // Reading the flag doesn't reset it; only setSkipNextUpdate(false) does.
    fun shouldSkipUpdate(): Boolean = skipNextUpdate

    fun setSkipNextUpdate(skip: Boolean) {
        skipNextUpdate = skip
    }

    fun setPendingStockItem(item: SavedItemViewData) {
        item.networkId?.let { pendingItems[it] = item }
    }

    // A change this view model made is already in its listing; any other one reloads the page.
    fun shouldReloadOnSave(): Boolean = !hasSavedChange

    // Removes the item from the pending map, from savedItems and from the listing, then recounts
    // listingSize. It posts nothing, so listing observers aren't notified.
    fun onFavouriteRemoved(item: ListItem) {
        item.networkId?.let { pendingItems.remove(it) }
        savedItems.remove(item)
        listingData?.items?.remove(item)
        updateListingSize()
    }

    // The member signed out: the saved cars go and the empty state shows.
    fun clearSavedCars() {
        // Clears the items in place, so listingData stays non-null with an empty list, and
        // selectedItemsLiveData gets no new value.
        listingData?.items?.clear()
        savedItems.clear()
        selectedItems.clear()
        postEmptyState()
    }

    // Sends only the action's tracking data, or null when the action is null.
    fun trackAction(actionViewData: ActionViewData?) {
        tracker.trackAction(actionViewData?.trackingViewData)
    }
}
