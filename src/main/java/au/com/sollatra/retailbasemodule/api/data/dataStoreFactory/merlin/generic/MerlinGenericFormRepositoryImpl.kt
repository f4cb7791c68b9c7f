/*
 * Implements the RetailApi calls by passing each URL and request body to the injected
 * RetailApiService and returning the service result through request as an ApiResult. fetchGeneric
 * chooses the service endpoint from its GenericRepoTypes argument, and fetchStockDetails chooses
 * its endpoint from the client store header. The class holds no state of its own beyond the
 * service.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiService
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.RequestBody
import repository.RetailApi
import result.ApiResult

@Instrumented
class MerlinGenericFormRepositoryImpl (
        private val apiService: RetailApiService
): RetailApi {

    override suspend fun fetchGeneric(type: GenericRepoTypes, url: String, requestBody: RequestBody): ApiResult<Any> {
        return request<Any> {
            // Because this when is used as the lambda's value, it must cover every
            // GenericRepoTypes value, so a new enum constant needs its own branch here.
            when (type) {
                GenericRepoTypes.BASE_MERLIN_STOCK_LISTING_DATA -> apiService.fetchStockListing(url, requestBody)
                GenericRepoTypes.BASE_MERLIN_HOME_DATA -> apiService.fetchHome(url, requestBody)
            }
        }
    }

    override suspend fun fetchAutoComplete(
        url: String,
        requestBody: RequestBody,
        clientStoreHeader: String?
    ): ApiResult<TQAutoCompleteResponseData> {
        return request { apiService.fetchAutoComplete(url, requestBody, clientStoreHeader) }
    }

    // Falls back to the plain form post when no client store header is given
    override suspend fun fetchStockDetails(
        url: String,
        requestBody: RequestBody,
        clientStoreHeader: String?
    ): ApiResult<MerlinDataListData> {
        return request {
            // isNullOrEmpty sends an empty header string to postForm as well, not only null.
            if (clientStoreHeader.isNullOrEmpty()) apiService.postForm(url, requestBody) else
                apiService.fetchStockDetails(url, requestBody, clientStoreHeader)
        }
    }

    override suspend fun postForm(url: String, requestBody: RequestBody): ApiResult<MerlinDataListData> {
        return request { apiService.postForm(url, requestBody) }
    }
}
