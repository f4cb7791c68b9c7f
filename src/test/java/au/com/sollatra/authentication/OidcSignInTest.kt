package au.com.sollatra.authentication

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.Signature
import android.content.pm.verify.domain.DomainVerificationManager
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.authentication.base.AuthenticationInitializer
import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import au.com.sollatra.authentication.base.AuthenticationOrchestratorImpl
import au.com.sollatra.authentication.manager.AuthStateManager
import au.com.sollatra.authentication.manager.SessionManager
import au.com.sollatra.authentication.manager.TokenRefreshManager
import au.com.sollatra.authentication.model.AuthState
import au.com.sollatra.authentication.model.EnvironmentOAuthConfig
import au.com.sollatra.authentication.oauth.AuthorizationServiceProvider
import au.com.sollatra.authentication.oauth.OAuthFlowCoordinator
import au.com.sollatra.authentication.repository.UserStateRepository
import au.com.sollatra.authentication.storage.SecureTokenStorage
import au.com.sollatra.stub.backend.StubBackend
import au.com.sollatra.globalapp.ui.authentication.AuthenticationActivity
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import deeplink.DeepLinkRouter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import storage.EnvironmentStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.connectivity.ConnectionBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.lang.reflect.Proxy

/** Job 22: the orchestrator builds the OIDC request and exchanges the code for tokens against the stand-in back-end. */
@RunWith(RobolectricTestRunner::class)
class OidcSignInTest {

    private lateinit var backend: StubBackend
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        installBrowser()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun signInExchangesTheCodeForTokens() {
        val base = backend.baseUrl()
        val authUrl = base + ".well-known/openid-configuration"
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val environment = EnvironmentOAuthConfig(
            clientId = "sollatra-android",
            responseType = "code",
            scope = "openid profile email offline_access",
            redirectUri = Uri.parse("au.com.sollatra:/oauth2redirect"),
            appLinkUrl = base,
            appLinkRedirectUri = Uri.parse(base + "app/oauth2redirect")
        )
        // The stand-in serves plain http on this machine.
        val appAuth = AppAuthConfiguration.Builder()
            .setConnectionBuilder(ConnectionBuilder { uri -> URL(uri.toString()).openConnection() as HttpURLConnection })
            .setSkipIssuerHttpsCheck(true)
            .build()
        val sessionManager = SessionManager(SecureTokenStorage(app))
        val repository = UserStateRepository(sessionManager)
        val authStateManager = AuthStateManager(environment)
        val provider = AuthorizationServiceProvider(app, appAuth)
        val initializer = AuthenticationInitializer(authUrl, scope, authStateManager, provider, repository, sessionManager)
        val coordinator = OAuthFlowCoordinator(app, authUrl, scope, authStateManager, provider, sessionManager, repository)
        val orchestrator: AuthenticationOrchestrator = AuthenticationOrchestratorImpl(
            withDomainVerification(app), authUrl, repository, coordinator,
            TokenRefreshManager(scope, authStateManager, provider, repository, initializer), initializer
        )

        orchestrator.login()
        val started = waitFor { shadowOf(app).nextStartedActivity }
        val request = AuthorizationRequest.jsonDeserialize(started.getStringExtra("authRequest")!!)
        assertEquals("sollatra-android", request.clientId)
        assertEquals(environment.redirectUri, request.redirectUri)
        assertEquals("login", request.prompt)

        // The browser's part: the stand-in's authorize endpoint redirects back with a code.
        val browserIntent = started.getParcelableExtra<Intent>("authIntent")!!
        val connection = URL(browserIntent.data.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val redirect = Uri.parse(connection.getHeaderField("Location"))
        val response = AuthorizationResponse.Builder(request).fromUri(redirect).build()

        orchestrator.handleAuthResponse(response.toIntent())
        val state = waitFor { orchestrator.getAuthStateFlow().value as? AuthState.Authenticated }

        val accessToken = orchestrator.getToken(AuthenticationOrchestrator.TokenType.ACCESS_TOKEN)!!
        assertTrue(accessToken.isNotEmpty())
        assertEquals(orchestrator.getToken(AuthenticationOrchestrator.TokenType.ID_TOKEN), state.primary.secret)
        assertEquals(AuthenticationOrchestrator.MigrationState.GLOBAL_IDENTITY, orchestrator.getMigrationState())
        assertTrue(orchestrator.isSignedIn())
        // The back-end accepts the new access token.
        val userInfo = URL(base + "oauth/userinfo").openConnection() as HttpURLConnection
        userInfo.setRequestProperty("Authorization", "Bearer $accessToken")
        assertEquals(200, userInfo.responseCode)
    }

    /** The app's way in: with the identity platform's switch on, the sign-in route hands on to the sign-in screen by its action. */
    @Test
    fun signInRouteHandsOnToTheAuthenticationScreen() {
        System.setProperty("backend.url", backend.baseUrl())
        EnvironmentStore.storeEnvironment("debug")
        try {
            OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "__test/config")
                .put("""{"appsUseGlide":true}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
            val route = DeepLinkRouter.createIntent(app, "app://dordador/DordaDorActivity", null, null)
            val signIn = Robolectric.buildActivity(DordaDorActivity::class.java, route.setClassName(app, DordaDorActivity::class.java.name)).setup()
            val open = waitFor { shadowOf(signIn.get()).nextStartedActivityForResult }
            assertEquals(app.packageName + ".OPEN_AUTHENTICATION_MAIN", open.intent.action)
            assertEquals(AuthenticationActivity::class.java.name, app.packageManager.resolveActivity(open.intent, 0)?.activityInfo?.name)
            signIn.pause().stop().destroy()
        } finally {
            System.clearProperty("backend.url")
        }
    }

    /** AppAuth opens the authorization page in a browser; the test device gets one. */
    private fun installBrowser() {
        val pm = shadowOf(app.packageManager)
        val browser = ComponentName("com.example.browser", "com.example.browser.BrowserActivity")
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
        @Suppress("DEPRECATION")
        pm.getInternalMutablePackageInfo("com.example.browser").signatures = arrayOf(Signature("0102"))
    }

    /**
     * The sign-in asks the domain verification service whether the app-link redirect is approved;
     * Robolectric publishes no such service, so the test's context answers with one that has no
     * record for the app (the custom-scheme redirect is then used).
     */
    private fun withDomainVerification(base: Context): Context {
        val binder = Class.forName("android.content.pm.verify.domain.IDomainVerificationManager")
        val service = Proxy.newProxyInstance(binder.classLoader, arrayOf(binder)) { _, _, _ -> null }
        val constructor = DomainVerificationManager::class.java.declaredConstructors
            .first { it.parameterTypes.size == 2 }.apply { isAccessible = true }
        val manager = constructor.newInstance(base, service)
        return object : ContextWrapper(base) {
            override fun getSystemService(name: String): Any? =
                if (name == Context.DOMAIN_VERIFICATION_SERVICE) manager else super.getSystemService(name)
        }
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }
}
