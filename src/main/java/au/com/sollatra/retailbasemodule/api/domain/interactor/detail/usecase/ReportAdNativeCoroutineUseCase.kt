/*
 * Reports an ad, identified by the request's type and id, through the repository, adding the
 * session tenant and API version. It returns the generic response wrapped in ApiResult.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.request.DetailRequestData
import kotlinx.coroutines.withContext
import genericresponse.GenericResponseData
import au.com.sollatra.basemodule.AppContext.SessionAuth
import detail.DetailRepository
import scheduler.SchedulerProvider
import result.ApiResult

open class ReportAdNativeCoroutineUseCase(
    private val detailRepository: DetailRepository,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * A null params throws NullPointerException from params!! instead of giving an error result.
     * parameterMap is forwarded unchanged.
     */
    suspend fun reportAdNativeC(
        params: DetailRequestData?,
        parameterMap: Map<String, String>
    ): ApiResult<GenericResponseData> {
        // Same call shape as getDetailData; only the repository method and the result type differ.
        return withContext(schedulerProvider.ui) {
            detailRepository.reportAdNativeC(
                parameterMap, params!!.type, params.id, SessionAuth.tenant().tenant, SessionAuth.apiVersion()
            )
        }
    }
}
