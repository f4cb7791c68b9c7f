/*
 * Fetches a distance result for stock and publishes it through one LiveData as loading, then
 * success or error. A request is built from the optional action data's distance bounds, and the
 * use case runs in the view model's coroutine scope. A successful mapping is also written back
 * into the action data's text section.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.common.viewdata.action.distance.DistanceActionViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.distance.usecase.GetDistanceFromStockUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import distance.DistanceLocationViewData
import app.extensions.mapErrorToViewData
import kotlinx.coroutines.launch
import app.distance.mapping.DistanceFindOutMapper
import request.DistanceFromLocationRequest
import resources.StringResources
import result.ApiResult
import resource.Resource

@Instrumented
class DistanceViewModel(
    private val distanceFindOutLocationMapper: DistanceFindOutMapper,
    private val distanceUseCase: GetDistanceFromStockUseCase
) : BaseViewModel() {

    val distanceResult: MutableLiveData<Resource<DistanceLocationViewData?>> = MutableLiveData()

    fun getDistanceLocation(distanceActionViewData: DistanceActionViewData?) {
        // Null action data or a null bound falls back to a range of 0 to 3000.
        val minDistance = distanceActionViewData?.minDistance?.toInt() ?: 0
        val maxDistance =
            distanceActionViewData?.maxDistance?.toInt() ?: 3000
        val distanceRequest = DistanceFromLocationRequest(
            "v1",
            minDistance,
            maxDistance
        )

        // Loading is posted before the launch, so observers get it before any result; postValue
        // allows this call from any thread.
        distanceResult.postValue(Resource.loading())

        viewModelScope.launch {
            when (val response =
                distanceUseCase.getDistanceFromStock(distanceRequest)) {
                is ApiResult.Success -> {
                    val findOutViewData = distanceFindOutLocationMapper.executeMapping(
                        response.data
                    )
                    // Writes the mapped text list into the caller's action data as a side effect,
                    // so that section can show it; a null mapping result sets that list to null.
                    distanceActionViewData?.sectionViewData?.textIconSection?.distanceComplexTextList =
                        findOutViewData?.distanceComplexTextList
                    // Success can carry null when the mapper returns null.
                    distanceResult.postValue(Resource.success(findOutViewData))
                }

                is ApiResult.Error -> distanceResult.postValue(
                    Resource.error(
                        response.exception.message,
                        GlobalHolder.getInstanceOrNull().mapErrorToViewData(
                            response.exception,
                            GlobalHolder.getInstanceOrNull()
                                ?.getString(StringResources.genericErrorMessage)
                        )
                    )
                )
            }
        }
    }
}
