/*
 * Declares suspend calls that each send a RequestBody to a URL chosen by the caller. The result
 * comes back wrapped in ApiResult, so callers check it for success or failure rather than catching
 * exceptions.
 */
package repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic.GenericRepoTypes
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.RequestBody
import result.ApiResult

@Instrumented
interface RetailApi : BaseRepository {
    /**
     * The payload is typed Any, so callers must cast it according to the GenericRepoTypes they
     * passed.
     */
    suspend fun fetchGeneric(
        type: GenericRepoTypes,
        url: String,
        requestBody: RequestBody
    ): ApiResult<Any>

    /**
     * The client-store header is optional and may be null.
     */
    suspend fun fetchAutoComplete(
        url: String,
        requestBody: RequestBody,
        clientStoreHeader: String?
    ): ApiResult<TQAutoCompleteResponseData>

    suspend fun fetchStockDetails(
        url: String,
        requestBody: RequestBody,
        clientStoreHeader: String?
    ): ApiResult<MerlinDataListData>

    /**
     * Returns the same type as fetchStockDetails but takes no client-store header.
     */
    suspend fun postForm(
        url: String,
        requestBody: RequestBody
    ): ApiResult<MerlinDataListData>
}
