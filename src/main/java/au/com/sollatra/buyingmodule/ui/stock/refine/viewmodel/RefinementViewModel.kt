/*
 * Keeps the refinement screen's state: the navigation silo, the current predicate string and a
 * LiveData of the mapped response. Changing the predicate through updatePredicate, clearSelection
 * or restoreSelectedPredicate calls the inherited fetchData, which these overrides supply with the
 * request (fetchResource), the mapper and the target LiveData; notifyDataLoaded then logs and
 * tracks the result. Each silo stores its selected predicate in shared preferences under its own
 * key: editorial uses location, stock uses filter, valuation uses keyword and showroom uses
 * aspect. Tracking and text-field lookups read viewState only when it holds a Success and do
 * nothing otherwise.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.emptyString
import app.extensions.toResource
import app.extensions.urlDecode
import app.logging.CrashLogger
import app.mappers.RefineDataViewMapper
import app.prefs.SharedPrefsStore
import app.prefs.getAspectValue
import app.prefs.getFilterValue
import app.prefs.getKeywordValue
import app.prefs.getLocationValue
import app.prefs.saveAspectValue
import app.prefs.saveFilterValue
import app.prefs.saveKeywordValue
import app.prefs.saveLocationValue
import app.requests.RefinementRequest
import refinement.RefinementResponseData
import au.com.sollatra.buyingmodule.util.isEditorialSilo
import au.com.sollatra.buyingmodule.util.isStockSilo
import app.ui.helpers.normalizeQueryString
import au.com.sollatra.basemodule.util.DataMapper
import resource.Resource
import app.extensions.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.viewModel.CoroutinesFetchViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.navigationmanager.isShowroomSilo
import au.com.sollatra.buyingmodule.navigationmanager.isValuationSilo
import au.com.sollatra.buyingmodule.ui.stock.postalCode.model.PostCodeViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.model.NonAspectTrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import refine.tracking.RefineDataView
import au.com.sollatra.buyingmodule.ui.stock.refine.model.SearchTextFieldsViewData
import refine.tracking.withAspectTrackingName
import au.com.sollatra.retailbasemodule.api.domain.interactor.refinement.usecase.GetRefinementCoroutineUseCase

class RefinementViewModel(
        private val getRefineUseCase: GetRefinementCoroutineUseCase,
        private val refineDataViewMapper: RefineDataViewMapper,
        private val sharedPreferencesHelper: SharedPrefsStore
) : CoroutinesFetchViewModel<RefinementResponseData, RefineDataView>() {

    private val tag = "RefinementViewModel"
    /**
     * Read only by reapplyOnLoad; nothing in this class sets it, so it stays false unless callers
     * change it.
     */
    var showLoading: Boolean? = false
    var scrollPosition: Int? = 0
    /**
     * The in-projected type lets it hold refineDataViewMapper; the mapper getter casts it back to
     * the exact type the base class needs.
     */
    private var dataState: DataMapper<RefineDataView, in RefinementResponseData> =
            refineDataViewMapper

    private val viewState = MutableLiveData<Resource<RefineDataView>>()
    private val pendingState: MutableLiveData<Resource<RefineDataView>> = MutableLiveData()
    /**
     * Starts false; updatePredicate posts whether the newly stored predicate is non-empty.
     */
    private val loadingLiveData = MutableLiveData<Boolean>(false)

    var navigationType: String? = null
    var currentPredicate: String? = null
        private set
    var postCode: PostCodeViewData? = null
    var page: Int? = null
    /**
     * When true, updatePredicate stores and refetches even if the predicate has not changed; it
     * stays set until setForceUpdate(false).
     */
    private var forceUpdate = false
    /**
     * Changed only through setLoaded; no fetch path here updates it.
     */
    private var loaded = false

    /**
     * Does nothing unless the last posted state is a Success.
     */
    fun trackSearchImpression() {
        if (viewState.value is Resource.Success) {
            tracker.trackEvent((viewState.value as Resource.Success<RefineDataView>).data.dismissTrackingViewData)
        }
    }

    fun trackButtonClick() {
        if (viewState.value is Resource.Success) {
            tracker.trackEvent((viewState.value as Resource.Success<RefineDataView>).data.doneButtonViewData?.action?.trackingViewData)
        }
    }

    /**
     * appBuild must be set before a fetch, because the !! throws otherwise; a null silo or
     * predicate is sent as an empty string, and acmaGUID is always empty.
     */
    override suspend fun fetchResource(): Resource<RefinementResponseData> =
            getRefineUseCase.getRefinementData(
                            RefinementRequest(
                                    appBuild = appBuild!!,
                                    appVersion = appVersion.orEmpty(),
                                    siloName = navigationType.orEmpty(),
                                    acmaGUID = String.emptyString(),
                                    predicate = currentPredicate.orEmpty()
                            )
                    )
                    .toResource()

    /**
     * Errors are ignored here, so viewState is left as the base class sets it.
     */
    override fun notifyError(errorMessage: String, apiErrorViewData: APIErrorViewData?) {
        // Do Nothing
    }

    /**
     * The tracking context is replaced with the response's search context before the screen event
     * is sent.
     */
    override fun notifyDataLoaded(viewData: RefineDataView) {
        CrashLogger.logResponse(tag, viewData)
        tracker.updateTrackingData(viewData.searchContext?.trackingViewData)
        tracker.trackEvent(tracker.currentViewData())
    }

    /**
     * Unchecked cast of dataState, which is safe to read because it always holds
     * refineDataViewMapper.
     */
    override val mapper: DataMapper<RefineDataView, RefinementResponseData>
            get() = dataState as DataMapper<RefineDataView, RefinementResponseData>

    override val liveData: MutableLiveData<Resource<RefineDataView>> get() = viewState

    fun readLocationPref(): String? = sharedPreferencesHelper.getLocationValue()

    fun readFilterPref(): String? = sharedPreferencesHelper.getFilterValue()

    private fun readKeywordPref(): String? = sharedPreferencesHelper.getKeywordValue()

    private fun readAspectPref(): String? = sharedPreferencesHelper.getAspectValue()

    /**
     * Silos are checked in a fixed order: editorial, stock, valuation, then showroom. For example,
     * a stock silo with no saved filter yields "", and when currentPredicate is null that counts
     * as a change, so loading false is posted and a fetch runs.
     */
    fun restoreSelectedPredicate() {
        updatePredicate(
                when {
                    isEditorialSilo(navigationType.orEmpty()) -> {
                        readLocationPref()
                    }
                    isStockSilo(navigationType.orEmpty()) -> {
                        readFilterPref()
                    }
                    navigationType.isValuationSilo() -> {
                        readKeywordPref()
                    }
                    navigationType.isShowroomSilo() -> {
                        readAspectPref()
                    }
                    else -> {
                        String.emptyString()
                    }
                }
                        ?: String.emptyString().urlDecode()
        )
    }

    private fun saveAspectValue(value: String?) {
        sharedPreferencesHelper.saveAspectValue(value)
    }

    private fun saveKeywordValue(value: String?) {
        sharedPreferencesHelper.saveKeywordValue(value)
    }

    fun saveLocationValue(predicate: String?) {
        sharedPreferencesHelper.saveLocationValue(predicate)
    }


    fun saveFilterValue(value: String?) {
        sharedPreferencesHelper.saveFilterValue(value)
    }

    /**
     * Writes the stored value to both the location and the filter keys whatever the silo.
     * setLoading then fetches again, even when updatePredicate skipped because the predicate was
     * already empty.
     */
    fun clearSelection() {
        updatePredicate(String.emptyString())
        saveLocationValue(currentPredicate)
        saveFilterValue(currentPredicate)
        clearPostCode()
        setLoading()
    }

    /**
     * A null argument is treated as false; with no argument the fetch shows loading.
     */
    fun setLoading(showLoading: Boolean? = true) {
        fetchData(showLoading.orFalse())
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return loadingLiveData
    }

    fun isLoaded(): Boolean {
        return loaded
    }

    // Groups the refinement results under each group's name, in the order of the group's aspects
    fun groupResultsByCategory(refineDataView: RefineDataView?): Map<String, List<RefinementResultItemDataView>> = mutableMapOf<String, List<RefinementResultItemDataView>>().also {
        // Results are added per aspect in priority order. For example, aspects [A, B] and results
        // named B, A, B give A, B, B, and a result matching no listed aspect is left out. A null
        // input gives an empty map.
        refineDataView?.groupViewData?.forEach { groupViewData ->
            val resultItems = mutableListOf<RefinementResultItemDataView>()
            groupViewData.aspectPriority?.forEach { aspect ->
                refineDataView.result
                        ?.filter { result -> result.categoryData?.name == aspect }
                        ?.let { filtered -> resultItems.addAll(filtered) }
            }
            // Groups with no matches are left out, and a later group with the same title replaces
            // an earlier one.
            if (resultItems.size.orDefault(0) > 0) it.put(groupViewData.title.orEmpty(), resultItems)
        }
    }

    /**
     * Returns null unless a Success is present whose search context has non-aspect tracking data.
     */
    fun buildNonAspectTracking(trackingName: String?): NonAspectTrackingViewData? {
        if (viewState.value is Resource.Success) {
            (viewState.value as Resource.Success<RefineDataView>).data.searchContext?.nonAspectTrackingViewData?.let { requestContext ->
                return requestContext.withAspectTrackingName(trackingName, tracker.currentViewData())
            }
        }
        return null
    }

    fun setForceUpdate(isForceUpdate: Boolean) {
        forceUpdate = isForceUpdate
    }

    fun getViewState(): LiveData<Resource<RefineDataView>> {
        return viewState
    }

    /**
     * A null name matches the first field whose name is null; the result is null when no Success
     * is present.
     */
    fun findSearchTextField(name: String?): SearchTextFieldsViewData? =
            currentSearchTextFields()?.firstOrNull { textField -> textField?.name == name }

    private fun currentSearchTextFields(): List<SearchTextFieldsViewData?>? =
            (viewState.value as? Resource.Success<RefineDataView>)?.data?.searchTextFieldsViewData

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    fun updatePredicate(predicate: String?) {
        // Compares the raw argument with the stored, already normalized value.
        if (currentPredicate != predicate || forceUpdate) {
            currentPredicate = (predicate?.normalizeQueryString()).orDefault(predicate)
            // A null predicate is stored but posts no loading flag and starts no fetch.
            currentPredicate?.let {
                // postValue delivers on the main thread later, so observers may see the flag after
                // the fetch has started.
                loadingLiveData.postValue(it.isNotNullOrEmpty())
                setLoading()
            }
        }
    }

    /**
     * Only saves the predicate under the current silo's key; it does not fetch.
     */
    fun reapplyPredicate() {
        applyPredicate(currentPredicate)
    }

    /**
     * An unrecognised silo saves nothing.
     */
    private fun applyPredicate(value: String?) {
        if (isEditorialSilo(navigationType.orEmpty())) {
            saveLocationValue(value)
        } else if (isStockSilo(navigationType.orEmpty())) {
            saveFilterValue(value)
        } else if (navigationType.isValuationSilo()) {
            saveKeywordValue(value)
        } else if (navigationType.isShowroomSilo()) {
            saveAspectValue(value)
        }
    }

    /**
     * Runs only when showLoading has been set to true.
     */
    fun reapplyOnLoad(){
        if(showLoading.isTrue()){
            applyPredicate(currentPredicate)
        }
    }

    fun clearPostCode() {
        postCode = null
    }

    /**
     * Replaces any Success, so the tracking and lookup methods do nothing until the next
     * successful load.
     */
    fun postIdleState() {
        viewState.postValue(Resource.ResourceFactory.idle())
    }

    /**
     * Uses the same silo lookup as restoreSelectedPredicate but changes no state.
     */
    fun currentSelectedPredicate(): String? {
        return when{
            isEditorialSilo(navigationType.orEmpty()) -> {
                readLocationPref()
            }
            isStockSilo(navigationType.orEmpty()) -> {
                readFilterPref()
            }
            navigationType.isValuationSilo() -> {
                readKeywordPref()
            }
            navigationType.isShowroomSilo() -> {
                readAspectPref()
            }
            else -> {
                String.emptyString()
            }
        } ?: String.emptyString().urlDecode()
    }
}
