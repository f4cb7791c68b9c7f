/*
 * Fetches two Merlin home payloads, the home data and the refresh message icon, on the scheduler's
 * io dispatcher. Each call passes the network API a lambda that parses the raw response with Gson
 * into the target class. It then folds the API's outcome into ApiResult: a parsed value becomes
 * Success, and a failure cause is wrapped in a new Exception and returned as Error.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.home.usecase

import au.com.sollatra.network.api.MerlinHomeNetworkApi
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import merlinhome.HomeResponse
import merlinhome.RefreshMessageIconResponse
import scheduler.SchedulerProvider
import result.ApiResult

class GetMerlinHomeUseCase(
    private val merlinHomeNetworkApi: MerlinHomeNetworkApi,
    private val schedulerProvider: SchedulerProvider,
    private val gson: Gson
) {
    suspend fun getHomeData(): ApiResult<HomeResponse> = withContext(schedulerProvider.io) {
        merlinHomeNetworkApi.getMerlinHomeData { gson.fromJson(it, HomeResponse::class.java) }
            .fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = { ApiResult.Error(Exception(it)) }
            )
    }

    suspend fun getMerlinHomeRefreshMessageIcon(): ApiResult<RefreshMessageIconResponse> =
        withContext(schedulerProvider.io) {
            // Same flow as getHomeData; only the Gson parse target differs.
            merlinHomeNetworkApi.getMerlinHomeRefreshMessageIcon() { gson.fromJson(it, RefreshMessageIconResponse::class.java) }
                .fold(
                    onSuccess = { ApiResult.Success(it) },
                    onFailure = { ApiResult.Error(Exception(it)) }
                )
        }

}
