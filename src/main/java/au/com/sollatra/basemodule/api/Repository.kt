/*
 * Gives implementers a default request that runs a suspending call and returns its outcome as an
 * ApiResult.
 */
package au.com.sollatra.basemodule.api

import result.ApiResult
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.coroutineScope

interface Repository {
    suspend fun <T : Any> request(call: suspend () -> T): ApiResult<T> =
        coroutineScope {
            // Exceptions from call are logged and returned as failure, not rethrown.
            try {
                ApiResult.success(call())
            } catch (e: Exception) {
                LogInstrumentation.e("EXCEPTION", e.localizedMessage)
                ApiResult.failure(e)
            }
        }
}
