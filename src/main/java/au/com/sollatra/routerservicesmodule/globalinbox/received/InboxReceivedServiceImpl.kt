/*
 * Connects the inbox module's service interface to the host app's config, membership session,
 * networking, navigation and survey tooling. Most getters get the app context from
 * AppContextProvider and look up an app config or membership service through InboxServiceLocator.
 * When either lookup fails they give an empty string or null. Navigation methods wrap inbox
 * actions in NavigateActionVD objects and either pass them to the buying module's navigation
 * manager or start a generic activity. Reload-partials polling builds a manager from a
 * Hilt-supplied use case, and either the caller's Job or the returned handle can cancel it.
 * Surveys copy session and call details into Qualtrics properties, then evaluate an intercept and
 * show it only when it passes.
 */
package au.com.sollatra.routerservicesmodule.globalinbox.received

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericActionViewData
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.util.DeviceRegistrationTracker
import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.bellobasemodule.projectretail.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.belloinboxmodule.data.model.ReloadPartialsHandle
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.model.util.tracking.DeviceRegistrationStatus
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundleDefaults
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.common.viewdata.action.navigate.NavigateActionVD
import au.com.sollatra.retailbasemodule.utils.MerlinReloadPartialsManager
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.Instrumented
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import dagger.hilt.android.EntryPointAccessors
import deeplink.DeepLinkRouter
import authintent.IntentFactory
import app.auth.interceptor.forTenant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.inbox.action.toActionViewData
import buying.SurveyTrackingEvents
import network.NetworkComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import app.serialization.ReachableFieldExclusionStrategy
import app.inbox.di.InboxServiceLocator
import app.theme.ColorModeManager

/**
 * Implementation of [IInboxReceivedService].
 */
@Instrumented
internal class InboxReceivedServiceImpl : IInboxReceivedService {

    /**
     * Yields an empty string when there is no app context or no app config, so callers never see
     * null.
     */
    override fun getBaseAPIHost(): String = AppContextProvider.getAppContext()
        ?.let {
            InboxServiceLocator.getAppConfig(it)?.baseAPIHost
        }
        .orEmpty()

    /**
     * Looked up again on every read rather than cached, so it follows the current membership
     * session; null when the context or membership service is missing.
     */
    override val token: String? get() = AppContextProvider.getAppContext()
        ?.let {
            InboxServiceLocator.getMembershipService(it)?.token
        }

    override fun getInterceptor(): Interceptor = AppContextProvider.getAppContext()
        ?.let {
            InboxServiceLocator.getMembershipService(it)?.interceptor
        }!!

    override fun postRefreshToken(
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {}

    /**
     * Builds a deep-link intent to the main activity, with the conversation id and the optional
     * action as bundle extras; a null action is still put into the bundle.
     */
    override fun getOpenConversationIntent(
        context: Context,
        conversationId: String,
        action: String?,
    ): Intent = DeepLinkRouter.createIntent(
        context,
        "app://globalapp/MainActivity",
        bundleOf(
            "conversationId" to conversationId,
            "inboxAction" to action,
        ),
        null,
    )

    override fun getGlobalEntryFragment(): Fragment? = AppContextProvider.getAppContext()
        ?.let {
            InboxServiceLocator.getMembershipService(it)?.globalEntryFragment
        }

    override val membershipAPIKEY: String? get() = AppContextProvider.getAppContext()
        ?.let {
            InboxServiceLocator.getAppConfig(it)?.membershipAPIKEY
        }

    override fun isUserSignedIn(): Boolean = AppContextProvider.getAppContext()
        ?.let {
            InboxServiceLocator.getMembershipService(it)?.isLoggedIn()
        }!!

    /**
     * The app id comes from the config's adUnitId field, not from a field named for the app id.
     */
    override val appId: String get() = AppContextProvider.getAppContext()
        ?.let {
            InboxServiceLocator.getAppConfig(it)?.adUnitId
        }
        .orEmpty()

    override val appVersion: String get() = AppContextProvider.getAppContext()
        ?.let {
            InboxServiceLocator.getAppConfig(it)?.appVersion
        }.orEmpty()

    /**
     * Does nothing when no app context or membership service exists, so the observer is then never
     * registered.
     */
    override fun setSessionObserver(
        lifecycleOwner: LifecycleOwner,
        sessionObserver: Observer<Boolean>,
    ) {
        AppContextProvider.getAppContext()
            ?.let {
                InboxServiceLocator.getMembershipService(it)
                    ?.setSessionObserver(lifecycleOwner, sessionObserver)
            }
    }

    override fun getConfigURL(): String = AppContextProvider.getAppContext()
        ?.let {
            InboxServiceLocator.getAppConfig(it)?.configURL
        }
        .orEmpty()

    override val appName: String get() = AppContextProvider.getAppContext()
        ?.let {
            InboxServiceLocator.getAppConfig(it)?.appName
        }
        .orEmpty()

    /**
     * Starts from the builder exposed by the Hilt NetworkComponent entry point and adds a tenant
     * interceptor. The tenant is read from AppContext.SessionAuth each time this method is called.
     */
    override fun getGlobalOkHttpBuilder(context: Context): OkHttpClient.Builder = EntryPointAccessors.fromApplication(
        context.applicationContext,
        NetworkComponent::class.java,
    ).okHttpClientBuilder()
        .addInterceptor(
            forTenant(
                AppContext.SessionAuth.tenant(),
            ),
        )

    override fun getOpenConversationIntentForUrl(
        context: Context,
        url: String,
    ): Intent? {
        // Returns null when no bello service is available or when it yields no conversation
        // activity.
        val belloService: IBelloInboxService? = InboxServiceLocator.getBelloInboxService(context)

        // If we have a bello service, use it to create the intent
        if (belloService != null) {
            // Only the url carries conversation details here, so id and action are passed empty.
            // Both listeners are no-ops, which means bottom-navigation and retail callbacks are
            // ignored. The theme flags reflect ColorModeManager at call time.
            val conversationActivity = belloService.getConversationActivity(
                conversationId = "",
                action = "",
                bottomNavigationListener = object : BottomNavigationListener { override fun hideOrShowBottomNavigation(isHidden: Boolean) {} },
                isDarkThemeEnabled = ColorModeManager.isDark(),
                isSystemModeColor = ColorModeManager.getColorMode() == ColorModeType.SYSTEM,
                retailListeners = object : RetailListeners { override fun onInteraction() {}; override fun onNavId(navId: Int) {} },
                url = url,
            )

            if (conversationActivity != null) {
                // Only the class of the returned activity is used; that instance is never started
                // itself. Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from
                // a non-activity context.
                return Intent(context, conversationActivity::class.java).apply {
                    if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }

        return null
    }

    override val smallIconForCallNotification: Int? get() = AppContextProvider.getAppContext()
        ?.let {
            InboxServiceLocator.getAppConfig(it)
                ?.let { au.com.sollatra.bellobasemodule.callScreenLogoResId }
        }

    override fun logDeviceRegistrationEvent(status: DeviceRegistrationStatus) {
        DeviceRegistrationTracker.trackDeviceRegistration(status)
    }

    override fun startReloadPartialsPolling(
        scope: CoroutineScope,
        postBackUrl: String,
        pollInterval: Long?,
        clientStoreHeader: () -> String,
        onResponse: suspend (MerlinData) -> Unit,
    ): ReloadPartialsHandle {
        // Without an application context no polling starts, and the caller gets the no-op handle.
        val context = AppContextProvider.getAppContext()?.applicationContext ?: return ReloadPartialsHandle.NOOP
        // The use case is pulled from the application's Hilt component through the
        // ReloadPartialsUseCaseProvider entry point.
        val useCase = EntryPointAccessors.fromApplication(
            context,
            ReloadPartialsUseCaseProvider::class.java,
        ).reloadPartialsUseCase
        val manager = MerlinReloadPartialsManager(
            viewModelScope = scope,
            reloadPartialsUseCase = useCase,
            clientStoreHeader = clientStoreHeader,
            onResponse = { onResponse(it.toMerlinData()) },
        )
        // Polling starts immediately, before the handle is returned; a null pollInterval is passed
        // through unchanged.
        manager.requestReload(postBackUrl, pollInterval)
        // Cancels polling when the caller's scope finishes. If the scope's context has no Job,
        // polling stops only through release().
        scope.coroutineContext[Job]?.invokeOnCompletion {
            manager.cancelReload()
        }
        // Both release() and scope completion call cancelReload, so it may run twice.
        return object : ReloadPartialsHandle {
            override fun release() {
                manager.cancelReload()
            }
        }
    }

    /**
     * Copies data, nav, metaData and partials one-to-one into the inbox module's MerlinData type.
     */
    private fun MerlinDataListData.toMerlinData():
        MerlinData = MerlinData(
        data = data,
        nav = nav,
        metaData = metaData,
        partials = partials,
    )

    override fun navigateByBuyingAction(
        showItemDetailsActionVD: ShowItemDetailsActionVD?,
        onDialogFragmentReady: ((DialogFragment) -> Unit)?,
        root: Fragment?,
        navHostId: Int?,
    ) {
        // A no-argument Handler binds to the calling thread's Looper, so this must run on a looper
        // thread; navigation fires 500 ms later.
        Handler()
            .postDelayed(
                {
                    // Checked when the delay ends, not when the call is made; root?.context may be
                    // null by then if the fragment has detached.
                    AppContextProvider.getAppContext()?.let { context ->
                        managerDestinationWithBundle(
                            showItemDetailsActionVD?.toActionViewData(),
                            onDialogFragmentReady,
                            root,
                            root?.context,
                            navHostId = navHostId,
                        )
                    }
                },
                500,
            )
    }

    override fun openGenericUI(
        root: Fragment,
        actionVD: TQActionViewData,
    ) {
        // Nothing happens if the fragment has no activity. If actionVD.data is null, every field
        // below is null, but the activity still starts.
        root.activity?.let { activity ->
            val navigateVD = NavigateActionVD(
                actionType = KeyActionType.NAVIGATE_ACTION.id,
                targetUrl = actionVD.data?.targetUrl,
                actionId = actionVD.data?.id,
            ).apply {
                // The generic action data repeats the id and targetUrl and adds method and
                // presentationType, all from the same actionVD.data.
                actionData = MerlinGenericActionViewData(
                    id = actionVD.data?.id,
                    targetUrl = actionVD.data?.targetUrl,
                    method = actionVD.data?.method,
                    presentationType = actionVD.data?.presentationType,
                )
            }
            // Targets this app's own package; the receiving screen reads the view data from the
            // "actionViewDataKey" extra.
            val intent = IntentFactory.merlinGenericMainIntent(activity.packageName)

            intent.putExtra("actionViewDataKey", navigateVD)
            activity.startActivity(intent)
        }
    }

    override fun handleMerlinGenericNavigation(
        actionJson: String,
        root: Fragment,
    ) {
        // Returns early for a detached fragment, because requireActivity below would throw
        // otherwise.
        if (!root.isAdded) return
        // Gson is built on every call, with an exclusion strategy rooted at ActionViewData.
        val gson = GsonBuilder()
            .setExclusionStrategies(ReachableFieldExclusionStrategy(ActionViewData::class.java))
            .create()

        // Only malformed JSON is caught: it is logged and navigation is skipped. Other exceptions
        // still propagate.
        val actionVD = try {
            gson.fromJson(actionJson, ActionViewData::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e("InboxReceivedServiceImpl", "Failed to parse incoming action JSON", e)
            return
        }

        // The parsed actionData is reused as-is; only actionType is fixed to the navigate action.
        val navigateVD = NavigateActionVD(
            actionType = KeyActionType.NAVIGATE_ACTION.id,
            targetUrl = actionVD.actionData?.targetUrl,
            actionId = actionVD.actionData?.id,
        ).apply {
            this.actionData = actionVD.actionData
        }

        managerDestinationWithBundleDefaults(
            action = navigateVD,
            fragment = root,
            context = root.requireActivity(),
        )
    }

    override fun showSurvey(
        context: Context,
        surveyProperties: SurveyProperties,
    ) {
        val qualtrics = Qualtrics.instance()
        val membershipService = AppContextProvider.getAppContext()
            ?.let { InboxServiceLocator.getMembershipService(it) }
        // Missing membership service or saved session gives an empty string, and membershipId is
        // still sent even when empty.
        val membershipId: String = membershipService?.savedUserSession?.memberId.orEmpty()

        // The value sent under "userName" is the membership locale.
        val userName = membershipService?.locale.orEmpty()
        // A null or blank conversation id becomes null, so no conversationId property is set.
        val conversationId = surveyProperties.conversationId
            .takeUnless { it.isNullOrBlank() }
        val customerName = membershipService?.savedUserSession?.name.orEmpty()

        val qp = qualtrics.properties
        qp.setString("membershipId", membershipId)
        conversationId?.let { qp.setString("conversationId", it) }
        // customerName, userName and vertical are set only when non-blank. callDuration and
        // callType are always set.
        if (customerName.isNotBlank()) qp.setString("customerName", customerName)
        if (userName.isNotBlank()) qp.setString("userName", userName)
        val sessionAuth = AppContext.SessionAuth.tenant()
        if (!sessionAuth.tenant.isNullOrBlank()) qp.setString("vertical", sessionAuth.tenant)
        qp.setNumber("callDuration", surveyProperties.callDurationInSeconds)
        qp.setString("callType", surveyProperties.callType.value)

        // The result arrives asynchronously and is handed to displaySurveyIntercept together with
        // the original context.
        qualtrics.evaluateIntercept(surveyProperties.surveyId) { result ->
            displaySurveyIntercept(context, surveyProperties, result)
        }
    }

    private fun displaySurveyIntercept(
        context: Context,
        surveyProperties: SurveyProperties,
        result: TargetingResult,
    ) {
        // The tracking event is recorded just before display and only when targeting passed; a
        // failed result does nothing.
        if (result.passed()) {
            Tracker().track(SurveyTrackingEvents.interceptDisplayed())
            Qualtrics.instance().displayIntercept(context, surveyProperties.surveyId)
        }
    }

    companion object
}
