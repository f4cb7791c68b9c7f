package au.com.sollatra.belloinboxmodule.service.call

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import app.meeting.events.VolumeUpdate
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.data.api.CallAPIService
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.model.call.CallControlButton
import au.com.sollatra.belloinboxmodule.service.BelloInboxServiceImpl
import au.com.sollatra.belloinboxmodule.ui.call.CallActivity
import au.com.sollatra.core.ui.utils.StringSource
import au.com.sollatra.myaccountmodule.AccountApp
import au.com.sollatra.notificationsmodule.FBNotificationService
import au.com.sollatra.testing.memberClient
import au.com.sollatra.testing.service
import au.com.sollatra.testing.startWorkManager
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MediaPlacement
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The callee's side of a call, from the push: a call pushed to the signed-in member's device (a data push with the
 * meeting's details) goes through the push service to the inbox's service contract (IBelloInboxService.onNewIncomingCall),
 * which starts the call service ringing for that meeting. Answering from the ringing notification opens the call screen,
 * which joins the meeting's audio session (the Chime stand-in: the sessions of one meeting meet in this process, and the
 * seller waits in it) and shows the call running; hanging up ends the meeting on the stand-in back-end and leaves the
 * meeting. Declining ends the meeting too. Test host: BelloInboxServiceImpl, one object a JVM, keeps the call repository it
 * took from an earlier test's application, so the test hands it this application's; and the test starts WorkManager (the
 * ringing call's auto-disconnect worker) through the manifest's startup provider, as the app's start does.
 */
@RunWith(RobolectricTestRunner::class)
class CallServiceTest {

    private lateinit var account: AccountApp
    private lateinit var session: ChimeSessionDetails

    @Before
    fun setUp() {
        account = AccountApp()
        startWorkManager()
        val repository = BelloInboxServiceImpl::class.java.getDeclaredField("callRepository\$delegate").apply { isAccessible = true }.get(null)
        ReflectionHelpers.setField(repository, "_value", GlobalContext.get().get<CallRepository>())
    }

    /** The seller calls the signed-in member: the call push reaches the device and the call service rings. */
    private fun ring(): CallService {
        account.signIn()
        val client = account.backend.memberClient()
        val conversationId = JsonParser.parseString(
            client.newCall(Request.Builder().url(account.backend.baseUrl() + "messages/api/v2/conversations").build()).execute().body!!.string()
        ).asJsonObject["conversations"].asJsonArray[0].asJsonObject["id"].asString
        session = runBlocking { account.backend.service<CallAPIService>(client).createSession(conversationId) }
        val push = Robolectric.buildService(FBNotificationService::class.java).create()
        push.get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
                mapOf(
                    "meetingId" to session.meetingId, "joinToken" to session.joinToken, "attendeeId" to session.attendeeId,
                    "mediaRegion" to session.mediaRegion!!, "audioHostUrl" to session.mediaPlacement!!.audioHostUrl!!,
                    "callerName" to "Dave", "vehicleName" to "2019 Toyota Corolla", "conversationId" to conversationId
                )
            ).build()
        )
        shadowOf(Looper.getMainLooper()).idle()
        push.destroy()

        // The call service starts ringing: its notification is the service's foreground one.
        val ringing = shadowOf(account.app).nextStartedService
        assertEquals(CallService.ACTION_INCOMING_CALL, ringing.action)
        val service = Robolectric.buildService(CallService::class.java, ringing).create().startCommand(0, 1).get()
        account.settle { shadowOf(service).lastForegroundNotification != null }
        return service
    }

    private fun meetingEnded() = account.backend.requests().any { it.startsWith("DELETE /messages/api/v2/meetings/${session.meetingId}") }

    @Test
    fun answeringJoinsTheMeetingAndHangingUpEndsIt() {
        val service = ring()
        // The seller waits in the meeting.
        val sellerHears = mutableListOf<String>()
        val seller = DefaultMeetingSession(
            MeetingSessionConfiguration(
                CreateMeetingResponse(Meeting("seller", MediaPlacement("", ""), session.mediaRegion, session.meetingId)),
                CreateAttendeeResponse(Attendee("ATT-seller", "seller", "token")),
            ), ConsoleLogger(LogLevel.INFO), account.app
        )
        seller.audioVideo.addRealtimeObserver(object : RealtimeObserver {
            override fun onAttendeesJoined(attendeeInfo: Array<AttendeeInfo>) { attendeeInfo.forEach { sellerHears += "+" + it.attendeeId } }
            override fun onAttendeesLeft(attendeeInfo: Array<AttendeeInfo>) { attendeeInfo.forEach { sellerHears += "-" + it.attendeeId } }
            override fun onAttendeesDropped(attendeeInfo: Array<AttendeeInfo>) = Unit
            override fun onAttendeesMuted(attendeeInfo: Array<AttendeeInfo>) = Unit
            override fun onAttendeesUnmuted(attendeeInfo: Array<AttendeeInfo>) = Unit
            override fun onSignalStrengthChanged(signalUpdates: Array<SignalUpdate>) = Unit
            override fun onVolumeChanged(volumeUpdates: Array<VolumeUpdate>) = Unit
        })
        seller.audioVideo.start()

        // The member answers on the ringing notification; the call screen asks for the microphone, which is allowed.
        shadowOf(account.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val answer = shadowOf(service).lastForegroundNotification.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent::class.java)!!
        val controller = Robolectric.buildActivity(CallActivity::class.java, shadowOf(answer).savedIntent).setup()
        val screen = controller.get()
        account.settle { "+" + session.attendeeId in sellerHears && screen.viewModel.uiState.value.label is StringSource.NonRes }
        assertTrue(sellerHears.toString(), "+" + session.attendeeId in sellerHears)
        val running = screen.viewModel.uiState.value
        assertTrue(running.label.toString(), running.label is StringSource.NonRes && CallControlButton.EndCall in running.buttons)
        assertEquals("Dave", running.participant)

        // Hanging up ends the meeting on the back-end and leaves it; the call service stops and the screen says so.
        screen.viewModel.onButtonPressed(CallControlButton.EndCall)
        account.settle { meetingEnded() && "-" + session.attendeeId in sellerHears }
        assertTrue(account.backend.requests().toString(), meetingEnded())
        assertTrue(sellerHears.toString(), "-" + session.attendeeId in sellerHears)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(StringSource.Res(R.string.label_call_ended), screen.viewModel.uiState.value.label)
        seller.audioVideo.stop()
        controller.pause().stop().destroy()
    }

    /**
     * The seller ends the meeting of the answered call: the back-end says so on the meeting socket that the call service
     * opened (the address from session/start), and the call hangs up as ended by the other side; the screen says so.
     */
    @Test
    fun theSellerEndingTheMeetingEndsTheCall() {
        val service = ring()
        shadowOf(account.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val answer = shadowOf(service).lastForegroundNotification.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent::class.java)!!
        val controller = Robolectric.buildActivity(CallActivity::class.java, shadowOf(answer).savedIntent).setup()
        account.settle { account.backend.requests().any { it.startsWith("GET /messages/ws?sessionId=") } }
        val ended = OkHttpClient().newCall(
            Request.Builder().url(account.backend.baseUrl() + "__test/meetings/${session.meetingId}/end").post(ByteArray(0).toRequestBody()).build()
        ).execute().body!!.string()
        assertTrue(ended, JsonParser.parseString(ended).asJsonObject["sockets"].asInt == 1)
        account.settle { controller.get().viewModel.uiState.value.label == StringSource.Res(R.string.label_call_ended) }
        assertEquals(StringSource.Res(R.string.label_call_ended), controller.get().viewModel.uiState.value.label)
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.pause().stop().destroy()
    }

    @Test
    fun decliningEndsTheMeeting() {
        val service = ring()
        service.onStartCommand(Intent(account.app, CallService::class.java).setAction(CallService.ACTION_DECLINE_CALL), 0, 2)
        account.settle { meetingEnded() }
        assertTrue(account.backend.requests().toString(), meetingEnded())
    }
}
