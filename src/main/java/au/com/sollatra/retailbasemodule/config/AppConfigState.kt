/*
 * Models the three outcomes that AppConfigManager publishes: loading in progress, a received
 * config, or an error carrying a display message and optional error view data.
 */
package au.com.sollatra.retailbasemodule.config

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig.AppConfigModel

sealed class AppConfigState {
    data object LoadingState : AppConfigState()

    data class SuccessState(
        val config: AppConfigModel,
    ) : AppConfigState()

    data class ErrorState(
        val message: String,
        val errorViewData: APIErrorViewData?,
    ) : AppConfigState()
}
