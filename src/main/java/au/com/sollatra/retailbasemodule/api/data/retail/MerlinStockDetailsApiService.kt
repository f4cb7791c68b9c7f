package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** The Merlin listing details API (EnvironmentManager's MERLIN_API_STOCK_DETAILS base url): a listing's details page. */
interface MerlinStockDetailsApiService {
    @GET("{networkId}")
    suspend fun getMerlinStockDetailsData(
        @Path("networkId") networkId: String,
        @QueryMap queryParams: Map<String, String>
    ): MerlinDataListData
}
