package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinStockListingData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import merlinhome.HomeResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The Merlin form posts, to the postback url a page gives: listing results, the home page, location lookups
 * and listing details (with the client store in x-csn-client-store; a null header is left out).
 */
interface RetailApiService {
    @POST
    suspend fun fetchStockListing(@Url url: String, @Body requestBody: RequestBody): BaseMerlinStockListingData

    @POST
    suspend fun fetchHome(@Url url: String, @Body requestBody: RequestBody): HomeResponse

    @POST
    suspend fun fetchAutoComplete(
        @Url url: String,
        @Body requestBody: RequestBody,
        @Header("x-csn-client-store") clientStoreHeader: String?
    ): TQAutoCompleteResponseData

    @POST
    suspend fun postForm(@Url url: String, @Body requestBody: RequestBody): MerlinDataListData

    @POST
    suspend fun fetchStockDetails(
        @Url url: String,
        @Body requestBody: RequestBody,
        @Header("x-csn-client-store") clientStoreHeader: String
    ): MerlinDataListData
}
