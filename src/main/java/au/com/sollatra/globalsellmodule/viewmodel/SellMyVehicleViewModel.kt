/*
 * Loads a sell-my-vehicle page and publishes it as a state flow of Resource values for a UI to
 * observe. getSellMyVehicle sets loading, then collects the use case's flow on the IO dispatcher,
 * maps each item through the page mapper and publishes it as success. A thrown error becomes an
 * error resource, and cancellation becomes a cancelled resource. emitSuccess lets a caller publish
 * a page directly.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.domain.entity.page.SellMyVehiclePageViewData
import au.com.sollatra.globalsellmodule.domain.usecase.SellMyVehicleUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.mapErrorToViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import mapper.SellMyVehiclePageMapper
import resource.Resource
import java.util.concurrent.CancellationException

@Instrumented
class SellMyVehicleViewModel(
    private val sellMyVehicleUseCase: SellMyVehicleUseCase,
    private val sellMyVehiclePageMapper: SellMyVehiclePageMapper
): BaseViewModel() {

    /**
     * Starts as Loading, so observers see loading before any call to getSellMyVehicle.
     */
    private val mutableState = MutableStateFlow<Resource<SellMyVehiclePageViewData>>(Resource.Loading())
    val state = mutableState as StateFlow<Resource<SellMyVehiclePageViewData>>

    private var pageData: SellMyVehiclePageViewData? = null

    fun emitSuccess(value: SellMyVehiclePageViewData) {
        mutableState.value = Resource.success(value)
    }

    fun getSellMyVehicle(
        landingPageUrl: String,
        context: Context? = GlobalHolder.getInstanceOrNull()
    ) {
        // Each call launches its own collection in viewModelScope, which ends when the view model
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.value = Resource.loading()
            sellMyVehicleUseCase.observeSellMyVehicle(landingPageUrl)
                    .mapNotNull { sellMyVehiclePageMapper.executeMapping(it) }
                    .catch {
                        // The context may be null when GlobalHolder has no instance, so the error
                        // is mapped on a nullable receiver.
                        val viewData = context.mapErrorToViewData(it)
                        mutableState.value = Resource.error(viewData?.message, viewData)
                    }
                    .onCompletion {
                        // Only cancellation changes state here; normal completion keeps the last
                        // published value.
                        when (it) {
                            is CancellationException -> mutableState.value = Resource.cancelled(it.message)
                        }
                    }
                    .collect {
                        // Keeps the latest mapped page alongside the published state.
                        pageData = it
                        mutableState.value = Resource.success(it)
                    }
        }
    }
}
