/*
 * Loads home data for a tenant and API version by delegating to HomeRepository.getHome on the
 * dispatcher from schedulerProvider.getIo(). The repository's ApiResult is returned unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.home.useCase

import com.newrelic.agent.android.instrumentation.Instrumented
import home.HomeRepository
import app.home.data.HomeData
import kotlinx.coroutines.withContext
import result.ApiResult
import scheduler.SchedulerProvider

@Instrumented
open class GetHomeCoroutineUseCase(
    private val homeRepository: HomeRepository,
    private val schedulerProvider: SchedulerProvider
) {
    suspend fun getHomeData(
        tenant: String,
        apiVersion: String
    ): ApiResult<HomeData> {
        // Switching context keeps the repository call off the caller's dispatcher, while the
        // caller still suspends until it finishes.
        return withContext(schedulerProvider.getIo()) {
            homeRepository.getHome(tenant, apiVersion)
        }
    }
}
