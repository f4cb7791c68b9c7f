/*
 * Loads the member journey page by GET or POST. Each call runs the matching repository call on the
 * IO dispatcher and returns its ApiResult unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.savedCars

import result.ApiResult
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider

class GetMemberJourneyUseCase(
    private val memberJourneyRepository: MerlinMemberJourneyRepository,
    private val schedulerProvider: SchedulerProvider,
) {

    /**
     * The two methods differ only in which repository call they make, and the url is passed
     * through unchecked.
     */
    suspend fun getMemberJourneyPage(url: String): ApiResult<MerlinDataListData?> =
        withContext(schedulerProvider.io) { memberJourneyRepository.getMemberJourneyData(url) }

    suspend fun postMemberJourneyPage(url: String): ApiResult<MerlinDataListData?> =
        withContext(schedulerProvider.io) { memberJourneyRepository.postMemberJourneyData(url) }
}
