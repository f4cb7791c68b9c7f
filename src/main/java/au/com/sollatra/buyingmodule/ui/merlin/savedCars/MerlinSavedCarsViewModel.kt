/*
 * Drives the saved-cars screen. fetchListingSavedData loads saved cars through the use case,
 * either as a full load or as the next page, optionally sorted. It maps the response, keeps it in
 * savedCarsViewData and publishes it through viewDataState, while separate flows and a LiveData
 * carry the loader flags. Form submissions post through the generic form use case and are merged
 * into the held view data. After each successful load, a shared group postback value is written to
 * a preferences DataStore and read back for the next request.
 */
package au.com.sollatra.buyingmodule.ui.merlin.savedCars

import app.torqactions.ActionViewDataMapper
import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.savedCar.MerlinSavedCarsData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormNewUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.savedCars.MerlinSavedCarsUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import app.extensions.isNotNullOrEmpty
import app.extensions.mapErrorToViewData
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.form.ScreenViewDataMerger
import app.torq.metadata.getPaginationMetadata
import app.torq.metadata.getSharedGroupPostbackValue
import result.ApiResult
import resource.Resource

class MerlinSavedCarsViewModel(
    merlinSavedCarUseCase: MerlinSavedCarsUseCase,
    private val actionMapper: ActionViewDataMapper,
    merlinSavedCarMapper: MerlinSavedCarsViewDataMapper,
    merlinFormNewUseCase: MerlinGenericFormNewUseCase,
    application: Application,
) : MerlinViewModel() {

    /**
     * Starts as empty, then moves between loading, success and error. StateFlow skips a value
     * equal to the current one, so re-emissions of held data use a copy with a new id.
     */
    private val viewDataState =
        MutableStateFlow<Resource<MerlinSavedCarsViewData?>>(Resource.empty())
    val viewDataStateFlow: StateFlow<Resource<MerlinSavedCarsViewData?>> = viewDataState.asStateFlow()

    /**
     * Set true only by a refreshing load that doesn't use the full loading state. Any load without
     * the full loader clears it when it ends.
     */
    private var loadingState = MutableStateFlow(false)
    val loadingStateFlow = loadingState.asStateFlow()

    private val customLoaderState = MutableLiveData<Boolean>()
    var loaderState: LiveData<Boolean> = customLoaderState
        private set

    /**
     * applySort raises this flag and only clearFormLoading lowers it, so the screen must clear it
     * itself.
     */
    private val formLoadingState = MutableStateFlow(false)
    val formLoadingStateFlow = formLoadingState.asStateFlow()

    /**
     * Keeps the last nav bar action until clearNavBarAction resets it to null. Emitting an action
     * equal to the one held does not notify collectors again.
     */
    private val navBarActionState = MutableStateFlow<TQActionViewData?>(null)
    private val navBarActionStateFlow: StateFlow<TQActionViewData?> = navBarActionState.asStateFlow()

    private var savedCarsViewData: MerlinSavedCarsViewData? = null

    /**
     * Volatile because fetchListingSavedData writes it on the calling thread and again from an IO
     * coroutine, while callers may read it from elsewhere.
     */
    @Volatile
    private var fetching = false
    private val savedCarsUseCase = merlinSavedCarUseCase
    private val dataStore = application.dataStore
    private val savedCarMapper = merlinSavedCarMapper
    private val formNewUseCase = merlinFormNewUseCase
    val navBarActions: StateFlow<TQActionViewData?>
        get() = navBarActionStateFlow

    /**
     * Returns null when the screen has no page-flow stack.
     */
    fun MerlinSavedCarsViewData.getPageFlowItems(): List<TQTypeBase>? {
        return pageFlowVD?.childrenList
    }

    fun setViewData(data: MerlinSavedCarsViewData?) {
        savedCarsViewData = data
    }
    fun getViewData(): MerlinSavedCarsViewData? {
        return savedCarsViewData
    }
    fun setFetching(state: Boolean) {
        fetching = state
    }

    fun isFetching(): Boolean {
        return fetching
    }

    fun setCustomLoader(show: Boolean) {
        customLoaderState.value = show
    }

    fun clearFormLoading() {
        formLoadingState.value = false
    }

    fun clearNavBarAction() {
        navBarActionState.value = null
    }

    fun onNavBarAction(action: TQActionViewData) {
        viewModelScope.launch {
            navBarActionState.emit(action)
        }
    }

    /**
     * Calls submitFormActions with sendPost as the posting callback and updateView as the refresh
     * callback.
     */
    fun onFormSubmit(
        action: TQActionViewData,
        baseUrl: String?,
        formManagers: List<TQFormManager>,
    ) {
        submitFormActions(
            action,
            baseUrl,
            formManagers,
            { url, body -> sendPost(url, body) },
            { updateView() },
        )
    }

    /**
     * A sort reloads without pagination parameters and shows the custom loader instead of the full
     * loading state.
     */
    fun applySort(id: String, value: String) {
        val sortData = Pair(
            first = id,
            second = value
        )
        formLoadingState.value = true
        fetchListingSavedData(
            willShowLoader = false,
            willShowCustomLoader = true,
            sortData = sortData,
        )
    }

    /**
     * willShowLoader emits Resource.loading. isRefreshing is checked only when willShowLoader is
     * false. addingOtherPage requests the next page using the held pagination metadata, then
     * appends its page-flow children to the old ones.
     */
    fun fetchListingSavedData(
        willShowLoader: Boolean = true,
        willShowCustomLoader: Boolean = false,
        isRefreshing: Boolean = false,
        sortData: Pair<String, String>? = null,
        addingOtherPage: Boolean = false,
    ) {
        // Set before launch, so a caller that checks isFetching right after this call already sees
        // true.
        setFetching(true)
        viewModelScope.launch(Dispatchers.IO) {
            if (willShowCustomLoader) setLoadingSuspend(true)

            if (willShowLoader) {
                viewDataState.emit(Resource.loading())
            } else if (isRefreshing) {
                loadingState.emit(true)
            }

            // Read from the view data currently held, so the next-page request follows the last
            // page loaded.
            val paginationData = getViewData()?.metaData?.getPaginationMetadata()

            val groupPostBackValue = getSavedSharedGroupPostBack()

            // If addingOtherPage is set but nothing is held yet, or the held metadata has no
            // pagination entry, this falls back to a plain load.
            val result = if (addingOtherPage && paginationData != null) {
                val pagingEvents = paginationData.queryParams?.events.toString()
                // A missing group postback is sent as an empty string.
                val groupPostBack = paginationData.groupPostBack ?: ""
                savedCarsUseCase.getSavedCars(
                    paginationParam = pagingEvents,
                    groupPostBack = groupPostBack,
                    sharedGroupPostBack = groupPostBackValue,
                    sortData = sortData,
                )
            } else {
                savedCarsUseCase.getSavedCars(
                    sharedGroupPostBack = groupPostBackValue,
                    sortData = sortData,
                )
            }

            when (result) {
                is ApiResult.Error -> {
                    // Loads that use the full loader end in the error state; other loads also
                    // clear loadingState.
                    if (!willShowLoader) loadingState.value = false
                    showError(result.exception)
                    setLoadingSuspend(false)
                    setFetching(false)
                }

                is ApiResult.Success -> {
                    // Captured before setViewData replaces it, because pagination needs the
                    // previous children.
                    val oldViewData = getViewData()
                    // If the mapper returns null, fetching and the loader are still cleared below,
                    // but nothing is emitted and no metadata is saved.
                    setViewData(savedCarMapper.map(result.data))
                    setFetching(false)
                    setLoadingSuspend(false)
                    getViewData()?.let { viewData ->
                        if (addingOtherPage && oldViewData != null) {
                            // Old children come first, then the new page's. For example, 10 old
                            // and 10 new give 20 items.
                            mergePageFlowItems(oldViewData, viewData)
                        }
                        // Runs in its own coroutine and may finish after this load completes. Each
                        // load saves the value so the next request can send it.
                        saveSharedGroupMetaData()
                        trackScreenMetadata(viewData.metaData)
                        handleViewData(viewData)
                    }
                    if (!willShowLoader) loadingState.value = false
                }
            }
        }
    }

    /**
     * Posts a form body and maps the response as saved-cars data. The merged screen is re-emitted
     * only when ScreenViewDataMerger reports a merge, but the response metadata is processed
     * either way.
     */
    private fun sendPost(url: String, body: String) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoadingSuspend(true)
            val result = formNewUseCase.postForm(
                url = url,
                body = body,
                dataClass = MerlinSavedCarsData::class.java
            )
            when (result) {
                is ApiResult.Error -> {
                    showError(result.exception)
                    setLoadingSuspend(false)
                }

                is ApiResult.Success -> {
                    val dataResult = savedCarMapper.map(result.data)
                    val shouldMerge = ScreenViewDataMerger.mergeScreenData(
                        getViewData(),
                        dataResult
                    )

                    if (shouldMerge) {
                        var newViewData = getViewData()
                        // A new id makes the copy unequal to the state already emitted, so the
                        // StateFlow publishes it.
                        newViewData = newViewData?.copy(id = UUID.randomUUID().toString())
                        setViewData(newViewData)
                        processScreenMetadata(getViewData()?.metaData)
                        handleViewData(getViewData())
                    }
                    setMetadataAndProcess(dataResult?.metaData)
                    setLoadingSuspend(false)
                }
            }
        }
    }

    /**
     * Writes the combined list into the new view data's page-flow stack and leaves dataList as the
     * mapper built it. Nothing happens if the new data has no stack.
     */
    private fun mergePageFlowItems(oldVD: MerlinSavedCarsViewData, newVD: MerlinSavedCarsViewData) {
        newVD.pageFlowVD?.let {
            val mergedItems = mutableListOf<TQTypeBase>()

            oldVD.getPageFlowItems()?.let { oldList ->
                if (oldList.isNotNullOrEmpty().isTrue()) {
                    mergedItems.addAll(oldList)
                }
            }

            newVD.getPageFlowItems()?.let { newList ->
                if (newList.isNotNullOrEmpty().isTrue()) {
                    mergedItems.addAll(newList)
                }
            }

            it.childrenList = mergedItems
        }
    }

    /**
     * Re-emits the held data under a new id so collectors receive it even when its contents look
     * unchanged. Nothing is emitted when no data is held.
     */
    private fun updateView() {
        var newViewData = getViewData()
        newViewData = newViewData?.copy(id = UUID.randomUUID().toString())
        setViewData(newViewData)
        newViewData?.let { viewDataValue ->
            viewDataState.value = Resource.success(viewDataValue)
        }
    }

    /**
     * Every error shown here is marked full screen.
     */
    private fun showError(exception: Exception) {
        val error = GlobalHolder.getInstanceOrNull().mapErrorToViewData(exception, null)
        error.isFullScreen = true
        viewDataState.value = Resource.error(error.message, error)
    }

    /**
     * Data without a root is shown as an error built from an empty Exception. Metadata is
     * processed from the held view data; both callers pass that same held object.
     */
    fun handleViewData(viewData: MerlinSavedCarsViewData?) {
        if (viewData?.data == null) {
            showError(Exception())
            return
        }
        processScreenMetadata(getViewData()?.metaData)
        viewDataState.value = Resource.success(viewData)
    }

    private fun saveSharedGroupMetaData() {
        viewModelScope.launch {
            // Stores an empty string when the held metadata has no shared group postback, which
            // overwrites any earlier value.
            dataStore.edit { preferences ->
                preferences[SavedCarsPreferenceKeys.sharedGroupPostBackKey] = getViewData()?.metaData?.getSharedGroupPostbackValue().orEmpty()
            }
        }
    }

    /**
     * Returns the stored postback, or an empty string when no value has been saved.
     */
    suspend fun getSavedSharedGroupPostBack(): String {
        return dataStore.data.map { preferences ->
            preferences[SavedCarsPreferenceKeys.sharedGroupPostBackKey]
        }.firstOrNull().orEmpty()
    }

    /**
     * After the base handling, passes the held view data to applyPartialUpdates. The update
     * callback stores the updated copy and emits it. copyWithFreshId gives that copy a new id so
     * the state flow does not skip it.
     */
    override suspend fun onReloadPartialsResponse(response: MerlinDataListData) {
        super.onReloadPartialsResponse(response)
        applyPartialUpdates(
            response = response,
            current = getViewData(),
            mapPartials = savedCarMapper::mapPartials,
            copyWithFreshId = { it.copy(id = UUID.randomUUID().toString()) },
        ) { updated ->
            setViewData(updated)
            viewDataState.emit(Resource.success(updated))
        }
    }
}
