/*
 * Loads the sell landing from the use case, maps it with MerlinSellMapper and exposes it as a
 * state flow plus a separate refreshing flag. fetchLanding runs on an IO coroutine, emits loading
 * or refreshing first, then success or an in-screen error. landingData caches the last usable
 * result: loadLandingIfNeeded checks it, and partial reloads read and replace it.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell

import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell.MerlinSellUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.mapErrorToViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resource.Resource
import result.ApiResult
import app.torqactions.ActionViewDataMapper
import java.util.UUID

@Instrumented
class MerlinSellViewModel(
    private val sellUseCase: MerlinSellUseCase,
    private val actionMapper: ActionViewDataMapper,
    private val merlinSellMapper: MerlinSellMapper,
) : MerlinViewModel() {

    /**
     * Null means no usable landing. It is reset when the base content is missing, so a later
     * loadLandingIfNeeded fetches again.
     */
    var landingData: MerlinSellViewData? = null

    private val _landingState =
        MutableStateFlow<Resource<MerlinSellViewData>>(Resource.idle())
    val landingState = _landingState.asStateFlow()

    private var _refreshingState = MutableStateFlow(false)
    val refreshing = _refreshingState.asStateFlow()

    /**
     * willShowLoader wins when both flags are true, so the refreshing flag is never raised. For
     * example, fetchLanding(false, true) sets refreshing to true and then back to false after any
     * response.
     */
    fun fetchLanding(willShowLoader: Boolean = true, isRefreshing: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            when {
                willShowLoader -> _landingState.emit(Resource.loading())
                isRefreshing -> _refreshingState.emit(true)
            }

            when (val response = sellUseCase.getSellLanding()) {
                is ApiResult.Success -> {
                    landingData = merlinSellMapper.toViewData(response.data)
                    // Screen metadata is tracked before the content check, so a landing rejected
                    // below is still tracked.
                    trackScreenMetadata(landingData?.metaData)
                    // Cleared whenever the loader was not shown, even if refreshing was never set.
                    if (!willShowLoader) {
                        _refreshingState.value = false
                    }

                    val viewData = landingData
                    // A landing without base content is shown as an error
                    if (viewData?.data == null) {
                        landingData = null
                        // A bare Exception with no message is passed, so the error text comes from
                        // the error mapping.
                        emitErrorState(Exception())
                    } else {
                        processScreenMetadata(landingData?.metaData)
                        _landingState.emit(Resource.success(viewData))
                    }

                }

                is ApiResult.Error -> {
                    if (!willShowLoader) {
                        _refreshingState.value = false
                    }
                    emitErrorState(response.exception)
                }

                is ApiResult.Failure -> {
                    if (!willShowLoader) {
                        _refreshingState.value = false
                    }
                    emitErrorState(response.exception)
                }
            }

        }
    }

    /**
     * Fetches with the loader only when nothing usable is cached.
     */
    fun loadLandingIfNeeded() {
        if (landingData == null) {
            fetchLanding()
        }
    }

    private suspend fun emitErrorState(exception: Exception) {
        val errorViewData =
            GlobalHolder.getInstanceOrNull().mapErrorToViewData(exception, null)
        // Shown in the screen, not in a dialog.
        errorViewData.isDialog = false

        _landingState.emit(
            Resource.error(errorViewData.message, errorViewData)
        )
    }

    override suspend fun onReloadPartialsResponse(response: MerlinDataListData) {
        super.onReloadPartialsResponse(response)

        val currentData = landingData


        // The current cached landing is passed in with the mapper's partial mapping. The copy step
        // gives each update a new random id, and the callback both replaces the cache and emits it
        // as success.
        applyPartialUpdates(
            response,
            currentData,
            merlinSellMapper::executePartialsMapping,
            { it.copy(id = UUID.randomUUID().toString()) },
            { newData ->
                landingData = newData

                _landingState.emit(Resource.success(newData))
            }
        )
    }
}
