/*
 * Checks that the app context hands out one cached help-me-choose client. Its default start
 * returns a page holding the budget question, and posting a budget answer to the backend's answer
 * path returns the next question. Each test begins and ends with ComponentHolder's client cleared,
 * so getHelpMeChooseApi builds a fresh one. await turns the client's callbacks into a plain string
 * by idling the main looper until one of them has run.
 */
package app.di

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.testing.DebugStartApp
import com.google.gson.JsonElement
import lib.core.network.ApiCallback
import lib.core.network.ApiError
import lib.core.network.ApiResponse
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sell wizard's help-me-choose: the hub's retail client, at the app's environment URL, loads the first
 * question from the stand-in and posts an answer for the next.
 */
@RunWith(RobolectricTestRunner::class)
class HelpMeChooseApiTest {

    /**
     * The backend belongs to the DebugStartApp application; the !! fails the test if that app has
     * no backend.
     */
    private val backend get() = ApplicationProvider.getApplicationContext<DebugStartApp>().backend!!

    @Before
    fun setUp() {
        // Clearing first makes the test's first getHelpMeChooseApi call build the client rather
        // than reuse one from an earlier test.
        ComponentHolder.helpMeChooseApi = null
    }

    @After
    fun tearDown() {
        ComponentHolder.helpMeChooseApi = null
    }

    private fun await(call: (ApiCallback<JsonElement>) -> Unit): String {
        var page: JsonElement? = null
        var error: ApiError? = null
        call(object : ApiCallback<JsonElement> {
            override fun onSuccess(response: ApiResponse<JsonElement>) { page = response.data }
            override fun onError(apiError: ApiError) { error = apiError }
        })
        // Polls at most 150 times with 20 ms sleeps, about 3 seconds, idling the main looper so
        // callbacks posted there run; once a result lands, the remaining iterations do nothing.
        repeat(150) {
            if (page == null && error == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // Fails with the ApiError's message if onError ran; if neither callback ran, page stays
        // null and the string "null" comes back, which the callers' contains checks reject.
        assertNull(error?.message, error)
        return page.toString()
    }

    @Test
    fun theWizardsHelpMeChooseStartsAndTakesAnAnswer() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val client = app.getHelpMeChooseApi()!!
        // The second call returns the same instance, so the client is built once and then cached.
        assertSame(client, app.getHelpMeChooseApi())

        assertTrue(await { client.startDefault(it) }.contains("What's your budget?"))

        val answer = await {
            client.postForm("POST", backend.baseUrl() + "hmc/v2/retail/answer", "{\"budget\":\"40000\"}", false, null, it)
        }
        assertTrue(answer, answer.contains("What kind of car?"))
    }
}
