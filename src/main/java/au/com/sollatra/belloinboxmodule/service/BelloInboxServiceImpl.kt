/*
 * Acts as the single entry point that a host app calls to set up and drive the inbox module.
 * initBelloInboxApplication copies the host's callbacks and settings into module-wide state in
 * bellobasemodule and, on first use with a given Application, restarts Koin and registers the
 * lifecycle observer. The injected repositories and the conversation-screen factories read that
 * state, so initialisation must come first. Call handling fills CallRepository from a push payload
 * or a pre-enquiry request, then starts the call service; device registration calls run retried
 * flows under a timeout.
 */
package au.com.sollatra.belloinboxmodule.service

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.call.UpdatePermissionStatusUseCase
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.conversationUrl
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.bellobasemodule.lifeCycleManager
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.bellobasemodule.baseMerlinUrl
import au.com.sollatra.bellobasemodule.appInstallationId
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.callScreenLogoResId
import au.com.sollatra.bellobasemodule.util.isTablet
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.belloinboxmodule.InboxNotificationEventReceiver
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.core.belloAppModule
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionAudio
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionFeatures
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionMediaPlacement
import au.com.sollatra.belloinboxmodule.data.model.PreEnquiryCallDetails
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.data.repository.UtilsRepository
import au.com.sollatra.belloinboxmodule.model.ConversationMenuItem
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.model.call.isEngaged
import au.com.sollatra.belloinboxmodule.model.util.tracking.DeviceRegistrationStatus
import au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator
import au.com.sollatra.belloinboxmodule.service.call.AutoDisconnectIncomingCallWorker
import au.com.sollatra.belloinboxmodule.tracking.ga.IBelloAnalyticsTracker
import au.com.sollatra.belloinboxmodule.ui.ConversationActivity
import au.com.sollatra.belloinboxmodule.ui.ConversationEntryActivity
import au.com.sollatra.belloinboxmodule.ui.ConversationEntryFragment
import au.com.sollatra.belloinboxmodule.ui.SideBySideConversationContainerFragment
import au.com.sollatra.belloinboxmodule.util.calls.showCallScreen
import au.com.sollatra.belloinboxmodule.util.calls.startCallService
import au.com.sollatra.belloinboxmodule.util.calls.startCallServiceForIncomingCall
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.merlin.conversation.MerlinConversationFragment
import au.com.sollatra.merlin.conversationlist.MerlinConversationListFragment
import au.com.sollatra.merlin.conversationsidebyside.BelloScreenType
import au.com.sollatra.merlin.conversationsidebyside.MerlinConversationSideBySideFragment
import app.permissions2.PermissionsManager
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retry
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Implementing KoinComponent lets the fields below use inject(), which resolves each dependency
 * lazily from the global Koin container.
 */
object BelloInboxServiceImpl : IBelloInboxService, KoinComponent {

    /**
     * Used only by registerInstallationId: retry(3) allows up to four attempts in total.
     */
    private const val MAX_RETRIES = 3

    /**
     * Wait between retry attempts; three retries add 1.5 seconds of waiting, well inside the 120
     * second timeouts.
     */
    private const val RETRY_DELAY_MS = 500

    /**
     * Resolved on first access from the Koin container that initBelloInboxApplication starts, so
     * these must not be touched before it runs. Once resolved, the lazy field keeps its instance
     * even if Koin is later restarted.
     */
    private val utilsRepository: UtilsRepository by inject()

    private val callRepository: CallRepository by inject()

    private val permissionsHelper: PermissionsManager by inject()

    private val updatePermissionStatusUseCase: UpdatePermissionStatusUseCase by inject()

    /**
     * Can be called more than once; the callbacks and settings assigned first are overwritten on
     * each call.
     */
    override fun initBelloInboxApplication(
        application: Application,
        applicationInstallationId: String,
        inboxReceivedServiceImpl: IInboxReceivedService,
        belloAnalyticsTracker: IBelloAnalyticsTracker?,
        onMerlinAction: (TQActionViewData, Fragment) -> Unit,
        tenantApp: String,
        onMessageSent: (() -> Unit)?,
        onCallEnded: (() -> Unit)?,
        conversationMenuItems: List<ConversationMenuItem>,
        iconToolbarMenu: Int?,
        rounAppIconResId: Int?,
        isMerlinEnabled: () -> Boolean,
        getSharedPreferences: (Context) -> SharedPreferences,
        getPermissionSharedPreferences: (Context) -> SharedPreferences,
        inboxBaseMerlinUrl: String,
        onReadMessage: (() -> Unit)?
    ) {
        // Plain assignments to module-wide properties that other screens and services in the
        // module read later.
        baseMerlinUrl = inboxBaseMerlinUrl
        appInstallationId = applicationInstallationId
        inboxReceivedService = inboxReceivedServiceImpl
        au.com.sollatra.bellobasemodule.onMessageSentCallback = onMessageSent
        au.com.sollatra.bellobasemodule.onCallEndedCallback = onCallEnded
        au.com.sollatra.bellobasemodule.onReadMessageCallback = onReadMessage
        au.com.sollatra.bellobasemodule.belloAnalyticsTracker = belloAnalyticsTracker
        au.com.sollatra.bellobasemodule.conversationMenuItems = conversationMenuItems
        au.com.sollatra.bellobasemodule.iconToolbarMenu = iconToolbarMenu
        callScreenLogoResId = rounAppIconResId
        au.com.sollatra.bellobasemodule.getAppSharedPreferences = getSharedPreferences
        au.com.sollatra.bellobasemodule.getPermissionSharedPreferences = getPermissionSharedPreferences
        au.com.sollatra.bellobasemodule.tqActionHandler = onMerlinAction
        // The host's lambda is wrapped so that any exception it throws reads as false;
        // getConversationFragment depends on this to choose its branch without crashing.
        au.com.sollatra.bellobasemodule.isMerlinEnabled = {
            try {
                isMerlinEnabled()
            } catch (e: Exception) {
                false
            }
        }
        // A `context` other than this application's marks its first initialisation. Tenant, context, Koin and the
        // lifecycle observer are set up once an application (a host that makes a new one, as tests do, gets a new
        // Koin). The callbacks above are replaced on every call.
        if (au.com.sollatra.bellobasemodule.context !== application) {
            // An unrecognised tenant string leaves the current globalTenant in place through the
            // elvis fallback.
            au.com.sollatra.bellobasemodule.globalTenant = TenantForAppType.from(tenantApp) ?: globalTenant
            au.com.sollatra.bellobasemodule.context = application
            // The host's HTTP client builder is fetched before Koin restarts so it can be passed
            // into the module definitions.
            val okHttpClientBuilder = inboxReceivedServiceImpl.getGlobalOkHttpBuilder(application)
            // startKoin throws if a global Koin is already running, so any earlier container is
            // stopped first.
            stopKoin()
            startKoin {
                androidContext(application)
                modules(belloAppModule(okHttpClientBuilder))
            }
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifeCycleManager)
        }
    }

    /**
     * Returns the repository's flow as is; collectors receive survey events straight from
     * CallRepository.
     */
    override fun getSurveyFlow(): Flow<RouterEvent<SurveyProperties>> = callRepository.showSurveyFlow

    override fun onNewIncomingCall(context: Context, payload: Map<String, String>) {
        // On Android 13+ incoming calls are ignored unless the post notifications permission is granted
        val hasWorkingPermissions: Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Built per call with the current tenant's name, so the permission check is scoped
                // to the active tenant.
                val postNotificationsPermission =
                    FeaturePermission.Manifest.PostNotifications(
                        tenantName = globalTenant.name
                    )
                val disabledFeature =
                    permissionsHelper.isGranted(postNotificationsPermission).not()
                // Example: permission granted gives disabledFeature false, so the result is true
                // and the call proceeds.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || disabledFeature.not()
            } else {
                true
            }

        // Without the permission the call is dropped silently: it is not declined and no call
        // state is changed.
        if (hasWorkingPermissions.not()) {
            return
        }

        // meetingId is the only required key; its absence throws IllegalStateException, while
        // every other missing key falls back to an empty string.
        val meetingId = payload["meetingId"] ?: error("meetingId cannot be null")
        // When a call is already engaged, the new meeting is ended on the server and the current
        // call is left untouched.
        if (callRepository.callStatus.isEngaged()) {
            declineIncomingCall(meetingId)
            return
        } else {
            // The audio feature value is fixed here rather than read from the payload.
            val sessionDetails = ChimeSessionDetails(
                meetingId = meetingId,
                joinToken = payload["joinToken"].orEmpty(),
                mediaRegion = payload["mediaRegion"].orEmpty(),
                attendeeId = payload["attendeeId"].orEmpty(),
                features = ChimeSessionFeatures(ChimeSessionAudio("AVAILABLE")),
                mediaPlacement = ChimeSessionMediaPlacement(
                    audioFallbackUrl = payload["audioFallbackUrl"].orEmpty(),
                    audioHostUrl = payload["audioHostUrl"].orEmpty()
                )
            )
            // A missing or blank caller name, for example "  ", falls back to the localised
            // unknown label.
            val participant = payload["callerName"]?.takeIf { it.isNotBlank() }
                ?: context.resources.getString(R.string.label_unknown)

            val vehicle = payload["vehicleName"].orEmpty()
            val conversationId = payload["conversationId"].orEmpty()
            // String?.toBoolean() is true only for "true" in any letter case; null, "1" or "yes"
            // give false.
            val isPreEnquiry = payload["isPreEnquiry"].toBoolean()

            // The status is set to Incoming last, after all details, so anything reacting to the
            // status finds the other fields already filled.
            with(callRepository) {
                updateVehicle(vehicle)
                updateParticipant(participant)
                updateConversationId(conversationId)
                updateSessionDetails(sessionDetails)
                updateIsIncoming(true)
                updateIsPreEnquiry(isPreEnquiry)
                updateCallStatus(CallStatus.Incoming)
            }

            // Started only after the repository is populated, so the service reads complete call
            // details.
            context.startCallServiceForIncomingCall("incoming_call")

            // Each incoming call enqueues its own request; no unique-work policy is applied.
            enqueueAutoDisconnectWorker(context, meetingId)
        }
    }

    /**
     * GlobalScope lets the decline outlive the caller, which returns immediately; the server call
     * is limited to 5 seconds and its errors are swallowed.
     */
    private fun declineIncomingCall(meetingId: String) {
        GlobalScope.launch {
            withTimeout(5.seconds) {
                try {
                    callRepository.endMeeting(meetingId)
                } catch (e: Exception) {
                    // Failures while ending the declined meeting are ignored
                }
            }
        }
    }

    // Disconnects the incoming call if it is still pending after 60 seconds
    private fun enqueueAutoDisconnectWorker(context: Context, meetingId: String) {
        // The worker receives the meeting id under the "meetingId" key and runs after the 60
        // second delay.
        val workRequest = OneTimeWorkRequestBuilder<AutoDisconnectIncomingCallWorker>()
            .setInitialDelay(60L, TimeUnit.SECONDS)
            .setInputData(workDataOf("meetingId" to meetingId))
            .build()
        // The application context is used so that WorkManager holds no reference to a
        // shorter-lived context.
        WorkManager.getInstance(context.applicationContext).enqueue(workRequest)
    }

    override suspend fun onPreEnquiryCall(context: Context, preEnquiryDetails: PreEnquiryCallDetails) {
        // Can't initiate a new pre-inquiry call if there's an ongoing call
        if (callRepository.hasOngoingCall) return
        startPreEnquiryCall(context, preEnquiryDetails)
    }

    private suspend fun startPreEnquiryCall(context: Context, preEnquiryCallDetails: PreEnquiryCallDetails) {
        // Participant, vehicle and pre-enquiry flag are written only while no call is ongoing; a
        // null username or item becomes an empty string.
        with(callRepository) {
            if (!hasOngoingCall) {
                updateParticipant(preEnquiryCallDetails.username.orEmpty())
                updateVehicle(preEnquiryCallDetails.item.orEmpty())
                updateIsPreEnquiry(true)
            }
        }
        // Throws before any service starts if the target URL is null or blank or if the repository
        // call fails, so nothing is shown for a failed session.
        val sessionDetails = createPreEnquirySession(
            preEnquiryCallDetails.targetUrl,
            Gson().toJson(preEnquiryCallDetails.postData)
        )
        // The session travels as a Serializable extra under "session_details" to both the service
        // and the call screen.
        val bundle = Bundle().apply {
            putSerializable("session_details", sessionDetails)
        }
        // The service and the screen get the same action string and bundle, so both handle the
        // same outgoing pre-enquiry call.
        context.startCallService("pre_enquiry_outgoing_call", bundle)
        context.showCallScreen("pre_enquiry_outgoing_call", bundle)
    }

    /**
     * Unregistration gets two attempts 500 ms apart. API errors are swallowed, but running past
     * 120 seconds throws TimeoutCancellationException out to the caller.
     */
    override suspend fun onSignOut(deviceId: String, tokens: ArrayList<String>) {
        withTimeout(120.seconds) {
            utilsRepository.unregisterDevice(
                deviceId,
                tokens
            )
                .retry(1) {
                    delay(RETRY_DELAY_MS.toLong())
                    true
                }.catch {
                    // Suppress the exception
                }
                .collect {
                }
        }
    }

    /**
     * Example: targetUrl null, "" or "  " all reach error(); a valid URL returns the repository's
     * session or rethrows its failure through getOrThrow.
     */
    private suspend fun createPreEnquirySession(
        targetUrl: String?, payloadJson: String
    ): ChimeSessionDetails =
        targetUrl?.takeUnless { it.isBlank() }?.let {
            callRepository.createPreEnquirySession(it, payloadJson).getOrThrow()
        } ?: error("URL for the pre-enquiry API endpoint should not be null or blank")

    /**
     * Registration is tried up to four times with 500 ms gaps. Every emitted value logs Success, a
     * final API failure logs APIFailure once, and exceeding 120 seconds is caught and logged as
     * TimedOut instead of propagating.
     */
    override suspend fun registerInstallationId(appInstallationId: String) {
        try {
            withTimeout(120.seconds) {
                utilsRepository
                    .registerDevice(installationId = appInstallationId)
                    .retry(MAX_RETRIES.toLong()) {
                        delay(RETRY_DELAY_MS.toLong())
                        true
                    }
                    .catch {
                        logDeviceRegistrationEvent(DeviceRegistrationStatus.Failure.APIFailure)
                    }
                    .collect {
                        logDeviceRegistrationEvent(DeviceRegistrationStatus.Success)
                    }
            }
        } catch (e: TimeoutCancellationException) {
            logDeviceRegistrationEvent(DeviceRegistrationStatus.Failure.TimedOut)
        }
    }

    /**
     * When no inbox received service has been set, the event is dropped.
     */
    private fun logDeviceRegistrationEvent(status: DeviceRegistrationStatus) {
        inboxReceivedService?.logDeviceRegistrationEvent(status)
    }

    /**
     * Exposes the same Koin container that this object's inject() fields resolve from.
     */
    override fun getKoin(): Koin {
        return super.getKoin()
    }

    /**
     * Sends an explicit broadcast to InboxNotificationEventReceiver, carrying the action data
     * under the "push_notification" extra.
     */
    override fun setInboxNotification(openInboxActionViewData: OpenInboxActionViewData?) {
        Intent(context, InboxNotificationEventReceiver::class.java).also {
            it.putExtra("push_notification", openInboxActionViewData)
            context?.sendBroadcast(it)
        }
    }

    /**
     * getConversationFragment also overwrites this navigator, so the most recent of the two calls
     * wins.
     */
    override fun setNavigator(inboxNavigator: IGlobalInboxNavigator) {
        navigator = inboxNavigator
    }

    override fun clearUnreadCount() {
    }

    /**
     * Delegates to the host's read-message callback; nothing happens if none was given at
     * initialisation.
     */
    override suspend fun refreshUnreadCount() {
        au.com.sollatra.bellobasemodule.onReadMessageCallback?.invoke()
    }

    /**
     * An empty map skips the use case, so no permission update is sent.
     */
    override suspend fun updateDeviceSettings(deviceSettingsMap: Map<String, Boolean>) {
        if (!deviceSettingsMap.isNullOrEmpty()) {
            val deviceNotificationEnabledRequest =
                UpdatePermissionStatusUseCase.Request.DeviceSettingsMap(deviceSettingsMap = deviceSettingsMap)
            updatePermissionStatusUseCase.invoke(request = deviceNotificationEnabledRequest)
        }
    }

    /**
     * Reads a static flag held on ConversationActivity rather than any state of this object.
     */
    override fun isOpenConversationActivity(): Boolean {
        return ConversationActivity.OPEN_ACTIVITY
    }

    override fun getConversationActivity(
        conversationId: String,
        action: String,
        bottomNavigationListener: BottomNavigationListener,
        isDarkThemeEnabled: Boolean,
        isSystemModeColor: Boolean,
        retailListeners: RetailListeners,
        url: String?
    ): ComponentActivity {
        // Fails with IllegalStateException when initBelloInboxApplication has not yet set the
        // context.
        check(context != null) { "initBelloInboxApplication() needs to be invoked before getConversationActivity()" }
        // The conversation data reaches the activity through these module-wide properties, not
        // through intent extras.
        au.com.sollatra.bellobasemodule.conversationId = conversationId
        conversationUrl = url
        au.com.sollatra.bellobasemodule.bottomNavigationListener = bottomNavigationListener
        au.com.sollatra.bellobasemodule.retailListeners = retailListeners
        au.com.sollatra.bellobasemodule.darkThemeEnabled = isDarkThemeEnabled
        au.com.sollatra.bellobasemodule.systemModeColor = isSystemModeColor
        // A new activity instance is returned on each call.
        return ConversationEntryActivity()
    }

    override fun getConversationFragment(
        conversationId: String?,
        action: String?,
        bottomNavigationListener: BottomNavigationListener,
        inboxNavigator: IGlobalInboxNavigator,
        isDarkThemeEnabled: Boolean,
        isSystemModeColor: Boolean,
        retailListeners: RetailListeners?,
        unifiedInbox: Boolean?,
        isBottomNavVisible: Boolean?,
        belloScreenType: BelloScreenType?,
        selectedTab: String?
    ): Fragment {
        // Same precondition as getConversationActivity: initialisation must have set the context.
        check(context != null) { "initBelloInboxApplication() needs to be invoked before getConversationFragment()" }
        au.com.sollatra.bellobasemodule.conversationId = conversationId
        au.com.sollatra.bellobasemodule.bottomNavigationListener = bottomNavigationListener
        au.com.sollatra.bellobasemodule.retailListeners = retailListeners
        au.com.sollatra.bellobasemodule.navigator = inboxNavigator
        au.com.sollatra.bellobasemodule.darkThemeEnabled = isDarkThemeEnabled
        au.com.sollatra.bellobasemodule.systemModeColor = isSystemModeColor

        // Tenants in this set never get Merlin or side-by-side screens and always fall through to
        // ConversationEntryFragment.
        val isNonConversationListTenant =
            au.com.sollatra.bellobasemodule.globalTenant in IBelloInboxService.NON_CONVERSATION_LIST_TENANTS
        val tablet = context?.isTablet() == true

        // Uses the wrapped lambda from initialisation, so a throwing host check counts as
        // disabled.
        val isMerlinEnabled =
            au.com.sollatra.bellobasemodule.isMerlinEnabled() && !isNonConversationListTenant

        // Branches are tried in order. Example: Merlin off, tablet, ordinary tenant gives
        // SideBySideConversationContainerFragment; Merlin off on a phone gives
        // ConversationEntryFragment.
        return when {
            isMerlinEnabled -> {
                // A screen type passed by the caller wins; otherwise only TABLET or PHONE is
                // inferred, so the fold types appear only when supplied.
                val merlinType = belloScreenType ?: if (tablet) BelloScreenType.TABLET else BelloScreenType.PHONE
                // With a conversation id, large layouts open side by side at that conversation and
                // selected tab; phone-like layouts open the single conversation.
                if (conversationId != null) {
                    when (merlinType) {
                        BelloScreenType.FOLD_FLAT, BelloScreenType.FOLD_HALF_OPENED, BelloScreenType.TABLET ->
                            MerlinConversationSideBySideFragment.newInstance(
                                unifiedInbox = unifiedInbox.orFalse(),
                                isBottomNavVisible = isBottomNavVisible.orFalse(),
                                screenType = merlinType,
                                conversationId = conversationId,
                                selectedTab = selectedTab
                            )

                        BelloScreenType.PHONE, BelloScreenType.FOLD_CLOSED -> {
                            MerlinConversationFragment.newInstance(
                                conversationId = conversationId,
                                unifiedInbox = unifiedInbox.orFalse(),
                                isBottomNavVisible = isBottomNavVisible.orFalse()
                            )
                        }
                    }
                } else {
                    // Without a conversation id, large layouts show the side-by-side view and
                    // phone-like layouts show the conversation list.
                    when (merlinType) {
                        BelloScreenType.FOLD_FLAT, BelloScreenType.FOLD_HALF_OPENED, BelloScreenType.TABLET ->
                            MerlinConversationSideBySideFragment.newInstance(
                                unifiedInbox = unifiedInbox.orFalse(),
                                isBottomNavVisible = isBottomNavVisible.orFalse(),
                                screenType = merlinType
                            )

                        BelloScreenType.PHONE, BelloScreenType.FOLD_CLOSED -> {
                            MerlinConversationListFragment.newInstance(
                                unifiedInbox = unifiedInbox.orFalse(),
                                isBottomNavVisible = isBottomNavVisible.orFalse()
                            )
                        }
                    }
                }
            }

            tablet && !isNonConversationListTenant -> {
                SideBySideConversationContainerFragment().apply {
                    // Only when a conversation id is given are the id and action added; null flag
                    // values are stored in the bundle as null.
                    arguments = conversationId?.let { conversationId ->
                        bundleOf(
                            "arg_conversation_id" to conversationId,
                            "action" to action,
                            "unifiedInbox" to unifiedInbox,
                            "bottomNavVisible" to isBottomNavVisible
                        )
                    } ?: bundleOf(
                        "unifiedInbox" to unifiedInbox,
                        "bottomNavVisible" to isBottomNavVisible
                    )
                }
            }

            else -> {
                ConversationEntryFragment().apply {
                    // Same argument rules as the tablet branch, plus the "arg_pane" key set to
                    // "right" when a conversation id is present.
                    arguments = conversationId?.let { conversationId ->
                        bundleOf(
                            "arg_pane" to "right",
                            "arg_conversation_id" to conversationId,
                            "action" to action,
                            "unifiedInbox" to unifiedInbox,
                            "bottomNavVisible" to isBottomNavVisible,
                        )
                    } ?: bundleOf(
                        "unifiedInbox" to unifiedInbox,
                        "bottomNavVisible" to isBottomNavVisible
                    )
                }
            }
        }
    }
}
