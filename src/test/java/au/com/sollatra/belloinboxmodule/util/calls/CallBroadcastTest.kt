/*
 * Two Robolectric tests call CallBroadcast.onReceive directly against a StubBackend started fresh
 * for each test. Each test builds a CallRepositoryImpl over the backend's CallAPIService and
 * registers it as the CallRepository single in a Koin context it starts itself. The broadcast
 * finds the repository only through that context. The repository's callStatus is the state both
 * tests check. The end-call test polls it because the change can land after onReceive returns, and
 * it also searches the backend's recorded requests for the meeting's DELETE. setUp and tearDown
 * both stop Koin, so each test's module is the only one loaded.
 */
package au.com.sollatra.belloinboxmodule.util.calls

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.belloinboxmodule.data.api.CallAPIService
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.data.repository.CallRepositoryImpl
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.service.call.SpeakerManager
import au.com.sollatra.stub.backend.StubBackend
import au.com.sollatra.testing.memberClient
import au.com.sollatra.testing.service
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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
import org.robolectric.RobolectricTestRunner

/**
 * A call with a seller is placed on the stand-in back-end, and the notification's "end call"
 * broadcast hangs it up: the meeting is ended on the server and the call status moves to ended.
 */
@RunWith(RobolectricTestRunner::class)
class CallBroadcastTest {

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
        // Stopping Koin after each test as well keeps one test's repository from being resolved in
        // the next.
        stopKoin()
        backend.stop()
    }

    @Test
    fun endCallActionEndsTheMeeting() = runBlocking {
        // This signed-in client backs both the conversation fetch and the API service, so the
        // session is created for this member.
        val client = backend.memberClient("alice@example.com", "Password1!")
        val api = backend.service<CallAPIService>(client)
        val repository = CallRepositoryImpl(api, null, app.packageName, SpeakerManager(app), null)

        // The repository is put in the state an ongoing call leaves it: a session created on the
        // server, the conversation id and session details stored, and the status Started. Koin
        // starts only afterwards, so the broadcast resolves this primed repository.
        val conversationId = firstConversationId(client)
        val session = repository.createSession(conversationId).getOrThrow()
        repository.updateConversationId(conversationId)
        repository.updateSessionDetails(session)
        repository.updateCallStatus(CallStatus.Started())
        startKoin { modules(module { single<CallRepository> { repository } }) }

        CallBroadcast().onReceive(
            app,
            Intent().putExtra(CallBroadcast.KEY_CALL_NOTIFICATION_ACTION, CallBroadcast.ACTION_END_CALL),
        )

        // Polls every 20 ms for up to 5 seconds. If time runs out, the assertion below fails and
        // shows the last status seen.
        val deadline = System.currentTimeMillis() + 5_000
        while (repository.callStatus !is CallStatus.Ended && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(CallStatus.Ended.Ongoing, repository.callStatus)
        // The whole request log is the failure message, so a miss shows what was actually sent.
        assertTrue(backend.requests().toString(), backend.requests().any { it.contains("DELETE") && it.contains("meetings/${session.meetingId}") })
    }

    @Test
    fun otherActionsLeaveTheCallRunning() = runBlocking {
        // No session and no signed-in client are set up here, because this test checks only that
        // the status stays as it was.
        val repository = CallRepositoryImpl(
            backend.service<CallAPIService>(),
            null, app.packageName, SpeakerManager(app), null,
        )
        repository.updateCallStatus(CallStatus.Started())
        startKoin { modules(module { single<CallRepository> { repository } }) }

        // "answer_call" is not the end-call action, so the call must keep running.
        CallBroadcast().onReceive(app, Intent().putExtra(CallBroadcast.KEY_CALL_NOTIFICATION_ACTION, "answer_call"))
        // A fixed pause gives any work the broadcast started time to change the status before the
        // check.
        Thread.sleep(200)

        assertTrue(repository.callStatus is CallStatus.Started)
    }

    /**
     * Takes the first entry of the "conversations" array; an empty array throws here and fails the
     * test.
     */
    private fun firstConversationId(client: OkHttpClient): String {
        val response = client.newCall(Request.Builder().url(backend.baseUrl() + "messages/api/v2/conversations").build()).execute()
        return JsonParser.parseString(response.body!!.string()).asJsonObject["conversations"].asJsonArray[0]
            .asJsonObject["id"].asString
    }
}
