package au.com.sollatra.testing

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.inbox.di.InboxServiceLocator
import au.com.sollatra.R
import au.com.sollatra.authentication.base.AuthenticationInitializer
import au.com.sollatra.authentication.base.AuthenticationOrchestratorImpl
import au.com.sollatra.authentication.manager.AuthStateManager
import au.com.sollatra.authentication.manager.SessionManager
import au.com.sollatra.authentication.manager.TokenRefreshManager
import au.com.sollatra.authentication.model.EnvironmentOAuthConfig
import au.com.sollatra.authentication.oauth.AuthorizationServiceProvider
import au.com.sollatra.authentication.oauth.OAuthFlowCoordinator
import au.com.sollatra.authentication.repository.UserStateRepository
import au.com.sollatra.authentication.storage.SecureTokenStorage
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.stub.backend.StubBackend
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity
import deeplink.DeepLinkRouter
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import scheduler.SchedulerProvider
import storage.EnvironmentStore
import java.time.Duration

/**
 * The job tests' way into the app as it started (DebugStartApp: the debug environment on the application's stand-in
 * back-end), the notifications the user allows when the splash asks, the member signed in through the app's own
 * sign-in screens (the route app://dordador/DordaDorActivity), and the main shell with its my-account tab.
 * [pausedFrames]: Compose loaders animate without end, so frames run only as the clock advances.
 * [snapshots]: each step sends state written outside a composition to the compositions, as Compose's own test rule
 * does, since the app's snapshot manager may have stopped with an earlier test's looper.
 */
class TestApp(
    pausedFrames: Boolean = false,
    private val snapshots: Boolean = false,
) {
    val app: DebugStartApp get() = ApplicationProvider.getApplicationContext()
    val backend: StubBackend get() = app.backend!!

    init {
        EnvironmentStore.setFeatureOverride("MerlinHome", "DEBUG", false) // the classic home on tab 0; the Merlin home's tests clear it
        EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", false) // the classic listing detail; the Merlin detail's tests clear it
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The inbox's locator keeps the deep-link service it first made (on an earlier test's back-end); this app makes its own.
        ReflectionHelpers.setStaticField(InboxServiceLocator::class.java, "deeplinkService", null)
        if (pausedFrames) {
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        }
    }

    /** Signs the member in with email and password on the sign-in screens; returns once the sign-in screen closes. */
    fun signIn(email: String = "alice@example.com", password: String = "Password1!") {
        val intent = DeepLinkRouter.createIntent(app, "app://dordador/DordaDorActivity", bundleOf("showDismissibleSignIn" to true), null)
        val activity = Robolectric.buildActivity(GlobalMembershipActivity::class.java, intent.setClassName(app, GlobalMembershipActivity::class.java.name)).setup().get()
        await(activity) { find(activity.window.decorView) { it is Button && it.text == "Continue with email" } }!!.performClick()
        await(activity) { shown<EditText>(activity, R.id.edtEmail) }!!.setText(email)
        settle()
        shown<Button>(activity, R.id.siginEmailSubmitButton)!!.performClick()
        await(activity) { shown<EditText>(activity, R.id.passwordEditText) }!!.setText(password)
        settle()
        shown<Button>(activity, R.id.signInButton)!!.performClick()
        await(activity) { activity.isFinishing }
    }

    /** The main shell on its my-account tab (tab 4), once the page shows [text]. */
    fun myAccount(text: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(4)
        await(main) { text in texts(main.window.decorView) }
        return main
    }

    /** The first fragment of [type] in the activity's fragment tree ([added]: only one that is added). */
    fun <T : Fragment> fragment(manager: FragmentManager, type: Class<T>, added: Boolean = false): T? {
        manager.fragments.forEach { f ->
            if (type.isInstance(f) && (!added || f.isAdded)) return type.cast(f)
            fragment(f.childFragmentManager, type, added)?.let { return it }
        }
        return null
    }

    /** Taps the innermost clickable view that shows [text], then lets the app settle. */
    fun tap(activity: Activity, text: String) {
        (clickable(activity.window.decorView, text) ?: throw AssertionError("nothing to tap shows $text: ${texts(activity.window.decorView)}")).performClick()
        settle()
    }

    /** The innermost clickable view under [root] that shows [text]. */
    fun clickable(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is ViewGroup) for (i in 0 until root.childCount) clickable(root.getChildAt(i), text)?.let { return it }
        return root.takeIf { it.isClickable && text in texts(it) }
    }

    fun texts(view: View): List<String> = buildList {
        if (view.visibility != View.VISIBLE) return@buildList
        if (view is TextView) add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) addAll(texts(view.getChildAt(i)))
    }

    /** Runs the main looper until [value] answers, while the back-end answers; fails with what the screen shows. */
    fun <T> await(activity: Activity, value: () -> T?): T? {
        repeat(150) {
            value()?.takeIf { it != false }?.let { return it }
            step()
        }
        throw AssertionError("timed out; screen shows ${texts(activity.window.decorView)}; requests ${backend.requests()}")
    }

    fun settle() = repeat(10) { step() }

    /** Runs the main looper until [done], while the network answers (at most 150 steps; the test's asserts say more). */
    fun settle(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            step()
        }
    }

    /** Lets the main looper run 100 ms of its clock. */
    fun step() {
        Thread.sleep(20)
        if (snapshots) Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun <T : View> shown(activity: GlobalMembershipActivity, id: Int): T? =
        activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }?.view?.findViewById(id)

    /** The first shown view under [view] that [match]es. */
    fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}

/** A [TestApp] made before each test of a class (once the application has started). */
class TestAppRule(
    private val pausedFrames: Boolean = false,
    private val snapshots: Boolean = false,
    private val freshDispatcher: Boolean = false,
) : ExternalResource() {
    private var made: TestApp? = null
    private var restore: () -> Unit = {}
    val t: TestApp get() = made!!

    override fun before() {
        made = TestApp(pausedFrames = pausedFrames, snapshots = snapshots)
        if (freshDispatcher) restore = freshComposeDispatcher()
    }

    override fun after() = restore()
}

/**
 * Compose's main dispatcher is one per JVM: an earlier test's screen leaves it on that test's choreographer with a dispatch
 * scheduled on a looper queue the host has since emptied, so a Compose screen would never recompose. This points it at this
 * test's choreographer with nothing scheduled, and returns what hands it back as it was found.
 */
fun freshComposeDispatcher(): () -> Unit {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val fields = listOf(main to "scheduledTrampolineDispatch", main to "scheduledFrameDispatch", main to "choreographer",
        main.frameClock to "choreographer")
    val found = fields.map { (o, f) -> ReflectionHelpers.getField<Any?>(o, f) }
    val now = listOf(false, false, Choreographer.getInstance(), Choreographer.getInstance())
    fields.forEachIndexed { i, (o, f) -> ReflectionHelpers.setField(o, f, now[i]) }
    return { fields.forEachIndexed { i, (o, f) -> ReflectionHelpers.setField(o, f, found[i]) } }
}

/** An HTTP client that carries the token of the member that [email] and [password] sign in on the stand-in back-end. */
fun StubBackend.memberClient(email: String = "alice@example.com", password: String = "Password1!"): OkHttpClient {
    val token = signInToken(email, password)
    return OkHttpClient.Builder()
        .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        .build()
}

/** The member's token, as the stand-in back-end's sign-in answers [email] and [password]. */
fun StubBackend.signInToken(email: String = "alice@example.com", password: String = "Password1!"): String {
    val body = """{"username":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())
    val response = OkHttpClient().newCall(
        Request.Builder().url(baseUrl() + "auth/api/v1/authentication/sign-in").post(body).build()
    ).execute()
    return JsonParser.parseString(response.body!!.string()).asJsonObject["token"].asString
}

/** The app's authentication orchestrator over its own session store, for an example identity provider that no test reaches. */
class TestAuthentication(app: Context = ApplicationProvider.getApplicationContext()) {
    val sessionManager = SessionManager(SecureTokenStorage(app))
    val repository = UserStateRepository(sessionManager)
    val orchestrator = run {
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
}

/** The stand-in back-end's answer to GET [path]. */
fun StubBackend.getText(path: String): String =
    OkHttpClient().newCall(Request.Builder().url(baseUrl() + path).build()).execute().use { it.body!!.string() }

/** The app's Retrofit service [T] on the stand-in back-end, through [client], reading its JSON with [gson]. */
inline fun <reified T> StubBackend.service(client: OkHttpClient = OkHttpClient(), gson: Gson = Gson()): T =
    Retrofit.Builder().baseUrl(baseUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build().create(T::class.java)

/** Use cases' work on the IO dispatcher, their answers unconfined. */
val testSchedulers: SchedulerProvider = object : SchedulerProvider {
    override fun getIo(): CoroutineDispatcher = Dispatchers.IO
    override fun getUi(): CoroutineDispatcher = Dispatchers.Unconfined
}

/**
 * Starts WorkManager for this test's application as the manifest's startup provider does when the app starts
 * (androidx.startup's InitializationProvider with WorkManagerInitializer; the host starts no providers by itself). Both
 * keep their instance in static fields, one per JVM, and a second initialise in one JVM throws, so an earlier test's are
 * forgotten first.
 */
fun startWorkManager() {
    WorkManagerImpl.setDelegate(null)
    ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
    ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
    Robolectric.setupContentProvider(InitializationProvider::class.java)
}
