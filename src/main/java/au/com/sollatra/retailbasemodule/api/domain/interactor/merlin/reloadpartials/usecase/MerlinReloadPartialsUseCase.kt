/*
 * Fetches a URL through the generic network API, adding an optional client-store header. The
 * response is parsed into MerlinDataListData with the injected Gson. The Kotlin Result is then
 * converted into an ApiResult. The request, parsing and conversion all run on the IO dispatcher.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.reloadpartials.usecase

import result.ApiResult
import au.com.sollatra.network.api.MerlinGenericNetworkAPI
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import scheduler.SchedulerProvider

class MerlinReloadPartialsUseCase(
    private val networkAPI: MerlinGenericNetworkAPI,
    private val schedulerProvider: SchedulerProvider,
    private val gson: Gson,
) {

    /**
     * The header is added only for a non-null, non-empty value. Null or "" gives an empty map.
     */
    private fun buildHeaders(header: String?): Map<String, String> = if (!header.isNullOrEmpty()) {
        mapOf("x-csn-client-store" to header)
    } else {
        emptyMap()
    }

    suspend fun reloadPartials(
        url: String,
        clientStoreHeader: String?
    ): ApiResult<MerlinDataListData?> =
        withContext(schedulerProvider.io) {
            // The lambda parses the raw response with the shared Gson inside getFormGeneric, so a
            // parse failure becomes part of result.
            val result = networkAPI.getFormGeneric(url, buildHeaders(clientStoreHeader)) {
                gson.fromJson(it, MerlinDataListData::class.java)
            }
            result.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = { ApiResult.Error(it as? Exception ?: Exception(it)) },
            )
        }

}
