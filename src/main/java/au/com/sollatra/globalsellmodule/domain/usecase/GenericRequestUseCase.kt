/*
 * Wraps GenericRepository calls in cold flows, each emitting one result typed as T. For GET, null
 * params become an empty map. For POST, a JSONObject is first turned into a JSON request body with
 * a UTF-8 charset.
 */
package au.com.sollatra.globalsellmodule.domain.usecase

import app.extensions.utf8Name

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import au.com.sollatra.globalsellmodule.data.repository.GenericRepository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

@Instrumented
class GenericRequestUseCase(
    private val repository: GenericRepository
) {
    internal fun <T> getRequest(
        auth: String,
        url: String,
        params: Map<String, String>?
    ): Flow<T?> = flow {
        // The repository call runs only when the flow is collected, once for each collector.
        emit(repository.getRequest(auth, url, params ?: emptyMap()))
    }

    internal fun <T : Any> postRequest(auth: String, url: String, memberId: String,
                                       jsonObject: JSONObject): Flow<T?> {

        // The body is built as soon as postRequest is called, before any collection, and is then
        // reused by every collector.
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json; charset=${String.utf8Name()}".toMediaTypeOrNull())

        return flow {
            emit(repository.postRequest(auth, url, memberId, requestBody))
        }
    }

}
