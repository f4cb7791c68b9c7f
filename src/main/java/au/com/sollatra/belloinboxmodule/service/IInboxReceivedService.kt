package au.com.sollatra.belloinboxmodule.service

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import au.com.sollatra.bellobasemodule.projectretail.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.belloinboxmodule.data.model.ReloadPartialsHandle
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.model.util.tracking.DeviceRegistrationStatus
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * What the inbox asks of the host app: its session and configuration, its screens and navigation,
 * and the after-call survey.
 */
interface IInboxReceivedService {
    /** The signed-in member's token, or null when signed out. */
    val token: String?

    val membershipAPIKEY: String?

    val appId: String

    val appVersion: String

    val appName: String

    /** The small icon of the call notification, when the app gives one. */
    val smallIconForCallNotification: Int?

    fun getBaseAPIHost(): String

    fun getInterceptor(): Interceptor

    fun getConfigURL(): String

    fun isUserSignedIn(): Boolean

    fun postRefreshToken(onSuccess: () -> Unit, onError: (String) -> Unit)

    fun getOpenConversationIntent(context: Context, conversationId: String, action: String?): Intent

    fun getOpenConversationIntentForUrl(context: Context, url: String): Intent?

    fun getGlobalEntryFragment(): Fragment?

    fun setSessionObserver(lifecycleOwner: LifecycleOwner, sessionObserver: Observer<Boolean>)

    fun getGlobalOkHttpBuilder(context: Context): OkHttpClient.Builder

    fun logDeviceRegistrationEvent(status: DeviceRegistrationStatus)

    /**
     * Reloads the screen's partials from [postBackUrl] every [pollInterval] ms until the handle is
     * released.
     */
    fun startReloadPartialsPolling(
        scope: CoroutineScope,
        postBackUrl: String,
        pollInterval: Long?,
        clientStoreHeader: () -> String,
        onResponse: suspend (MerlinData) -> Unit,
    ): ReloadPartialsHandle

    fun navigateByBuyingAction(
        showItemDetailsActionVD: ShowItemDetailsActionVD?,
        onDialogFragmentReady: ((DialogFragment) -> Unit)?,
        root: Fragment?,
        navHostId: Int?,
    )

    fun openGenericUI(root: Fragment, actionVD: TQActionViewData)

    fun handleMerlinGenericNavigation(actionJson: String, root: Fragment)

    fun showSurvey(context: Context, surveyProperties: SurveyProperties)
}
