/*
 * Fetches one page of select stock for a location: it unpacks SelectParams into the repository
 * call, runs that call on the scheduler's io dispatcher, and returns the repository's ApiResult
 * unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.select.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData
import gy.SelectStockRepository
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider
import ww.SelectParams
import result.ApiResult

class GetSelectCoroutinesUseCase(
    private val iSelectStockRepository: SelectStockRepository,
    private val schedulerProvider: SchedulerProvider
) {
    suspend fun getData(
        params: SelectParams?
    ): ApiResult<SelectData> {
        // params must be non-null: the !! on tenant throws NullPointerException before the
        // repository is reached, and the remaining fields are then read from the same params.
        return withContext(schedulerProvider.io) {
            iSelectStockRepository.getSelectStock(
                tenant = params!!.tenant,
                apiVersion = params.apiVersion,
                locationId = params.locationId,
                sortOrder = params.sortOrder,
                sortMethod = params.sortMethod,
                pageNumber = params.pageNumber,
                pageSize = params.pageSize
            )
        }
    }
}
