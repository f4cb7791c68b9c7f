package au.com.sollatra.belloinboxmodule.service.call

import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull

/**
 * [after] caps how long the watch runs. [action] runs on the caller's coroutine.
 */
class IfStatusIsBlock(
    private val service: CallService,
    private val after: Duration,
    private val action: () -> Unit
) {

    suspend operator fun invoke() {
        // Watches the call state for at most [after], then runs [action] if a status is still set.
        try {
            withTimeoutOrNull(after) {
                // Passes the timeout block's own scope, so the collector ends only this wait early.
                CollectCallStatusBlock(service).invoke(this)
            }
        } catch (e: CancellationException) {
            currentCoroutineContext().ensureActive()
        }
        // Reads the state after the wait, whether it ended early or timed out.
        if (service.callRepository.callState.status != null) {
            action()
        }
    }
}
