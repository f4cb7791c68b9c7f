/*
 * Drives the advert API end to end. Each callback-based call is made blocking by await, which
 * pumps the main looper until a response or error arrives. The single test runs its steps in
 * order, since each uses the draft's id or the upload link from an earlier step. The back end is
 * started before each test and stopped after it.
 */
package api

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.model.Advert
import app.listing.media.Media
import app.listing.media.MediaLink
import app.listing.media.UploadSignature
import app.network.callback.ResponseCallback
import au.com.sollatra.stub.backend.StubBackend
import au.com.sollatra.testing.signInToken
import com.android.volley.VolleyError
import lib.core.network.ApiCallback
import lib.core.network.ApiError
import lib.core.network.ApiResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The legacy create-ad screen's advert: created as a draft, saved with its price and comments, a photo uploaded
 * and attached then deleted, through the app's AdvertApi against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyAdvertApiTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Callbacks arrive through the main looper, which Robolectric runs only when idled. So each
     * round sleeps 20 ms and idles, for at most 150 rounds (3 s of sleeping); once either callback
     * fires, the check makes the remaining rounds no-ops.
     */
    private fun <T> await(call: (ResponseCallback<T>) -> Unit): T {
        var result: T? = null
        var error: VolleyError? = null
        call(object : ResponseCallback<T> {
            override fun onResponse(response: T) { result = response }
            override fun onErrorResponse(e: VolleyError) { error = e }
        })
        repeat(150) {
            if (result == null && error == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // An error fails the test showing the VolleyError. A timeout with neither set fails at
        // result!!.
        assertEquals(null, error)
        return result!!
    }

    @Test
    fun aDraftAdvertIsCreatedSavedAndTakesAPhoto() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The API is initialised with the back end's own base URL, so every call below goes to it.
        AdvertApi.init(app, backend.baseUrl(), 6, "private", "key", "test", null)
        val api = AdvertApi.getInstance()
        api.setAuthToken(backend.signInToken())

        val draft = await<Advert> { api.createAdvert("SPOT-1", "Standard", null, "ABC123", 30000, it, "t") }
        assertEquals("Draft", draft.status)
        assertFalse(draft.isPaid)

        // Edited on the local copy, then saved; the re-fetch checks that the server kept the new
        // price and description.
        draft.data.price = 25000
        draft.data.detailedDescription = "One owner"
        await<Advert> { api.saveAdvert(draft, it, "t") }
        val saved = await<Advert> { api.getAdvertAction(draft.id, it, "t") }
        assertEquals(25000, saved.data.price)
        assertEquals("One owner", saved.data.detailedDescription)

        val link = await<MediaLink> { api.getUploadUrl(6, draft.id, true, it, "t") }
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // uploadImage takes a different callback type, so it gets its own poll. An error stores
        // the message string, which fails the cast in assertNotNull.
        var uploaded: Any? = null
        api.uploadImage(link.url, file, object : ApiCallback<UploadSignature> {
            override fun onSuccess(response: ApiResponse<UploadSignature>) { uploaded = response }
            override fun onError(e: ApiError) { uploaded = e.message }
        })
        repeat(150) { if (uploaded == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertNotNull(uploaded as? ApiResponse<*>)
        // The file name is the upload URL's last path segment; for example ".../uploads/abc.jpg"
        // gives "abc.jpg".
        val photo = await<Media> { api.saveMediaFile(draft.id, link.url.substringAfterLast('/'), it, "t") }
        assertEquals(1, await<Advert> { api.getAdvertAction(draft.id, it, "t") }.media.count { it.mediaType == "Photo" })

        // The photo count going from 1 to 0 shows the delete by file name took effect.
        await<Any> { api.deleteMedia(draft.id, listOf(photo.fileName), it, "t") }
        assertEquals(0, await<Advert> { api.getAdvertAction(draft.id, it, "t") }.media.count { it.mediaType == "Photo" })
    }
}
