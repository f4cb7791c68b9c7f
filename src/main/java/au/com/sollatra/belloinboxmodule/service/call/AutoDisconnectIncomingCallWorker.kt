package au.com.sollatra.belloinboxmodule.service.call

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import au.com.sollatra.belloinboxmodule.data.model.CallDisconnectCause
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Runs a minute after a call push (CallRepository.AUTO_DISCONNECT_CALL_DURATION): when that call
 * ("meetingId") is still ringing unanswered, it is declined, which also ends its meeting. A call
 * that was answered, ended, or replaced by another meeting is left alone.
 */
class AutoDisconnectIncomingCallWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    private val callRepository: CallRepository by inject()

    override suspend fun doWork(): Result {
        val meetingId = inputData.getString(KEY_MEETING_ID) ?: return Result.failure()
        val stillRinging = callRepository.callStatus is CallStatus.Incoming &&
            callRepository.sessionDetails?.meetingId == meetingId
        if (stillRinging) {
            callRepository.doDisconnect(CallDisconnectCause.Rejected)
        }
        return Result.success()
    }

    companion object {
        const val KEY_MEETING_ID = "meetingId"
    }
}
