package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.savedCars

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import result.ApiResult

/** The member journey pages: fetched (GET) or submitted (POST) at the URL the journey gives. */
interface MerlinMemberJourneyRepository : BaseRepository {
    suspend fun getMemberJourneyData(url: String): ApiResult<MerlinDataListData>

    suspend fun postMemberJourneyData(url: String): ApiResult<MerlinDataListData>
}
