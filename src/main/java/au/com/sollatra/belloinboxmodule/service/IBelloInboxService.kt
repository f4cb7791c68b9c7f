/*
 * Contract the inbox module offers its host app: setup through initBelloInboxApplication,
 * fragments and activities for conversations, sign-out and installation registration, unread-count
 * handling, call entry points and a survey event stream. The interface extends LifecycleObserver,
 * so an implementation can be added to a lifecycle. Its companion holds shared string keys and a
 * tenant list.
 */
package au.com.sollatra.belloinboxmodule.service

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.bellobasemodule.retailListeners.RetailListeners
import au.com.sollatra.belloinboxmodule.data.model.PreEnquiryCallDetails
import au.com.sollatra.belloinboxmodule.model.ConversationMenuItem
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator
import au.com.sollatra.belloinboxmodule.tracking.ga.IBelloAnalyticsTracker
import au.com.sollatra.merlin.conversationsidebyside.BelloScreenType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

@Instrumented
interface IBelloInboxService : LifecycleObserver {
    /**
     * Only bottomNavigationListener and inboxNavigator lack defaults, so callers usually pass them
     * by name. Under Kotlin rules these defaults stay with the interface: an implementing override
     * cannot declare its own and inherits these.
     */
    fun getConversationFragment(
        conversationId: String? = null,
        action: String? = null,
        bottomNavigationListener: BottomNavigationListener,
        inboxNavigator: IGlobalInboxNavigator,
        isDarkThemeEnabled: Boolean = false,
        isSystemModeColor: Boolean = true,
        retailListeners: RetailListeners? = null,
        unifiedInbox: Boolean? = false,
        isBottomNavVisible: Boolean? = false,
        belloScreenType: BelloScreenType? = null,
        selectedTab: String? = null
    ): Fragment

    fun setNavigator(inboxNavigator: IGlobalInboxNavigator)

    fun setInboxNotification(openInboxActionViewData: OpenInboxActionViewData?)

    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun onSignOut(deviceId: String, tokens: ArrayList<String>)

    suspend fun registerInstallationId(appInstallationId: String)

    fun isOpenConversationActivity(): Boolean

    fun clearUnreadCount()

    /** Has the host re-read its unread messages count (its badge), as after messages were read. */
    suspend fun refreshUnreadCount()

    /**
     * Unlike getConversationFragment, conversationId, action and retailListeners are non-null with
     * no defaults; only url may be omitted.
     */
    fun getConversationActivity(
        conversationId: String,
        action: String,
        bottomNavigationListener: BottomNavigationListener,
        isDarkThemeEnabled: Boolean,
        isSystemModeColor: Boolean,
        retailListeners: RetailListeners,
        url: String? = null,
    ): ComponentActivity

    /**
     * getPermissionSharedPreferences defaults to the getSharedPreferences argument itself, so both
     * stores come from the same function unless a second is given. Without explicit values the
     * tenant is "autogate", conversationMenuItems is Delete then Report, and isMerlinEnabled
     * returns false.
     */
    fun initBelloInboxApplication(
        application: Application,
        applicationInstallationId: String,
        inboxReceivedServiceImpl: IInboxReceivedService,
        belloAnalyticsTracker: IBelloAnalyticsTracker? = null,
        onMerlinAction: (TQActionViewData, Fragment) -> Unit = { _, _ -> },
        tenantApp: String = "autogate",
        onMessageSent: (() -> Unit)? = null,
        onCallEnded: (() -> Unit)? = null,
        conversationMenuItems: List<ConversationMenuItem> =
            listOf(ConversationMenuItem.Delete, ConversationMenuItem.Report),
        iconToolbarMenu: Int? = null,
        rounAppIconResId: Int? = null,
        isMerlinEnabled: () -> Boolean = { false },
        getSharedPreferences: (Context) -> SharedPreferences,
        getPermissionSharedPreferences: (Context) -> SharedPreferences = getSharedPreferences,
        inboxBaseMerlinUrl: String,
        onReadMessage: (() -> Unit)? = null,
    )

    /**
     * Returns a Flow of RouterEvent wrappers carrying SurveyProperties.
     */
    fun getSurveyFlow(): Flow<RouterEvent<SurveyProperties>>

    /**
     * Takes string keys mapped to Boolean flags.
     */
    suspend fun updateDeviceSettings(deviceSettingsMap: Map<String, Boolean>)

    suspend fun onPreEnquiryCall(context: Context, preEnquiryDetails: PreEnquiryCallDetails)

    /**
     * Unlike most calls above it, this is not suspending, so it can be invoked outside a
     * coroutine; payload is a flat string-to-string map.
     */
    fun onNewIncomingCall(context: Context, payload: Map<String, String>)

    companion object {
        // Argument names; ARG_URL, ARG_BOTTOM_NAV_VISIBLE and ARG_UNIFIED_INBOX are plain words
        // without the arg_ prefix that ARG_PUSH_ACTION, ARG_PANE and ARG_CONVERSATION_ID use.
        const val ARG_PUSH_ACTION = "arg_open_inbox_action_key"
        const val ARG_BOTTOM_NAV_VISIBLE = "bottomNavVisible"
        const val ARG_UNIFIED_INBOX = "unifiedInbox"
        const val ARG_CONVERSATION_HEADER_TITLE = "conversation_header_title"
        const val ARG_CONVERSATION_HEADER_IMAGE_URL = "conversation_header_image_url"
        const val ARG_PANE = "arg_pane"
        const val ARG_CONVERSATION_ID = "arg_conversation_id"
        const val ARG_URL = "url"

        const val ACTION_SHOW_ACTIVE_CALL = "show_active_call"

        const val ACTION = "action"

        // String keys for call details: conversation, meeting, attendee, join token, meeting
        // features, media placement and region, audio host and fallback URLs, caller and vehicle
        // names, and the pre-enquiry flag.
        const val KEY_CONVERSATION_ID = "conversationId"
        const val KEY_MEETING_ID = "meetingId"
        const val KEY_ATTENDEE_ID = "attendeeId"
        const val KEY_JOIN_TOKEN = "joinToken"
        const val KEY_MEETING_FEATURES = "meetingFeatures"
        const val KEY_MEDIA_PLACEMENT = "mediaPlacement"
        const val KEY_MEDIA_REGION = "mediaRegion"
        const val KEY_AUDIO_HOST_URL = "audioHostUrl"
        const val KEY_AUDIO_FALLBACK_URL = "audioFallbackUrl"
        const val KEY_CALLER_NAME = "callerName"
        const val KEY_VEHICLE_NAME = "vehicleName"
        const val KEY_IS_PRE_ENQUIRY_CALL = "isPreEnquiry"

        // A single-entry list holding TenantForAppType.AUTOGATE; being a read-only List, it can be
        // checked with contains.
        val NON_CONVERSATION_LIST_TENANTS: List<TenantForAppType> = listOf(
            TenantForAppType.AUTOGATE
        )
    }
}
