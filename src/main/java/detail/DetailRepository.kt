/*
 * Declares the listing detail calls as suspend functions, so they must be called from a coroutine.
 * Each one wraps its payload in ApiResult, so callers get success or failure as a returned value.
 */
package detail

import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.DistanceFindOutLocationData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.DetailResultData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.SellerProfileDetailsData
import genericresponse.GenericResponseData
import result.ApiResult

/** The listing detail data source (DetailBaseRepositoryImpl over RetailApi). */
interface DetailRepository {
    /**
     * The listing's query parameters travel as a map of string pairs, scoped by silo, network id,
     * tenant and API version.
     */
    suspend fun getDetailDataC(detailsUrlParamsMap: Map<String, String>, silo: String, networkId: String, tenant: String, apiVersion: String): ApiResult<DetailResultData>

    /**
     * Takes a pair of postcodes as integers, plus the API version, and answers with distance data
     * for them.
     */
    suspend fun getDistanceFromStock(apiVersion: String, postcode1: Int, postcode2: Int): ApiResult<DistanceFindOutLocationData>

    /**
     * Reporting a listing takes the same parameters as fetching it and answers with a generic
     * response.
     */
    suspend fun reportAdNativeC(detailsUrlParamsMap: Map<String, String>, silo: String, networkId: String, tenant: String, apiVersion: String): ApiResult<GenericResponseData>

    suspend fun getSellerDetails(apiVersion: String, tenant: String, networkId: String): ApiResult<SellerProfileDetailsData>

    suspend fun postSubscribeNewsletter(tenant: String, apiVersion: String): ApiResult<GenericResponseData>
}
