/*
 * Loads a member journey page through a use case, maps it into view data, and publishes the
 * outcome as a Resource in a state flow that starts empty. Each load emits loading first, then
 * success only when the mapped data and its data list are both present, and otherwise a tracked
 * full-screen error. Partial reload responses handled by the parent class are merged into the
 * current success data and re-emitted as a new success. A separate boolean flow holds the loading
 * flag passed to setLoading.
 */
package au.com.sollatra.buyingmodule.ui.merlin.memberJourney.viewModel

import androidx.lifecycle.viewModelScope
import app.extensions.mapErrorToViewData
import app.merlin.datalist.MemberJourneyMapper
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.memberJourney.MerlinMemberJourneyViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.savedCars.GetMemberJourneyUseCase
import tracking.TrackingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resource.Resource
import java.util.UUID
import result.ApiResult

class MerlinMemberJourneyViewModel(private val getMemberJourneyUseCase: GetMemberJourneyUseCase, private val merlinMemberJourneyMapper: MemberJourneyMapper) : MerlinViewModel() {
    companion object;

    /**
     * Starts empty so observers show no page until a load begins, and resetState returns it to
     * this value.
     */
    private val mutableState: MutableStateFlow<Resource<MerlinMemberJourneyViewData>> = MutableStateFlow(Resource.ResourceFactory.empty())
    val state: StateFlow<Resource<MerlinMemberJourneyViewData>> = mutableState.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    /**
     * A null url becomes an empty string. The method check is case-sensitive, so only "GET" goes
     * to getMemberJourneyPage; null, "get" or any other value goes to postMemberJourneyPage.
     */
    fun getMemberJourneyPage(url: String?, method: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            mutableState.emit(Resource.ResourceFactory.loading())
            // GET requests and all other methods go through different use case calls
            when (val result = if (method == "GET") getMemberJourneyUseCase.getMemberJourneyPage(url.orEmpty()) else getMemberJourneyUseCase.postMemberJourneyPage(url.orEmpty())) {
                is ApiResult.Success -> {
                    val viewData = merlinMemberJourneyMapper.toMemberJourney(result.data)
                    // Tracking runs before the completeness check, so screen metadata is tracked
                    // even when the response is then reported as an error, and null is passed if
                    // mapping returned null.
                    trackScreenMetadata(viewData?.metaData)
                    // A success missing data or dataList is turned into an error with a bare
                    // Exception, so observers never get a Success without both.
                    if (viewData?.data != null && viewData.dataList != null)
                        viewData.let { viewData ->
                            processScreenMetadata(viewData.metaData)
                            mutableState.emit(Resource.ResourceFactory.success(viewData))
                        }
                    else
                        emitErrorState(Exception())
                }

                is ApiResult.Error -> emitErrorState(result.exception)
            }
        }
    }

    /**
     * Writes the value directly, so no coroutine is needed, but a load already running can still
     * overwrite it afterwards.
     */
    fun resetState() {
        mutableState.value = Resource.ResourceFactory.empty()
    }

    override fun setLoading(loading: Boolean) {
        mutableLoading.value = loading
    }

    /**
     * Error view data uses "Detail not found" as its fallback message and is marked full screen
     * and dismissible; the error event is tracked before the error state is emitted.
     */
    private suspend fun emitErrorState(exception: Exception) {
        val errorViewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(
            exception,
            "Detail not found"
        ).apply {
            isFullScreen = true
            isDismissVisible = true
        }

        tracker.track(
            TrackingViewData(
                trackingEvent = TrackingEvent.ErrorEvent.fromApiError(errorViewData)
            )
        )

        mutableState.emit(
            Resource.ResourceFactory.error(
                message = errorViewData.message,
                viewData = errorViewData
            )
        )
    }

    override suspend fun onReloadPartialsResponse(response: MerlinDataListData) {
        super.onReloadPartialsResponse(response)
        // When the state is not Success, such as during loading or after an error, null is passed
        // as the current data.
        val viewData =
            (state.value as? Resource.Success<MerlinMemberJourneyViewData>)?.data
        // A fresh id makes the updated view data distinct from the current one
        applyPartialUpdates(
            response = response,
            current = viewData,
            mapPartials = merlinMemberJourneyMapper::mapPartials,
            copyWithFreshId = { it.copy(id = UUID.randomUUID().toString()) },
        ) { updatedData ->
            mutableState.emit(Resource.ResourceFactory.success(updatedData))
        }
    }
}
