/*
 * Gives implementers a default request wrapper that runs a suspending call and turns its value, or
 * any thrown Exception, into an ApiResult, logging the exception's message.
 */
package au.com.sollatra.basemodule.api.utils

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.coroutineScope
import result.ApiResult

@Instrumented
interface Repository {
    suspend fun <T : Any> request(call: suspend () -> T): ApiResult<T> {
        return coroutineScope {
            try {
                ApiResult.success(call())
            } catch (exception: Exception) {
                LogInstrumentation.e("EXCEPTION", exception.localizedMessage)
                ApiResult.error(exception)
            }
        }
    }
}
