package au.com.sollatra.basemodule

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

    /** The legacy create-account screen's names for the same settings (UserSession.AppConfig). */
    fun siteName(): String = brand

    fun facebookCallbackManager(): CallbackManager = callbackManager

    fun googleSignInClient(): GoogleSignInClient? = googleSignInClient
}
