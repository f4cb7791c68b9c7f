/*
 * Exercises the authentication orchestrator and its OkHttp pieces against the repository from
 * TestAuthentication. It covers the legacy-token migration states, the X-GLIDE headers that
 * AuthHeaderInterceptor adds, the header that AuthTokenAuthenticator rewrites on a 401, and a real
 * refresh against the stub back-end. In each test, the StoredToken saved into the repository
 * decides the outcome. JUnit creates a new instance for each test method, so these fields are
 * built anew for each test.
 */
package au.com.sollatra.authentication

import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import au.com.sollatra.authentication.base.AuthenticationOrchestrator.MigrationState
import au.com.sollatra.authentication.model.StoredToken
import au.com.sollatra.authentication.network.AuthHeaderInterceptor
import au.com.sollatra.authentication.network.AuthTokenAuthenticator
import au.com.sollatra.stub.backend.StubBackend
import au.com.sollatra.testing.TestApp
import au.com.sollatra.testing.TestAuthentication
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthenticationRulesTest {

    private val auth = TestAuthentication()
    private val repository = auth.repository
    private val orchestrator = auth.orchestrator

    @Test
    fun legacyTokenMigrationKeepsALegacyOnlySessionUntilOAuthSignIn() {
        // An empty legacy token gives NONE. A non-empty one, with no stored OAuth token, gives
        // LEGACY_ONLY and leaves the user signed out.
        assertEquals(MigrationState.NONE, orchestrator.migrateLegacyToken(""))
        assertEquals(MigrationState.LEGACY_ONLY, orchestrator.migrateLegacyToken("legacy-1"))
        assertEquals(MigrationState.LEGACY_ONLY, orchestrator.getMigrationState())
        assertFalse(orchestrator.isSignedIn())
        // A legacy-only session is left as it is, even for another legacy token.
        assertEquals(MigrationState.LEGACY_ONLY, orchestrator.migrateLegacyToken("legacy-2"))

        // Once a stored token records legacyToken "legacy-1", migrating that same token gives
        // GLOBAL_IDENTITY, while a different one gives NONE.
        repository.saveToken(StoredToken("at", "id", 0, "rt", legacyToken = "legacy-1"))
        assertEquals(MigrationState.GLOBAL_IDENTITY, orchestrator.migrateLegacyToken("legacy-1"))
        assertEquals(MigrationState.NONE, orchestrator.migrateLegacyToken("other"))
    }

    @Test
    fun glideHeadersAreSentOnlyForAGlobalIdentitySession() {
        val backend = StubBackend.start(0)
        try {
            var sent: Request? = null
            val client = OkHttpClient.Builder()
                .addInterceptor(AuthHeaderInterceptor(orchestrator))
                .addNetworkInterceptor { chain -> sent = chain.request(); chain.proceed(chain.request()) }
                .build()
            // Each call closes its response at once, and sent holds the request from the most
            // recent call.
            val call = { client.newCall(Request.Builder().url(backend.baseUrl()).build()).execute().close() }

            call()
            // No token is stored yet, so no access header is sent.
            assertNull(sent!!.header("X-GLIDE-AC"))

            // The refresh token is the empty string, which tests the blank case that the RT header
            // leaves out.
            repository.saveToken(StoredToken("access", "id", 0, ""))
            call()
            assertEquals("access", sent!!.header("X-GLIDE-AC"))
            assertEquals("id", sent!!.header("X-GLIDE-ID"))
            // A blank token is left out.
            assertNull(sent!!.header("X-GLIDE-RT"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aRetryAfterARefreshCarriesTheNewAccessTokenInItsGlideHeader() {
        repository.saveToken(StoredToken("stale", "id", 0, "rt"))
        // Kotlin class delegation forwards every member to the real orchestrator except
        // refreshAccessToken, which returns a fixed "fresh" with no network call.
        val refreshing = object : AuthenticationOrchestrator by orchestrator {
            override suspend fun refreshAccessToken(): String? = "fresh"
        }
        val sent = Request.Builder().url("https://api.example/profile").header("X-GLIDE-AC", "stale").build()
        val challenge = Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()
        // The route is null. authenticate returns the retry request, and its access header is
        // expected to carry the refreshed token in place of "stale".
        assertEquals("fresh", AuthTokenAuthenticator(refreshing).authenticate(null, challenge)!!.header("X-GLIDE-AC"))
    }

    /**
     * A refresh of an expired session through the app's orchestrator stores the refresh token that the server
     * issued with the new access token, and the server takes it for the next refresh.
     */
    @Test
    fun tokenRefreshStoresTheRefreshTokenTheServerIssued() {
        // TestApp supplies the app's orchestrator and the stub back-end that the sign-in and token
        // calls use.
        val t = TestApp()
        val http = OkHttpClient()
        fun post(path: String, body: RequestBody) =
            http.newCall(Request.Builder().url(t.backend.baseUrl() + path).post(body).build()).execute()
        val signIn = """{"username":"alice@example.com","password":"Password1!"}""".toRequestBody("application/json".toMediaType())
        val session = post("sollatra/v1/account/signin", signIn).use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        repository.saveToken(StoredToken(session["accessToken"].asString, "id", 0, session["refreshToken"].asString))
        // The refresh runs on Dispatchers.IO, off the test thread, and t.settle is given the
        // completion check to wait on.
        val refreshed = CoroutineScope(Dispatchers.IO).async { t.app.authenticationOrchestrator.refreshAccessToken() }
        t.settle { refreshed.isCompleted }

        val stored = repository.getStoredToken()!!
        // The refresh has already completed, so await returns at once with the new access token,
        // which must equal the stored one.
        assertEquals(runBlocking { refreshed.await() }, stored.accessToken)
        // A standard OAuth refresh_token grant sends the stored refresh token. A 200 shows the
        // server accepts the refresh token it issued with the new access token.
        val next = FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", stored.refreshToken).build()
        assertEquals(200, post("oauth/token", next).use { it.code })
    }
}
