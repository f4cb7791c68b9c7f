/*
 * Adapts detail-page operations to RetailApi calls, each wrapped in BaseRepository's request
 * helper, which produces the ApiResult returned. Methods keep no state beyond the injected
 * service; they only reorder arguments, unwrap the listing response or build a request body.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.repository

import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.DistanceFindOutLocationData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.DetailResultData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.SellerProfileDetailsData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import genericresponse.GenericResponseData
import detail.DetailRepository
import editorialsubscribe.EditorialSubscribeRequestData
import result.ApiResult

@Instrumented
internal class DetailBaseRepositoryImpl constructor(private val retailApiService: RetailApi) : DetailRepository, BaseRepository {
    override suspend fun getDetailDataC(detailsUrlParamsMap: Map<String, String>,
        silo: String,
        networkId: String,
        tenant: String,
        apiVersion: String): ApiResult<DetailResultData> {
        return request {
            // The listing call takes silo, networkId, tenant, apiVersion and then the params map,
            // unlike this method's own order.
            val list = retailApiService
                .getListingDetails(silo, networkId, tenant, apiVersion, detailsUrlParamsMap)
                .data!!
            // Only the first listing is returned; a null data field, an empty list or a null first
            // element throws inside the request block.
            list[0]!!
        }
    }

    override suspend fun getDistanceFromStock(apiVersion: String, postcode1: Int, postcode2: Int): ApiResult<DistanceFindOutLocationData> {
        return request { retailApiService.getDistanceBetweenPostcodes(apiVersion, postcode1, postcode2) }
    }

    override suspend fun reportAdNativeC(detailsUrlParamsMap: Map<String, String>, silo: String, networkId: String, tenant: String, apiVersion: String): ApiResult<GenericResponseData> {
        return request { retailApiService.reportListing(silo, networkId, tenant, apiVersion, detailsUrlParamsMap) }
    }

    override suspend fun getSellerDetails(apiVersion: String, tenant: String, networkId: String): ApiResult<SellerProfileDetailsData> {
        // Passed positionally as tenant, apiVersion, networkId, not in this method's order, so
        // swapping them sends wrong values.
        return request { retailApiService.getSellerProfile(tenant, apiVersion, networkId) }
    }

    override suspend fun postSubscribeNewsletter(tenant: String, apiVersion: String): ApiResult<GenericResponseData> {
        // A new no-argument EditorialSubscribeRequestData is built on every call, so callers
        // supply no body content.
        return request { retailApiService.subscribeEditorial(tenant, apiVersion, EditorialSubscribeRequestData()) }
    }
}
