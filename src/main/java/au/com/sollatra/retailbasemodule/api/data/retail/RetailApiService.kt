package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinCyvaViaData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import merlinhome.HomeResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/** The Merlin form API (MerlinGenericFormRepositoryImpl): a screen's form posted to the URL its action gives. */
interface RetailApiService {
    @POST
    suspend fun fetchCyvaVia(@Url url: String, @Body requestBody: RequestBody): BaseMerlinCyvaViaData

    @POST
    suspend fun fetchHome(@Url url: String, @Body requestBody: RequestBody): HomeResponse

    @POST
    suspend fun fetchAutoComplete(
        @Url url: String,
        @Body requestBody: RequestBody,
        @Header("x-csn-client-store") clientStoreHeader: String?
    ): TQAutoCompleteResponseData

    @POST
    suspend fun fetchStockDetails(
        @Url url: String,
        @Body requestBody: RequestBody,
        @Header("x-csn-client-store") clientStoreHeader: String?
    ): MerlinDataListData

    @POST
    suspend fun postForm(@Url url: String, @Body requestBody: RequestBody): MerlinDataListData
}
