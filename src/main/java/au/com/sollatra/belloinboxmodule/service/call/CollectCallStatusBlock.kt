/*
 * Collects call states until the status becomes null, then cancels the given scope.
 */
package au.com.sollatra.belloinboxmodule.service.call

import kotlinx.coroutines.CoroutineScope

class CollectCallStatusBlock(private val service: CallService) {

    suspend operator fun invoke(scope: CoroutineScope) {
        service.callRepository.callStateFlow.collect(CallStatusCollector(scope))
    }
}
