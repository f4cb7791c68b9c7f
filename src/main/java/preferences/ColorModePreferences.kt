package preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType

/**
 * The app's own small settings kept on the device: the colour mode picked on the colour mode screen,
 * the in-app review counters, the last WAF token and a few flags. Read from the application's
 * preferences on each call, so a value written anywhere is seen at once everywhere.
 */
object ColorModePreferences {

    private const val PREFS_NAME = "app_preferences"
    private const val COLOR_MODE_POSITION = "color_mode_position"
    private const val SIGNIFICANT_EVENTS_COUNT = "significant_events_count"
    private const val TOTAL_SIGNIFICANT_EVENTS_COUNT = "total_significant_events_count"
    private const val LAST_REVIEW_DATE = "last_review_date"
    private const val STORED_WAF_TOKEN = "stored_waf_token"
    private const val MISSED_CALL_SHOWN = "missed_call_shown"
    private const val UNREAD_STATE = "unread_state"
    private const val VOICE_SEARCH_ONBOARDING_SHOWN = "voice_search_onboarding_shown"
    private const val CONVERSATION_ENQUIRY_ENABLE = "conversation_enquiry_enable"
    private const val PUBLISHER_PROVIDED_ID = "publisher_provided_id"
    private const val GA_CLIENT_ID = "ga_client_id"
    private const val APP_INSTANCE_ID = "app_instance_id"

    private fun prefs(): SharedPreferences =
        GlobalHolder.requireInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The row picked on the colour mode screen; the system row (0) until one is picked.
     */
    fun selectedPosition(): Int = prefs().getInt(COLOR_MODE_POSITION, ColorModeType.SYSTEM.position)

    fun saveSelectedPosition(position: Int) {
        prefs().edit { putInt(COLOR_MODE_POSITION, position) }
    }

    /**
     * The code of the saved colour mode ("system", "light" or "dark"), as ColorModeType.fromValue reads it.
     */
    @get:JvmName("colorModeValue")
    val colorMode: String
        get() = (ColorModeType.fromPosition(selectedPosition()) ?: ColorModeType.SYSTEM).value

    fun colorMode(): String = colorMode

    fun getColorMode(): String = colorMode

    fun savedColorMode(): String = colorMode

    fun getSavedColorMode(): String = colorMode

    /**
     * false drops the picked colour mode, so the app follows the system again; true keeps it.
     */
    fun setColorMode(isSet: Boolean) {
        if (!isSet) prefs().edit { remove(COLOR_MODE_POSITION) }
    }

    var significantEventsCount: Int
        get() = prefs().getInt(SIGNIFICANT_EVENTS_COUNT, 0)
        set(value) = prefs().edit { putInt(SIGNIFICANT_EVENTS_COUNT, value) }

    var totalSignificantEventsCount: Int
        get() = prefs().getInt(TOTAL_SIGNIFICANT_EVENTS_COUNT, 0)
        set(value) = prefs().edit { putInt(TOTAL_SIGNIFICANT_EVENTS_COUNT, value) }

    fun resetSignificantCount() {
        significantEventsCount = 0
    }

    fun resetTotalSignificantCount() {
        totalSignificantEventsCount = 0
    }

    /**
     * The date of the last review check, in the caller's format; null before the first check.
     */
    var lastReviewDate: String?
        get() = prefs().getString(LAST_REVIEW_DATE, null)
        set(value) = prefs().edit { putString(LAST_REVIEW_DATE, value) }

    var storedWafToken: String?
        get() = prefs().getString(STORED_WAF_TOKEN, null)
        set(value) = prefs().edit { putString(STORED_WAF_TOKEN, value) }

    var isMissedCallShown: Boolean
        get() = prefs().getBoolean(MISSED_CALL_SHOWN, false)
        set(value) = prefs().edit { putBoolean(MISSED_CALL_SHOWN, value) }

    fun setUnreadState(hasUnread: Boolean) {
        prefs().edit { putBoolean(UNREAD_STATE, hasUnread) }
    }

    fun clearUnreadState() {
        prefs().edit { remove(UNREAD_STATE) }
    }

    fun setVoiceSearchOnBoardingShown(shown: Boolean) {
        prefs().edit { putBoolean(VOICE_SEARCH_ONBOARDING_SHOWN, shown) }
    }

    /** Whether the voice search onboarding sheet has been shown (false until it is). */
    fun isVoiceSearchOnBoardingShown(): Boolean = prefs().getBoolean(VOICE_SEARCH_ONBOARDING_SHOWN, false)

    /**
     * null until the flag has been stored, so callers compare with true.
     */
    fun isConversationEnquiryEnable(): Boolean? =
        if (prefs().contains(CONVERSATION_ENQUIRY_ENABLE)) prefs().getBoolean(CONVERSATION_ENQUIRY_ENABLE, false) else null

    fun getPublisherProvidedId(): String? = prefs().getString(PUBLISHER_PROVIDED_ID, null)

    fun getGaClientId(): String? = prefs().getString(GA_CLIENT_ID, null)

    fun getAppInstanceId(): String? = prefs().getString(APP_INSTANCE_ID, null)
}
