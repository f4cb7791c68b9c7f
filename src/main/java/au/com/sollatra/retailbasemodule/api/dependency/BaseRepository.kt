/*
 * Shared repository helper that runs a suspending call and wraps its result or failure in an
 * ApiResult.
 */
package au.com.sollatra.retailbasemodule.api.dependency

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.coroutineScope
import result.ApiResult

interface BaseRepository {

    suspend fun <T> request(call: suspend () -> T): ApiResult<T> {
        return coroutineScope {
            try {
                return@coroutineScope ApiResult.success(call())
            } catch (exception: Exception) {
                // Only Exception subclasses are caught, so Errors still propagate. Each caught
                // exception is logged with its localized message and returned as an error result.
                LogInstrumentation.e("EXCEPTION", exception.localizedMessage)
                return@coroutineScope ApiResult.error(exception)
            }
        }
    }
}
