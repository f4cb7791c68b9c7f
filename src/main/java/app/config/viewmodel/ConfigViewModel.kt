/*
 * Fetches the seller's configuration on the view model's coroutine scope and passes the outcome to
 * caller-supplied callbacks. It also maps tracking events and forwards them to the base tracker.
 * getConfig launches the use case call with the seller id and a fixed config version, then
 * notifyResult routes the returned Resource to either the success or the error callback.
 */
package app.config.viewmodel

import app.config.data.model.ConfigData
import app.config.domain.usecase.GetConfigUseCase
import app.modulebase.BaseModuleApplication
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData as ApiTrackingData
import au.com.sollatra.basemodule.extensions.empty
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper as TrackingDataMapper
import resource.Resource
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorViewData

class ConfigViewModel(
    val getConfigUseCase: GetConfigUseCase,
    private val trackingViewDataMapper: TrackingDataMapper
) : BaseViewModel() {

    fun getConfig(success: (ConfigData) -> Unit, error: (String?, ErrorViewData) -> Unit) {
        viewModelScope.launch {
            notifyResult(
                getConfigUseCase(BaseModuleApplication.AppConfig.getSellerId(), LATEST_CONFIG_VERSION),
                success,
                error
            )
        }
    }

    fun track(trackingData: ApiTrackingData) {
        tracker.track(trackingViewDataMapper.map(trackingData))
    }

    private fun notifyResult(resource: Resource<ConfigData>, success: (ConfigData) -> Unit, error: (String, ErrorViewData) -> Unit) {
        // Null error fields are replaced with an empty string and a new ErrorViewData, so the
        // error callback always gets non-null values; any other Resource subtype calls neither
        // callback.
        when (resource) {
            is Resource.Success -> success.invoke(resource.data)
            is Resource.Error -> error.invoke(resource.message ?: String.empty(), resource.errorViewData ?: ErrorViewData())
            else -> {}
        }
    }

    companion object {
        private const val LATEST_CONFIG_VERSION = "v1"
    }
}
