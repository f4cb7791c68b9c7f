/*
 * Runs several suspending calls at once in one coroutine scope, waits for all of them, and wraps
 * their ApiResults in a CombinedResults.
 */
package au.com.sollatra.basemodule.asyncExpress

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import result.ApiResult

@Instrumented
object AsyncExpress {
    // Runs all calls concurrently and returns their results in call order.
    private suspend fun executeCallsWithSupportResult(
        vararg calls: suspend () -> ApiResult<Any?>
    ): List<ApiResult<Any?>> {
        var results: List<ApiResult<Any?>>? = null
        coroutineScope {
            // If any call throws instead of returning an ApiResult, coroutineScope cancels the
            // other calls and rethrows the exception.
            results = calls.map { call -> async { call() } }.awaitAll()
        }
        return results ?: listOf()
    }

    suspend fun calls(vararg calls: suspend () -> ApiResult<Any?>) =
        CombinedResults(executeCallsWithSupportResult(*calls))
}
