package app.prefs

import au.com.sollatra.basemodule.GlobalHolder

/**
 * The app-wide values kept in the retail prefs file (SharedPrefsStore): the contact details the
 * enquiry forms are prefilled with, the search state and the inbox count. Every form reads and
 * writes the same name, email, phone and postcode, so details typed in one form prefill the next.
 * Nothing is read or written while no app instance is set.
 */
object PreferenceStore {
    private const val KEY_NAME = "enquiry_name"
    private const val KEY_EMAIL = "enquiry_email"
    private const val KEY_PHONE = "enquiry_phone"
    private const val KEY_POSTCODE = "enquiry_postcode"
    private const val KEY_MESSAGE = "enquiry_message"
    private const val KEY_CONTACT_TIME = "enquiry_contact_time"
    private const val KEY_ENQUIRY_TIMES = "enquiry_times"
    private const val KEY_ENQUIRY_OPTIONS = "enquiry_options"
    private const val KEY_ENQUIRY_SUBMITTED = "enquiry_submitted"
    private const val KEY_LAST_SEARCH = "last_search"
    private const val KEY_SEARCH_REFINED = "search_refined"
    private const val KEY_INBOX_UNREAD_COUNT = "inbox_unread_count"
    private const val KEY_SORT_SELECTION = "sort_selection_"

    /** The values sign-out removes: everything that belongs to the user who was signed in. */
    private val userDataKeys = listOf(
        KEY_NAME, KEY_EMAIL, KEY_PHONE, KEY_POSTCODE, KEY_MESSAGE, KEY_CONTACT_TIME, KEY_ENQUIRY_TIMES,
        KEY_ENQUIRY_OPTIONS, KEY_ENQUIRY_SUBMITTED, KEY_LAST_SEARCH
    )

    @JvmStatic
    fun getSharedPrefsStore(): SharedPrefsStore? = GlobalHolder.getInstanceOrNull()?.let { SharedPrefsStore(it) }

    @JvmStatic
    fun getStore(): SharedPrefsStore? = getSharedPrefsStore()

    private fun read(key: String): String? = getStore()?.readString(key, null)

    private fun write(key: String, value: String?) {
        val store = getStore() ?: return
        if (value == null) store.remove2(key) else store.writeString(key, value)
    }

    @JvmStatic
    fun clearUserData() {
        val store = getStore() ?: return
        userDataKeys.forEach { store.remove2(it) }
    }

    @JvmStatic
    fun setInboxUnreadCount(count: String) = write(KEY_INBOX_UNREAD_COUNT, count)

    @JvmStatic
    fun setLastSearch(searchContext: String) = write(KEY_LAST_SEARCH, searchContext)

    @JvmStatic
    fun getLastSearch(): String? = read(KEY_LAST_SEARCH)

    /** Forgets the last search, so the next listing opens fresh. */
    @JvmStatic
    fun clearSearchState() = write(KEY_LAST_SEARCH, null)

    @JvmStatic
    fun setSearchRefined(refined: Boolean) {
        getStore()?.writeBoolean(KEY_SEARCH_REFINED, refined)
    }

    @JvmStatic
    fun setEnquirySubmitted(submitted: Boolean) {
        getStore()?.writeBoolean(KEY_ENQUIRY_SUBMITTED, submitted)
    }

    @JvmStatic
    fun getName(): String? = read(KEY_NAME)

    @JvmStatic
    fun getEmail(): String? = read(KEY_EMAIL)

    @JvmStatic
    fun getPhone(): String? = read(KEY_PHONE)

    @JvmStatic
    fun getPostcode(): String? = read(KEY_POSTCODE)

    @JvmStatic
    fun getMessage(): String? = read(KEY_MESSAGE)

    @JvmStatic
    fun getEnquiryOptions(): String? = read(KEY_ENQUIRY_OPTIONS)

    /** The checkbox states as SharedPrefsStore.writeBooleanMap stored them: "{label=true, ...}". */
    @JvmStatic
    fun getContactTime(): String? = read(KEY_CONTACT_TIME)

    @JvmStatic
    fun saveContactTime(checkboxStates: HashMap<String, Boolean>) {
        getStore()?.writeBooleanMap(KEY_CONTACT_TIME, checkboxStates)
    }

    /** The enquiry's time options, stored like saveContactTime's checkbox states. */
    @JvmStatic
    fun saveEnquiryTimes(times: HashMap<String, Boolean>) {
        getStore()?.writeBooleanMap(KEY_ENQUIRY_TIMES, times)
    }

    /** The enquiry text, read back by getMessage. */
    @JvmStatic
    fun saveEnquiryDetails(message: String) = write(KEY_MESSAGE, message)

    @JvmStatic
    fun setName(name: String) = write(KEY_NAME, name)

    @JvmStatic
    fun setPhone(phone: String) = write(KEY_PHONE, phone)

    /** The call-back form's prefill: empty until a form was sent (the form builds its text fields from it). */
    @JvmStatic
    fun getEnquiryName(): String = getName().orEmpty()

    @JvmStatic
    fun getEnquiryPhone(): String = getPhone().orEmpty()

    @JvmStatic
    fun setEnquiryName(name: String) = setName(name)

    @JvmStatic
    fun setEnquiryPhone(phone: String) = setPhone(phone)

    @JvmStatic
    fun enquiryName(): String? = getName()

    @JvmStatic
    fun enquiryEmail(): String? = getEmail()

    @JvmStatic
    fun enquiryPhone(): String? = getPhone()

    /** Saves the name, email and phone the web enquiry form sent. */
    @JvmStatic
    fun saveEnquiryContact(name: String, email: String, phone: String) {
        write(KEY_NAME, name)
        write(KEY_EMAIL, email)
        write(KEY_PHONE, phone)
    }

    /** A null field (missing from the form) keeps the value stored before. */
    @JvmStatic
    fun saveContactDetails(name: String?, email: String?, phone: String?, postcode: String?) {
        name?.let { write(KEY_NAME, it) }
        email?.let { write(KEY_EMAIL, it) }
        phone?.let { write(KEY_PHONE, it) }
        postcode?.let { write(KEY_POSTCODE, it) }
    }

    @JvmStatic
    fun savedFullName(): String? = getName()

    @JvmStatic
    fun savedEmail(): String? = getEmail()

    @JvmStatic
    fun savedPhoneNumber(): String? = getPhone()

    @JvmStatic
    fun savedPostcode(): String? = getPostcode()

    private fun writeSortSelection(store: SharedPrefsStore, slot: String, sortSelection: String?) {
        if (sortSelection == null) store.remove2(KEY_SORT_SELECTION + slot)
        else store.writeString(KEY_SORT_SELECTION + slot, sortSelection)
    }

    @JvmStatic
    fun writeSortSelectionA(store: SharedPrefsStore, sortSelection: String?) = writeSortSelection(store, "a", sortSelection)

    @JvmStatic
    fun writeSortSelectionB(store: SharedPrefsStore, sortSelection: String?) = writeSortSelection(store, "b", sortSelection)

    @JvmStatic
    fun writeSortSelectionC(store: SharedPrefsStore, sortSelection: String?) = writeSortSelection(store, "c", sortSelection)

    @JvmStatic
    fun writeSortSelectionD(store: SharedPrefsStore, sortSelection: String?) = writeSortSelection(store, "d", sortSelection)

    @JvmStatic
    fun writeSortSelectionE(store: SharedPrefsStore, sortSelection: String?) = writeSortSelection(store, "e", sortSelection)
}
