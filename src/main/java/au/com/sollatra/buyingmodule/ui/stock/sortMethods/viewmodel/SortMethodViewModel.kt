/*
 * Loads the sort options for one silo and exposes them, per silo, as observable Resource lists in
 * which the screen marks one option as picked. fetchSortMethod reads the stored postcode and
 * requests the options on the IO dispatcher. It posts a loading state to the matching list, then
 * passes the answer to a per-silo handler that maps it and posts a success or an error; stock
 * answers feed both the stock and the showroom lists. The update and select methods later flip the
 * picked flags in place on a list that already holds a Success and set it again. previousSortKey
 * and pendingSortKey carry the current sort for the results screen, trackingData keeps the last
 * mapped answer's tracking data, and promptLiveData carries the sort prompt dialog.
 */
package au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import result.ApiResult
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch.GetPromptUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.sortMethods.useCase.GetSortMethodsCoroutineUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.torq_android_shared.utils.emptyString
import app.extensions.isNotNullOrEmpty
import app.extensions.isUnauthorized
import app.extensions.mapErrorToViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.logging.CrashLogger.logResponse
import mapping.PromptDataViewMapper
import app.sortdata.PostcodeData
import params.SortMethodParams
import app.prefs.PreferenceStore
import app.prefs.SharedPrefsStore
import resource.Resource
import app.sortresults.SortResultsMapper
import resources.StringResources
import viewdata.SortResultsDataViewData

@Instrumented
class SortMethodViewModel(
    private val getSortMethodsCoroutineUseCase: GetSortMethodsCoroutineUseCase,
    private val sortMethodDataViewMapper: SortResultsMapper,
    private val sharedPreferencesHelper: SharedPrefsStore,
    private val getPromptUseCase: GetPromptUseCase,
    private val promptDataViewMapper: PromptDataViewMapper,
) : BaseViewModel() {

    private val logTag = "SortMethodViewModel"
    /**
     * Overwritten by whichever success handler ran last, whatever its silo, and set to null when
     * mapping gives null; a failed request leaves it unchanged.
     */
    var trackingData: TrackingViewData? = null
        private set

    /**
     * Private mutable holders behind the read-only LiveData getters below, so only this view model
     * posts to them.
     */
    private val stockItems = MutableLiveData<Resource<List<ShowGroupItem>>>()
    private val showroomItems = MutableLiveData<Resource<List<ShowGroupItem>>>()
    private val editorialItems = MutableLiveData<Resource<List<ShowGroupItem>>>()
    private val valuationItems = MutableLiveData<Resource<List<ShowGroupItem>>>()
    val promptLiveData = MutableLiveData<Resource<PromptViewData?>>()
    private val sortPromptType = "sort"

    val stockLiveData: LiveData<Resource<List<ShowGroupItem>>>
        get() = stockItems
    val showroomLiveData: LiveData<Resource<List<ShowGroupItem>>>
        get() = showroomItems
    val editorialLiveData: LiveData<Resource<List<ShowGroupItem>>>
        get() = editorialItems
    val valuationLiveData: LiveData<Resource<List<ShowGroupItem>>>
        get() = valuationItems

    /**
     * Read through getSelectedSort and written by setSort, setSavedSearchSort and
     * updatePreviousSortKey.
     */
    var previousSortKey: String? = null
    var pendingSortKey: String? = null

    /**
     * A missing postcode, or a null read, becomes an empty string, so the request always carries a
     * postcode field; tenant and apiVersion come from appBuild and appVersion.
     */
    private suspend fun loadSortMethods(silo: String): ApiResult<PostcodeData> {

        val postCode = sharedPreferencesHelper.readString("postcode", String.emptyString()) ?: ""

        val params = SortMethodParams(
            tenant = appBuild,
            apiVersion = appVersion,
            query = silo,
            postcode = postCode
        )
        return getSortMethodsCoroutineUseCase.getSortMethodData(params)
    }

    /**
     * The silo match ignores case, so "Stock" and "stock" take the same branch.
     */
    fun fetchSortMethod(silo: String, sortValue: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The request starts here for every silo before the branch is chosen; for a silo
            // outside the four names below, the request still runs but no list is changed.
            val sortMethodJob = async {
                loadSortMethods(silo)
            }

            when {
                // A showroom fetch posts its loading state to the stock list only; the showroom
                // list receives its data when handleStockResult posts the result to both lists.
                silo.equals("stock", ignoreCase = true) ||
                        silo.equals("showroom", ignoreCase = true) -> {
                    stockItems.postValue(Resource.loading())
                    val sortMethodStock = sortMethodJob.await()
                    handleStockResult(sortMethodStock, sortValue)
                }

                silo.equals("editorial", ignoreCase = true) -> {
                    editorialItems.postValue(Resource.loading())
                    val sortMethodEditorialResult = sortMethodJob.await()
                    handleEditorialResult(sortMethodEditorialResult, sortValue)
                }

                silo.equals("valuation", ignoreCase = true) -> {
                    valuationItems.postValue(Resource.loading())
                    val sortMethodValuationResult = sortMethodJob.await()
                    handleValuationResult(sortMethodValuationResult, sortValue)
                }
            }
        }
    }

    /**
     * Moves the first index back by two to include items above the screen, for example 5 gives 3;
     * positions 0 to 2 are returned unchanged, so the result is never negative.
     */
    fun computeFirstVisibleIndex(firstVisibleItemPosition: Int): Int {
        return if (firstVisibleItemPosition > 2) firstVisibleItemPosition - 2 else firstVisibleItemPosition
    }

    /**
     * Adds two items below the screen, for example 7 gives 9; no upper bound is applied here, so
     * the result can pass the end of the list.
     */
    fun computeLastVisibleIndex(lastVisibleItemPosition: Int): Int {
        return lastVisibleItemPosition + 2
    }

    fun getPromptDialogSort() {
        // Loading is posted before the coroutine starts, so observers see it even if the request
        // answers at once.
        promptLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            when (val result = getPromptUseCase.getPrompt(
                appBuild,
                appVersion,
                sortPromptType
            )) {
                is ApiResult.Success -> {
                    promptLiveData.postValue(
                        Resource.success(
                            promptDataViewMapper.executeMapping(
                                result.data
                            )
                        )
                    )
                }
                is ApiResult.Failure -> {
                    // If GlobalHolder has no instance, the retry label is null and the mapping
                    // receives a null holder.
                    promptLiveData.postValue(
                        Resource.error(
                            result.exception.message,
                            GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                                result.exception,
                                GlobalHolder.getInstanceOrNull()?.getString(StringResources.retry_button_label)
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Each of the five persist methods hands its value, null included, to the matching
     * PreferenceStore writer with this view model's store.
     */
    fun persistSortSelectionA(sortSelection: String?) {
        PreferenceStore.writeSortSelectionA(sharedPreferencesHelper, sortSelection)
    }

    fun persistSortSelectionB(sortSelection: String?) {
        PreferenceStore.writeSortSelectionB(sharedPreferencesHelper, sortSelection)
    }

    fun persistSortSelectionC(sortSelection: String?) {
        PreferenceStore.writeSortSelectionC(sharedPreferencesHelper, sortSelection)
    }

    fun persistSortSelectionD(sortSelection: String?) {
        PreferenceStore.writeSortSelectionD(sharedPreferencesHelper, sortSelection)
    }

    fun persistSortSelectionE(sortSelection: String?) {
        PreferenceStore.writeSortSelectionE(sharedPreferencesHelper, sortSelection)
    }

    /**
     * Acts only while the showroom list holds a Success; the items are changed in place and the
     * same list is set again so observers are notified. Because it sets value directly, it must
     * run on the main thread. For keys [a, b, c] and keySort "b", only b ends up picked; a key
     * that matches none clears every item.
     */
    fun updateShowroomSortKey(keySort: String) {
        (showroomItems.value as? Resource.Success<List<ShowGroupItem>>)?.data?.let { list ->
            list.forEach { item ->
                item.isSelected = item.key == keySort
            }
            showroomItems.value = Resource.success(list)
        }
    }

    /**
     * Unlike fetchSortMethod, the silo match here is exact and case-sensitive, and there is no
     * showroom branch, so "Stock" or "showroom" change nothing.
     */
    fun updateSelectionForSilo(keySort: String, silo: String) {
        when (silo) {
            "stock" -> {
                (stockItems.value as? Resource.Success<List<ShowGroupItem>>)?.data?.let { list ->
                    list.forEach { item ->
                        item.isSelected = item.key == keySort
                    }
                    stockItems.value = Resource.success(list)
                }
            }
            "editorial" -> {
                (editorialItems.value as? Resource.Success<List<ShowGroupItem>>)?.data?.let { list ->
                    list.forEach { item ->
                        item.isSelected = item.key == keySort
                    }
                    editorialItems.value = Resource.success(list)
                }
            }
            "valuation" -> {
                (valuationItems.value as? Resource.Success<List<ShowGroupItem>>)?.data?.let { list ->
                    list.forEach { item ->
                        item.isSelected = item.key == keySort
                    }
                    valuationItems.value = Resource.success(list)
                }
            }
        }
    }

    // Single selection
    fun updateEditorialSelection(showGroupItem: ShowGroupItem) {
        (editorialItems.value as? Resource.Success<List<ShowGroupItem>>)?.data?.let { list ->
            list.forEach { item ->
                item.isSelected = item.key == showGroupItem.key
            }
            // Only the passed item's key is compared, so any item with an equal key becomes
            // picked, including duplicates.
            editorialItems.value = Resource.success(list)
        }
    }
    /**
     * Same single-pick rule as updateEditorialSelection, applied to the showroom list.
     */
    fun updateShowroomSelection(showGroupItem: ShowGroupItem) {
        (showroomItems.value as? Resource.Success<List<ShowGroupItem>>)?.data?.let { list ->
            list.forEach { item ->
                item.isSelected = item.key == showGroupItem.key
            }
            showroomItems.value = Resource.success(list)
        }
    }
    /**
     * Same single-pick rule, applied to the stock list.
     */
    fun updateStockSelection(showGroupItem: ShowGroupItem) {
        (stockItems.value as? Resource.Success<List<ShowGroupItem>>)?.data?.let { list ->
            list.forEach { item ->
                item.isSelected = item.key == showGroupItem.key
            }
            stockItems.value = Resource.success(list)
        }
    }

    // region what the results screen (BuyResultFragment) asks of the sort view model

    /** The sort the results are shown with, for [silo]: kept as the sheet's silo and sort value. */
    fun setSort(sortMethod: String, silo: String) {
        // pendingSortKey receives the silo here, not a sort value.
        pendingSortKey = silo
        previousSortKey = sortMethod
    }

    /**
     * Replaces only the sort and leaves pendingSortKey as it was.
     */
    fun setSavedSearchSort(sortMethod: String) {
        previousSortKey = sortMethod
    }

    /**
     * Returns whatever setSort, setSavedSearchSort or updatePreviousSortKey wrote last.
     */
    fun getSelectedSort(): String? = previousSortKey

    /** The sort the results of [silo] are shown with (when the results show no sort of their own): kept and marked picked. */
    fun updatePreviousSortKey(sortKey: String?, silo: String) {
        // A null key clears the stored sort but leaves the picked flags in the list unchanged.
        previousSortKey = sortKey
        sortKey?.let { updateSelectionForSilo(it, silo) }
    }

    fun selectStockGroup(key: String?) {
        key?.let { updateSelectionForSilo(it, "stock") }
    }

    fun selectShowroomGroup(key: String?) {
        // Showroom goes through updateShowroomSortKey because updateSelectionForSilo has no
        // showroom branch; a null key does nothing.
        key?.let { updateShowroomSortKey(it) }
    }

    fun selectEditorialGroup(key: String?) {
        key?.let { updateSelectionForSilo(it, "editorial") }
    }

    /** A saved search lists stock, so its pick marks the stock options. */
    fun selectSavedSearchGroup(key: String?) {
        key?.let { updateSelectionForSilo(it, "stock") }
    }

    // endregion

    private fun handleStockResult(sortMethodStock: ApiResult<PostcodeData>, sortValue: String) {
        // On success, the answer is mapped, the caller's sortValue is applied, and the primary
        // items are posted when present. Otherwise the fallback items are posted, and otherwise an
        // error. For example, no items with fallback [x, y] gives both the stock and showroom
        // lists [x, y].
        when (sortMethodStock) {
            is ApiResult.Success -> {
                logResponse(logTag, sortMethodStock.data)

                // A null mapping result has no items, so it ends in the "page not available" error
                // below, like an answer with no options.
                val viewData: SortResultsDataViewData? =
                    SortResultsDataViewData.from(sortMethodDataViewMapper.executeMapping(sortMethodStock.data))

                // sortValue is applied before the lists are posted, so the first value observers
                // receive already reflects the requested sort.
                viewData?.applySortValue(sortValue)

                trackingData = viewData?.trackingData

                if (viewData?.items.isNotNullOrEmpty()) {
                    stockItems.postValue(Resource.success(viewData?.items.orEmpty()))
                    showroomItems.postValue(Resource.success(viewData?.items.orEmpty()))
                } else if (viewData?.fallbackItems.isNotNullOrEmpty()) {
                    stockItems.postValue(Resource.success(viewData?.fallbackItems.orEmpty()))
                    showroomItems.postValue(Resource.success(viewData?.fallbackItems.orEmpty()))
                } else {
                    // The error text is null when GlobalHolder has no instance.
                    val error = GlobalHolder.getInstanceOrNull()?.resources?.getString(StringResources.modal_page_not_available)
                    stockItems.postValue(Resource.error(error))
                    showroomItems.postValue(Resource.error(error))
                }
            }

            is ApiResult.Failure -> {
                val mappedError = GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                    sortMethodStock.exception,
                    GlobalHolder.getInstanceOrNull()?.getString(StringResources.try_new_sort_method)
                )
                // An unauthorized error empties the stock list instead of showing an error
                if (mappedError.isUnauthorized()){
                    // The showroom list is not posted to in this case and keeps its previous
                    // value.
                    stockItems.postValue(Resource.empty())
                }else{
                    stockItems.postValue(Resource.error(sortMethodStock.exception.message, mappedError))
                    // The showroom list gets only the message, without the mapped error view data
                    // that the stock list gets.
                    showroomItems.postValue(Resource.error(sortMethodStock.exception.message))
                }
            }
        }
    }

    /**
     * Unlike the stock handler, there is no fallback and no empty check: a null mapping or an
     * answer with no options posts a Success with an empty list.
     */
    private fun handleEditorialResult(sortMethodEditorial: ApiResult<PostcodeData>, sortValue: String) {
        when (sortMethodEditorial) {
            is ApiResult.Success -> {
                logResponse(logTag, sortMethodEditorial.data)
                val result: SortResultsDataViewData? =
                    SortResultsDataViewData.from(sortMethodDataViewMapper.executeMapping(sortMethodEditorial.data))

                result?.applySortValue(sortValue)

                // Shares trackingData with the other silos, so an editorial load replaces any
                // stock tracking data.
                this.trackingData = result?.trackingData

                editorialItems.postValue(Resource.success(result?.items.orEmpty()))
            }

            is ApiResult.Failure -> {
                // Only the exception message is posted, with no mapped error view data and no
                // unauthorized case.
                editorialItems.postValue(Resource.error(sortMethodEditorial.exception.message))
            }
        }
    }

    private fun handleValuationResult(sortMethodValuation: ApiResult<PostcodeData>, sortValue: String) {
        when (sortMethodValuation) {
            is ApiResult.Success -> {
                // The log tag is the class's simple name, which has the same text as logTag.
                logResponse(
                    SortMethodViewModel::class.java.simpleName, sortMethodValuation.data
                )

                val result: SortResultsDataViewData? =
                    SortResultsDataViewData.from(sortMethodDataViewMapper.executeMapping(sortMethodValuation.data))

                result?.applySortValue(sortValue)

                this.trackingData = result?.trackingData

                // Like the editorial handler, a null or empty mapping posts an empty Success
                // rather than an error.
                valuationItems.postValue(Resource.success(result?.items.orEmpty()))
            }

            is ApiResult.Failure -> {
                valuationItems.postValue(Resource.error(sortMethodValuation.exception.message))
            }
        }
    }
}
