package au.com.sollatra.belloinboxmodule.service.call

import au.com.sollatra.belloinboxmodule.model.call.CallState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ends the watch by cancelling the scope it was given. Values with a non-null status are ignored.
 */
class CallStatusCollector(private val scope: CoroutineScope): FlowCollector<CallState> {

    override suspend fun emit(value: CallState) {
        // Stops the surrounding timeout scope once the call has no status.
        if (value.status == null) {
            scope.cancel()
        }
    }
}
