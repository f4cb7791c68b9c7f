/*
 * Starts call-state observation and call-status setup as two sibling coroutines in the given
 * scope, so neither waits for the other.
 */
package au.com.sollatra.belloinboxmodule.service.call

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnCreateBlock(private val service: CallService) {

    suspend operator fun invoke(scope: CoroutineScope) {

        scope.launch {
            OnCreateCallStateBlock(service).invoke()
        }
        scope.launch {
            OnCreateCallStatusBlock(service).invoke()
        }
    }
}
