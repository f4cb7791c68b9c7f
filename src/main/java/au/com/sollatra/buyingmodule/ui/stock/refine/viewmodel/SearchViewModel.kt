/*
 * Keeps the saved-search list and the save-search prompt for the stock screens, calling
 * GetSavedSearchUseCase and GetPromptUseCase and publishing each outcome as a Resource on
 * LiveData. Each public action starts a coroutine in viewModelScope, branches on ApiResult, and
 * posts either success data or an error built by mapErrorToViewData with the unknown-error title
 * as fallback. New and edited searches both go through buildUpdateRequest and the same
 * putSavedSearchItems call. The list mapped by loadSavedSearchList is cached, and
 * deleteSavedSearchItem edits that cache in place, so a delete only changes the shown list after a
 * load has filled it.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import result.ApiResult
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.stock.listing.model.AlertOptionsViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ItemSaveSearchViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.PromptViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SaveSearchMigrationViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request.UpdateSaveSearchRequest
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch.GetPromptUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch.GetSavedSearchUseCase
import au.com.sollatra.retailbasemodule.common.viewdata.action.saveSearch.SaveSearchActionViewData
import com.sollatra.torq_android_shared.utils.emptyString
import app.extensions.mapErrorToViewData
import java.util.UUID
import kotlinx.coroutines.launch
import livedata.EventLiveData
import livedata.OneShotLiveData
import mapping.PromptDataViewMapper
import mapper.SaveSearchDataViewMapper
import resource.Resource
import genericresponse.GenericResponseData
import resources.StringResources

open class SearchViewModel(
    private val getSavedSearchUseCase: GetSavedSearchUseCase,
    private val saveSearchDataViewMapper: SaveSearchDataViewMapper,
    private val getPromptUseCase: GetPromptUseCase,
    private val promptDataViewMapper: PromptDataViewMapper
) : BaseViewModel() {

    /**
     * Filled only by a successful loadSavedSearchList; stays null until then, and a failed load
     * leaves the previous value in place.
     */
    private var saveSearchMigrationViewData: SaveSearchMigrationViewData? = null
    private val searchNameLiveData = MutableLiveData<String>()
    /**
     * Written by updateSearchPredicate and cleared by clearSearch.
     */
    private val searchPredicateLiveData = MutableLiveData<String>()
    private val searchContextLiveData = MutableLiveData<String>()
    private var isFirstLoad = true
    private var isSearchActive = true

    /**
     * Nullable payload: a delete before any load posts success with null.
     */
    private val savedSearchListLiveData: MutableLiveData<Resource<SaveSearchMigrationViewData?>> =
        MutableLiveData()

    private val deleteSavedSearchResult: OneShotLiveData<Resource<GenericResponseData>> =
        OneShotLiveData()

    private val updateSavedSearchResult: EventLiveData<Resource<GenericResponseData>> =
        EventLiveData()

    private val saveSearchResultLiveData: MutableLiveData<Resource<GenericResponseData>> =
        MutableLiveData()

    private val promptResultSource: EventLiveData<Resource<PromptViewData?>> = EventLiveData()
    private val promptSearchResultSource: EventLiveData<Resource<GenericResponseData>> =
        EventLiveData()

    /**
     * Each public getter returns the same instance as its private source, so observers get exactly
     * what the private field posts.
     */
    val promptResultLiveData: EventLiveData<Resource<PromptViewData?>>
        get() = promptResultSource

    /**
     * Declared as MutableLiveData but backed by a OneShotLiveData, which this typing shows is a
     * MutableLiveData subtype.
     */
    val deleteSavedSearchLiveData: MutableLiveData<Resource<GenericResponseData>>
        get() = deleteSavedSearchResult

    val promptSearchResultLiveData: EventLiveData<Resource<GenericResponseData>>
        get() = promptSearchResultSource

    val savedSearchListLiveDataPublic: MutableLiveData<Resource<SaveSearchMigrationViewData?>>
        get() = savedSearchListLiveData

    val saveSearchResultLiveDataPublic: MutableLiveData<Resource<GenericResponseData>>
        get() = saveSearchResultLiveData

    val updateSavedSearchLiveData: MutableLiveData<Resource<GenericResponseData>>
        get() = updateSavedSearchResult

    /**
     * Null item fields become empty strings, so the request never carries null title, context or
     * id.
     */
    private fun buildUpdateRequest(item: ItemSaveSearchViewData): UpdateSaveSearchRequest {
        var status = String.emptyString()

        val request = UpdateSaveSearchRequest()

        // Joins the values of all enabled alert options with commas
        item.alertOptions?.forEach {
            // With email enabled (value "a") and app enabled (value "b") the result is "a,b"; only
            // app enabled gives "b"; none enabled gives an empty string.
            if (it.alertEnabled.isNotNullOrFalse()) {
                if (status.isNotEmpty()) {
                    status += ",${it.value ?: ""}"
                } else {
                    // An enabled option with a null value leaves status empty here, so the next
                    // enabled option still starts without a leading comma.
                    status = it.value ?: ""
                }
            }
        }
        request.title = item.title ?: ""
        request.searchContext = item.saveSearchAction?.searchContext ?: ""
        request.id = item.id ?: ""
        request.alerts = status
        return request
    }

    private fun buildSaveSearchItem(
        savedSearchName: String,
        emailAlertEnable: Boolean,
        appAlertEnable: Boolean,
        searchContext: String
    ): ItemSaveSearchViewData {
        // A fresh random id per call, so two saves with the same name send two different ids.
        val id = UUID.randomUUID().toString()
        val alertOptions = createAlertOptions(emailAlertEnable, appAlertEnable)
        val searchAction = SaveSearchActionViewData(searchContext = searchContext)
        return ItemSaveSearchViewData(
            id = id,
            title = savedSearchName,
            alertOptions = alertOptions,
            saveSearchAction = searchAction
        )
    }

    /**
     * Always returns exactly two options, email first and app second; that order sets the order of
     * values joined in buildUpdateRequest.
     */
    private fun createAlertOptions(
        emailAlertEnable: Boolean,
        appAlertEnable: Boolean
    ): ArrayList<AlertOptionsViewData> {
        val alertOptions: ArrayList<AlertOptionsViewData> = ArrayList()

        // Title and value are null when GlobalHolder has no instance; buildUpdateRequest then
        // treats the value as an empty string.
        val emailAlert = AlertOptionsViewData(
            title = GlobalHolder.getInstanceOrNull()?.getString(StringResources.alertsTitle),
            value = GlobalHolder.getInstanceOrNull()?.getString(StringResources.alertsValue),
            alertEnabled = emailAlertEnable
        )
        val appAlert = AlertOptionsViewData(
            title = GlobalHolder.getInstanceOrNull()?.getString(StringResources.appAlertsTitle),
            value = GlobalHolder.getInstanceOrNull()?.getString(StringResources.appAlertsValue),
            alertEnabled = appAlertEnable
        )
        alertOptions.add(emailAlert)
        alertOptions.add(appAlert)
        return alertOptions
    }

    fun deleteSavedSearchItem(networkId: String) {
        viewModelScope.launch {
            // The cached list is only touched after the server confirms the delete, so a failed
            // call leaves the shown list unchanged.
            when (val result = getSavedSearchUseCase.deleteSavedSearchItems(networkId)) {
                is ApiResult.Success -> {
                    // Matches on the network id; if no cached item has it, find gives null.
                    val itemForDelete = saveSearchMigrationViewData?.items?.find {
                        it.id == networkId
                    }
                    // Needs the mapped items to be a MutableCollection at runtime, or the cast
                    // throws ClassCastException.
                    saveSearchMigrationViewData?.items?.let {
                        (it as MutableCollection<ItemSaveSearchViewData?>).remove(itemForDelete)
                    }
                    // Reposts the same cached object, now without the deleted item, so list
                    // observers redraw without a reload.
                    savedSearchListLiveData.postValue(Resource.success(saveSearchMigrationViewData))
                    deleteSavedSearchResult.postValue(Resource.success(result.data))
                    // After the delete result it fires MerlinUpdateEvent and also signals
                    // promptSearchResultLiveData, the same signal onSearchCleared sends.
                    MerlinUpdateEvent.post()
                    promptSearchResultSource.postValue(Resource.success(result.data))
                }
                is ApiResult.Error -> {
                    // The error goes only to the delete result; the list, the event bus and the
                    // prompt signal are left alone.
                    deleteSavedSearchResult.postValue(
                        Resource.error(
                            result.exception.message,
                            GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                                result.exception,
                                GlobalHolder.getInstanceOrNull()?.getString(StringResources.unknownErrorTitle)
                            )
                        )
                    )
                }
            }
        }
    }

    fun getPromptDialogSavedSearch(contextService: String) {
        // Loading is posted before the coroutine starts, so observers see it even when the call
        // returns at once.
        promptResultSource.postValue(Resource.loading())
        viewModelScope.launch {
            // appBuild and appVersion come from BaseViewModel and are passed to the prompt call
            // unchanged.
            val appBuild = appBuild
            val appVersion = appVersion
            when (val result = getPromptUseCase.getPrompt(appBuild, appVersion, contextService)) {
                is ApiResult.Success -> {
                    // The raw prompt data is turned into PromptViewData by promptDataViewMapper
                    // before it is posted.
                    promptResultSource.postValue(
                        Resource.success(
                            promptDataViewMapper.executeMapping(
                                result.data
                            )
                        )
                    )
                }
                is ApiResult.Error -> {
                    promptResultSource.postValue(
                        Resource.error(
                            result.exception.message,
                            GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                                result.exception,
                                GlobalHolder.getInstanceOrNull()?.getString(StringResources.unknownErrorTitle)
                            )
                        )
                    )
                }
            }
        }
    }

    /** The sign-in prompt of a save search, as the results screen observes it (and sets back to idle once shown). */
    fun getSaveSearchPromptState(): EventLiveData<Resource<PromptViewData?>> = promptResultSource

    /** Asks for the sign-in prompt of [contextService] (the results screen's save search). */
    fun requestLoginPrompt(contextService: String) = getPromptDialogSavedSearch(contextService)

    fun loadSavedSearchList(showProgress: Boolean) {
        // With showProgress false the refresh is silent: observers see only the final success or
        // error, with no loading state.
        if (showProgress) {
            savedSearchListLiveData.postValue(Resource.loading())
        }
        viewModelScope.launch {
            when (val result = getSavedSearchUseCase.getSavedSearchItems()) {
                is ApiResult.Success -> {
                    // Replaces the cache used by later deletes before publishing it.
                    saveSearchMigrationViewData =
                        saveSearchDataViewMapper.executeMapping(result.data)
                    savedSearchListLiveData.postValue(Resource.success(saveSearchMigrationViewData))
                }
                is ApiResult.Error -> {
                    savedSearchListLiveData.postValue(
                        Resource.error(
                            result.exception.message,
                            GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                                result.exception,
                                GlobalHolder.getInstanceOrNull()?.getString(StringResources.unknownErrorTitle)
                            )
                        )
                    )
                }
            }
        }
    }

    fun saveSearchItem(
        savedSearchName: String,
        searchContext: String,
        emailAlertEnable: Boolean,
        appAlertEnable: Boolean
    ) {
        // The item is built and turned into a request on the calling thread, before any loading
        // state is posted.
        val saveSearchItem = buildSaveSearchItem(
            savedSearchName,
            emailAlertEnable,
            appAlertEnable,
            searchContext
        )
        val request = buildUpdateRequest(saveSearchItem)
        saveSearchResultLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            when (val result = getSavedSearchUseCase.putSavedSearchItems(request)) {
                is ApiResult.Success -> {
                    // A successful save is not added to the cached list; a new load is needed to
                    // show it.
                    saveSearchResultLiveData.postValue(Resource.success(result.data))
                }
                is ApiResult.Error -> {
                    saveSearchResultLiveData.postValue(
                        Resource.error(
                            result.exception.message,
                            GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                                result.exception,
                                GlobalHolder.getInstanceOrNull()?.getString(StringResources.unknownErrorTitle)
                            )
                        )
                    )
                }
            }
        }
    }

    /** Forgets the search the screen's activity held (its name, predicate and context): a first results view starts afresh. */
    fun clearSearch() {
        // Uses value rather than postValue, so these setters must run on the main thread, as
        // LiveData requires.
        searchNameLiveData.value = null
        searchPredicateLiveData.value = null
        searchContextLiveData.value = null
    }

    fun updateSearchPredicate(newPredicate: String?) {
        // Sets the value at once on the calling thread, which must be the main thread; null is
        // accepted.
        searchPredicateLiveData.value = newPredicate
    }

    fun onSearchCleared() {
        MerlinUpdateEvent.post()
        // Sends a success with an empty GenericResponseData, so observers cannot tell this signal
        // from the one sent after a delete.
        promptSearchResultLiveData.postValue(Resource.success(GenericResponseData()))
    }

    fun updateSavedSearchItem(item: ItemSaveSearchViewData) {
        // Reuses the item's own id, so the request edits that search instead of creating a new one
        // like saveSearchItem does.
        val request = buildUpdateRequest(item)
        // No loading state is posted here, unlike saveSearchItem, so observers get only the final
        // result.
        viewModelScope.launch {
            when (val result = getSavedSearchUseCase.putSavedSearchItems(request)) {
                is ApiResult.Success -> {
                    updateSavedSearchResult.postValue(Resource.success(result.data))
                }
                is ApiResult.Error -> {
                    updateSavedSearchResult.postValue(
                        Resource.error(
                            result.exception.message,
                            GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                                result.exception,
                                GlobalHolder.getInstanceOrNull()?.getString(StringResources.unknownErrorTitle)
                            )
                        )
                    )
                }
            }
        }
    }
}
