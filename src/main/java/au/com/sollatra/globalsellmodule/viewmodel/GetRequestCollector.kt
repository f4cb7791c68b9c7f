/*
 * Handles the values of a request flow. GetRequestResultCollector passes each non-null result to
 * the view model's handleAction, together with a member id taken from the params.
 * GetRequestCollector adapts a source flow by collecting it through a GetRequestCollectorEmitter.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import app.extensions.emptyString
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import resource.Resource

@Instrumented
internal class GetRequestResultCollector(private val viewModel: GenericRequestViewModel,
                                   private val customRequestState: MutableStateFlow<Resource<Any>>? = null,
                                   private val params: MutableMap<String, String>?) : FlowCollector<Serializable?> {
    override suspend fun emit(value: Serializable?) {
        handleResult(value)
    }

    suspend fun handleResult(value: Serializable?) {
        // For example, params holding memberId 42 give "42", while null params or a missing key
        // give String.emptyString().
        val memberId = if (params?.containsKey("memberId") == true)
            params["memberId"] ?: ""
        else String.emptyString()

        // A null value never reaches handleAction, so the state is left as it was.
        value?.let { viewModel.handleAction(it, customRequestState, memberId) }
    }
}

class GetRequestCollector constructor(
    private val source: Flow<Any?>,
    private val model: GenericRequestViewModel
) : Flow<Serializable> {
    /**
     * The flow is cold: each call to collect collects source again from the start.
     */
    override suspend fun collect(collector: FlowCollector<Serializable>) {
        source.collect(
            GetRequestCollectorEmitter(
                collector,
                model
            )
        )
    }
}
