package au.com.sollatra.buyingmodule.ui.merlin.lanviRa

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.stub.backend.StubBackend
import com.google.gson.JsonParser
import com.sollatra.au.globalmembershipmodule.service.DordaDorService
import deeplink.DeepLinkRouter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.Resource
import storage.EnvironmentStore
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Job 19 (saved listings, Merlin): the saved-cars view model that the main shell's Hilt factory makes
 * loads the signed-in member's saved cars from the back-end.
 */
@RunWith(RobolectricTestRunner::class)
class MerlinLanviRaViewModelTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        EnvironmentStore.storeEnvironment("debug")
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun savedCarsPageListsTheMembersSavedCars() {
        signInAs("alice@example.com", "Password1!")
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(main)[MerlinLanviRaViewModel::class.java]

        viewModel.fetchListingSavedData()
        settle { viewModel.viewDataStateFlow.value.let { it is Resource.Success || it is Resource.Error } }

        // Alice's one saved car: the back-end answers its saved-items page only to a member.
        val page = (viewModel.viewDataStateFlow.value as? Resource.Success)?.data
        assertTrue("${viewModel.viewDataStateFlow.value}", page?.dataList?.isNotEmpty() == true)
    }

    /** Signs in at the back-end and hands its token to the app as the membership service does. */
    private fun signInAs(email: String, password: String) {
        val body = """{"username":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())
        val response = OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl() + "auth/api/v1/authentication/sign-in").post(body).build()
        ).execute()
        val token = JsonParser.parseString(response.body!!.string()).asJsonObject["token"].asString
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DordaDorService::class.java)) { _, method, _ ->
            if (method.name == "getToken") token else null
        } as DordaDorService
        DeepLinkRouter.registerService(DordaDorService::class.java, session)
    }

    private fun settle(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
