/*
 * Marks the request state as cancelled when a request's coroutine was cancelled, and ignores any
 * other error.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import resource.Resource
import java.util.concurrent.CancellationException

class PostRequestCancellationHandler(
    private val customRequestState: MutableStateFlow<Resource<Any?>>?,
    private val model: GenericRequestViewModel
) {
    suspend fun invoke(error: Throwable) {
        // On the JVM, coroutine cancellation throws this java.util.concurrent type, because
        // kotlinx's CancellationException is an alias for it. Any other Throwable leaves the state
        // unchanged and logs nothing.
        if (error is CancellationException) {
            if (customRequestState != null) {
                customRequestState.value = Resource.cancelled(
                    message = error.message
                )
            } else {
                model.mutableRequestState.value = Resource.cancelled(
                    message = error.message
                )
            }
            Log.d("postRequest()", "Coroutine task cancelled")
        }
    }
}
