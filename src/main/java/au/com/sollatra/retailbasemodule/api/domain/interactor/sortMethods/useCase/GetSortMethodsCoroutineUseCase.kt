package au.com.sollatra.retailbasemodule.api.domain.interactor.sortMethods.useCase

import app.sortdata.PostcodeData
import params.SortMethodParams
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
        // Runs on schedulerProvider.io. fetchByPostcode takes tenant, apiVersion, silo, postcode: the
        // params' query is the silo the sort methods are asked for.
        return withContext(schedulerProvider.io) {
            sortMethodRepository.fetchByPostcode(params.tenant, params.apiVersion, params.query, params.postcode)
        }
    }
}
