/*
 * Declares the Retrofit endpoints for the retail client, with each method mapping to one HTTP call
 * whose URL comes from a relative template. Most templates start with {tenant}/{apiVersion}, and
 * the listing and enquiry calls add a {silo} segment. Suspend methods return the parsed body
 * directly, except two that wrap it in Response so the caller can read the status code. Every
 * other method returns an RxJava Single, which sends nothing until it is subscribed. Retrofit
 * builds the implementation from the annotations, so the annotations decide where each argument
 * lands in the request, not the Kotlin parameter names or their order.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.DistanceFindOutLocationData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.SellerProfileDetailsData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.priceinsightsdetail.model.PriceInsightsDetailSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.ThankyouData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.UpdateOptInRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.response.TradeInValuationSectionData

import com.newrelic.agent.android.instrumentation.Instrumented

import smsrequest.SmsVerificationRequestData
import smsresponse.SmsVerificationResponseData
import details.ApiResponse
import app.sortdata.PostcodeData
import enquiryrequest.EnquiryCallLogRequestData
import enquiryrequest.EnquiryDataParams
import calllog.CallLogResponse
import mediagallery.MediaGalleryResponse
import genericresponse.GenericResponseData
import locationsearch.LocationSearchResponseData
import enquirymap.EnquiryMapData
import sellernumber.SellerNumberResponseData
import editorialsubscribe.EditorialSubscribeRequestData
import postcode.PostCodeSource
import app.home.data.HomeData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import refinement.RefinementResponseData
import io.reactivex.Single
import saveditems.DeleteSavedItemResponseData
import saveditems.SaveItemRequestData
import saveditems.SaveItemResponseData
import listing.ListingResponse
import app.sell.SellData

@Instrumented
interface RetailApi {

    /**
     * Latitude and longitude are non-null Doubles, so both are always added to the query. The
     * predicate goes out under the key p, the same key that getRefinements and getSelect use.
     */
    @GET("{tenant}/{apiVersion}/stock/location-search")
    suspend fun searchStockByLocation(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Query("searchText") searchText: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("p") predicate: String
    ): LocationSearchResponseData

    /**
     * No tenant is sent here, and the version segment comes after the resource name. Both
     * postcodes are Ints, so a postcode such as 0800 can only be sent as 800.
     */
    @GET("distance-between/{apiVersion}")
    suspend fun getDistanceBetweenPostcodes(
        @Path("apiVersion") apiVersion: String,
        @Query("postcode1") postcode1: Int,
        @Query("postcode2") postcode2: Int
    ): DistanceFindOutLocationData

    /**
     * Because the result is wrapped in Response, a non-2xx status reaches the caller as a value
     * rather than being thrown as an HttpException.
     */
    @GET("{tenant}/{apiVersion}/{silo}/enquiry/{networkId}")
    suspend fun getEnquiryForm(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @Path("networkId") networkId: String,
        @Query("") apiQuery: String
    ): Response<EnquiryFormData>

    /**
     * The postcode argument is sent under the query key distFromLoc. The result parses into the
     * same PostcodeData type that getSavedItemsSortMethods returns.
     */
    @GET("{tenant}/{apiVersion}/{silo}/sortmethods")
    suspend fun getSortMethods(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @Query("distFromLoc") postcode: String
    ): PostcodeData

    /**
     * The caller supplies the whole URL. Retrofit resolves a relative value against the base URL
     * and uses an absolute one as given. The result type is the same as getThankyou, which builds
     * its URL from tenant, version and networkId instead.
     */
    @GET
    fun fetchThankyouByUrl(@Url query: String): Single<ThankyouData?>

    /**
     * With encoded = true, map keys and values are appended exactly as given, so callers must
     * percent-encode them first. For example, a raw value containing & or a space would otherwise
     * split or break the query string.
     */
    @GET("{tenant}/{apiVersion}/{silo}/listing")
    suspend fun getListing(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @QueryMap(encoded = true) params: Map<String, String>
    ): ListingResponse

    /**
     * Paging and sorting use short keys: pageNumber goes out as pg, itemPerPage as ni and
     * sortByMethod as sb. The response parses into the same ListingResponse type as getListing.
     */
    @GET("{tenant}/{apiVersion}/member/saved-items")
    suspend fun getSavedItems(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Query("pg") pageNumber: Int,
        @Query("ni") itemPerPage: Int,
        @Query("sb") sortByMethod: String,
        @Query("internalAds") internalAds: Boolean
    ): ListingResponse

    /**
     * Sends the subscription data as the request body. The result is the generic response type
     * that reportListing and updateTradeInOptIn also return.
     */
    @POST("{tenant}/{apiVersion}/editorial/subscribe")
    suspend fun subscribeEditorial(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Body params: EditorialSubscribeRequestData?
    ): GenericResponseData

    /**
     * Parameters are declared as silo, networkId, tenant, apiVersion, which is not their order in
     * the URL. Positional callers must follow this declaration order. The map is sent as the
     * request body, not as query parameters.
     */
    @POST("{tenant}/{apiVersion}/{silo}/details/{networkId}/report")
    suspend fun reportListing(
        @Path("silo") silo: String,
        @Path("networkId") networkId: String,
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Body urlParams: Map<String, String?>
    ): GenericResponseData

    /**
     * Uses the same parameter order as reportListing, but here the map becomes query parameters.
     * Without encoded = true, Retrofit percent-encodes each key and value, unlike getListing.
     */
    @GET("{tenant}/{apiVersion}/{silo}/details/{networkId}")
    suspend fun getListingDetails(
        @Path("silo") silo: String,
        @Path("networkId") networkId: String,
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @QueryMap urlParams: Map<String, String>
    ): ApiResponse

    /**
     * The profile is identified only by path values; no query or body is sent.
     */
    @GET("{tenant}/{apiVersion}/sellerprofile/{networkId}")
    suspend fun getSellerProfile(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("networkId") networkId: String
    ):SellerProfileDetailsData

    /**
     * Returns a Single, so the request is sent only on subscription, and each new subscription
     * sends it again. smsSource fills the last path segment.
     */
    @POST("{tenant}/{apiVersion}/sms-verification/{smsSource}")
    fun sendSmsVerification(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("smsSource") smsSource: String,
        @Body smsVerificationPostRequestData: SmsVerificationRequestData
    ): Single<SmsVerificationResponseData>

    /**
     * Despite the get prefix this is a POST, carrying the valuation request as its body.
     */
    @POST("{tenant}/{apiVersion}/trade-in/valuation")
    suspend fun getTradeInValuation(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Body params: TradeInValuationRequestData
    ): TradeInValuationSectionData

    /**
     * A path-only GET keyed by networkId, built the same way as getSellerProfile.
     */
    @GET("{tenant}/{apiVersion}/insights/{networkId}")
    suspend fun getPriceInsights(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("networkId") networkId: String
    ): PriceInsightsDetailSectionData

    /**
     * The mobile number and fraudnetInfo travel as query parameters in the URL rather than in a
     * body, and Retrofit percent-encodes both.
     */
    @GET("{tenant}/{apiVersion}/stock/details/{networkId}/seller-number")
    fun getSellerNumber(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("networkId") networkId: String,
        @Query("mobileNumber") mobileNumber: String,
        @Query("fraudnetInfo") fraudnetInfo: String
    ): Single<SellerNumberResponseData>

    /**
     * Uses PUT with a body and returns the same GenericResponseData as subscribeEditorial and
     * reportListing.
     */
    @PUT("{tenant}/{apiVersion}/trade-in/update-opt-in")
    suspend fun updateTradeInOptIn(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Body updateOptInRequestData: UpdateOptInRequestData
    ): GenericResponseData

    /**
     * Unlike getSortMethods, this needs no silo or postcode, yet it parses into the same
     * PostcodeData type.
     */
    @GET("{tenant}/{apiVersion}/member/saved-items/sortmethods")
    suspend fun getSavedItemsSortMethods(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String
    ): PostcodeData

    @GET("{tenant}/{apiVersion}/sellmystock")
    fun getSellMyStock(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String
    ): Single<SellData>

    /**
     * As with fetchThankyouByUrl, the caller gives the full URL. Here the body is parsed as a
     * MediaGalleryResponse, and the call suspends instead of returning a Single.
     */
    @GET
    suspend fun fetchByUrl(@Url query: String): MediaGalleryResponse

    /**
     * A DELETE with no body; the item is chosen by the networkId query parameter. Retrofit leaves
     * a null networkId out of the URL entirely.
     */
    @DELETE("{tenant}/{apiVersion}/member/saved-items")
    suspend fun deleteSavedItem(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Query("networkId") networkId: String?
    ): DeleteSavedItemResponseData

    /**
     * Saving uses PUT on the same path that deleteSavedItem removes from and getSavedItems reads.
     */
    @PUT("{tenant}/{apiVersion}/member/saved-items")
    suspend fun saveItem(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Body saveASavedItemRequestData: SaveItemRequestData
    ): SaveItemResponseData

    /**
     * Both showOnly and the predicate p are non-null, so every call sends both keys.
     */
    @GET("{tenant}/{apiVersion}/{silo}/refinement")
    suspend fun getRefinements(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @Query("showOnly") showOnly: String,
        @Query("p") predicate: String
    ): RefinementResponseData

    /**
     * Coordinates travel as strings under lat and lon, whereas searchStockByLocation sends Doubles
     * under latitude and longitude. As with getDistanceBetweenPostcodes, there is no tenant in the
     * path.
     */
    @GET("postcode/{apiVersion}")
    suspend fun getPostcodeLocation(
        @Path("apiVersion") apiVersion: String,
        @Query("lat") latitude: String,
        @Query("lon") longitude: String
    ): PostCodeSource

    /**
     * Each map entry becomes a query parameter, which Retrofit percent-encodes.
     */
    @GET("{tenant}/{apiVersion}/stock/thankyou/{networkId}")
    fun getThankyou(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("networkId") networkId: String,
        @QueryMap params: Map<String, String>
    ): Single<ThankyouData?>

    @GET("{tenant}/{apiVersion}/home")
    suspend fun getHome(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String
    ): HomeData

    /**
     * Shares its verb and URL template with submitEnquiryAsync. This one sends an EnquiryMapData
     * body and returns a Response, so the caller can inspect the status.
     */
    @POST("{tenant}/{apiVersion}/{silo}/enquiry/{networkId}")
    suspend fun submitEnquiry(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @Path("networkId") networkId: String,
        @Body params: EnquiryMapData
    ): Response<EnquiryData>

    /**
     * The path layout matches the enquiry endpoints, with call-log in place of enquiry.
     */
    @POST("{tenant}/{apiVersion}/{silo}/call-log/{networkId}")
    fun postCallLog(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @Path("networkId") networkId: String,
        @Body enquiryCallLogRequestData: EnquiryCallLogRequestData?
    ): Single<CallLogResponse>

    /**
     * Every parameter is nullable. A null query value is omitted from the URL. sq is marked
     * encoded, so the caller must pass it already percent-encoded.
     */
    @GET("{tenant}/{apiVersion}/{silo}/select")
    suspend fun getSelect(
        @Path("tenant") tenant: String?,
        @Path("apiVersion") apiVersion: String?,
        @Path("silo") silo: String?,
        @Query("sa") selectAspect: String?,
        @Query(value = "sq", encoded = true) selectQuery: String?,
        @Query("p") predicate: String?,
        @Query("source") source: String?
    ): SelectData

    /**
     * Targets the same POST as submitEnquiry but sends an EnquiryDataParams body. Its Single emits
     * only the parsed body, so a non-2xx status arrives as an error rather than a value.
     */
    @POST("{tenant}/{apiVersion}/{silo}/enquiry/{networkId}")
    fun submitEnquiryAsync(
        @Path("tenant") tenant: String,
        @Path("apiVersion") apiVersion: String,
        @Path("silo") silo: String,
        @Path("networkId") networkId: String,
        @Body params: EnquiryDataParams
    ): Single<EnquiryData>
}
