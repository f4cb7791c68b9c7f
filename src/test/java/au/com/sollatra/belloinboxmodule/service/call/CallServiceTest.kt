package au.com.sollatra.belloinboxmodule.service.call

import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import au.com.sollatra.belloinboxmodule.data.api.CallAPIService
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.service.MiriVexServiceImpl
import au.com.sollatra.myaccountmodule.AccountApp
import au.com.sollatra.notificationsmodule.FBNotificationService
import au.com.sollatra.testing.memberClient
import au.com.sollatra.testing.service
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * Job 33, the callee's side, from the push: a call pushed to the signed-in member's device (a data push with the
 * meeting's meetingId) goes through the push service to the inbox's service contract (IMiriVexService.onNewIncomingCall),
 * which starts the call service ringing for that meeting; declining the call ends the meeting on the stand-in back-end.
 * Test host: the manifest brings no startup provider for WorkManager (the ringing call's auto-disconnect worker), so the
 * test starts it once a JVM; and MiriVexServiceImpl, one object a JVM, keeps the call repository it took from an earlier
 * test's application, so the test hands it this application's.
 */
@RunWith(RobolectricTestRunner::class)
class CallServiceTest {

    private lateinit var account: AccountApp

    @Before
    fun setUp() {
        account = AccountApp()
        runCatching { WorkManager.initialize(account.app, Configuration.Builder().build()) }
        val repository = MiriVexServiceImpl::class.java.getDeclaredField("callRepository\$delegate").apply { isAccessible = true }.get(null)
        ReflectionHelpers.setField(repository, "_value", GlobalContext.get().get<CallRepository>())
    }

    @After
    fun tearDown() = account.stop()

    @Test
    fun aCallPushRingsAndDeclineEndsTheMeeting() {
        account.signIn()
        // The seller calls: a meeting in the member's conversation, whose details come to this device in a push.
        val client = account.backend.memberClient()
        val conversationId = JsonParser.parseString(
            client.newCall(Request.Builder().url(account.backend.baseUrl() + "messages/api/v2/conversations").build()).execute().body!!.string()
        ).asJsonObject["conversations"].asJsonArray[0].asJsonObject["id"].asString
        val session = runBlocking { account.backend.service<CallAPIService>(client).createSession(conversationId) }
        val push = Robolectric.buildService(FBNotificationService::class.java).create()
        push.get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
                mapOf(
                    "meetingId" to session.meetingId, "joinToken" to session.joinToken, "attendeeId" to session.attendeeId,
                    "callerName" to "Dave", "vehicleName" to "2019 Toyota Corolla", "conversationId" to conversationId
                )
            ).build()
        )
        shadowOf(Looper.getMainLooper()).idle()

        // The call service starts ringing: its notification is the service's foreground one.
        val ringing = shadowOf(account.app).nextStartedService
        assertEquals(CallService.ACTION_INCOMING_CALL, ringing.action)
        val service = Robolectric.buildService(CallService::class.java, ringing).create().startCommand(0, 1).get()
        account.settle { shadowOf(service).lastForegroundNotification != null }
        assertNotNull(shadowOf(service).lastForegroundNotification)

        service.onStartCommand(Intent(account.app, CallService::class.java).setAction(CallService.ACTION_DECLINE_CALL), 0, 2)
        account.settle { account.backend.requests().any { it.startsWith("DELETE /messages/api/v2/meetings/${session.meetingId}") } }
        assertTrue(account.backend.requests().toString(), account.backend.requests().any { it.startsWith("DELETE /messages/api/v2/meetings/${session.meetingId}") })
        push.destroy()
    }
}
