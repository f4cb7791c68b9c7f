/*
 * Backs the stock selection screen: it builds a StockDataRequest from the filter, the opening
 * parameters and the picked rows, runs GetSelectStockUseCase in viewModelScope, and publishes idle
 * or loading, then success or failure, through stockDataLiveData. Fragment calls such as
 * toggleCategory, onLocationSelected and fetchStockData(reset) first change shared state
 * (selectedCategoryIndex, currentPredicate, subCategory, makeFilter) and then refetch, because the
 * request is built from that state at fetch time. Helpers turn category lists into sorted rows
 * with headers, grouped rows, a letter-to-position map and a start position. The apply* methods
 * copy analytics events from the last successful result into analyticsRepository.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.common.runForFlavor
import app.shared.buying.core.stock.data.remote.selectstock.model.request.StockDataRequest
import app.shared.buying.core.stock.domain.usecase.selectstock.get.GetSelectStockUseCase
import au.com.sollatra.R
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import extensions.empty
import result.ApiResult as Result
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import resource.Resource as State
import au.com.sollatra.basemodule.util.copyEvent
import au.com.sollatra.basemodule.util.nonNullValues
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.buyingmodule.ui.filter.params.SelectStockParams
import au.com.sollatra.buyingmodule.ui.stock.model.SelectStockParamsRequest
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.RefinementFilter
import au.com.sollatra.buyingmodule.ui.stock.selectStock.enums.ItemType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapping.SelectStockDataViewMapper
import au.com.sollatra.buyingmodule.ui.stock.selectStock.criteria.SearchCriteria
import au.com.sollatra.buyingmodule.ui.stock.refine.model.SearchTextFieldsViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockCategory
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockCategory.CategoryItem
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView.CategoryItemDataView
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.GroupData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockDataView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata.LocationSearchItemViewData
import au.com.sollatra.buyingmodule.util.BuyingUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.regex.Pattern

class SelectStockViewModel(
    private val getSelectStockUseCase: GetSelectStockUseCase,
    private val selectStockDataViewMapper: SelectStockDataViewMapper
) : BaseViewModel() {


    /**
     * Written only from the main thread here: the value is set directly, both before launch and
     * inside viewModelScope.launch.
     */
    private val _stockData: MutableLiveData<State<SelectStockDataView>> = MutableLiveData()

    val stockDataLiveData: LiveData<State<SelectStockDataView>>
        get() = _stockData

    /**
     * Supplies title, joinSeparator, prefix, suffix and template to buildSearchTitle; setRootItem
     * replaces it.
     */
    var dataView: SelectStockCategory? = null

    /**
     * Sent as both keywords and keyword in the request, and used by filterCategories as the text
     * filter.
     */
    var searchQuery: String? = null

    /**
     * Holds each item once: setCategorySelected checks contains before adding. A successful fetch
     * replaces the whole list with the rows that the answer marks selected.
     */
    var selectedCategories: MutableList<CategoryItem> = mutableListOf()

    /**
     * Is section data loaded. Used when setting search title.
     */
    var isLoaded: Boolean = false

    /**
     * Its defaultCategory drives findCategoryPosition, its categories supply sort fields per tab,
     * and a location set on it takes precedence in requestTemplate.
     */
    var makeFilter: SelectStockParams? = null

    /** What the select screen was opened with: its panes, the search's predicate and the initial category. */
    var paramsRequest: SelectStockParamsRequest? = null

    // Used to restore default location
    var defaultLocation: AnalyticsEvent? = null

    /**
     * The tab whose sort labels and subCategory the request reads; fetchStockData stores it before
     * building the request.
     */
    private var selectedCategoryIndex: Int = 0
    var refinementFilter : RefinementFilter? = null


    /**
     * Kept so that a new fetch cancels the one in flight, and a late answer cannot overwrite a
     * newer one.
     */
    private var fetchJob: Job? = null

    /**
     * Always the first key in the index map, at position 0.
     */
    private val separator = "#"

    private var patternDigit: Pattern = Pattern.compile("^\\d+")
    /**
     * This pattern is tested against a single uppercased character; the character class also
     * admits digits.
     */
    private var alphabetRegex = "^[a-zA-Z^0-9]"

    /**
     * Placeholder text that applyTrackingName replaces inside every gtm parameter value.
     */
    private val trackingName = "aspect_<!aspect.trackingname!>"

    /**
     * Maps the first uppercased, diacritic-stripped character of each DATA row to its first
     * position plus startIndex. Any character the pattern rejects shares the empty key, which is
     * added once. Example: names Audi, Alfa, BMW, (X) with startIndex 2 give #→0, A→2, B→4, ""→5.
     * The LinkedHashMap keeps this insertion order.
     */
    fun buildCategoryIndexMap(categoryList: List<CategoryItem>, startIndex: Int): HashMap<String, Int> {
        val categoryIndexMap = LinkedHashMap<String, Int>()
        categoryIndexMap.put(separator, 0)

        for (i in categoryList.indices) {
            val category = categoryList.get(i)

            // Add only data items
            if (category.itemType == ItemType.DATA) {
                val firstTitle: String = BuyingUtils.removeDiacritics(category.name ?: "")
                val key = firstTitle.substring(0, 1).uppercase(Locale.getDefault())

                if (!categoryIndexMap.containsKey(key)) {
                    // Letters get their own section, anything else shares one
                    if (Regex(alphabetRegex).containsMatchIn(key)) {
                        categoryIndexMap.put(key, i + startIndex)
                    } else if (!categoryIndexMap.containsKey(String.empty())) {
                        categoryIndexMap.put(String.empty(), i + startIndex)
                    }
                }
            }
        }
        return categoryIndexMap
    }

    /**
     * Chooses where the list opens. With no default category, it passes initialCategoryPosition to
     * orDefault with the index of the first row whose name is null as the fallback (-1 if none).
     * Otherwise it first searches the leading popularMakeOriginalSize entries of
     * additionalCategoryList. A hit returns that index directly and ignores
     * initialCategoryPosition. A miss falls back to the row's index in newCategoryList, shifted
     * past the popular block.
     */
    fun findCategoryPosition(
        newCategoryList: List<CategoryItem>,
        additionalCategoryList: ArrayList<CategoryItem>,
        popularMakeOriginalSize: Int,
        initialCategoryPosition: Int?
    ): Int {
        if (makeFilter?.defaultCategory == null) {
            return initialCategoryPosition.orDefault(
                indexOfCategory(newCategoryList, makeFilter?.defaultCategory)
            )
        } else {
            // popularMakeOriginalSize must not exceed the list size, or subList throws.
            val list: List<CategoryItem> =
                additionalCategoryList.subList(0, popularMakeOriginalSize)
            val x: List<CategoryItem> = list.filter { categoryItem ->
                categoryItem.name == makeFilter?.defaultCategory?.name
            }
            if (x.isEmpty()) {
                // Default category is not among the popular makes
                return initialCategoryPosition.orDefault(
                    indexOfCategory(newCategoryList, makeFilter?.defaultCategory) + popularMakeOriginalSize
                )
            } else {
                // Default category is among the popular makes, use its position there
                val result: List<IndexedValue<CategoryItem>> = list.withIndex()
                    .filter { indexedValue: IndexedValue<CategoryItem> ->
                        val category = indexedValue.value
                        category.name == makeFilter?.defaultCategory?.name
                    }
                val item = result.firstOrNull()
                if (item != null) {
                    return item.index
                }
                return initialCategoryPosition.orDefault(
                    indexOfCategory(newCategoryList, makeFilter?.defaultCategory)
                )
            }
        }
    }

    private fun indexOfCategory(
        currentCategoryList: List<CategoryItem>,
        category: CategoryItem?
    ): Int {
        // Matches by name only, so rows with the same name count as the same category; -1 when
        // none matches.
        return currentCategoryList.indexOfFirst { categoryItem -> category?.name == categoryItem.name }
    }

    /**
     * Title rows get sortOrder 6, while the headers made in sortCategories get 0.
     */
    private fun toCategoryItem(category: SearchCriteria): CategoryItem {
        return CategoryItem(
            displayName = category.keyword,
            name = category.make,
            itemType = if (category.make == "sponsoredSearch") ItemType.SPONSORED_SEARCH_TITLE else ItemType.TITLE,
            analyticsEvent = category.analyticsEvent,
            sortOrder = 6
        )
    }

    fun setCategorySelected(categoryItem: CategoryItem, isSelected: Boolean) {
        if (isSelected) {
            if (!selectedCategories.contains(categoryItem)) {
                selectedCategories.add(categoryItem)
            }
        } else {
            if (selectedCategories.contains(categoryItem)) {
                selectedCategories.remove(categoryItem)
            }
        }
    }

    /**
     * Sorts the given list in place, ignoring case, then moves names that start with a digit after
     * the others. A HEADER row is inserted before the first item of each new uppercased first
     * character. Example: bmw, Audi, 3er gives header A, Audi, header B, bmw, header 3, 3er. Every
     * name must be non-null at the header step.
     */
    fun sortCategories(categoryList: MutableList<CategoryItem>): MutableList<CategoryItem> {
        val items = mutableListOf<CategoryItem>()
        val titleList = mutableListOf<String>()

        val categoryEnglish = mutableListOf<CategoryItem>()
        val categoryNum = mutableListOf<CategoryItem>()

        categoryList.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name ?: "" })

        categoryList.forEach {
            val isDigit = it.name?.substring(0, 1)?.let { first -> patternDigit.toRegex().containsMatchIn(first) }
            if (isDigit.orFalse()) {
                categoryNum.add(it)
            } else {
                categoryEnglish.add(it)
            }
        }
        val tempList = ArrayList(categoryEnglish)
        tempList.addAll(categoryNum)
        for (category in tempList) {
            val first: String = category.name!!.toCharArray().first().toString().uppercase(Locale.getDefault())
            if (!titleList.contains(first)) {
                titleList.add(first)
                val titleItem = CategoryItem()
                titleItem.itemType = ItemType.HEADER
                if (Regex(alphabetRegex).containsMatchIn(first)) {
                    titleItem.displayName = first
                } else {
                    titleItem.displayName = String.empty()
                }
                titleItem.sortOrder = 0
                items.add(titleItem)
            }
            items.add(category)
        }
        return items
    }

    /**
     * requestCategories and requestTemplate are read here, so subCategory, paramsRequest and
     * makeFilter must already hold the wanted values.
     */
    private fun buildStockDataRequest(): StockDataRequest {
        val categories: String = requestCategories()!!
        val template: String = requestTemplate()!!
        return StockDataRequest(
            categories = categories,
            template = template,
            keywords = searchQuery ?: "",
            sortOption = makeFilter?.categories?.get(selectedCategoryIndex)?.label?.title ?: "",
            sortCategory = makeFilter?.categories?.get(selectedCategoryIndex)?.label?.subtitle ?: "",
            make = makeFilter?.make ?: "",
            keyword = searchQuery ?: ""
        )
    }


    /**
     * Each criteria entry adds its title row. For "sponsoredSearch", it then adds the rows named
     * after its first location. For "popular", it adds the rows whose key equals its keyword. Any
     * other make adds the title alone.
     */
    fun groupCategories(
        group: List<SearchCriteria>,
        newCategoryList: List<CategoryItem>
    ): ArrayList<CategoryItem> {
        val groupedList = ArrayList<CategoryItem>()
        group.forEach { category ->
            if (category.make == "sponsoredSearch") {
                // Add section title
                groupedList.add(toCategoryItem(category))
                groupedList.addAll(newCategoryList.filter { item -> item.name == category.locations?.firstOrNull() })
            } else if (category.make == "popular") {
                // Add section title
                groupedList.add(toCategoryItem(category))
                groupedList.addAll(newCategoryList.filter { item -> item.key == category.keyword })
            } else {
                groupedList.add(toCategoryItem(category))
            }
        }
        return groupedList
    }

    /**
     * Returns null until isLoaded is set. With no picks it returns the plain title. One pick gives
     * its displayName. Several picks give prefix + names joined by the separator + suffix, e.g.
     * "(" "Audi, BMW" ")" → "(Audi, BMW)". A template then replaces "<!>" with that text, so "Cars
     * <!>" becomes "Cars (Audi, BMW)".
     */
    fun buildSearchTitle(): String? {
        val nullTitle = ""
        if (!isLoaded) {
            Log.e("Newaction", "null")
            return null
        }
        if (selectedCategories.size == 0) {
            Log.e("Newaction", dataView?.title ?: nullTitle)
            return dataView!!.title
        } else {
            // Returns null if joinSeparator, prefix and suffix cannot all be obtained as values.
            val values = nonNullValues(
                dataView!!.joinSeparator,
                dataView!!.prefix,
                dataView!!.suffix
            ).values ?: return null
            val joinSeparator: String = values[0]
            val prefix: String = values[1]
            val suffix: String = values[2]

            val value: String = if (selectedCategories.size == 1) {
                selectedCategories.firstOrNull()?.displayName ?: ""
            } else {
                var stringTitle = prefix
                for ((index, category) in selectedCategories.withIndex()) {
                    stringTitle += if (index < selectedCategories.size - 1) {
                        category.displayName + joinSeparator
                    } else {
                        category.displayName
                    }
                }
                stringTitle + suffix
            }
            val template: String? = dataView!!.template
            val titleAddition: String = template?.replace("<!>", value) ?: value
            Log.e("Newaction", titleAddition)
            return titleAddition
        }
    }

    @Suppress("MagicNumber")
    fun fetchStockData(categoryIndex: Int = selectedCategoryIndex, showLoading: Boolean = false) {
        fetchJob?.cancel()
        selectedCategoryIndex = categoryIndex

        // Idle rather than loading when showLoading is false, so observers can still tell that a
        // new request is under way.
        _stockData.value = (if (showLoading) State.loading<SelectStockDataView>() else State.idle<SelectStockDataView>())
        val request = buildStockDataRequest()
        fetchJob = viewModelScope.launch {
            // Results other than Success or Failure leave the idle or loading state in place.
            when (val response = getSelectStockUseCase.execute(request)) {
                is Result.Success -> {
                    val result = selectStockDataViewMapper.map(response.data)
                    analyticsRepository().setStockEvent(result?.listing?.analyticsEvent) //Set stock event
                    analyticsRepository().analyticsEvent = analyticsRepository().analyticsEvent
                    result?.categories?.forEach { category ->
                        selectedCategories =
                            category?.categoryItems?.filter { categoryItem -> categoryItem?.selected == true }
                                ?.toMutableList() ?: mutableListOf()
                    }
                    _stockData.value = State.success(result)
                }
                is Result.Failure -> {
                    _stockData.value = State.failure<SelectStockDataView>()
                }
                else -> {
                }
            }
        }
    }

    fun getPopularMakesGroupName(): String {
        var group: String = String.empty()
        // One of the two lambdas passed to runForFlavor sets the name; it stays empty when no
        // application is available.
        runForFlavor({
            group = AppContextHolder.getApplication()?.getString(R.string.popular_makes_group_name_en)
                ?: ""
        }, {
            group = AppContextHolder.getApplication()
                ?.getString(R.string.popular_makes_group_name_sp) ?: ""
        })
        return group
    }

    /**
     * The location's predicate goes into makeFilter, which requestTemplate prefers over the list's
     * own predicate.
     */
    fun onLocationSelected(item: LocationSearchItemViewData) {
        // Update filter and fetch/apply stock data
        makeFilter?.setLocation(item.predicate)
        fetchStockData()
    }

    // Updates analytics event using the data from _stockData
    fun applyStockArea() {
        // These apply* methods act only on a Success value and otherwise leave the repository
        // untouched.
        when (val value = stockDataLiveData.value) {
            is State.Success -> {
                analyticsRepository().analyticsEvent = value.data?.analyticsEvent
            }
            else -> {
            }
        }
    }

    /**
     * Updates tracking name in analytics event using tracking name from the arguments
     */
    fun applyTrackingName(trackingName: String?) {
        // Works on a copy of defaultEvent. Only the copy's gtm params are rebuilt, with every
        // value turned to a string and the placeholder replaced by the given name, or by an empty
        // string when the name is null.
        when (val value = stockDataLiveData.value) {
            is State.Success -> {
                // Update tracking name in the analytics event and update it in repo
                val contentItemGtm: AnalyticsEvent? = value.data?.defaultEvent
                val analyticsEvent: AnalyticsEvent? = copyEvent(contentItemGtm)

                val originalGtm = contentItemGtm?.gtm
                val copiedGtm = analyticsEvent?.gtm
                if (originalGtm != null && copiedGtm != null) {
                    copiedGtm.params = originalGtm.params?.mapValues {
                        it.value?.toString()?.replace(
                            this.trackingName,
                            trackingName ?: ""
                        )
                    }?.toMutableMap()
                }
                // Update analytical event
                analyticsRepository().analyticsEvent = analyticsEvent
            }
            else -> {
            }
        }
    }

    /**
     * Updates analytics event using the content item data from _stockData
     */
    fun applySearchAreaFromData() {
        when (val value = stockDataLiveData.value) {
            is State.Success -> {
                analyticsRepository().analyticsEvent =
                    value.data?.contentItem?.actionViewData?.analyticsEvent
            }
            else -> {
            }
        }
    }

    /**
     * Restores the default location analytics event
     */
    fun restoreDefaultLocation() {
        when (val value = stockDataLiveData.value) {
            is State.Success -> {
                analyticsRepository().analyticsEvent = defaultLocation
            }
            else -> {
            }
        }
    }

    // region what the select screen (SelectStockFragment) asks of its view model

    private var textFields: SearchTextFieldsViewData? = null
    /**
     * Kept so that clearPredicate and toggleCategory can fall back to the predicate the list
     * opened with.
     */
    private var initialPredicate: String? = null

    /** The search fields the refine screen handed over, when this list is searched by text. */
    val searchTextFields: SearchTextFieldsViewData?
        get() = textFields

    fun setSearchTextFields(fields: SearchTextFieldsViewData?) {
        textFields = fields
    }

    /** The predicate built by the picks on this list; it starts as the one the list opened with. */
    var currentPredicate: String? = null

    /**
     * Seeds currentPredicate only the first time, so a predicate built by picks survives a later
     * call.
     */
    fun setInitialPredicate(predicate: String?) {
        initialPredicate = predicate
        if (currentPredicate == null) currentPredicate = predicate
    }

    /**
     * Also writes the predicate into paramsRequest, which is what the next request reads through
     * requestTemplate.
     */
    fun clearPredicate() {
        currentPredicate = initialPredicate
        paramsRequest?.predicate = currentPredicate.orEmpty()
    }

    /** True while the list allows several picks and shows its clear-all action. */
    var isSearchActive = false
        private set

    fun setClearAllVisible(visible: Boolean) {
        isSearchActive = visible
    }

    fun clearSelections() {
        selectedCategories.clear()
    }

    fun resetSearch() {
        searchQuery = null
    }

    /** A load that ended without data lets the next fetch start over. */
    fun handleLoadError() {
        isLoaded = false
    }

    /** The pane shown (the answer's first), whose query the list goes back to on clear-all. */
    var selectedItem: CategoryItemDataView? = null
        private set

    /** The rows picked on this list. */
    val selectedItems: MutableList<CategoryItemDataView?> = mutableListOf()

    /** The aspect the next list shows (the picked row's pane); null lists the opening category. */
    private var subCategory: String? = null

    /**
     * A null item clears dataView's contents and sets isLoaded to false, so buildSearchTitle
     * returns null.
     */
    fun setRootItem(item: CategoryItemDataView?) {
        selectedItem = item
        dataView = SelectStockCategory(title = item?.title ?: item?.name, items = item?.categories)
        isLoaded = item != null
    }

    fun setSubCategory(subCategory: String?) {
        this.subCategory = subCategory
    }

    /** Starts the list over: no picks, loading shown. */
    fun fetchStockData(reset: Boolean) {
        // Resets the picks and isLoaded. The same flag also decides whether loading is shown.
        if (reset) {
            selectedItems.clear()
            selectedCategories.clear()
            isLoaded = false
        }
        fetchStockData(selectedCategoryIndex, reset)
    }

    /** The rows the typed search keeps: those whose name holds it (ignoring case); all without one. */
    fun filterCategories(categories: List<CategoryItemDataView>): MutableList<CategoryItemDataView> {
        // Example: the query " au " is trimmed to "au" and keeps Audi and Renault; a blank query
        // keeps every row.
        val query = searchQuery?.trim().orEmpty()
        return categories.filter { query.isEmpty() || it.name?.contains(query, ignoreCase = true) == true }.toMutableList()
    }

    /** One group row for each group, holding the rows of that group. */
    fun mergeGroups(groups: List<GroupData>, categories: List<CategoryItemDataView>): MutableList<CategoryItemDataView> =
        groups.map { group ->
            CategoryItemDataView(
                name = group.name,
                title = group.name,
                groupId = group.id,
                categories = categories.filter { it.groupId != null && it.groupId == group.id }
            ).apply {
                displayName = group.name
                itemType = ItemType.GROUP
            }
        }.toMutableList()

    /** How rows are picked: [MODE_MULTIPLE] while several can be picked and confirmed, else [MODE_SINGLE]. */
    fun getCategoryMode(): Int = if (isSearchActive) MODE_MULTIPLE else MODE_SINGLE

    /** The rows the answer already marks picked. */
    fun setPromoted(items: MutableList<CategoryItemDataView>) {
        selectedItems.clear()
        selectedItems.addAll(items)
        // Also adds the rows to selectedCategories, skipping any that are already there.
        items.forEach { setCategorySelected(it, true) }
    }

    /** Where the list opens: the row last opened, else the default category's, else the top. */
    fun scrollPositionFor(
        categories: List<CategoryItemDataView>,
        groupedList: List<CategoryItemDataView>,
        groupCount: Int,
        lastPosition: Int?
    ): Int = findCategoryPosition(categories, ArrayList(groupedList), groupCount, lastPosition).coerceAtLeast(0)

    /**
     * Picks or drops a row: the list's search becomes the row's (the search the list was loaded under with the row's
     * value picked or dropped), and the list loads again under it, so the other rows toggle their values on top of it.
     */
    fun toggleCategory(item: CategoryItemDataView, selected: Boolean) {
        // Order matters: the selection lists and the predicate must be updated before
        // fetchStockData builds its request. A row without a predicate reverts to the opening
        // predicate.
        item.selected = selected
        setCategorySelected(item, selected)
        if (selected) {
            if (!selectedItems.contains(item)) selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        currentPredicate = item.predicate ?: initialPredicate
        paramsRequest?.predicate = currentPredicate.orEmpty()
        fetchStockData()
    }

    /** The aspect the list asks for: the picked row's pane, else the selected tab's, else the category it opened on. */
    private fun requestCategories(): String? =
        subCategory ?: paramsRequest?.items?.getOrNull(selectedCategoryIndex)?.subCategory ?: paramsRequest?.category ?: String.empty()

    /** The search the list is asked under: the picked location's, else the list's own. */
    private fun requestTemplate(): String? = makeFilter?.location ?: paramsRequest?.predicate ?: String.empty()

    // endregion

    companion object {
        // Returned by getCategoryMode: 1 for single pick, 2 while isSearchActive allows several.
        const val MODE_SINGLE = 1
        const val MODE_MULTIPLE = 2
    }
}
