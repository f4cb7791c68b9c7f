/*
 * Forwards each collected meeting state to the service's onMeetingStateUpdated, in the order the
 * flow emits them.
 */
package au.com.sollatra.belloinboxmodule.service.call

import au.com.sollatra.belloinboxmodule.model.call.MeetingState
import kotlinx.coroutines.flow.FlowCollector

internal class MeetingStateCollector(private val service: CallService) : FlowCollector<MeetingState> {

    override suspend fun emit(value: MeetingState) {
        service.onMeetingStateUpdated(value)
    }
}
