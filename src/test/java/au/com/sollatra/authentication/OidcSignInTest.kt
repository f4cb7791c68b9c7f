package au.com.sollatra.authentication

import android.app.Application
import android.app.Activity
import android.os.IInterface
import androidx.core.os.bundleOf
import au.com.sollatra.authentication.ui.AuthResultActivity
import au.com.sollatra.testing.DebugStartApp
import au.com.sollatra.testing.TestApp
import au.com.sollatra.testing.freshComposeDispatcher
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowServiceManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.Signature
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import au.com.sollatra.globalapp.ui.authentication.AuthenticationActivity
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity
import deeplink.DeepLinkRouter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import net.openid.appauth.AuthorizationRequest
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

/** OIDC sign-in from the sign-in route, through the app's sign-in screen and orchestrator, against the stand-in back-end. */
@RunWith(RobolectricTestRunner::class)
class OidcSignInTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = installBrowser()

    /**
     * The app's way in: with the identity platform's switch on, the sign-in route hands on to the sign-in screen by its
     * action; the screen starts the app's orchestrator, the browser's redirect comes back through AppAuth to
     * AuthResultActivity, which exchanges the code; the screen then trades the new tokens for the legacy session.
     */
    @Test
    fun signInRouteExchangesTheCodeThroughTheAuthenticationScreen() {
        val app = ApplicationProvider.getApplicationContext<DebugStartApp>()
        val t = TestApp(pausedFrames = true)
        // The sign-in screen starts the flow from a Compose effect: Compose's main dispatcher (one per JVM) on this test's choreographer.
        val restore = freshComposeDispatcher()
        val screens = mutableListOf<ActivityController<*>>()
        try {
            val binder = Class.forName("android.content.pm.verify.domain.IDomainVerificationManager")
            @Suppress("UNCHECKED_CAST")
            ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, binder as Class<out IInterface>,
                Proxy.newProxyInstance(binder.classLoader, arrayOf(binder)) { _, _, _ -> null } as IInterface)
            OkHttpClient().newCall(Request.Builder().url(t.backend.baseUrl() + "__test/config")
                .put("""{"appsUseGlide":true}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
            val route = DeepLinkRouter.createIntent(app, "app://dordador/DordaDorActivity", bundleOf("showDismissibleSignIn" to true), null)
            val signIn = Robolectric.buildActivity(GlobalMembershipActivity::class.java, route.setClassName(app, GlobalMembershipActivity::class.java.name))
                .also { screens += it }.setup()
            val open = t.await(signIn.get()) { shadowOf(signIn.get()).nextStartedActivityForResult }!!.intent
            assertEquals(app.packageName + ".OPEN_AUTHENTICATION_MAIN", open.action)
            val screen = open.setClassName(app, app.packageManager.resolveActivity(open, 0)!!.activityInfo.name)
            val authentication = Robolectric.buildActivity(AuthenticationActivity::class.java, screen).also { screens += it }.setup()

            val management = started(t, authentication.get(), AuthorizationManagementActivity::class.java).also { screens += it }
            val request = AuthorizationRequest.jsonDeserialize(management.intent.getStringExtra("authRequest")!!)
            assertEquals("sollatra-android", request.clientId)
            assertEquals("login", request.prompt)
            management.setup()
            // The browser's part: the stand-in's authorize endpoint redirects back with a code.
            val browser = t.await(management.get()) { shadowOf(app).nextStartedActivity }!!
            val connection = URL(browser.data.toString()).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(connection.getHeaderField("Location")))
            redirect.setClassName(app, app.packageManager.resolveActivity(redirect, 0)!!.activityInfo.name)
            val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, redirect).also { screens += it }.setup()
            management.pause().newIntent(shadowOf(receiver.get()).nextStartedActivity).resume()
            started(t, management.get(), AuthResultActivity::class.java).also { screens += it }.setup()

            val orchestrator = app.authenticationOrchestrator
            t.await(authentication.get()) { orchestrator.getToken(AuthenticationOrchestrator.TokenType.LEGACY_TOKEN) }
            assertEquals(AuthenticationOrchestrator.MigrationState.GLOBAL_IDENTITY, orchestrator.getMigrationState())
            assertTrue(orchestrator.isSignedIn())
            // The back-end accepts the new access token.
            val userInfo = URL(t.backend.baseUrl() + "oauth/userinfo").openConnection() as HttpURLConnection
            userInfo.setRequestProperty("Authorization", "Bearer " + orchestrator.getToken(AuthenticationOrchestrator.TokenType.ACCESS_TOKEN))
            assertEquals(200, userInfo.responseCode)
        } finally {
            screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
            restore()
        }
    }

    /** The next started activity of [type], built from the intent the app started. */
    private fun <T : Activity> started(t: TestApp, from: Activity, type: Class<T>): ActivityController<T> {
        val intent = t.await(from) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name } }!!
        return Robolectric.buildActivity(type, intent)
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
}
