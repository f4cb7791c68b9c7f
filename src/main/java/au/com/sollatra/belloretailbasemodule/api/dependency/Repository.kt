/*
 * Turns suspending calls into Result values: request runs a suspend block, and requestAwait awaits
 * the Deferred its block returns. Any Exception is logged and becomes a failure.
 */
package au.com.sollatra.belloretailbasemodule.api.dependency

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

interface Repository {

    suspend fun <T> request(call: suspend () -> T) = coroutineScope {
        try {
            Result.success(call())
        } catch (e: Exception) {
            // Only Exception subclasses are caught, so Errors still propagate to the caller.
            LogInstrumentation.e("EXCEPTION", e.localizedMessage)
            Result.failure(e)
        }
    }

    suspend fun <T> requestAwait(call: () -> Deferred<T>) = coroutineScope {
        try {
            Result.success(call().await())
        } catch (e: Exception) {
            LogInstrumentation.e("EXCEPTION", e.localizedMessage)
            Result.failure(e)
        }
    }
}
