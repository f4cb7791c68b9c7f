/*
 * Declares the suspending network calls for stock listings, autocomplete and search, each wrapping
 * its payload in an ApiResult rather than returning it bare. Most calls target a postBackUrl with
 * a request body; search instead takes a query map, and getUpdatedListing combines an event,
 * group, query map and body.
 */
package app.merlin5

import com.sollatra.torq_android_shared.utils.emptyString
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinStockListingData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import okhttp3.RequestBody
import result.ApiResult

interface MerlinRepository : BaseRepository {

    suspend fun fetchStockListing(
        postBackUrl: String,
        requestBody: RequestBody
    ): ApiResult<BaseMerlinStockListingData>

    suspend fun fetchAutoComplete(
        postBackUrl: String,
        requestBody: RequestBody
    ): ApiResult<TQAutoCompleteResponseData>

    suspend fun search(
        queryMap: Map<String, String>,
        requestBody: RequestBody
    ): ApiResult<BaseMerlinSearchData>

    suspend fun fetchSearchPage(
        postBackUrl: String,
        requestBody: RequestBody
    ): ApiResult<BaseMerlinSearchData>

    suspend fun fetchSearchResults(
        postBackUrl: String,
        requestBody: RequestBody
    ): ApiResult<BaseMerlinSearchData>

    /**
     * postBackUrl comes last and has a default, so callers can omit it and pass only event, group,
     * query map and body.
     */
    suspend fun getUpdatedListing(
        event: String,
        group: String,
        queryMap: Map<String, String>,
        requestBody: RequestBody,
        postBackUrl: String = String.emptyString()
    ): ApiResult<BaseMerlinStockListingData>
}
