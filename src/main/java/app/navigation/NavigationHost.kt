/*
 * Defines what a hosting app must supply here: the API host, client and version details, session
 * and login state, and activities to run in. It also routes buying actions, and it returns URL
 * tokens through success and error callbacks instead of return values. The session id,
 * interceptor, debug flag and offline flag default to empty, null or false, so implementers
 * override them only when needed.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import conversation.ConversationContainer
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor

@Instrumented
interface NavigationHost {
    val baseAPIHost: String

    val clientId: String
    val appVersion: String

    fun createBottomNavigation(
        navHostId: Int,
        bottomNavigationListener: BottomNavigationListener?,
        isBottomNavVisible: Boolean?
    ): ConversationContainer?

    fun applyActivityStyle(activity: Activity) {}

    val hostActivity: AppCompatActivity

    val token: String
    val isLoggedIn: Boolean

    /**
     * The context default runs only when the caller leaves it out. In that case a null root leaves
     * the context null, and a root not attached to a context makes requireContext throw.
     */
    fun navigateByBuyingAction(
        actionViewData: ActionViewData,
        onDialogFragmentReady: ((DialogFragment) -> Unit)? = null,
        root: Fragment? = null,
        context: Context? = root?.requireContext(),
        navHostId: Int?
    )

    fun getURLTokenWithCallback(
        service: String,
        url: String,
        requiresAuthHeader: Boolean = false,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit
    )

    fun getBuildEnvironmentToggle(): FeatureToggleManager.BuildEnvironmentToggle?

    val sessionId: String
        get() = ""

    val interceptor: Interceptor?
        get() = null

    val isDebugEnabled: Boolean
        get() = false

    val isOfflineMode: Boolean
        get() = false

    val navActivity : AppCompatActivity
}
