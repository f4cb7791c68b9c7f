package au.com.sollatra.globalsellmodule.data.api

import au.com.sollatra.globalsellmodule.data.entity.media.MediaUploadUrlData
import au.com.sollatra.globalsellmodule.data.entity.page.SellMyVehiclePageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectUpsellPageData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import com.google.gson.JsonElement
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The seller API of the sell flow (GlobalSell). Pages and actions come as JSON read by
 * GlobalSellRestAPIGsonManager; most calls follow the url an action or page gave (apiUrl), the rest
 * use the seller API's own paths under seller/api/{version}.
 */
interface GlobalSellRestAPI {

    @GET
    suspend fun getRequest(
        @Header("authorization") auth: String,
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): JsonElement

    @POST
    suspend fun postRequest(
        @Header("authorization") auth: String,
        @Url url: String,
        @Query("memberId") memberId: String,
        @Body body: RequestBody
    ): JsonElement

    @GET
    suspend fun getSellMyVehicle(@Url url: String): SellMyVehiclePageData

    @GET("seller/api/{version}/listings")
    suspend fun getListings(
        @Header("authorization") auth: String,
        @Path("version") version: String,
        @Query("memberId") memberId: String?
    ): SellerAdvertListSectionData

    @GET
    suspend fun getSelectUpsell(
        @Header("authorization") auth: String,
        @Url url: String,
        @Query("memberId") memberId: String
    ): SellerCreateAdSelectUpsellPageData

    @GET("seller/api/{version}/photo/url")
    suspend fun getMediaUploadUrl(
        @Header("authorization") auth: String,
        @Path("version") version: String,
        @Query("memberId") memberId: String
    ): MediaUploadUrlData

    @Multipart
    @POST
    suspend fun uploadPhoto(
        @Header("authorization") auth: String,
        @Url url: String,
        @Query("memberId") memberId: String,
        @Part file: MultipartBody.Part
    ): JsonElement

    companion object {
        /** The seller API version the paths above are called with. */
        const val VERSION = "v1"
    }
}
