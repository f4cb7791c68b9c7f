/*
 * Asks the call repository to disconnect the current call with a busy cause.
 */
package au.com.sollatra.belloinboxmodule.service.call

import au.com.sollatra.belloinboxmodule.data.model.CallDisconnectCause

internal class DisconnectBusyAction(private val service: CallService) {

    suspend operator fun invoke() {
        service.callRepository.doDisconnect(CallDisconnectCause.Busy)
    }
}
