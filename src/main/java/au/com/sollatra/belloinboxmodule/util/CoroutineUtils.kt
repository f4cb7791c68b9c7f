package au.com.sollatra.belloinboxmodule.util

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches a new coroutine with exception handling.
 *
 * @param block The coroutine code which will be invoked in this scope.
 * @param exceptionHandler A function to call when an exception is thrown.
 *
 * For more information see [CoroutineScope.launch]
 */

fun CoroutineScope.launchAndHandleExceptions(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    exceptionHandler: (Throwable) -> Unit,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context, start) {
    // CancellationException is rethrown, so cancellation does not reach exceptionHandler.
    // No other exception reaches the scope's handler or cancels the parent.
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        exceptionHandler(e)
    }
}
