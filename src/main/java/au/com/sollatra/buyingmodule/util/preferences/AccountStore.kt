package au.com.sollatra.buyingmodule.util.preferences

import au.com.sollatra.basemodule.GlobalHolder

/**
 * What the buying screens remember for the member between visits: the contact details typed into
 * an enquiry or call-back form (offered again in the next one), the postcode used for distance
 * searches, and the listing page and search query to return to. The values live in the buying
 * Preferences of the running application; before the application exists (no GlobalHolder
 * instance) reads give null and writes are dropped.
 */
object AccountStore {
    private const val KEY_NAME = "name"
    private const val KEY_EMAIL = "email"
    private const val KEY_PHONE = "phone"
    private const val KEY_POSTCODE = "postcode"
    private const val KEY_CURRENT_PAGE = "listing_current_page"
    private const val KEY_SEARCH_QUERY = "listing_search_query"

    @JvmStatic
    fun getPreferences(): Preferences? = GlobalHolder.getInstanceOrNull()?.let { Preferences(it) }

    @JvmStatic
    fun getName(): String? = getPreferences()?.getString(KEY_NAME, null)

    @JvmStatic
    fun getEmail(): String? = getPreferences()?.getString(KEY_EMAIL, null)

    @JvmStatic
    fun getPhone(): String? = getPreferences()?.getString(KEY_PHONE, null)

    @JvmStatic
    fun getPostCode(): String? = getPreferences()?.getString(KEY_POSTCODE, null)

    /** The name given in a call-back request; the same stored name the enquiry form offers. */
    @JvmStatic
    fun getUserName(): String? = getName()

    @JvmStatic
    fun getUserPhone(): String? = getPhone()

    @JvmStatic
    fun setUserName(name: String?) {
        getPreferences()?.putString(KEY_NAME, name)
    }

    @JvmStatic
    fun setUserPhone(phone: String?) {
        getPreferences()?.putString(KEY_PHONE, phone)
    }

    @JvmStatic
    fun saveCurrentPage(preferences: Preferences, page: Int) {
        preferences.putInt(KEY_CURRENT_PAGE, page)
    }

    /** The page saved with saveCurrentPage, or null when none was saved. */
    @JvmStatic
    fun getCurrentPage(preferences: Preferences): Int? =
        if (preferences.contains(KEY_CURRENT_PAGE)) preferences.getInt(KEY_CURRENT_PAGE, 0) else null

    @JvmStatic
    fun saveSearchQuery(preferences: Preferences, query: String?) {
        preferences.putString(KEY_SEARCH_QUERY, query)
    }

    @JvmStatic
    fun getSearchQuery(preferences: Preferences): String? = preferences.getString(KEY_SEARCH_QUERY, null)

    /** The search whose page was kept: the query saved with the page, compared with the current one. */
    @JvmStatic
    fun getSavedSearches(preferences: Preferences): String? = getSearchQuery(preferences)
}
