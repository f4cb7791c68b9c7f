/*
 * Implements MerlinMemberJourneyRepository by passing the caller's URL to
 * MerlinMembershipJourneyApiService and running each call inside the request helper inherited from
 * BaseRepository. That way callers get an ApiResult of MerlinDataListData instead of the raw
 * service response. The class holds no state beyond the service, so its two calls can be made in
 * any order.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.savedCars.memberJourney

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.data.retail.MerlinMembershipJourneyApiService
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import result.ApiResult
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.savedCars.MerlinMemberJourneyRepository

@Instrumented
class MerlinMemberJourneyRepositoryImpl(private val merlinMembershipJourneyApiService: MerlinMembershipJourneyApiService) :
    MerlinMemberJourneyRepository,
    BaseRepository {
    override suspend fun getMemberJourneyData(url: String): ApiResult<MerlinDataListData> {
        return request {
            merlinMembershipJourneyApiService.get(url)
        }
    }

    /**
     * Mirrors getMemberJourneyData, except that it calls the service's post method with the same
     * URL.
     */
    override suspend fun postMemberJourneyData(url: String): ApiResult<MerlinDataListData> {
        return request {
            merlinMembershipJourneyApiService.post(url)
        }
    }
}
