/*
 * fetchPostcode posts loading at once, then runs the use case in viewModelScope. It then posts one
 * outcome: success with the postcode, empty when the answer has none, or an error through
 * postError. A single LiveData carries every state and is exposed read-only. Every update uses
 * postValue, so the calls work from any thread.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.distancefromme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.util.resource.Resource
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.location.distance.data.DistanceRepository
import au.com.sollatra.buyingmodule.ui.location.distance.model.DistanceResult
import au.com.sollatra.retailbasemodule.api.domain.interactor.postcode.usecase.GetPostCodeCoroutineUseCase
import kotlinx.coroutines.launch
import location.LocationQuery
import result.ApiResult

/**
 * The distance-from-me dialog's postcode: looked up at the device's position, or an error to
 * show. A position with no postcode answers empty, and the dialog closes.
 */
class DistanceFromMeViewModel(
    private val getPostCodeUseCase: GetPostCodeCoroutineUseCase,
    private val distanceRepository: DistanceRepository
) : BaseViewModel() {

    private val distanceLiveData = MutableLiveData<Resource<DistanceResult>>()

    fun getDistanceLiveData(): LiveData<Resource<DistanceResult>> = distanceLiveData

    fun fetchPostcode(latitude: String, longitude: String) {
        // Posted before the lookup starts. postValue can merge it with a very fast result, so an
        // observer may see only the result.
        distanceLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            when (val result = getPostCodeUseCase.getPostCodeData(LocationQuery(appVersion, latitude, longitude))) {
                is ApiResult.Success -> {
                    val postcode = result.data.getPostCode()
                    // Null and "" both post empty. A whitespace-only postcode still counts as a
                    // success, since isNullOrEmpty does not trim.
                    distanceLiveData.postValue(if (postcode.isNullOrEmpty()) Resource.empty() else Resource.success(DistanceResult(postcode)))
                }
                is ApiResult.Error -> postError(result.exception.message, AppContextHolder.current()?.mapErrorToViewData(result.exception))
            }
        }
    }

    /**
     * Public with a null default view data, so callers can post a message-only error on the same
     * LiveData. On the fetch path, the view data is null whenever AppContextHolder.current() is
     * null.
     */
    fun postError(message: String?, errorViewData: APIErrorViewData? = null) {
        distanceLiveData.postValue(Resource.error(message, errorViewData))
    }
}
