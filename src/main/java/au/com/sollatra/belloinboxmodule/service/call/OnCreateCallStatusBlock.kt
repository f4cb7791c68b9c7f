/*
 * Registers a meeting start listener in the service's lifecycle scope first, then observes the
 * call status.
 */
package au.com.sollatra.belloinboxmodule.service.call

import androidx.lifecycle.lifecycleScope

internal class OnCreateCallStatusBlock(private val service: CallService) {

    suspend operator fun invoke() {

        service.meetingManager.startMeetingListener(
            scope = service.lifecycleScope,
            listener = MeetingStartListener(service)
        )
        service.observeCallStatus()
    }
}
