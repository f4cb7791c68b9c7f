package au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import app.events2.Event as Event2
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.ListingAction
import au.com.sollatra.basemodule.AppBrand
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.UserSession
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.analytics.AnalyticsHub
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent as SaveSearchEvent
import au.com.sollatra.basemodule.analytics.types.AnalyticsType
import result.ApiResult as Result
import au.com.sollatra.basemodule.event.Event
import extensions.empty
import extensions.hasItems
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isTrue
import resource.Resource
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.adapter.placeholder.PlaceholderEntry
import au.com.sollatra.buyingmodule.ui.listing.ad.ResultAdItemViewData
import au.com.sollatra.buyingmodule.ui.adapter.slot.AdSlotViewData
import au.com.sollatra.buyingmodule.ui.editorial.result.state.EditorialResultViewState
import au.com.sollatra.buyingmodule.ui.filters.location.model.LocationFilter
import au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel.DetailSaveInstanceData
import au.com.sollatra.buyingmodule.ui.stock.listing.ListingDestination
import au.com.sollatra.buyingmodule.ui.stock.listing.ListingEvent
import au.com.sollatra.buyingmodule.ui.stock.listing.mapping.StockListingMapper
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingEntry
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingPage
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.util.logging.CrashLogger
import au.com.sollatra.buyingmodule.util.preferences.AccountStore
import au.com.sollatra.buyingmodule.util.preferences.Preferences
import app.buying.ConfigProvider
import au.com.sollatra.R
import app.retail.AdLoaders
import app.retail.listing.request.ListingRequest
import app.retail.listing.usecase.GetListingCoroutineUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.UUID

class ListingViewModel(
    private val getListingUseCase: GetListingCoroutineUseCase,
    private val listingDataViewMapper: StockListingMapper,
    private val sharedPreferencesHelper: Preferences,
    state: SavedStateHandle
) : BaseViewModel() {

    // region bindable
    var sortKey: String? = String.empty()
        private set
    // endregion
    val logTag = "ListingViewModel"
    var currentPage = 0
    /**
     * Listing source.
     */
    var listingSource = "stock"
        set(value) {
            field = value

            val currentState = getEditorialState()
            currentState.query = value

            pushEditorialState(currentState)
        }

    var searchQuery = DEFAULT_VALUE

    var displayLocation = String.empty()

    var secondaryLocation = String.empty()

    /**
     * Toggle flag that determines whether `secondaryLocation` or `displayLocation` is used
     * for the request.
     */
    var useSecondaryLocation: Boolean? = false

    var searchEnabled: Boolean? = false

    /**
     * Contains the current listing request.
     */
    var listingRequest = ListingRequest()
        private set

    /**
     * Outlet for the data captured by `GetListingUseCase`.
     */
    private val listingLiveData = MutableLiveData<Resource<ListingData>>()
    val listingResult: LiveData<Resource<ListingData>>
        get() = listingLiveData

    private val listingStateLiveData = MutableLiveData<Resource<ListingData>>()
    val listingState: LiveData<Resource<ListingData>>
        get() = listingLiveData

    var listingData: ListingData? = null
        private set

    val actionLiveData = MutableLiveData<Event<ListingDestination>>()

    private var detailStateLiveData = MutableLiveData<DetailSaveInstanceData>().apply {
        value = DetailSaveInstanceData()
    }

    /**
     * Passes alert outcomes back to the UI.
     */
    private val alertLiveData = MutableLiveData<Pair<String, Resource<Boolean>>>()
    val alertState: LiveData<Pair<String, Resource<Boolean>>>
        get() = alertLiveData

    /**
     * Reference to selected item if there is one.
     */
    var selectedItem: ListingEntry? = null

    var filterApplied: Boolean = false

    private var showProgress: Boolean = false

    /**
     * Denotes whether a load more action is in progress; each change emits a listing action.
     */
    var loadingMore: Boolean = false
        set(value) {
            // This compares against the old value before it is assigned. Only a false-to-true
            // change emits idle; every other assignment, including false over false, emits
            // dismiss.
            if (value && !field) {
                emitDefaultAction()
            } else {
                emitEmptyState()
            }

            field = value
        }

    /**
     * Denotes whether there are more pages remaining.
     */
    var hasMorePages = false
        private set

    var searchId: String? = null
        private set

    private var isFirstPageLoad = false

    /**
     * Controls ad insertion offset.
     */
    private var adInsertionOffset = 0

    private var pendingAds = LinkedList<ResultAdItemViewData>()

    /**
     * Contains reference to save search data.
     */
    private var saveSearchData: SaveSearchEvent? = null

    /** The page event last reported, and the one before it. */
    private val analyticsState = object { var event: AnalyticsEvent? = null; var previous: AnalyticsEvent? = null }
    var savedSearchFlag: Boolean? = false

    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
        private set

    private val editorialResultLiveData = MutableLiveData<EditorialResultViewState>()

    private var latestEditorialState: EditorialResultViewState? = null

    var itemsLiveData = MutableLiveData<List<ListingItem?>>()
        private set

    private var pendingItems: MutableList<ListingItem?> = mutableListOf()

    /**
     * This block must stay after editorialResultLiveData is declared. The listingSource setter and
     * the editorial setters it calls read that property during construction.
     */
    init {
        MutableLiveData<Int?>()
        MutableLiveData<Int?>()

        // Restore state!
        state.get<EditorialResultViewState?>("VIEW_STATE")?.let {
            setEditorialResultPage(it.page ?: 0)

            it.query?.let { query ->
                listingSource = query
            }

            setEditorialFlag(it.showEditorial ?: false)
        }
    }

    // region listing actions

    /**
     * Loads a page of listing data.
     */
    fun fetchListingData(
        loadMore: Boolean,
        page: Int,
        showLoader: Boolean? = true,
        context: Context? = null,
        isFirstPage: Boolean = false
    ) {
        // Show a loading state when requested.
        if (showLoader != false) {
            setProgressVisible(false)
            listingLiveData.postValue(Resource.loading())
        }

        this.isFirstPageLoad = isFirstPage

        if (loadMore) {
            loadingLiveData.postValue(true)
            loadingMore = loadMore
        } else {
            // Reset offset
            adInsertionOffset = 0
            pendingAds.clear()
        }

        // A first-page load clears the published items before the response arrives.
        if (isFirstPageLoad) {
            itemsLiveData.postValue(mutableListOf())
        }

        val requestQuery = searchQuery

        // Saved postcode
        val postcode = sharedPreferencesHelper.getString(POSTCODE, String.empty())

        // Generate request to satisfy coroutine load.
        listingRequest = ListingRequest(
            listingSource,
            (page - 1) * PAGE_LENGTH,
            if (loadMore) listingRequest.page
                    else page,
            PAGE_LENGTH,
            getActiveLocation(),
            requestQuery,
            currentNetworkId() ?: "",
            "v1",
            postcode ?: String.empty(),
            sortKey.orEmpty()
        )

        viewModelScope.launch(Dispatchers.Main) {
            when (val response = getListingUseCase.fetchListingData(listingRequest)) {
                is Result.Success -> {

                    CrashLogger.logResponse(logTag, response.data)

                    val viewData = listingDataViewMapper.mapForSilo(response.data, listingSource)

                    val adItems = viewData?.entries?.filterIsInstance<AdSlotViewData>()

                    // Ad slots are loaded one at a time, and the listing is handled only after the
                    // last slot's callback.
                    if (!adItems.isNullOrEmpty()) {
                        insertAds(0, adItems) {
                            handleListingData(viewData, page, loadMore, response.data.items?.size)
                        }
                    } else {
                        handleListingData(viewData, page, loadMore, response.data.items?.size)
                    }
                }

                is Result.Error -> {
                    // A failed first load gets an error mapped with the context. A failed
                    // load-more clears the loading flag, which emits dismiss, and posts only the
                    // message.
                    if (!loadMore) {
                        listingLiveData.postValue(
                            Resource.error(
                                response.error.message,
                                AppContextHolder.current()?.mapErrorToViewData(response.error)
                            )
                        )
                    } else {
                        loadingMore = false
                        listingLiveData.postValue(Resource.error(response.error.message))
                    }
                }
            }
        }
    }

    /**
     * Loads native ads one after another, then publishes the current items together with the
     * newly loaded ones.
     * @param index Loop index, used to obtain the item at this position.
     * @param ads Data source for loop.
     */
    private fun loadAdsRecursively(index: Int, ads: List<ListingItem>) {
        if (index < ads.size) {
            val itemViewData = ads[index]
            // An ad is skipped when an already published item matches it. Two tenants match on
            // searchText; the rest match on the first label.
            val adSlotViewData = getCurrentItems()?.firstOrNull { item: ListingItem? ->
                when (AppContext.SessionAuth.currentToken()) {
                    AppBrand.SOLLATRA.tenant,
                    AppBrand.BIKESALES.tenant -> {
                        item?.searchText == itemViewData.searchText
                    }
                    else -> item?.labels?.firstOrNull() == itemViewData.labels?.firstOrNull()
                }
            }

            // Only load an ad when no matching item is shown yet and none is attached.
            if (adSlotViewData == null) {
                if (itemViewData.nativeAd == null) {
                    AdLoaders.nativeAdLoader()?.loadAd(itemViewData, {
                        // This check runs again inside the callback so an ad attached meanwhile is
                        // not replaced or queued twice.
                        if (itemViewData.nativeAd == null) {
                            itemViewData.nativeAd = it
                            pendingItems.add(ads[index])
                        }

                        // Each load continues the chain from its own callback, so ads load
                        // strictly one after another.
                        loadAdsRecursively(index.inc(), ads)
                    }, {
                        itemViewData.nativeAd = null
                        loadAdsRecursively(index.inc(), ads)
                    }, AppContextHolder.current()!!)
                } else {
                    loadAdsRecursively(index.inc(), ads)
                }
            } else {
                loadAdsRecursively(index.inc(), ads)
            }
        } else {
            // When the chain ends, the queued items are appended after whatever is published at
            // that moment.
            val currentItems = getCurrentItems()?.toMutableList() ?: mutableListOf()
            currentItems.addAll(pendingItems)

            itemsLiveData.postValue(currentItems)
        }
    }

    fun fetchSavedSearch(networkId: String) {
        // Nothing is sent when no context is held. The result is posted keyed by networkId.
        AppContextHolder.current()?.let { context ->
            ConfigProvider.getAnalyticsTracker(context)
                ?.loadSavedSearch(viewModelScope, currentNetworkId() ?: "", networkId) { resource ->
                    postAlert(resource, networkId)
                }
        }
    }

    fun fetchEditorialResult(networkId: String, action: ActionViewData?) {
        AppContextHolder.current()?.let { context ->
            ConfigProvider.getAnalyticsTracker(context)
                ?.sendAlert(viewModelScope, currentNetworkId() ?: "", networkId, false) { resource ->
                    postAlert(resource, networkId)

                    // The follow-up action runs only when the alert succeeded.
                    if (resource is Resource.Success) {
                        handleAction(action)
                    }
                }
        }
    }

    // endregion

    // region mapping

    /**
     * Processes remote data provided as a result of calling `fetchListingData`; this also handles
     * data management as it relates to pagination.
     * @param viewData Used for general operations downstream and final state management.
     */
    private fun handleListingData(
        viewData: ListingData?,
        page: Int,
        loadMore: Boolean,
        listingSize: Int?
    ) {
        val adChain = mutableListOf<ListingItem>()
        extractAdItems(viewData?.page)?.let {
            // The queue is cleared before the page items start loading. The page items and the
            // adItems below load in one chain that appends to this queue.
            pendingItems = mutableListOf()
            adChain.addAll(it.mapNotNull { item -> item.listingItem })

            pendingAds.addAll(it)
        }

        viewData?.adItems?.mapNotNull { it.listingItem }?.let {
            adChain.addAll(it)
        }

        if (adChain.isNotEmpty()) {
            loadAdsRecursively(0, adChain)
        }

        // A null response or one with no entries shows the generic empty message. Ad loading above
        // has already been started either way.
        if (viewData == null || !viewData.entries.hasItems()) {
            emitErrorState()
        } else {
            viewData.page?.let {
                applySearchMetadata(it, page)
            }
            extractPageInfo(viewData.page)

            when {
                !loadMore -> {
                    val pageLength = viewData.entries?.size ?: 0

                    // Determine ad inset offset
                    adInsertionOffset = roundToEvenSize(listingSize ?: 0)

                    val entries = placeAds(viewData.entries, page >= (viewData.page?.totalPages ?: 0))
                    viewData.entries = entries

                    // Add placeholder card first.
                    viewData.entries?.add(0, createPlaceholderItem(viewData.page))

                    listingData = viewData
                    listingLiveData.postValue(Resource.success(viewData))
                }
                else -> {
                    loadingMore = false

                    // Entries already shown are dropped before ads are placed into a load-more
                    // page.
                    val entries =
                        removeDuplicateItems(viewData.entries)
                    viewData.entries = entries

                    viewData.entries?.size!!

                    val pads = placeAds(viewData.entries, page >= (viewData.page?.totalPages ?: 0))
                    viewData.entries = pads
                    listingLiveData.postValue(Resource.successWithFlag(viewData, true))
                }
            }
        }
    }

    /**
     * Rounds the input up to an even number on tablets.
     * @param input Given input to be rounded.
     */
    private fun roundToEvenSize(input: Int): Int {
        var value = input
        if (isTablet(AppContextHolder.current())) {
            // With two ads per row on tablets, an odd count is padded, so 17 becomes 18 and 18
            // stays 18. Phones return the input unchanged.
            val crop = (value.rem(TABLET_AD_COUNT))
            value += (if (crop != 0) TABLET_AD_COUNT - crop else 0)
        }

        return value
    }

    /**
     * Inserts pending ads every `n` items.
     * @param inputEntries Contains list of data to be processed; ads are added to this instance.
     * @param loadMore When `true`, a remaining ad is added at the end of the collection.
     */
    private fun placeAds(inputEntries: MutableList<ListingEntry>?, loadMore: Boolean): MutableList<ListingEntry>? {
        inputEntries?.let {
            // adInsertionOffset carries the spacing left over from the previous page.
            var lastAdIndex = 0
            val interval = AD_POSITION_INDEX
            // The start index is the carried offset plus the interval. With offset 0 and 20
            // entries, ads go in at 6, 13 and 20, and the list grows to 23. The remainder is then
            // 23 - 20 - 1 = 2, so the next page starts its first ad at 6 - 2 = 4, which keeps six
            // listings between ads across the page break.
            var index = adInsertionOffset + interval
            // A remainder larger than the interval makes the start negative, so clamp it to the
            // head of the list.
            if (index < 0) {
                index = 0
            }

            while (index < it.size && pendingAds.isNotEmpty()) {
                it.add(index, pendingAds.pop())
                lastAdIndex = index
                // Step by interval + 1 because the ad just inserted also occupies a slot.
                index += interval + 1
            }

            // Ensures that the last item added is an ad.
            if (loadMore && pendingAds.isNotEmpty()) {
                it.add(pendingAds.pop())
                lastAdIndex = it.size.minus(1)
            }

            // Post-operation calculations
            val remainder = (it.size - lastAdIndex).minus(1)
            // Stored negative, this is the number of listings already shown after the last ad. The
            // next placeAds call subtracts it from the interval.
            adInsertionOffset = -(remainder)
        }

        return inputEntries
    }

    /**
     * Converts the page items into `ResultAdItemViewData`, each paired with its alternate item.
     * @param listingPage Page that holds the items and alternates.
     */
    private fun extractAdItems(listingPage: ListingPage?): List<ResultAdItemViewData>? {
        return listingPage?.items?.mapIndexed { i, it ->
            ResultAdItemViewData(
                listingItem = it,
                alternateItem = listingPage.alternates?.getOrNull(i) ?: it
            )
        }
    }

    /**
     * Applies the page metadata of the latest response to the request and view state.
     */
    private fun applySearchMetadata(listingPage: ListingPage, currentPage: Int) {
        this.listingRequest.offset = listingPage.offset ?: 0
        val totalPages = listingPage.totalPages ?: 0
        // Page 2 of 5 leaves more pages; page 5 of 5 does not.
        hasMorePages = (currentPage) < totalPages
        this.listingRequest.page = (listingPage.page ?: 0) + 1
        displayLocation = listingPage.displayLocation ?: ""
        sortKey = listingPage.sortKey ?: sortKey
        searchId = listingPage.searchId

        val analytics = listingPage.analytics

        // Event used to report saved search.
        analytics?.saveSearch?.let {
            // Only an event whose text is "save search", ignoring case, is kept. A different text
            // leaves the previous event in place.
            if (it.label?.equals("save search", true) == true) {
                saveSearchData = it
            }
        }

        // Only primary and secondary actions are reported.
        val actions = analytics?.actions?.filter { action ->
            action.type == AnalyticsType.primary ||
                    action.type == AnalyticsType.secondary
        }

        val event = AnalyticsEvent(
            category = analytics?.category,
            label = analytics?.label,
            value = analytics?.valueLong,
            actions = actions?.toMutableList()
        )

        analyticsState.previous = analyticsState.event
        analyticsState.event = event
    }

    /**
     * Adds generic info entry for listing.
     * @param listingPage Used to retrieve placeholder title.
     */
    private fun createPlaceholderItem(listingPage: ListingPage?): ListingEntry {
        // The placeholder gets a fresh random id on every load.
        val id = UUID.randomUUID().toString()
        return PlaceholderEntry(id, listingPage?.placeholderTitle ?: "")
    }

    /**
     * Loads the given ad slots one after another, then invokes [callback].
     * @param index Loop index.
     * @param adSlots Provided collection of ad units to load.
     * @param callback Invoked once all slots were handled.
     */
    private fun insertAds(index: Int, adSlots: List<AdSlotViewData>, callback: () -> Unit) {
        if (index < adSlots.size) {
            val loader = AdLoaders.slotLoader()
            if (loader != null) {
                loader.loadAds(adSlots[index].adConfig, AppContextHolder.current()!!) {
                    insertAds(index.inc(), adSlots, callback)
                }
            } else {
                insertAds(index.inc(), adSlots, callback)
            }
        } else {
            callback.invoke()
        }
    }

    /**
     * Posts an alert result to the outlet the UI listens to.
     * @param resource Outcome of the prior action.
     * @param alertId Denotes the corresponding alert this request was responding to.
     */
    private fun postAlert(resource: Resource<Boolean>?, alertId: String) {
        // A null resource posts nothing.
        resource?.let {
            alertLiveData.postValue(Pair(alertId, it))
        }
    }

    // endregion

    // region fwk

    /**
     * Publishes the editorial result view state.
     * @param viewState New state.
     */
    fun pushEditorialState(viewState: EditorialResultViewState) {
        latestEditorialState = viewState
        editorialResultLiveData.postValue(viewState)
    }

    /**
     * Returns the current editorial state, or creates a new one if it did not exist.
     */
    fun getEditorialState(): EditorialResultViewState {
        // This returns the held state object itself. Callers mutate it and push it again.
        return latestEditorialState ?: editorialResultLiveData.value ?: EditorialResultViewState()
    }

    fun setEditorialResultPage(page: Int) {
        val currentState = getEditorialState()

        currentState.page = page
        pushEditorialState(currentState)
    }

    fun emitLocationFilter() {
        val location = listingData?.page?.locationInfo?.label ?: ""
        val label = listingData?.page?.locationInfo?.value ?: ""
        actionLiveData.postValue(Event(ListingDestination.ShareItemResult(location, label)))
    }

    fun triggerSaveSearch() {
        saveSearchData?.let {
            AnalyticsHub.instance.tracker()?.track(it)
        }
    }

    fun selectLocation(showGroupItem: LocationFilter, context: Context) {
        // The name is written to the same field getActiveLocation reads, then page 1 is reloaded
        // as a fresh load.
        if (useSecondaryLocation.isTrue()) {
            secondaryLocation = showGroupItem.locationName
        } else {
            displayLocation = showGroupItem.locationName
        }

        fetchListingData(false, 1, true,
            context)
    }

    fun emitItemClick(itemDataView: ListingEntry, position: Int, editorial: Boolean) {
        actionLiveData.postValue(Event(
            ListingDestination.OpenStockDetailDestination(itemDataView, position, editorial)
        ))
    }

    /**
     * @param analyticsEvent Contains data for the new view.
     * @param silo Listing silo.
     */
    fun emitAdClick(analyticsEvent: AnalyticsEvent?, silo: String) {
        actionLiveData.postValue(Event(ListingDestination.OpenSortDestination(analyticsEvent, silo)))
    }

    fun emitActionClick(actionViewData: ActionViewData) {
        actionLiveData.postValue(Event(ListingDestination.OpenListingAction(actionViewData)))
    }

    fun emitRetryAction() {
        actionLiveData.postValue(Event(ListingDestination.Refresh.INSTANCE))
    }

    fun persistPreferences() {
        AccountStore.saveCurrentPage(sharedPreferencesHelper, currentPage)
        AccountStore.saveSearchQuery(sharedPreferencesHelper, searchQuery)
    }

    private fun getCurrentItems(): List<ListingItem?>? {
        return itemsLiveData.value
    }

    private fun getActiveLocation(): String {
        return if (useSecondaryLocation.isTrue()) {
            secondaryLocation
        } else {
            displayLocation
        }
    }

    fun loadSearchQuery(): String? {
        return AccountStore.getSearchQuery(sharedPreferencesHelper)
    }

    fun resetLocations() {
        displayLocation = String.empty()
        secondaryLocation = String.empty()
    }

    fun resetPage() {
        currentPage = 0
    }

    fun restoreSavedPage() {
        // The stored page is used only for a matching saved search outside a first-page load.
        // Otherwise the first-page flag is consumed and the page goes back to 0.
        if (hasSavedSearchQuery() && !isFirstPageLoad) {
            currentPage = AccountStore.getCurrentPage(sharedPreferencesHelper) ?: 0
        } else {
            isFirstPageLoad = false
            resetPage()
        }
    }

    fun restoreSearchId() {
        loadSearchQuery()?.let {
            searchQuery = it
        }
    }

    fun hasSavedSearchQuery(): Boolean {
        val savedSearches = AccountStore.getSavedSearches(sharedPreferencesHelper)
        // The result is true only when the stored saved search equals the current query and that
        // query is not the default placeholder.
        return savedSearches.equals(searchQuery) and (searchQuery != DEFAULT_VALUE)
    }

    fun setProgressVisible(value: Boolean = showProgress) {
        // This does nothing until listingData exists, so calls made before the first successful
        // load are dropped.
        listingData?.let {
            showProgress = value
            isLoading.set(value)
        }
    }

    fun setEditorialFlag(flag: Boolean) {
        val currentState = getEditorialState()
        currentState.showEditorial = flag

        pushEditorialState(currentState)
    }

    fun isHeaderVisible(): Boolean {
        return listingData?.flags?.header ?: true
    }

    fun isFooterVisible(): Boolean {
        return listingData?.flags?.footer ?: true
    }

    fun isSortVisible(): Boolean {
        return listingData?.flags?.sort ?: true
    }

    // endregion fwk

    // region validation

    fun validateListingSize() {
        listingData?.entries?.size
    }

    // endregion

    private fun extractPageInfo(listingPage: ListingPage?): Triple<List<String>, Int?, Int?> {
        // The response object is preferred; otherwise the first page item is used.
        listingPage?.response?.let {
            val labels = it.tags?.toList() ?: listOf()
            val position = it.offset
            val rank = it.totalCount
            return Triple(labels, position, rank)
        } ?: run {
            listingPage?.items?.firstOrNull()?.let {
                val labels = it.labels?.toList() ?: listOf()
                val position = it.position
                val rank = it.rank

                return Triple(labels, position, rank)
            }
        }

        return Triple(listOf(), 0, 0)
    }

    private fun emitErrorState() {
        listingLiveData.postValue(Resource.empty(messageRes = R.string.generic_empty_message))
    }

    private fun emitEmptyState() {
        actionLiveData.postValue(Event(ListingDestination.Dismiss.INSTANCE))
    }

    private fun emitDefaultAction() {
        actionLiveData.postValue(Event(ListingDestination.Idle.INSTANCE))
    }

    /**
     * Removes entries that occur exactly once in the current listing data.
     */
    private fun removeDuplicateItems(input: MutableList<ListingEntry>?): MutableList<ListingEntry>? {
        // This iterates over a copy so removing from input does not disturb the loop. singleOrNull
        // is non-null only for exactly one match, so an id present two or more times in
        // listingData is kept.
        input?.toList()?.forEach { entry ->
            if (listingData?.entries?.singleOrNull { item ->
                    item.id == entry.id
                } != null) {
                input.remove(entry)
            }
        }

        return input
    }

    // region what the results screen (BuyResultFragment) asks of its view model

    private var siloChanged = false
    private var loggedIn = false
    private var pendingSave = false
    private var scrollLocked = false
    private var scrollPosition = 0
    private var firstVisiblePosition = 0
    private var clickedPosition = 0
    private var itemCount = 0
    private var hasNewItems = false
    private var contentLoaded = false

    /** The listing's silo (stock, showroom, editorial, valuation). */
    val silo: String
        get() = listingSource

    fun setSilo(silo: String) {
        listingSource = silo
    }

    /** Set when the refine screen hands back another silo, so the list is loaded again on resume. */
    fun setSiloChanged(changed: Boolean) {
        siloChanged = changed
    }

    fun isReloadRequired(): Boolean = siloChanged

    /** The tenant the listing and saved-search calls are made for. */
    private fun currentNetworkId(): String? = AppContext.SessionAuth.currentToken()

    fun getPredicate(): String = searchQuery

    fun setPredicate(predicate: String) {
        searchQuery = predicate
    }

    fun loadListing(loadMore: Boolean, page: Int, showLoader: Boolean?, context: Context?, isFirstPage: Boolean = false) =
        fetchListingData(loadMore, page, showLoader, context, isFirstPage)

    /** The rows to show in place of the list's (with the one row changed, if any). */
    private val itemsUpdate = MutableLiveData<Pair<List<listing.ListItem>, Int?>?>()

    fun getItemsUpdate(): LiveData<Pair<List<listing.ListItem>, Int?>?> = itemsUpdate

    /** Loads the first page again with the current silo and predicate; the rows shown go at once. */
    fun reload() {
        siloChanged = false
        itemsUpdate.postValue(emptyList<listing.ListItem>() to null)
        fetchListingData(false, 1, true, AppContextHolder.current(), true)
    }

    fun getResponse(): ListingData? = listingData

    fun hasCachedResults(): Boolean = listingData != null

    fun isLoadingMore(): Boolean = loadingMore

    /** Whether a next page is left to load (the editorial results set it after appending a page). */
    fun setHasMore(hasMore: Boolean) {
        hasMorePages = hasMore
    }

    fun startLoadingMore() {
        loadingMore = true
    }

    fun resetLoadingState() {
        loadingMore = false
        loadingLiveData.postValue(false)
    }

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    fun isLoggedIn(): Boolean = loggedIn

    /** A save tapped while signed out waits here until sign-in comes back. */
    fun setPendingSave(pending: Boolean) {
        pendingSave = pending
    }

    fun isPendingSave(): Boolean = pendingSave

    /** The row whose save waits for sign-in; the screen replays the tap once signed in. */
    private var pendingItem: listing.ListItem? = null

    fun setPendingItem(item: listing.ListItem?) {
        pendingItem = item
    }

    fun getPendingItem(): listing.ListItem? = pendingItem

    fun setScrollLocked(locked: Boolean) {
        scrollLocked = locked
    }

    fun isScrollLocked(): Boolean = scrollLocked

    fun setScrollPosition(position: Int) {
        scrollPosition = position
    }

    fun getScrollPosition(): Int = scrollPosition

    fun setFirstVisiblePosition(position: Int) {
        firstVisiblePosition = position
    }

    fun getFirstVisiblePosition(): Int = firstVisiblePosition

    /** The adapter position of the last opened item, restored when the list is shown again. */
    fun setClickedPosition(position: Int) {
        clickedPosition = position
    }

    fun getLastPosition(): Int = clickedPosition

    fun setItemCount(count: Int) {
        itemCount = count
    }

    fun setHasNewItems(hasNew: Boolean) {
        hasNewItems = hasNew
    }

    fun setContentLoaded(loaded: Boolean = true) {
        contentLoaded = loaded
        // The toolbar's save, sort and shortlist actions show once the list has content.
        menuVisibility.postValue(loaded)
    }

    private val menuVisibility = MutableLiveData<Boolean>()

    fun getMenuVisibility(): LiveData<Boolean> = menuVisibility

    private val navigationEvent = MutableLiveData<Event<ListingEvent>>()

    fun getNavigationEvent(): LiveData<Event<ListingEvent>> = navigationEvent

    /** Opens the sort sheet for [silo]; a given sort becomes the one the sheet shows as picked. */
    fun openSort(sort: String?, silo: String) {
        if (!sort.isNullOrEmpty()) sortKey = sort
        navigationEvent.postValue(Event(ListingEvent.OpenSort(null, silo)))
        postListingAction(ListingAction.openSort(listingData?.searchContext?.tracking, silo))
    }

    fun openCollection() {
        navigationEvent.postValue(Event(ListingEvent.OpenRefineSearch))
    }

    fun openItemDetails(item: listing.ListItem, position: Int, isGts: Boolean) {
        navigationEvent.postValue(Event(ListingEvent.OpenDetails(item, isGts, position)))
    }

    /** The error view's button tries the first page again. */
    fun onActionButtonClicked() {
        reload()
    }

    /** The first row of the impression window: two rows before the first visible one. */
    fun getFirstItemPosition(firstVisibleItemPosition: Int): Int =
        if (firstVisibleItemPosition > 2) firstVisibleItemPosition - 2 else firstVisibleItemPosition

    /** The last row of the impression window: two rows after the last visible one. */
    fun getLastItemPosition(lastVisibleItemPosition: Int): Int = lastVisibleItemPosition + 2

    /** Coming from a saved search, the search's own predicate is kept rather than saved again. */
    fun getFromSavedSearch(): Boolean? = savedSearchFlag

    fun setFromSavedSearch(fromSavedSearch: Boolean) {
        savedSearchFlag = fromSavedSearch
    }

    /** What the screen was opened with ("savePredicate"); unset, a search not from a saved one saves its predicate. */
    private var shouldSavePredicate: Boolean? = null

    fun setShouldSavePredicate(shouldSave: Boolean) {
        shouldSavePredicate = shouldSave
    }

    fun getShouldSavePredicate(): Boolean? = shouldSavePredicate ?: savedSearchFlag?.not()

    fun getStockSortValue(): String = sortKey.orEmpty()

    fun getShowroomSortValue(): String = sortKey.orEmpty()

    fun getEditorialSortValue(): String = sortKey.orEmpty()

    fun setSort(sortMethod: String) {
        sortKey = sortMethod
    }

    fun setSavedSearchSort(sortMethod: String) {
        sortKey = sortMethod
    }

    fun resetSort() {
        sortKey = String.empty()
    }

    /** Opened to show the results in the server's default order: no sort key is sent. */
    fun setSortByDefault(byDefault: Boolean) {
        if (byDefault) resetSort()
    }

    /** A sort picked on the sort sheet: the list is loaded again from its first page. */
    fun applyShowGroup(showGroupItem: ShowGroupItem, context: Context) {
        sortKey = showGroupItem.key
        fetchListingData(false, 1, true, context, true)
    }

    fun isCollectionHidden(): Boolean = !isSortVisible()

    /** The rows the results list shows, kept here beside the adapter's so they outlive the view. */
    private val listingItems = MutableLiveData<MutableList<listing.ListItem>>(mutableListOf())

    fun getListingItems(): LiveData<MutableList<listing.ListItem>> = listingItems

    /** The injected adapter can outlive the screen: a view model that has shown no content yet starts it afresh. */
    fun isAdapterResetNeeded(): Boolean = !contentLoaded

    /** The search a saved search of these results keeps (its query), and the description it is offered under. */
    fun getSearchTitle(): String? = searchQuery

    fun getSearchDescription(): String? = listingData?.searchContext?.description

    /** The page the next load-more asks for: the request's page, moved on after each loaded page. */
    inner class Pagination {
        fun getNextPage(): Int = listingRequest.page
    }

    fun getPagination(): Pagination = Pagination()

    fun isSaveSearchHidden(): Boolean = saveSearchData == null

    fun handleAction(action: ActionViewData?) {
        action?.let { emitActionClick(it) }
    }

    fun trackAction(action: ActionViewData?) {
        tracker.track(action?.trackingViewData)
    }

    fun initEditorial() {
        setEditorialFlag(true)
    }

    fun saveState() {
        persistPreferences()
    }

    fun release() {
        pendingAds.clear()
        pendingItems.clear()
    }

    // endregion

    // region what the editorial results screen (EditorialResultFragment) and the sticky footer ask of the view model

    /** Opened from an author's page ("FROM_AUTHOR"): the results are that author's articles. */
    private var fromAuthor = false

    fun setFromAuthor(fromAuthor: Boolean) {
        this.fromAuthor = fromAuthor
    }

    fun isFromAuthor(): Boolean = fromAuthor

    private val listingActions = MutableLiveData<Event2<ListingAction>>()

    /** The one-shot actions the editorial results screen carries out (sort sheet, search, open an action). */
    fun events(): LiveData<Event2<ListingAction>> = listingActions

    private fun postListingAction(action: ListingAction) {
        listingActions.postValue(Event2(action))
    }

    /** The results header's back button: back to the search of this silo, with its predicate. */
    fun onBackButtonClicked() = postListingAction(ListingAction.refresh())

    /** An action of a row or a section of the editorial results. */
    fun openListingAction(actionViewData: ActionViewData) = postListingAction(ListingAction.openListing(actionViewData))

    /** The sort the shown results were answered with (as the page reports it), else the one asked for. */
    fun trackingData(): String? = listingData?.page?.sortKey ?: sortKey

    /** Keeps the page and the query shown before the screen is left for an article. */
    fun setPendingSort() = saveState()

    /** The rows to show in place of the list's, as the editorial screen takes them (changed row, rows). */
    val searchPairLiveData: LiveData<Pair<Int?, Set<listing.ListItem>>?> =
        itemsUpdate.map { update -> update?.let { it.second to it.first.toSet() } }

    /** The sticky footer (takeover) ad of the results; no results answer here carries one, so it stays empty. */
    private val stickyFooterAd = MutableLiveData<SectionViewData?>()

    fun getStickyFooterAd(): LiveData<SectionViewData?> = stickyFooterAd

    /** The ad rows whose native ads have loaded (loadAdsRecursively), as rows of the results list. */
    fun getAdItems(): LiveData<List<listing.ListItem>?> =
        itemsLiveData.map { items -> items?.filterNotNull()?.map { ResultAdItemViewData(listingItem = it) } }

    private val handedOnAdIds = mutableSetOf<String>()

    /** Hands on to [onDone], from [index] on, the ad rows of [items] not handed on before (each loaded ad row shows once). */
    fun processItems(index: Int, items: List<listing.ListItem>, onDone: (List<listing.ListItem>) -> Unit) {
        val fresh = items.drop(index).filter { handedOnAdIds.add(it.networkId ?: return@filter true) }
        if (fresh.isNotEmpty()) onDone(fresh)
    }

    /** A save of a row's listing: its network id and how the save went. */
    private val saveItemResult = MutableLiveData<Pair<String?, Resource<*>?>>()

    fun getSaveItemResult(): LiveData<Pair<String?, Resource<*>?>> = saveItemResult

    fun onSaveItemResult(networkId: String?, state: Resource<*>?) {
        saveItemResult.postValue(networkId to state)
    }

    /** The listing answer's flags (header, footer, sort) the results adapter lays its rows out by. */
    fun getListingConfig(): ListingDataView.Flags? = listingData?.flags

    // endregion

    companion object {
        private const val DEFAULT_VALUE = "defaultValue"
        private const val POSTCODE = "postcode"
        /**
         * PAGE_LENGTH is used both as the request limit and as the offset stride.
         */
        private const val PAGE_LENGTH = 18
        /**
         * This is the number of listings between consecutive ads.
         */
        private const val AD_POSITION_INDEX = 6
        /**
         * This is the number of ads per tablet row, and it sets the rounding in roundToEvenSize.
         */
        private const val TABLET_AD_COUNT = 2
    }
}
