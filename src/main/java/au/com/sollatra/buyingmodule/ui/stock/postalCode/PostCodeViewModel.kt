/*
 * Backs a postcode and distance picker. fetchPostCode posts a loading state, then a mapped success
 * or an error, to one result stream. Validation failures and keyword or category choices go out on
 * a second stream of one-shot Events, observed through observeEvents. Actions are built from
 * placeholder strings in two steps: applyPostCodeTemplate fills the postcode and stores the
 * result, and onDistanceSelected then fills the distance. Tracking calls read whatever
 * NonAspectTrackingViewData was last set.
 */
package au.com.sollatra.buyingmodule.ui.stock.postalCode

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.stock.postalCode.model.PostCodeViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.model.NonAspectTrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import au.com.sollatra.retailbasemodule.api.domain.interactor.postcode.usecase.GetPostCodeCoroutineUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import app.events2.Event
import app.events2.EventObserver2
import extensions.empty
import app.extensions.mapErrorToViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import postcode.mapping.PostCodeMapper
import location.LocationQuery
import result.ApiResult
import resource.Resource

@Instrumented
class PostCodeViewModel(
    private val getPostcodeUseCase: GetPostCodeCoroutineUseCase,
    private val postCodeDataViewMapper: PostCodeMapper,
) : BaseViewModel() {

    /**
     * Replaced by a successful fetch, by setPostCodeViewData, and by onDistanceSelected, which
     * builds it from the chosen postcode and distance.
     */
    private var postCodeViewData: PostCodeViewData? = null
    private var nonAspectTrackingData: NonAspectTrackingViewData? = null
    private val postCodeLiveData = MutableLiveData<Resource<PostCodeViewData>>()
    /**
     * Holds one-shot events: invalid postcode, keyword selected and category selected.
     */
    private val eventLiveData = MutableLiveData<Event<PostCodeEvent>>()
    /**
     * Filled by applyPostCodeTemplate; onDistanceSelected builds the action from it by replacing
     * the distance placeholder and leaves it unchanged, so the postcode template must be applied
     * first.
     */
    private var actionTemplate: String = String.empty()

    fun fetchPostCodeByLocation(latitude: String, longitude: String) {
        val locationQueryData = LocationQuery(appVersion, latitude, longitude)
        fetchPostCode(locationQueryData)
    }

    /**
     * Example Code: New South Wales (150km)
     */
    fun findDistanceIndex(defaultValue: String, distanceValues: List<RefinementResultItemDataView.DistanceValuesItemDataView?>?):Int {
        // Expects a parenthesised part. For "New South Wales (150km)" the split gives ["New South
        // Wales ", "150km", ""], so "150km" is matched against each label in order.
        val searchValue = defaultValue.split("(", ")")
        var itemIndex = 0
        // A null list gives index 0. A list with no label containing the value gives -1.
        val distanceValuesList = distanceValues ?: return 0
        distanceValuesList.forEach { distanceValue ->
            val labelValue = distanceValue?.label
            if (labelValue!!.contains(searchValue[1])){
                return itemIndex
            }
            itemIndex++
        }
        return -1
    }

    fun fetchPostCode(postcodeRequestData: LocationQuery) {
        // Loading is posted before the coroutine starts, so observers see it ahead of any result.
        postCodeLiveData.postValue(Resource.loading())

        viewModelScope.launch(Dispatchers.Main) {
            when (val result = getPostcodeUseCase.getPostCodeData(postcodeRequestData)) {
                is ApiResult.Success -> {
                    // The mapped data is stored first so that getPostCodeViewData returns the same
                    // value that the success state carries.
                    setPostCodeViewData(postCodeDataViewMapper.executeMapping(result.data))
                    postCodeLiveData.postValue(Resource.success(getPostCodeViewData()!!))
                }
                is ApiResult.Error -> {
                    // A null exception message becomes an empty string. The exception is still
                    // passed on so that error view data can be built.
                    postError(result.exception.message ?: "", result.exception)
                }
            }
        }
    }

    fun getPostCodeResultLiveData(): LiveData<Resource<PostCodeViewData>> {
        return postCodeLiveData
    }

    fun getPostCodeViewData() : PostCodeViewData? {
        return postCodeViewData
    }

    fun extractPostCodeName(defaultValue: String): String {
        val label = defaultValue.substringBefore("(")
        return label.trim()
    }

    fun validatePostCode(postcode : String) : Boolean {
        // Empty input counts as valid and posts no event. Non-empty input must parse as a number
        // from 1000 to 9999. "200" and "abc" both post invalidPostcodeEntered and return false.
        if (postcode.isNotEmpty()){
            val postCodeValue = postcode.toLongOrNull()
            if (postCodeValue != null && postCodeValue in 1000..9999) return true
            eventLiveData.postValue(Event(PostCodeEvent.invalidPostcodeEntered()))
            return false
        } else

        return true
    }

    fun observeEvents(lifecycleOwner: LifecycleOwner, eventObserver: EventObserver2<PostCodeEvent>) {
        eventLiveData.observe(lifecycleOwner, eventObserver)
    }

    fun postError(errorMessage: String, exception: Exception? = null) {
        val errorViewData: APIErrorViewData? =
            if (exception != null) GlobalHolder.appContext.mapErrorToViewData(exception) else null
        postCodeLiveData.postValue(Resource.error(errorMessage, errorViewData))
    }

    fun postKeywordEvent(keyword: String, postCodeViewData: PostCodeViewData) {
        eventLiveData.postValue(Event(PostCodeEvent.keywordSelected(keyword, postCodeViewData)))
    }

    fun postCategoryEvent(categoryDataView: RefinementResultItemDataView.CategoryDataView) {
        eventLiveData.postValue(Event(PostCodeEvent.categorySelected(categoryDataView)))
    }

    fun postLoading() {
        // Posts the idle state, not a loading state, to the result stream.
        postCodeLiveData.postValue(Resource.idle())
    }

    fun setNonAspectTrackingData(nonAspectTrackingData: NonAspectTrackingViewData?) {
        this.nonAspectTrackingData = nonAspectTrackingData
    }

    fun setPostCodeViewData(postCodeViewData: PostCodeViewData?) {
        this.postCodeViewData = postCodeViewData
    }

    fun trackFirstAction() {
        // If no tracking data was set, these calls pass null to the tracker.
        tracker.trackEvent(nonAspectTrackingData?.firstAction)
    }

    fun trackSecondAction() {
        tracker.trackEvent(nonAspectTrackingData?.secondAction)
    }

    fun trackThirdAction() {
        tracker.trackEvent(nonAspectTrackingData?.thirdAction)
    }

    fun trackSearchSubmit() {
        // The action is stored as pending first. The event then tracked is whatever the tracker
        // returns as pending.
        tracker.setPendingEvent(nonAspectTrackingData?.searchSubmitAction)
        tracker.trackEvent(tracker.getPendingEvent())
    }

    fun onDistanceSelected(distance: String, selectedItemPositionSpinner: Int, postCode: String) {
        postCodeViewData = PostCodeViewData(
            postCode = postCode,
            distanceFilterKM = distance,
            distanceIndex = selectedItemPositionSpinner
        )
        // Replaces everything from "<!distance" up to the first "!>". With actionTemplate
        // "pc=2000&d=<!distance!>" and distance "25", the result is "pc=2000&d=25".
        val action = actionTemplate.substringBefore("<!distance").plus(distance)
            .plus(actionTemplate.substringAfter("!>"))
        postKeywordEvent(action, postCodeViewData!!)
    }

    fun applyPostCodeTemplate(postCode: String, actionPlaceHolder: String) {
        // With "pc=<!postcode!>&d=<!distance!>" and postcode "2000", this stores
        // "pc=2000&d=<!distance!>". The distance placeholder stays for onDistanceSelected to fill.
        actionTemplate = actionPlaceHolder.substringBefore("<!postcode").plus(postCode)
            .plus(actionPlaceHolder.substringAfter("!>"))
    }
}
