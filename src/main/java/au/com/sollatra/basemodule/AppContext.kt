package au.com.sollatra.basemodule

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.pm.PackageInfoCompat
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import retrofit2.HttpException

/**
 * The application as the modules see it. The app's Application extends it; on create it makes
 * itself the GlobalHolder instance and starts following the activities, so that currentActivity
 * is the resumed one and the app's foreground and background callbacks fire.
 */
abstract class AppContext : UserSession(), AppLifecycleListener {

    /** The activity last resumed, until it is paused. */
    var currentActivity: Activity? = null
        private set

    override fun onCreate() {
        super.onCreate()
        GlobalHolder.setInstance(this)
        val lifecycleTracker = ActivityLifecycleTracker(this)
        registerActivityLifecycleCallbacks(lifecycleTracker)
        registerComponentCallbacks(lifecycleTracker)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                if (currentActivity === activity) currentActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    override fun onAppBackgrounded() = Unit

    override fun onAppForegrounded() = Unit

    /** The app's router of named screens; null while the app builds no route maps. */
    open fun getRouter(): app.navigation3.Router? = null

    /** Tablets are devices whose smallest width is at least 600dp. */
    open fun isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

    /** A null or empty message shows nothing. */
    open fun showToast(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the URL in Google Maps when it is installed, else in whatever handles the URL. A null
     * or empty URL opens nothing.
     */
    open fun openGoogleMaps(url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val mapsIntent = Intent(intent).setPackage(GOOGLE_MAPS_PACKAGE)
        startActivity(if (mapsIntent.resolveActivity(packageManager) != null) mapsIntent else intent)
    }

    /**
     * The error view data for a failed request: an HTTP failure carries its status code, and the
     * message is the given one, else the exception's own.
     */
    @JvmOverloads
    open fun mapErrorToViewData(error: Throwable?, message: String? = null): APIErrorViewData {
        val status = (error as? HttpException)?.code()
        return APIErrorViewData(
            message = if (message.isNullOrEmpty()) error?.message else message,
            errorCode = status?.toString(),
            statusCode = status,
            exception = error
        )
    }

    /**
     * An instance of the app's launcher activity (notification taps open its class); an app may
     * name another. Null when the app has no launcher activity.
     */
    open fun launchActivity(): Activity? {
        val className = packageManager.getLaunchIntentForPackage(packageName)?.component?.className ?: return null
        return Class.forName(className).getDeclaredConstructor().newInstance() as? Activity
    }

    private val navigationState = NavigationStateLiveData()

    /** The app's navigation state: the screens post where the user went, the shell observes it. */
    fun navigationState(): NavigationStateLiveData = navigationState

    /** The id this device is registered under with the notification and inbox services (x-csn-device-id); null before registration. */
    open fun registeredDeviceId(): String? = null

    /** The signed-in member's id; null when signed out. */
    open fun signedInUserId(): String? = null

    /** The signed-in member's auth token; null when signed out. */
    open fun authToken(): String? = null

    /** The tenant and app type of the signed-in session, as the modules read them. */
    object SessionAuth {
        @JvmStatic
        fun tenant(): TenantForAppType = ModuleConfig.getTenant()

        @JvmStatic
        fun getAppType(): TenantForAppType = TenantForAppType.fromAppType(ModuleConfig.getAppType())

        @JvmStatic
        fun getTenant(): TenantForAppType = tenant()

        /** The tenant's name as the config and retail APIs take it in their paths. */
        @JvmStatic
        fun currentToken(): String = tenant().tenant

        @JvmStatic
        fun getTenantForAppType(): TenantForAppType = getAppType()

        /** The suffix of the per-tenant preference and config file names: the tenant's name. */
        @JvmStatic
        fun configSuffix(): String = tenant().tenant

        /** The session's tenant account (its name in .tenant), as the enquiry requests take it. */
        @JvmStatic
        fun account(): TenantForAppType = tenant()

        /** The signed-in member's auth token, from the app; null when signed out. */
        @JvmStatic
        fun token(): String? = AppContextHolder.session?.authToken()

        /** Whether a member is signed in (the session holds an auth token). */
        @JvmStatic
        fun isAuthenticated(): Boolean = !token().isNullOrEmpty()

        /** The version segment of the member profile API paths, as the profile screens send it. */
        @JvmStatic
        fun apiVersion(): String = "v2"

        /** The Google client of the last Google sign-in, null when the user did not sign in so. */
        @Volatile
        private var googleSignInClient: GoogleSignInClient? = null

        @JvmStatic
        fun getGoogleSignInClient(): GoogleSignInClient? = googleSignInClient

        @JvmStatic
        fun setGoogleSignInClient(client: GoogleSignInClient?) {
            googleSignInClient = client
        }

        /** Whether the in-app rating prompt may show (from the app config). */
        @Volatile
        private var inAppRateEnabled: Boolean = false

        @JvmStatic
        fun isInAppRateEnabled(): Boolean = inAppRateEnabled

        @JvmStatic
        fun setInAppRateEnabled(enabled: Boolean) {
            inAppRateEnabled = enabled
        }

        /** Whether the refine screen offers its for-sale/reviews switch (a tenant setting; off by default). */
        @Volatile
        private var switchEnabled: Boolean = false

        @JvmStatic
        fun isSwitchEnabled(): Boolean = switchEnabled

        @JvmStatic
        fun setSwitchEnabled(enabled: Boolean) {
            switchEnabled = enabled
        }

        /** Whether the listing videos play muted; one setting for the whole session. */
        @Volatile
        private var muted: Boolean = true

        @JvmStatic
        fun isMuted(): Boolean = muted

        @JvmStatic
        fun setMuted(value: Boolean) {
            muted = value
        }
    }

    companion object {
        private const val GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps"

        /** The marketplace the app is built for, as SessionAuth gives it. */
        @JvmStatic
        fun getTenantForAppType(): TenantForAppType = SessionAuth.getTenantForAppType()

        /** The one Facebook callback manager the sign-in screens hand their login results to. */
        @JvmStatic
        val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

        /** The WAF token provider the application registers when it starts one; null until then. */
        @JvmStatic
        @Volatile
        var wafTokenProvider: WafTokenProvider? = null

        @JvmStatic
        val sessionAuth: SessionAuth
            get() = SessionAuth

        /** The tenant the app is configured for (as sessionAuth.tenant()). */
        @JvmStatic
        val tenant: TenantForAppType
            get() = ModuleConfig.getTenant()

        /** The app's version name, empty before the application is created. */
        @JvmStatic
        val appVersion: String
            get() = packageInfo()?.versionName.orEmpty()

        /** The base module's version: the app's own version name (the modules ship inside the app). */
        @JvmStatic
        val baseModuleVersion: String
            get() = appVersion

        /** The app's version code, empty before the application is created. */
        @JvmStatic
        val appBuild: String
            get() = packageInfo()?.let { PackageInfoCompat.getLongVersionCode(it).toString() }.orEmpty()

        /** The application's label (its name as the launcher shows it), empty before it is created. */
        @JvmStatic
        fun appName(): String = GlobalHolder.getInstanceOrNull()?.let {
            it.applicationInfo.loadLabel(it.packageManager).toString()
        }.orEmpty()

        private fun packageInfo(): PackageInfo? = GlobalHolder.getInstanceOrNull()?.let {
            it.packageManager.getPackageInfo(it.packageName, 0)
        }
    }
}
