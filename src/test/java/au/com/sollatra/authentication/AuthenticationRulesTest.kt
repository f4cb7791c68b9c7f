package au.com.sollatra.authentication

import au.com.sollatra.authentication.base.AuthenticationOrchestrator.MigrationState
import au.com.sollatra.authentication.model.StoredToken
import au.com.sollatra.authentication.network.AuthHeaderInterceptor
import au.com.sollatra.stub.backend.StubBackend
import au.com.sollatra.testing.TestAuthentication
import okhttp3.OkHttpClient
import okhttp3.Request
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
        assertEquals(MigrationState.NONE, orchestrator.migrateLegacyToken(""))
        assertEquals(MigrationState.LEGACY_ONLY, orchestrator.migrateLegacyToken("legacy-1"))
        assertEquals(MigrationState.LEGACY_ONLY, orchestrator.getMigrationState())
        assertFalse(orchestrator.isSignedIn())
        // A legacy-only session is left as it is, even for another legacy token.
        assertEquals(MigrationState.LEGACY_ONLY, orchestrator.migrateLegacyToken("legacy-2"))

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
            val call = { client.newCall(Request.Builder().url(backend.baseUrl()).build()).execute().close() }

            call()
            assertNull(sent!!.header("X-GLIDE-AC"))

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
}
