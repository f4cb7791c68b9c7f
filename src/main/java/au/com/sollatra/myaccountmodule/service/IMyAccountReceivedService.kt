package au.com.sollatra.myaccountmodule.service

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.util.ScreenType
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.myaccountmodule.ui.inbox.JoinCenterInboxType
import com.newrelic.agent.android.instrumentation.Instrumented
import conversation.ConversationContainer
import okhttp3.Interceptor
import resource.Resource

/**
 * Host-supplied hooks this module calls back into: identity, session, navigation, ad tracking and
 * networking.
 */
@Instrumented
interface IMyAccountReceivedService {

    fun getActivity(): Activity?

    fun getAppId(): String?

    fun getHostActivity(): AppCompatActivity

    fun getDeviceId(): String

    fun getAppName(): String

    fun isSignedIn(): Boolean

    fun getAccessToken(): String?

    fun getUserId(): String

    fun getSessionId(): String

    fun getAppVersion(): String

    fun getBuildEnvironment(): FeatureToggleManager.BuildEnvironmentToggle

    /**
     * Only action lacks a default, so callers must always pass it, even as null; the other
     * nullable parameters may be omitted.
     */
    fun getGlobalConversationContainer(
        navHostId: Int,
        conversationId: String? = null,
        action: String?,
        bottomNavigationListener: BottomNavigationListener? = null,
        unifiedInbox: Boolean? = null,
        isBottomNavVisible: Boolean? = null,
        screenType: ScreenType? = null
    ): ConversationContainer?

    /**
     * Implementers that do not override this report dark mode as disabled.
     */
    @Composable
    fun isDarkModeEnabledMerlin(): Boolean {
        return false
    }

    fun observePhotoUpdates(fragmentManager: LifecycleOwner, updatePhoto: Observer<Resource<String>>)

    fun observeSession(fragment: LifecycleOwner, sessionObserver: Observer<Boolean>)

    fun setSessionObserver(lifecycleOwner: LifecycleOwner, sessionObserver: Observer<Boolean>)

    fun performAction(actionViewData: ActionViewData, context: Context?, root: Fragment?)

    fun trackImpressions(rootLayout: ViewGroup?, impressionTrackings: List<AdSectionViewData>?)

    fun getFragment(): Fragment?

    fun getJoinCenterInboxFragment(joinCenterInBox: JoinCenterInboxType): Fragment?

    fun signOut(activity: AppCompatActivity, onSignOutCompleted: () -> Unit)
    /**
     * Results arrive asynchronously: onSuccess receives a string, onError the exception.
     */
    fun requestUrl(service: String, url: String, onSuccess:(String) -> Unit, onError: (Exception) -> Unit)
    fun getInterceptor(): Interceptor
    fun getVersionCode(): Int

    /** The id of the tablet pane's container that the account screens' flows are pushed into. */
    fun getAccountFlowPublisher(): Int

    /** The notifications screen (its class is the target of the intent that opens it). */
    fun getNotificationActivity(): Activity?

    /** Whether the tenant's web links open signed in (through [getAuthenticatedUrl]). */
    fun hasWebLinkTenancyAccess(): Boolean

    /** The base url of the valuation pages, which a valuation action's path follows. */
    fun getValuationBaseUrl(): String

    /** The help-me-choose screen (its class is the target of the intent that opens it). */
    fun getHmcActivity(): Activity?

    /** The signed-in member's membership id, null when signed out. */
    fun getMembershipId(): String?

    /** Gives [onSuccess] the signed-in form of [url] for [tenant], or [onError] the failure. */
    fun getAuthenticatedUrl(tenant: String, url: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit)
}
