package au.com.sollatra.belloinboxmodule.service.call

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.belloinboxmodule.data.api.CallAPIService
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.data.repository.CallRepositoryImpl
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.util.calls.NotificationHelper
import au.com.sollatra.belloinboxmodule.util.calls.NotificationHelperImpl
import au.com.sollatra.belloinboxmodule.websocket.MeetingManager
import au.com.sollatra.stub.backend.StubBackend
import au.com.sollatra.testing.memberClient
import au.com.sollatra.testing.service
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 33, the callee's side: a call pushed to this device rings through the call service, and the
 * notification's decline action ends it, ending its meeting on the stand-in back-end.
 */
@RunWith(RobolectricTestRunner::class)
class CallServiceTest {

    private lateinit var backend: StubBackend
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // The app's start has started the inbox's Koin; these tests start their own.
        stopKoin()
        backend = StubBackend.start(0)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun declineEndsTheRingingCall() {
        val client = backend.memberClient()
        val api = backend.service<CallAPIService>(client)
        val repository = CallRepositoryImpl(api, null, app.packageName, SpeakerManager(app), null)
        // The call push (MiriVexServiceImpl.onNewIncomingCall) leaves the call's meeting in the
        // repository and the status Incoming.
        val conversationId = JsonParser.parseString(
            client.newCall(Request.Builder().url(backend.baseUrl() + "messages/api/v2/conversations").build()).execute().body!!.string()
        ).asJsonObject["conversations"].asJsonArray[0].asJsonObject["id"].asString
        val session = runBlocking { repository.createSession(conversationId).getOrThrow() }
        repository.updateConversationId(conversationId)
        repository.updateSessionDetails(session)
        repository.updateIsIncoming(true)
        repository.updateCallStatus(CallStatus.Incoming)
        startKoin {
            modules(module {
                single<CallRepository> { repository }
                single<ChimeCallSessionManager> { ChimeCallSessionManagerImpl(applicationContext = app) }
                single<CallerToneManager> { Media3CallerToneManager(app) }
                single<NotificationHelper> { NotificationHelperImpl(app, null) }
                single { MeetingManager(api, client) }
            })
        }

        val service = Robolectric.buildService(CallService::class.java).create().get()
        service.onStartCommand(Intent(app, CallService::class.java).setAction(CallService.ACTION_INCOMING_CALL), 0, 1)
        service.onStartCommand(Intent(app, CallService::class.java).setAction(CallService.ACTION_DECLINE_CALL), 0, 2)

        val deadline = System.currentTimeMillis() + 5_000
        while (repository.callStatus !is CallStatus.Ended && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(CallStatus.Ended.Incoming, repository.callStatus)
        assertTrue(backend.requests().toString(), backend.requests().any { it.contains("DELETE") && it.contains("meetings/${session.meetingId}") })
    }
}
