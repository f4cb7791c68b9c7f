/*
 * Fetches detail data for one item. It passes the request's type and id, the session tenant and
 * the API version to the repository, on the provider's ui context.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.request.DetailRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.DetailResultData
import kotlinx.coroutines.withContext
import au.com.sollatra.basemodule.AppContext.SessionAuth
import detail.DetailRepository
import scheduler.SchedulerProvider
import result.ApiResult

open class GetDetailCoroutineUseCase(
    private val detailRepository: DetailRepository,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * params must not be null: params!! throws NullPointerException before any repository call,
     * and this is not returned as an ApiResult error.
     */
    suspend fun getDetailData(
        params: DetailRequestData?,
        parameterMap: Map<String, String>
    ): ApiResult<DetailResultData> {
        // SessionAuth is read on every call, so a session change affects the next request. The
        // repository's ApiResult is returned unchanged.
        return withContext(schedulerProvider.ui) {
            detailRepository.getDetailDataC(
                parameterMap, params!!.type, params.id, SessionAuth.tenant().tenant, SessionAuth.apiVersion()
            )
        }
    }
}
