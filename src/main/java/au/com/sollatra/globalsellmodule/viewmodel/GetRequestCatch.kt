/*
 * Turns a failed request's throwable into view data and publishes it as an error state. This
 * matches what GetArrayRequestCoroutine does in its catch step, including tracking only on the
 * shared state.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import app.extensions.mapErrorToViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingEvent
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import resource.Resource

@Instrumented
internal class GetRequestCatch(private val context: Context,
                               private val customRequestState: MutableStateFlow<Resource<Any>>? = null,
                               private val viewModel: GenericRequestViewModel) {
    /**
     * Shaped as a Flow catch handler. The error ends the flow without any replacement value being
     * emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<Serializable?>, throwable: Throwable) {
        val viewData = context.mapErrorToViewData(throwable)
        if (customRequestState != null) {
            customRequestState.value = Resource.error(viewData?.message, viewData)
        } else {
            // Only errors on the shared state are tracked. A custom state receives the error
            // without tracking.
            viewModel.tracker.track(TrackingViewData(error = TrackingEvent.ErrorEvent.fromApiError(viewData)))
            viewModel.mutableRequestState.value = Resource.error(viewData?.message, viewData)
        }
    }
}
