package app.config.viewmodel

import app.config.data.model.ConfigData
import app.config.domain.usecase.GetConfigUseCase
import au.com.sollatra.basemodule.BaseModuleApplication
import au.com.sollatra.basemodule.api.data.commons.tracking.ApiTrackingData
import au.com.sollatra.basemodule.extensions.empty
import au.com.sollatra.basemodule.extensions.map
import au.com.sollatra.basemodule.tracking.TrackingDataMapper
import resource.Resource
import au.com.sollatra.basemodule.util.viewmodel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorViewData

class ConfigViewModel(
    val getConfigUseCase: GetConfigUseCase,
    private val trackingViewDataMapper: TrackingDataMapper
) : BaseViewModel() {

    fun getConfig(success: (ConfigData) -> Unit, error: (String?, ErrorViewData) -> Unit) {
        launch {
            notifyResult(
                getConfigUseCase(BaseModuleApplication.AppConfig.getSellerId(), LATEST_CONFIG_VERSION).map(),
                success,
                error
            )
        }
    }

    fun track(trackingData: ApiTrackingData) {
        tracker.track(trackingViewDataMapper.map(trackingData))
    }

    /**
     * A null error message is passed on as an empty string, so the error callback never receives
     * null even though getConfig declares it nullable.
     */
    private fun notifyResult(resource: Resource<ConfigData>, success: (ConfigData) -> Unit, error: (String, ErrorViewData) -> Unit) {
        when (resource) {
            is Resource.Success -> success.invoke(resource.data())
            is Resource.Error -> error.invoke(resource.errorMessage ?: String.empty(), resource.errorViewData())
        }
    }

    companion object {
        /**
         * Sent with every config request; changing it changes which config version is requested.
         */
        private const val LATEST_CONFIG_VERSION = "v1"
    }
}
