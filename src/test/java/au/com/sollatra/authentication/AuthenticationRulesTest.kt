package au.com.sollatra.authentication

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.authentication.base.AuthenticationInitializer
import au.com.sollatra.authentication.base.AuthenticationOrchestrator.MigrationState
import au.com.sollatra.authentication.base.AuthenticationOrchestratorImpl
import au.com.sollatra.authentication.manager.AuthStateManager
import au.com.sollatra.authentication.manager.SessionManager
import au.com.sollatra.authentication.manager.TokenRefreshManager
import au.com.sollatra.authentication.model.EnvironmentOAuthConfig
import au.com.sollatra.authentication.model.StoredToken
import au.com.sollatra.authentication.network.AuthHeaderInterceptor
import au.com.sollatra.authentication.oauth.AuthorizationServiceProvider
import au.com.sollatra.authentication.oauth.OAuthFlowCoordinator
import au.com.sollatra.authentication.repository.UserStateRepository
import au.com.sollatra.authentication.storage.SecureTokenStorage
import au.com.sollatra.stub.backend.StubBackend
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val sessionManager = SessionManager(SecureTokenStorage(app))
    private val repository = UserStateRepository(sessionManager)
    private val orchestrator = run {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val url = "https://id.example/.well-known/openid-configuration"
        val env = EnvironmentOAuthConfig("c", "code", "openid", Uri.parse("a:/cb"), "https://id.example", Uri.parse("https://id.example/cb"))
        val authStateManager = AuthStateManager(env)
        val provider = AuthorizationServiceProvider(app)
        val initializer = AuthenticationInitializer(url, scope, authStateManager, provider, repository, sessionManager)
        AuthenticationOrchestratorImpl(
            app, url, repository,
            OAuthFlowCoordinator(app, url, scope, authStateManager, provider, sessionManager, repository),
            TokenRefreshManager(scope, authStateManager, provider, repository, initializer), initializer
        )
    }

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
