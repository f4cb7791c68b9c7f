/*
 * Gives the call up to [after] to leave the waiting-for-others status, then reads the repository's
 * current state and disconnects as busy if it is still waiting.
 */
package au.com.sollatra.belloinboxmodule.service.call

import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import androidx.lifecycle.lifecycleScope
import kotlin.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class OnCallStatusUpdatedBlock(
    private val service: CallService,
    private val after: Duration
) {

    suspend operator fun invoke() {
        // Disconnects as busy if the call is still waiting for others after [after].
        withTimeoutOrNull(after) {
            WaitForOthersBlock(service).invoke(this)
        }
        if (service.callRepository.callState.status is CallStatus.WaitingForOthers) {
            // Launched in the lifecycle scope, so this call does not wait for the disconnect to
            // finish.
            service.lifecycleScope.launch { DisconnectBusyAction(service).invoke() }
        }
    }
}
