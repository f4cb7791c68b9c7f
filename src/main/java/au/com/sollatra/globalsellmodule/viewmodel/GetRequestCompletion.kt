/*
 * Marks a request's state as cancelled when its flow ends by cancellation. It writes to the custom
 * state when one is given, or otherwise to the view model's shared state.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import resource.Resource

@Instrumented
internal class GetRequestCompletion(private val customRequestState: MutableStateFlow<Resource<Any>>? = null,
                                    private val viewModel: GenericRequestViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Serializable?>, throwable: Throwable) {
        // Any other throwable leaves the last loading, success or error state unchanged.
        if (throwable is CancellationException) {
            if (customRequestState != null) {
                customRequestState.value = Resource.cancelled(throwable.message)
            } else {
                viewModel.mutableRequestState.value = Resource.cancelled(throwable.message)
            }

            // Logged under the tag getRequest(), while GetArrayRequestCoroutine logs under
            // getArrayRequest().
            LogInstrumentation.d("getRequest()", "Coroutine task cancelled")
        }
    }
}
