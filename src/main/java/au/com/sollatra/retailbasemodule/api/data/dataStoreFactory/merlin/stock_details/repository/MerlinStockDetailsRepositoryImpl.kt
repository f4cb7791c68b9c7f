/*
 * Loads stock details for a network id. An optional query string is parsed with Android's Uri into
 * a name-to-value map, which is passed with the id to the API service inside BaseRepository's
 * request.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.repository

import android.net.Uri
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.data.retail.MerlinStockDetailsApiService
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.emptyString
import result.ApiResult
import stockdetails.StockDetailsRepository

@Instrumented
class MerlinStockDetailsRepositoryImpl(private val merlinStockDetailsApiService: MerlinStockDetailsApiService) : StockDetailsRepository,
    BaseRepository {

    private fun parseQueryParams(query: String?): Map<String, String> {
        // Null or empty input means no extra parameters are sent.
        if (query.isNullOrEmpty()) return emptyMap()

        return try {
            val uri = Uri.parse(query)
            // Each distinct name keeps its first value, so "?a=1&a=2&b=3" gives a=1, b=3; a null
            // value becomes an empty string.
            uri.queryParameterNames.associateWith { key ->
                uri.getQueryParameter(key) ?: String.emptyString()
            }
        } catch (e: Exception) {
            // Parse failures, such as opaque URIs, are reported to Crashlytics, and the fetch
            // proceeds without parameters.
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyMap()
        }
    }

    override suspend fun getMerlinStockDetailsData(networkId: String, queryParams: String?): ApiResult<MerlinDataListData> {
        val params = parseQueryParams(queryParams)
        return request {
            merlinStockDetailsApiService.getMerlinStockDetailsData(
                networkId = networkId,
                queryParams = params
            )
        }
    }
}
