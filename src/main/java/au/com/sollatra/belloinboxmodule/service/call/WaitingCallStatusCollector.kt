/*
 * Cancels the given scope on the first state whose status is not WaitingForOthers, which ends any
 * collection running in it.
 */
package au.com.sollatra.belloinboxmodule.service.call

import au.com.sollatra.belloinboxmodule.model.call.CallState
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class WaitingCallStatusCollector(private val scope: CoroutineScope): FlowCollector<CallState> {

    override suspend fun emit(value: CallState) {
        // A null status also counts as not waiting.
        if (value.status !is CallStatus.WaitingForOthers) {
            scope.cancel()
        }
    }
}
