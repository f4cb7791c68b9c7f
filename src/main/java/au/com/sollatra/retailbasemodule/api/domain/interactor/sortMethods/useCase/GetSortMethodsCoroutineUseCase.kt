package au.com.sollatra.retailbasemodule.api.domain.interactor.sortMethods.useCase

import dx.SortMethodParams
import ex.PostcodeData
import kotlinx.coroutines.withContext
import postcode.PostcodeRepository
import scheduler.SchedulerProvider
import result.ApiResult

class GetSortMethodsCoroutineUseCase(
    private val sortMethodRepository: PostcodeRepository,
    private val schedulerProvider: SchedulerProvider
) {
    suspend fun getSortMethodData(
        params: SortMethodParams
    ): ApiResult<PostcodeData> {
        // Runs on schedulerProvider.io. Arguments go positionally as tenant, apiVersion, postcode,
        // query; keep this order aligned with fetchByPostcode's parameters.
        return withContext(schedulerProvider.io) {
            sortMethodRepository.fetchByPostcode(params.tenant, params.apiVersion, params.postcode, params.query)
        }
    }
}
