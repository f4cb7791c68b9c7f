package au.com.sollatra.belloinboxmodule.service.call

import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.model.call.MeetingState
import kotlinx.coroutines.flow.Flow

/**
 * The audio session of a call in the meeting SDK.
 */
interface ChimeCallSessionManager {
    fun startSession(sessionDetails: ChimeSessionDetails, conversationId: String, externalUserId: String)

    fun endSession()

    fun mute()

    fun unmute()

    /** What the SDK reports about the session; collect only after [startSession]. */
    fun getMeetingStateFlow(): Flow<MeetingState>
}
