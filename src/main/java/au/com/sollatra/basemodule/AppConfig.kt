package au.com.sollatra.basemodule

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.globalapp.GlobalRetailApplication
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient

/**
 * What the legacy member centre's sign-in screens read of the app: the brand it runs as (its tenant's name),
 * the Facebook callback manager that the screens' Facebook logins report to, and the Google sign-in client
 * (set only for a brand that offers Google sign-in; none here).
 */
object AppConfig {

    val brand: String
        get() = ModuleConfig.getTenant().tenant

    val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    var googleSignInClient: GoogleSignInClient? = null

    /** The environment the app's APIs are resolved for (EnvironmentManager.getUrl's). */
    val environment: BuildEnvironmentToggle
        get() = GlobalRetailApplication.getSharedEnvironment() ?: BuildEnvironmentToggle.DEBUG

    /** The legacy create-account screen's names for the same settings (UserSession.AppConfig). */
    fun siteName(): String = brand

    fun facebookCallbackManager(): CallbackManager = callbackManager

    fun googleSignInClient(): GoogleSignInClient? = googleSignInClient
}
