package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The membership journey API: a journey page read or submitted at the URL the journey gives. */
interface MerlinMembershipJourneyApiService {
    @GET
    suspend fun get(@Url url: String): MerlinDataListData

    @POST
    suspend fun post(@Url url: String): MerlinDataListData
}
