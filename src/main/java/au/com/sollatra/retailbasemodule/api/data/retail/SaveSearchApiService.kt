/*
 * Declares the saved-search calls as suspending Retrofit methods on a single path. Only the HTTP
 * method tells the calls apart. Each call decodes its JSON answer into the model shown.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.request.UpdateSaveSearchRequest
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response.SaveSearchMigrationData
import genericresponse.GenericResponseData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/** The member's saved searches (like RetailApi's member/saved-items): list, update one, delete one. */
interface SaveSearchApiService {
    @GET("member/saved-searches")
    suspend fun getSavedSearchItems(): SaveSearchMigrationData

    @PUT("member/saved-searches")
    suspend fun updateSaveSearchItem(@Body updateSaveSearchRequest: UpdateSaveSearchRequest): GenericResponseData

    /**
     * The search to delete is named only by the networkId query, because this path is the same one
     * used to list and update saved searches.
     */
    @DELETE("member/saved-searches")
    suspend fun deleteSaveSearchItem(@Query("networkId") networkId: String): GenericResponseData
}
