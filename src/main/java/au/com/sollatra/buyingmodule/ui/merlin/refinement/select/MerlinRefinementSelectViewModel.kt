/*
 * Drives a refinement selection screen: it posts chosen filter values to the refinement use cases,
 * maps each search response into view data, and publishes the results through state flows for the
 * screen to collect. A successful load runs through processSuccessBuySearch, which applies the
 * screen metadata, clears the collected filters and the back action, and stores the group postback
 * values and the child rows. Later calls (updateRefinement, fetchCurrentLocation,
 * applyRefinementAction) send those stored values back with each request. Choices collect in
 * filterParams through buildRefinementSelectDone, storeFilterAction and fetchCurrentLocation until
 * the next successful load empties it. filterSectionList rebuilds the visible rows from the stored
 * children for the typed text.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select

import tracking.TrackingEvent
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.BaseModule
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.MerlinBuySearchViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementNavigationUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.refinement.usecase.MerlinRefinementUpdateUseCase
import actionmapping.MerlinTrackingMapper
import autocomplete.AutoCompleteResponseMapper
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseViewData
import com.sollatra.torq_android_shared.widget.divider.HorizontalDividerViewData
import com.sollatra.torq_android_shared.widget.fastscroll.TQFastScrollViewData
import com.sollatra.torq_android_shared.widget.flexiblespace.TQFlexibleSpaceViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.map.TQMapViewData
import com.sollatra.torq_android_shared.widget.multiselect.TQMultiSelectViewData
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import app.extensions.mapErrorToViewData
import mappers.partialview.unwrapPaddedBox
import java.util.UUID
import java.util.stream.Collectors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.merlin.search.MerlinBuySearchMapper
import app.torq.metadata.getSharedGroupPostbackValue
import app.torq.metadata.getGroupPostbackValue
import result.ApiResult
import resource.Resource

/**
 * Relies on MerlinViewModel for tracker, setLoading, setMetadataAndProcess, processScreenMetadata,
 * screenActionFlow and applyPartialUpdates, all used below.
 */
class MerlinRefinementSelectViewModel(
    private val merlinRefinementNavigationUseCase: MerlinRefinementNavigationUseCase,
    private val merlinRefinementUpdateUseCase: MerlinRefinementUpdateUseCase,
    private val merlinBuySearchMapper: MerlinBuySearchMapper,
    private val autoCompleteResponseMapper: AutoCompleteResponseMapper
) : MerlinViewModel() {

    /**
     * Ids compared against text header ids and action data ids that arrive inside the server-built
     * view data.
     */
    companion object {
        private const val SECTION_ALL = "stack-section-all"
        private const val SECTION_POPULAR = "stack-section-popular"
        private const val REFINEMENT_BACK_BUTTON = "refinement-back-button"
        private const val REFINEMENT_GOTO_ASPECT_LEVEL = "refinement-goto-aspect-level"
        private const val LOCATION_FILTER = "refinements-location-filter"
    }

    //region properties section
    private var sectionExpanded = false
    /**
     * Refinement path of the last load; updateRefinement passes it back to
     * processSuccessBuySearch, so an update keeps the path the screen was opened with.
     */
    private var postBackUrl: String? = null
    /**
     * Group postback value read from the screen metadata on each successful load; sent as
     * groupPostBack on every update request.
     */
    private var selectedFilterText: String? = null
    private var lastGroupText: String? = null
    /**
     * Shared group postback value from the metadata; sent as sharedGroupPostBack, and copied into
     * lastGroupText when a root done view data is built.
     */
    private var groupSummary: String? = null
    /**
     * True only while the current navigation bar holds a back or go-to-aspect-level icon button;
     * isRoot reports it to the screen.
     */
    private var navigateBack: Boolean = false
    private var backAction: TQActionViewData? = null


    /**
     * Starts as loading so the screen shows a loader before the first response arrives.
     */
    private val _buySearch = MutableStateFlow<Resource<MerlinBuySearchViewData?>>(Resource.loading())

    private val buySearch = _buySearch.asStateFlow()

    /**
     * Carries the finished selection back to the opener; set by updateRefinement when done data is
     * given, and by finishRefinement.
     */
    private val _refinementDone =
        MutableStateFlow<Resource<RefinementSelectDoneViewData>>(Resource.loading())
    private val refinementDone = _refinementDone.asStateFlow()
    /**
     * Filter field text; cleared after every fresh load so the row filter starts empty.
     */
    private val _searchText = MutableStateFlow(String.emptyString())
    private val searchText = _searchText.asStateFlow()
    /**
     * Stays null until a location search succeeds.
     */
    private val _autoComplete = MutableStateFlow<TQAutoCompleteResponseViewData?>(null)
    private val autoComplete = _autoComplete.asStateFlow()
    /**
     * Children of the last successful response; filterSectionList and findFirstMatchingItem read
     * rows from it, and it stays null when the response had no data.
     */
    private var sectionList: List<TQTypeBase>? = null

    /**
     * Filter id to an entry holding "newValue" and, when present, "postBack"; replaced with an
     * empty map on each successful load, and handed to RefinementSelectDoneViewData by
     * buildRefinementSelectDone.
     */
    private var filterParams: HashMap<String, HashMap<String, Any>> = HashMap()

    //endregion

    fun fetchRefinementSelect(
        emitLoadingState: Boolean = true,
        data: RefinementSelectDoneViewData
    ) {
        // The request and all emissions run on the IO dispatcher inside viewModelScope, so they
        // stop when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // Passing false keeps the current content on screen while the reload runs.
            if (emitLoadingState) {
                _buySearch.emit(Resource.loading())
            }
            // The request is built only from the passed data, not from the stored fields; a null
            // filterParams is sent as an empty map.
            val result = merlinRefinementNavigationUseCase.postRefinementSelectData(
                postBackUrl = data.refinementPath,
                sharedGroupPostBack = data.groupSummary.orEmpty(),
                groupPostBack = data.selectedFilterText.orEmpty(),
                data = data.filterParams ?: HashMap()
            )
            when (result) {
                is ApiResult.Success -> {
                    // The cast throws ClassCastException if the use case returns another data
                    // type.
                    val searchData = merlinBuySearchMapper.buildSearchViewData(result.data as BaseMerlinSearchData)
                    // Runs before the success emission so sectionList, backAction and navigateBack
                    // are already current when collectors react.
                    processSuccessBuySearch(searchData, data.refinementPath)
                    _searchText.emit(String.emptyString())
                    _buySearch.emit(Resource.success(searchData))
                }

                is ApiResult.Error -> {
                    // The error is mapped to view data, tracked, then published on buySearch in
                    // place of content.
                    val errorData = BaseModule.getContext().mapErrorToViewData(result.exception)
                    tracker.track(TrackingViewData(trackingEvent = TrackingEvent.ErrorEvent.fromApiError(errorData)))
                    _buySearch.emit(Resource.error(errorData.message, errorData))
                }
            }
        }
    }

    /**
     * Order matters: metadata is applied first, then stored state is reset, then the new group
     * postback values, children and back action are read from the same response.
     */
    private suspend fun processSuccessBuySearch(
        buySearchViewData: MerlinBuySearchViewData?,
        postBackUrl: String? = null
    ) {
        // Loads and applies the metadata of this screen
        setMetadataAndProcess(buySearchViewData?.allMetaData)
        processScreenMetadata(buySearchViewData?.allMetaData)
        // Reset before the navigation bar scan, so a screen without a back button does not keep
        // the previous screen's back action, and earlier filter choices are not sent again.
        navigateBack = false
        backAction = null
        filterParams = HashMap()
        selectedFilterText = buySearchViewData?.allMetaData?.getGroupPostbackValue()
        this.groupSummary = buySearchViewData?.allMetaData?.getSharedGroupPostbackValue()

        this.postBackUrl = postBackUrl
        // Copies the children into a new list; a null response or null children leaves sectionList
        // null.
        val sectionListStream = buySearchViewData?.children?.stream()

        val sectionList = sectionListStream?.collect(Collectors.toList())

        this.sectionList =
            sectionList


        // The first icon button whose action id is a back or go-to-aspect-level id sets the back
        // state and the return leaves the function at once, ending the whole scan. Any non-icon
        // item met before it resets the state; an icon button with another id leaves it as it is.
        // Example: [text, back icon] ends true; [back icon, text] also ends true because the scan
        // stops at the icon.
        buySearchViewData?.navigationBars?.forEach { navigationBar ->
            navigationBar.featureItems.forEach { item ->
                if (item is TQIconButtonViewData) {
                    when (item.action?.data?.id) {
                        REFINEMENT_BACK_BUTTON, REFINEMENT_GOTO_ASPECT_LEVEL -> {
                            navigateBack = true
                            backAction = item.action
                            return
                        }
                    }
                } else {
                    navigateBack = false
                    backAction = null
                }
            }
        }

    }


    /**
     * Only stores the flag; nothing here reads it apart from getSectionExpanded.
     */
    fun setSectionExpanded(isExpanded: Boolean) {
        sectionExpanded = isExpanded
    }

    /**
     * Launched on the main scope; collectors of searchText react to the new value.
     */
    fun setSearchTextField(newValueTextField: String) {
        viewModelScope.launch {
            _searchText.emit(newValueTextField)
        }
    }

    /**
     * useCustomLoader shows the base loader over the current content instead of replacing
     * buySearch with loading. The request uses dataAction's path and falls back to filterParams
     * when data is null.
     */
    fun updateRefinement(
        useCustomLoader: Boolean = false,
        dataAction: TQDataActionViewData? = null,
        data: HashMap<String, HashMap<String, Any>>? = null,
        refinementSelectDoneViewData: RefinementSelectDoneViewData? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (useCustomLoader) {
                setLoading(true)
            } else {
                _buySearch.emit(Resource.loading())
            }
            val result = merlinRefinementUpdateUseCase.postUpdateLocationWithGps(
                postBackUrl = dataAction?.path,
                sharedGroupPostBack = getGroupSummary().orEmpty(),
                groupPostBack = selectedFilterText.orEmpty(),
                data = data ?: filterParams
            )
            when (result) {
                is ApiResult.Success -> {
                    val searchData = merlinBuySearchMapper.buildSearchViewData(result.data as BaseMerlinSearchData)
                    // Passes the stored postBackUrl rather than dataAction's path, so the screen
                    // keeps its own refinement path after an update.
                    processSuccessBuySearch(searchData, postBackUrl)
                    // The typed text is kept when the update is finishing the selection, and
                    // cleared otherwise.
                    if (refinementSelectDoneViewData == null) _searchText.emit(String.emptyString())
                    _buySearch.emit(Resource.success(searchData))
                    // Emitted after the new content, so the opener receives the done data only
                    // when the update succeeded; on error it is never sent.
                    refinementSelectDoneViewData?.let {
                        _refinementDone.emit(Resource.success(it))
                    }
                }

                is ApiResult.Error -> {
                    val errorData = BaseModule.getContext().mapErrorToViewData(result.exception)
                    tracker.track(TrackingViewData(trackingEvent = TrackingEvent.ErrorEvent.fromApiError(errorData)))
                    _buySearch.emit(Resource.error(errorData.message, errorData))
                }
            }
            // Runs after both outcomes, so the custom loader is always hidden.
            if (useCustomLoader) {
                setLoading(false)
            }
        }
    }


    /**
     * Walks the stored children: the all and popular headers are kept once each, fast-scroll and
     * flexible-space rows are always kept, and multi-select rows only when their label contains
     * the text, ignoring case. Since every string contains the empty string, an empty text keeps
     * every labelled row. Items not wrapped in a padded box, and other wrapped types, are dropped.
     */
    fun filterSectionList(textField: String): List<TQTypeBase> {
        val sectionList = mutableListOf<TQTypeBase>()
        getSectionList()?.forEach {
            when (val data = (it as? TQPaddedBoxViewData)?.viewData) {

                is TQTextViewData -> {
                    when (data.id) {
                        SECTION_ALL -> {
                            if (!sectionList.containsSectionLabel(SECTION_ALL)) {
                                sectionList.add(it)
                            }
                        }

                        SECTION_POPULAR -> {
                            if (!sectionList.containsSectionLabel(SECTION_POPULAR)) {
                                sectionList.add(it)
                            }
                        }

                    }
                }

                is TQFastScrollViewData -> {
                    sectionList.add(it)
                }

                is TQFlexibleSpaceViewData -> {
                    sectionList.add(it)
                }

                is TQMultiSelectViewData -> {
                    // Once the all header is in the list, the letter header whose value starts
                    // with the row label's first letter is put before the row, only once. Example:
                    // label "Ford" with a header valued "F" adds that header, then the Ford row.
                    if (data.label?.contains(textField, true).isTrue()) {
                        val selectedItem = findFirstMatchingItem(data)
                        if (selectedItem != null && sectionList.containsSectionLabel(
                                SECTION_ALL
                            ) && !sectionList.contains(selectedItem)
                        ) {
                            sectionList.add(selectedItem)
                        }
                        sectionList.add(it)
                    }
                }

            }
        }

        // When at most one row sits between the popular and all headers, the popular section is
        // empty, so its header is removed. Example: popular at 0 and all at 1 gives 1, popular is
        // dropped; popular at 0 and all at 4 gives 4, it stays.
        var sectionSortList = sectionList

        if (sectionList.hasGapBetweenSections()) {
            sectionSortList = sectionList
        } else {
            val filteredList = mutableListOf<TQTypeBase>()
            sectionList.forEach { item ->
                val sectionId = (item as? TQPaddedBoxViewData)?.viewData?.let {
                    (it as? TQTextViewData)?.id
                }
                if (sectionId != SECTION_POPULAR) {
                    filteredList.add(item)
                }
            }
            sectionSortList = filteredList
        }
        // adds a divider after every multi-select item
        return insertSectionDividers(sectionSortList)
    }

    // True when more than one item sits between the popular and the all section headers
    private fun List<TQTypeBase>.hasGapBetweenSections(): Boolean {
        // Both headers are found by their text id inside a padded box; the result compares their
        // first positions only.
        val popularPostion = this.indexOfFirst { item ->
            (item as? TQPaddedBoxViewData)?.viewData?.let {
                (it as? TQTextViewData)?.id
            } == SECTION_POPULAR
        }
        val popularStart = popularPostion.orDefault(0)
        val allPostion = this.indexOfFirst { item ->
            (item as? TQPaddedBoxViewData)?.viewData?.let {
                (it as? TQTextViewData)?.id
            } == SECTION_ALL
        }

        val popularAllDiff = allPostion.orDefault(0) - popularStart
        return popularAllDiff > 1
    }


    /**
     * Only padded boxes with non-null view data are copied across, so bare items and empty boxes
     * never reach the output.
     */
    private fun insertSectionDividers(elements: List<TQTypeBase>): List<TQTypeBase> {
        val output = mutableListOf<TQTypeBase>()
        for (element in elements) {
            val elementAsPaddedBox = element as? TQPaddedBoxViewData
            if (elementAsPaddedBox != null && elementAsPaddedBox.viewData != null) {
                output.add(elementAsPaddedBox)
            }
            if (elementAsPaddedBox?.viewData is TQMultiSelectViewData) {
                val topMargin = elementAsPaddedBox?.topPadding
                val bottomMargin = elementAsPaddedBox?.bottomPadding
                // A divider is added after each multi-select item with the same margins
                val dividerExtra = HorizontalDividerViewData()
                val dividerExtraPaddedBox = TQPaddedBoxViewData(
                    viewData = dividerExtra,
                    topPadding = topMargin,
                    bottomPadding = bottomMargin

                )
                output.add(dividerExtraPaddedBox)
            }
        }
        return output
    }

    /**
     * Matches headers by id only, which is how filterSectionList keeps each section header once.
     */
    private fun List<TQTypeBase>.containsSectionLabel(id: String): Boolean {
        return this.any {
            val item = (it as? TQPaddedBoxViewData)?.viewData
            item is TQTextViewData && item.id == id
        }
    }

    /**
     * Finds the first text header that is neither the all nor the popular header and whose value
     * starts with the first letter of the row label, ignoring case. Example: label "audi" matches
     * a header valued "A". A child that is not a multi-select, or has an empty label, matches
     * nothing and gives null.
     */
    private fun findFirstMatchingItem(childViewData: TQTypeBase): TQTypeBase? {
        val itemSubList = getSectionList()
        val matchingIndex = itemSubList?.let { list ->
            list.indexOfFirst {
                val childSectionData = (it as? TQPaddedBoxViewData)?.viewData as? TQTextViewData
                childSectionData != null
                        && childSectionData.id != SECTION_ALL
                        && childSectionData.id != SECTION_POPULAR
                        && (childViewData as? TQMultiSelectViewData)?.label
                    ?.let { label ->
                        if (label.isNotEmpty()) {
                            val firstLetter = label.firstOrNull()?.toString()
                            if (!firstLetter.isNullOrEmpty()) {
                                childSectionData.value?.startsWith(
                                    firstLetter,
                                    ignoreCase = true
                                ).isTrue()
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }.isNotNullOrFalse()

            }
        }
        // -1 if no match found
        val matchingPosition = matchingIndex.orDefault(-1)
        // getOrNull turns the no-match index into null rather than throwing.
        return getSectionList()?.getOrNull(matchingPosition)
    }

    /**
     * Posts the typed location to the autocomplete endpoint and publishes the suggestions; loading
     * is shown over the content for the whole call.
     */
    fun fetchSearchedLocation(actionVD: TQActionViewData) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)

            // Besides building the request, this stores the action's value in filterParams under
            // the action id, so later updates send it too.
            val refinementDone = buildRefinementSelectDone(actionVD)

            val result = merlinRefinementNavigationUseCase.postAutoCompleteLocationData(
                postBackUrl = refinementDone.refinementPath,
                sharedGroupPostBack = refinementDone.groupSummary ?: "",
                groupPostBack = refinementDone.selectedFilterText ?: "",
                data = refinementDone.filterParams ?: HashMap()
            )
            when (result) {
                is ApiResult.Success -> {
                    // The field name must be set before map, which runs right after it.
                    autoCompleteResponseMapper.setFieldName(actionVD.data?.id)
                    _autoComplete.emit(
                        autoCompleteResponseMapper.map(result.data) as? TQAutoCompleteResponseViewData
                    )
                    setLoading(false)
                }

                is ApiResult.Error -> {
                    val data = BaseModule.getContext().mapErrorToViewData(result.exception)
                    // Marked to be shown as a full page, and published on buySearch rather than
                    // autoComplete, so the screen's main error handling shows it.
                    data.isShownAsPage = true
                    tracker.track(
                        TrackingViewData(
                            trackingEvent = TrackingEvent.ErrorEvent.fromApiError(data)
                        )
                    )
                    _buySearch.emit(
                        Resource.error(data.message, data)
                    )
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Sends the device location: the action's value is stored in filterParams under its targetId,
     * then the whole map is posted. toString turns a null newValue into the text "null".
     */
    fun fetchCurrentLocation(actionVD: TQActionViewData) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val data = HashMap<String, Any>()

            val newValue = actionVD.data?.newValue.toString()

            data["newValue"] = newValue

            val postBackValue = actionVD.data?.targetId

            // A null or empty targetId leaves filterParams unchanged, and the request still goes
            // out.
            postBackValue?.let {
                if (it.isNotEmpty()) {
                    filterParams[it] = data
                }
            }

            val result = merlinRefinementUpdateUseCase.postUpdateLocationWithGps(
                postBackUrl = actionVD.data?.path,
                sharedGroupPostBack = getGroupSummary().orEmpty(),
                groupPostBack = selectedFilterText.orEmpty(),
                data = filterParams
            )

            // Success merges into the shown content instead of reloading it, and
            // processSuccessBuySearch is not called, so filterParams and the back state stay. If
            // buySearch is not currently a success, the response is dropped.
            when (result) {
                is ApiResult.Success -> {
                    setLoading(false)
                    val searchData = merlinBuySearchMapper.buildSearchViewData(result.data as BaseMerlinSearchData)
                    val currentState =
                        getBuySearch().value as? Resource.Success<MerlinBuySearchViewData>
                    if (currentState != null) {
                        // New partials win on equal keys. Example: current {a:1, b:2} plus new
                        // {b:3} gives {a:1, b:3}. New metadata goes before the current metadata;
                        // null new metadata leaves allMetaData null.
                        val newPartials = (searchData?.partials ?: HashMap()).toMap()
                        val currentPartials = (currentState.data?.partials ?: HashMap()).toMap()
                        // The fresh requestId makes the copy unequal to the current value, so the
                        // state flow emits it even when nothing else changed.
                        _buySearch.value = Resource.success(
                            currentState.data?.copy(
                                requestId = UUID.randomUUID().toString(),
                                allMetaData = searchData?.allMetaData?.let {
                                    it + (currentState.data?.allMetaData ?: emptyList())
                                },
                                partials = HashMap(currentPartials + newPartials)
                            )
                        )
                        processScreenMetadata(searchData?.allMetaData)
                    }
                }

                is ApiResult.Error -> {
                    val errorData = BaseModule.getContext().mapErrorToViewData(result.exception)
                    errorData.isShownAsPage = true
                    _buySearch.emit(Resource.error(errorData.message, errorData))
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Records the action in filterParams and returns the done view data that holds the current
     * filters, group values and the action's path. postBack is stored only when non-empty;
     * newValue is always stored as text.
     */
    fun buildRefinementSelectDone(
        dataAction: TQActionViewData,
        isDone: Boolean? = null,
        storeLastGroupPostback: Boolean = false
    ): RefinementSelectDoneViewData {
        val objectContent = HashMap<String, Any>()

        val postBack = dataAction.data?.postBack

        postBack?.let {
            if (it.isNotEmpty())
                objectContent["postBack"] = postBack
        }

        val newValue = dataAction.data?.newValue.toString()
        objectContent["newValue"] = newValue

        val postBackValue = dataAction.data?.id

        // A null or empty id skips the store, so the returned data holds the filters as they were.
        postBackValue?.let {
            if (it.isNotEmpty()) {
                filterParams[it] = objectContent
            }
        }

        // Only root screens capture groupSummary, which getLastGroupText later reports.
        if (storeLastGroupPostback) {
            lastGroupText = groupSummary
        }

        val result = RefinementSelectDoneViewData(
            filterParams = filterParams,
            action = dataAction,
            selectedFilterText = selectedFilterText,
            groupSummary = groupSummary,
            isDone = isDone,
            refinementPath = dataAction.data?.path
        )
        return result
    }


    //region getters

    fun getAutoComplete(): StateFlow<TQAutoCompleteResponseViewData?> {
        return autoComplete
    }

    fun getSectionList(): List<TQTypeBase>? {
        return sectionList
    }

    fun getRefinementDone(): StateFlow<Resource<RefinementSelectDoneViewData>> {
        return refinementDone
    }

    fun getSectionExpanded(): Boolean {
        return sectionExpanded
    }

    fun getGroupSummary(): String? {
        return groupSummary
    }

    fun getLastGroupText(): String? {
        return lastGroupText
    }


    fun getBackAction(): TQActionViewData? {
        return backAction
    }

    fun getBuySearch(): StateFlow<Resource<MerlinBuySearchViewData?>> {
        return buySearch
    }

    /**
     * Reads the string newValue stored under "smartFilters"; a missing key or a non-string value
     * gives null.
     */
    fun getSmartFilterValue(): String? {
        var newValue: String? = null
        if (filterParams.containsKey("smartFilters")) {
            newValue = filterParams["smartFilters"]?.get("newValue") as? String
        }
        return newValue
    }

    fun getSearchText(): StateFlow<String> {
        return searchText
    }

    //endregion
    private fun applySmartFilterValue(id: String?, newValue: String?) {
        // Changes the shown content in place to match a new filter value; it does nothing unless
        // both values are non-empty and buySearch currently holds a success.
        if (id.isNullOrEmpty() || newValue.isNullOrEmpty()) return
        val currentState = buySearch.value
        if (currentState !is Resource.Success) return
        var mutated = false
        // The slider id sets the radius on every map child; a value that is not an integer passes
        // null.
        if (id == "refinements-location-slider") {
            val mapViews = currentState.data
                ?.children
                ?.mapNotNull { it.unwrapPaddedBox() as? TQMapViewData }

            mapViews?.forEach { base ->
                base.setSelectedRadius(newValue.toIntOrNull())
                mutated = true
            }
        } else {
            // Any other id finds multi-selects with that id, bare or in a padded box, and sets
            // their checkboxes. toBoolean is true only for "true" ignoring case, so "TRUE" checks
            // and "yes" unchecks.
            val tqMultiSelectViewDataList = currentState.data?.children
                ?.filter { item ->
                    item.extractMultiSelect()?.id == id
                }
                ?.let {
                    it.mapNotNull { item ->
                        item.extractMultiSelect()?.checkbox
                    }
                }

            tqMultiSelectViewDataList?.forEach { base ->
                base.isChecked = newValue.toBoolean()
                                mutated = true
            }
        }

        // The objects were changed in place, so a copy with a fresh requestId is needed for the
        // state flow to emit and the screen to redraw.
        if (mutated) {
            val buySearch = currentState.data?.copy(
                requestId = UUID.randomUUID().toString()
            )
            _buySearch.value = Resource.success(
                buySearch
            )
        }
    }

    /**
     * Unlike buildRefinementSelectDone, newValue is stored only when non-null and keeps its own
     * type; the shown content is then updated to match the value.
     */
    fun storeFilterAction(newAction: TQActionViewData) {
        val objectContent = HashMap<String, Any>()

        val postBack = newAction.data?.postBack

        postBack?.let {
            if (it.isNotEmpty())
                objectContent["postBack"] = postBack
        }

        val newValue = newAction.data?.newValue
        newValue?.let {
            objectContent["newValue"] = it
        }
        val postBackValue = newAction.data?.id

        postBackValue?.let {
            if (it.isNotEmpty()) {
                filterParams[it] = objectContent
            }
        }

        applySmartFilterValue(newAction.data?.id, newAction.data?.newValue)
    }

    /**
     * The group values are restored first so the update request carries them; a null filterParams
     * falls back to the stored filters.
     */
    fun updateSelectedFilter(data: RefinementSelectDoneViewData) {
        this.selectedFilterText = data.selectedFilterText
        this.groupSummary = data.groupSummary
        val filterData = data.filterParams
        updateRefinement(
            useCustomLoader = true,
            dataAction = data.action?.data, data = filterData
        )
    }

    /**
     * A null mapping result is not sent to the tracker.
     */
    fun trackEvent(tqTrackingViewData: TQTrackingViewData) {
        MerlinTrackingMapper().executeMapping(tqTrackingViewData)?.let { tracker.trackEvent(it) }
    }

    fun getNavigateBack(): Boolean {
        return navigateBack
    }

    // The select screen's names for what it asks of the view model.
    private var initialised = false

    /**
     * Null entries are removed from the base screen actions; sharing starts at once with null as
     * the first value.
     */
    val pendingScreenActions: StateFlow<List<TQActionViewData>?> =
        screenActionFlow.map { it?.filterNotNull() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun screenActions(): StateFlow<List<TQActionViewData>?> = pendingScreenActions

    fun isInitialised(): Boolean = initialised

    fun setInitialised(initialised: Boolean) {
        this.initialised = initialised
    }

    /** Loads the select screen for the selection another screen hands over. */
    fun setRefinementData(data: RefinementSelectDoneViewData) = fetchRefinementSelect(data = data)

    /** A screen with a back button of its own goes back through it rather than closing. */
    fun isRoot(): Boolean = getNavigateBack()

    /** What was typed in the screen's text field. */
    fun textInput(): String? = searchText.value

    /**
     * A null tracking value is ignored.
     */
    fun trackAction(tracking: TQTrackingViewData?) {
        tracking?.let { trackEvent(it) }
    }

    /** Typing in the list's filter field narrows the rows shown. */
    fun filterChildElements(text: String) = setSearchTextField(text)

    /** The postcode the location filter was given. */
    fun zipCode(): String? = filterParams[LOCATION_FILTER]?.get("newValue") as? String

    /**
     * A null filterParams in data makes updateRefinement send the stored filters.
     */
    fun updateLocationFilter(useCustomLoader: Boolean, data: RefinementSelectDoneViewData) =
        updateRefinement(useCustomLoader, data.action?.data, data.filterParams)

    /**
     * isRoot decides whether the current group summary is saved as the last group text.
     */
    fun buildRootDoneViewData(dataAction: TQActionViewData, isRoot: Boolean, isDone: Boolean) =
        buildRefinementSelectDone(dataAction, isDone, storeLastGroupPostback = isRoot)

    /** The selection is finished: the screen hands [viewData] back to the one that opened it. */
    fun finishRefinement(isDone: Boolean, viewData: RefinementSelectDoneViewData) {
        // Setting the value directly means a done data equal to the current value is not emitted
        // again.
        _refinementDone.value = Resource.success(viewData.copy(isDone = isDone))
    }

    fun submitAction(action: TQActionViewData, useCustomLoader: Boolean) =
        applyRefinementAction(action, useCustomLoader)

    /** The rows as the fast-scroll list shows them: the index is drawn beside them, not among them. */
    fun sortForFastScroll(sectionList: List<TQTypeBase>?): List<TQTypeBase> = removeFastScrollItems(sectionList)

    /**
     * Builds a request map from a copy of filterParams plus an entry for this action, without
     * changing filterParams itself. A location filter from the popup form sends newValue only when
     * it is non-empty; any other action sends "true" for a blank value. postBack comes from the
     * action when non-blank, otherwise from groupPostBack. Example: newValue "" and postBack ""
     * with no groupPostBack gives {newValue: "true", postBack: null}.
     */
    fun applyRefinementAction(
        dataAction: TQActionViewData,
        useCustomLoader: Boolean = false,
        groupPostBack: String? = null
    ) {
        val data: TQDataActionViewData? = dataAction.data
        val dataOject = dataAction.data
        val data1 = dataOject?.id ?: ""
        val objectContent = hashMapOf<String, Any?>()
        val data2 = hashMapOf<String, HashMap<String, Any>>()

        var groupPostBack = groupPostBack
        if (data1 == "refinements-location-filter" && data?.targetId == "search-refinements-popup-form") {
            val newValue = data.newValue
            if (!newValue.isNullOrEmpty()) {
                objectContent["newValue"] = newValue
            }
        } else {
            objectContent["newValue"] = if (data?.newValue
                    .isNullOrBlank()
            ) "true" else data?.newValue
        }

        if (!data?.postBack.isNullOrBlank()) {
            groupPostBack = data?.postBack
        }

        objectContent["postBack"] = groupPostBack

        if (filterParams.keys.isNotEmpty()) {
            // This runs before the new entry is put, so the new entry replaces a stored filter
            // with the same id. For example, a new "x" entry beats a stored {"x": {newValue: "a"}}.
            data2.putAll(filterParams)
        }

        data2[data1] = objectContent as HashMap<String, Any>

        updateRefinement(useCustomLoader, dataAction.data, data2)
    }

    /**
     * Stops at the first padded box holding a fast-scroll view; a null list gives false.
     */
    fun hasFastScrollSection(sectionList: List<TQTypeBase>?): Boolean {
        sectionList?.forEach {
            if ((it as? TQPaddedBoxViewData)?.viewData is TQFastScrollViewData) {
                return true
            }
        }
        return false
    }

    /**
     * Keeps every item except padded boxes holding a fast-scroll view; a null list gives an empty
     * mutable list.
     */
    fun removeFastScrollItems(sectionList: List<TQTypeBase>?): List<TQTypeBase> {
        return (sectionList?.filter {
            it !is TQPaddedBoxViewData || it.viewData !is TQFastScrollViewData
        } ?: emptyList()).toMutableList()
    }

    /**
     * Reads a multi-select from inside a padded box, or from the item itself when it is not
     * wrapped.
     */
    private fun TQTypeBase.extractMultiSelect(): TQMultiSelectViewData? =
        ((this as? TQPaddedBoxViewData)?.viewData as? TQMultiSelectViewData)
            .orDefault(this as? TQMultiSelectViewData)

    /**
     * After the base handling, the current success data (null otherwise) is passed with a partial
     * builder that uses an empty map when the mapper gives null, and a copier that sets a fresh
     * requestId; the last block publishes the updated data as a success.
     */
    override suspend fun onReloadPartialsResponse(response: MerlinDataListData) {
        super.onReloadPartialsResponse(response)
        val buySearch = (_buySearch.value as? Resource.Success<MerlinBuySearchViewData>)?.data
        applyPartialUpdates(
            response,
            buySearch,
            { partials -> merlinBuySearchMapper.buildPartials(partials) ?: HashMap() },
            { it.copy(requestId = UUID.randomUUID().toString()) }
        ) {
            _buySearch.emit(Resource.success(it))
        }
    }

}
