package au.com.sollatra.basemodule.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one request in [scope]: its result goes to [onResponse], a failure of the request to
 * [onError]. A cancelled request (the screen went away) reports nothing; a failure inside
 * onResponse is not reported as a request error.
 */
fun <T> fetchResult(
    scope: CoroutineScope,
    makeService: suspend () -> T,
    onResponse: (T) -> Unit,
    onError: (Throwable) -> Unit
): Job = scope.launch {
    val response = try {
        makeService()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(e)
        return@launch
    }
    onResponse(response)
}
