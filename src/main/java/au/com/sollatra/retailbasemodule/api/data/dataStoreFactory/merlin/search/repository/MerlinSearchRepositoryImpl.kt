/*
 * Sends Merlin search, stock-listing and autocomplete requests through the injected RetailLeadApi.
 * Each call runs inside request { }, so its result comes back as an ApiResult. Every method is a
 * single pass-through: where needed it adjusts the URL or path, then forwards the request body
 * unchanged. The API service is the only field, and the companion object is empty.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.repository

import app.merlin5.MerlinRepository
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinStockListingData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailLeadApi
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.sollatra.torq_android_shared.utils.orDefault

import okhttp3.RequestBody
import result.ApiResult

class MerlinSearchRepositoryImpl(private val merlinSearchApiService: RetailLeadApi) : BaseRepository, MerlinRepository {
    /**
     * The postback URL is forwarded exactly as given, including any leading slash.
     */
    override suspend fun fetchStockListing(postBackUrl: String, requestBody: RequestBody): ApiResult<BaseMerlinStockListingData> = request {
        merlinSearchApiService.getUpdatedListingByPostBackUrl(postBackUrl, requestBody)
    }
    override suspend fun fetchAutoComplete(postBackUrl: String, requestBody: RequestBody): ApiResult<TQAutoCompleteResponseData> = request {
        // Unlike getUpdatedListingByPostBackUrl, the postback URL goes through removePrefix with "/"
        // before the call, as in postUpdateLocationWithGps.
        merlinSearchApiService.postAutoCompleteLocation(postBackUrl.removePrefix("/"), requestBody)
    }

    override suspend fun search(
        queryMap: Map<String, String>,
        requestBody: RequestBody,
    ): ApiResult<BaseMerlinSearchData> = request {
        // The first argument is always the literal "refinements", whatever the caller asks for;
        // queryMap and the body pass through untouched.
        merlinSearchApiService.getMerlinSearch("refinements", queryMap, requestBody)
    }

    override suspend fun fetchSearchPage(
        postBackUrl: String,
        requestBody: RequestBody,
    ): ApiResult<BaseMerlinSearchData> = request {
        // Without a postback URL the default refinements-changing event is posted
        val url = if (postBackUrl.isNotNullOrEmpty()) postBackUrl else "/?event=search-refinements-changing&group=refinements"
        merlinSearchApiService.postRefinementSelectData(url, requestBody)
    }

    /**
     * removePrefix strips one leading slash only, so "/a?b" becomes "a?b", while "a?b" is
     * unchanged.
     */
    override suspend fun fetchSearchResults(
        postBackUrl: String,
        requestBody: RequestBody,
    ): ApiResult<BaseMerlinSearchData> = request { merlinSearchApiService.postUpdateLocationWithGps(postBackUrl.removePrefix("/"), requestBody) }

    override suspend fun getUpdatedListing(
        event: String,
        group: String,
        queryMap: Map<String, String>,
        requestBody: RequestBody,
        postBackUrl: String,
    ) : ApiResult<BaseMerlinStockListingData> = request {
        // The service receives group before event, the reverse of this method's parameter order.
        merlinSearchApiService.getUpdatedListing(group.orDefault("results"), event, queryMap, requestBody)
    }

    companion object
}
