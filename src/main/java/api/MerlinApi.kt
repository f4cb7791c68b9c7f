/*
 * Retrofit endpoint loading MerlinDataListData; the leading slash in "/" makes the GET resolve to
 * the base URL's host root.
 */
package api

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import retrofit2.http.GET

interface MerlinApi {
    @GET("/")
    suspend fun fetchMerlinData(): MerlinDataListData
}
