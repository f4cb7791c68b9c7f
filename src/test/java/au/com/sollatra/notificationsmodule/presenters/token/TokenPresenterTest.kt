package au.com.sollatra.notificationsmodule.presenters.token

import android.os.Looper
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.module.ModuleConfig
import au.com.sollatra.notificationsmodule.NotificationsModule
import au.com.sollatra.stub.backend.StubBackend
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.EnvironmentStore

class TokenPresenterTestApp : AppContext()

/**
 * Push token: the presenter the notifications module hands MainActivity registers this
 * device's push token with the notifications API, and unregisters it on sign-out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TokenPresenterTestApp::class)
class TokenPresenterTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        EnvironmentStore.storeEnvironment("debug")
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun registersThePushTokenAndUnregistersItOnSignOut() {
        NotificationsModule(RuntimeEnvironment.getApplication()).configure(ModuleConfig())
        val presenter = NotificationsModule.getNotificationsHolder(RuntimeEnvironment.getApplication())!!.tokenPresenter()!!

        presenter.registerToken("push-token-1")
        awaitRequest("POST /notifications/api/v1/devices")
        // The device is registered under its token: the back-end can remove it.
        assertEquals(200, deleteDevice("push-token-1"))

        presenter.registerToken("push-token-2")
        awaitRequest("POST /notifications/api/v1/devices", times = 2)
        presenter.deleteToken()
        awaitRequest("DELETE /notifications/api/v1/devices/push-token-2")
        // Signing out removed the token last registered: nothing is left to remove.
        assertEquals(404, deleteDevice("push-token-2"))
    }

    private fun awaitRequest(line: String, times: Int = 1) {
        val deadline = System.currentTimeMillis() + 10_000
        while (backend.requests().count { it == line } < times && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The request is logged as it arrives; let its answer reach the presenter.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun deleteDevice(token: String): Int = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl() + "notifications/api/v1/devices/$token").delete().build()
    ).execute().use { it.code }
}
