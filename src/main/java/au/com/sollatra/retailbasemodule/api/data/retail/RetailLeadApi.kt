/*
 * Declares Retrofit calls to the Merlin search service. Two calls start from the base url with a
 * group query, and the others post to a postback url that an earlier page returned. Each call
 * takes a ready RequestBody, so callers build the JSON themselves.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinStockListingData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The Merlin search API (EnvironmentManager's MERLIN_API_SEARCH base url): a group of the search page (results,
 * refinements) for an event, and the postbacks its pages give.
 */
interface RetailLeadApi {
    @POST
    suspend fun getUpdatedListingByPostBackUrl(@Url postBackUrl: String, @Body requestBody: RequestBody): BaseMerlinStockListingData

    @POST
    suspend fun postAutoCompleteLocation(@Url postBackUrl: String, @Body requestBody: RequestBody): TQAutoCompleteResponseData

    /**
     * "./" resolves to the base url itself, and the queryMap entries are added after group.
     */
    @POST("./")
    suspend fun getMerlinSearch(
        @Query("group") group: String,
        @QueryMap queryMap: Map<String, String>,
        @Body requestBody: RequestBody
    ): BaseMerlinSearchData

    /**
     * Refinement selections and GPS location updates both answer with the whole search page, not
     * just a listing.
     */
    @POST
    suspend fun postRefinementSelectData(@Url postBackUrl: String, @Body requestBody: RequestBody): BaseMerlinSearchData

    @POST
    suspend fun postUpdateLocationWithGps(@Url postBackUrl: String, @Body requestBody: RequestBody): BaseMerlinSearchData

    /**
     * Works like getMerlinSearch but also sends an event query, and it answers with the listing
     * rather than the whole search page.
     */
    @POST("./")
    suspend fun getUpdatedListing(
        @Query("group") group: String,
        @Query("event") event: String,
        @QueryMap queryMap: Map<String, String>,
        @Body requestBody: RequestBody
    ): BaseMerlinStockListingData
}
