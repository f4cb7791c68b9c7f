/*
 * Fetches barcode data for a url through the fuel repository, switching to the scheduler's io
 * dispatcher before the call.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.myAccount.myBenefits.useCase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.TQBarCodeData
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.myAccount.myBenefits.MerlinFuelRepository
import result.ApiResult

class GetMerlinBarCodeUseCase(
    private val fuelRepository: MerlinFuelRepository,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Returns the repository's ApiResult as is, so getMerlinBarCode alone decides the success and
     * error shapes.
     */
    suspend fun getBarCodePage(url: String): ApiResult<TQBarCodeData> =
        withContext(schedulerProvider.io) {
            fuelRepository.getMerlinBarCode(url)
        }
}
