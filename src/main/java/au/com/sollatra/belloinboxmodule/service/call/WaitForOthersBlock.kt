/*
 * Collects call states, cancelling the given scope once the status is no longer waiting for
 * others.
 */
package au.com.sollatra.belloinboxmodule.service.call

import kotlinx.coroutines.CoroutineScope

class WaitForOthersBlock(private val service: CallService) {

    suspend operator fun invoke(scope: CoroutineScope) {
        service.callRepository.callStateFlow.collect(WaitingCallStatusCollector(scope))
    }
}
