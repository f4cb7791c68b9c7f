/*
 * Sends a GET or POST for a form through the generic network API on the io dispatcher and turns
 * the reply into an ApiResult. Each call builds the optional store header and hands the API a
 * lambda that decodes the raw JSON with Gson into the class the caller passes in. The API's result
 * is then folded, so a success becomes ApiResult.Success and any failure becomes ApiResult.Error.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase

import au.com.sollatra.network.api.MerlinGenericNetworkAPI
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import result.ApiResult
import scheduler.SchedulerProvider

@Instrumented
class MerlinGenericFormNewUseCase(
    private val networkAPI: MerlinGenericNetworkAPI,
    private val schedulerProvider: SchedulerProvider,
    private val gson: Gson
) {
    /**
     * A null or empty value sends no headers; otherwise there is exactly one entry, so "123" gives
     * {x-csn-client-store=123}.
     */
    private fun buildHeaders(header: String?): Map<String, String> =
        when {
            header.isNullOrEmpty() -> emptyMap()
            else -> mapOf("x-csn-client-store" to header)
        }

    /**
     * The network API calls this through the lambda on the raw body text, so decoding happens
     * inside the io context.
     */
    private fun <T> parseJson(classType: Class<T>?, json: String): T =
         gson.fromJson(json, classType)

    suspend fun <T> getForm(
        url: String,
        dataClass: Class<T>?,
        clientStoreHeader: String?
    ): ApiResult<T> = withContext(schedulerProvider.io) {
        val response = networkAPI.getFormGeneric(
            url = url,
            headers = buildHeaders(clientStoreHeader)
        ) { json -> parseJson(dataClass, json) }

        // The failure cause is wrapped in a new Exception, so callers get an Error value and the
        // failure is not rethrown here.
        response.fold(
            onSuccess = { ApiResult.Success(it) },
            onFailure = { ApiResult.Error(Exception(it)) }
        )
    }

    /**
     * The header defaults to null here, unlike in getForm, so callers may leave it out and no
     * header is sent.
     */
    suspend fun <T> postForm(
        url: String,
        body: String,
        dataClass: Class<T>?,
        clientStoreHeader: String? = null
    ): ApiResult<T> = withContext(schedulerProvider.io) {
        val response = networkAPI.postFormGeneric(
            url = url,
            body = body,
            headers = buildHeaders(clientStoreHeader)
        ) { json -> parseJson(dataClass, json) }

        response.fold(
            onSuccess = { ApiResult.Success(it) },
            onFailure = { ApiResult.Error(Exception(it)) }
        )
    }
}
