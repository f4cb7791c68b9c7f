/*
 * Wraps one app-config lookup in a cold Flow: nothing runs until the flow is collected, and each
 * collection calls the repository once with the tenant and build type and emits that single
 * response.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.settings.useCase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data.AppConfigResponse
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.repository.ConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import scheduler.SchedulerProvider

class GetNewConfigUseCase(
    private val configRepository: ConfigRepository,
    private val schedulerProvider: SchedulerProvider
) {
    fun getNewConfigData(tenantAndBuildType: Pair<String,String>): Flow<AppConfigResponse> = flow {
        // Pair order matters: first is the tenant, second the build type.
        val tenant: String = tenantAndBuildType.first
        val buildType: String = tenantAndBuildType.second
        emit(
            configRepository.getAppConfig(
                appTenant = tenant,
                buildType = buildType
            )
        )
    }
}
