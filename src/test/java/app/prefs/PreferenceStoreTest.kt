/*
 * Checks PreferenceStore's static accessors with PrefsTestApp as the application. Contact details
 * saved by one enquiry form are read back by the getters the others use, and clearUserData wipes
 * the member's fields but keeps the inbox unread count.
 */
package app.prefs

import au.com.sollatra.basemodule.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The application the app's code sees: an AppContext, which GlobalHolder holds once created. */
class PrefsTestApp : AppContext()

@RunWith(RobolectricTestRunner::class)
@Config(application = PrefsTestApp::class)
class PreferenceStoreTest {

    @Test
    fun detailsTypedInOneEnquiryFormPrefillTheOthers() {
        PreferenceStore.saveEnquiryContact("Alice Smith", "alice@example.com", "0400000000")
        // The null name, email and phone leave the values saved above in place, as the assertions
        // show; only the postcode is added.
        PreferenceStore.saveContactDetails(null, null, null, "3000")

        assertEquals("Alice Smith", PreferenceStore.savedFullName())
        assertEquals("alice@example.com", PreferenceStore.getEmail())
        assertEquals("0400000000", PreferenceStore.getEnquiryPhone())
        assertEquals("3000", PreferenceStore.getPostcode())
    }

    @Test
    fun signOutClearsTheUserDetailsButKeepsTheUnreadCount() {
        PreferenceStore.setName("Bob")
        PreferenceStore.saveContactTime(hashMapOf("Morning" to true))
        PreferenceStore.setInboxUnreadCount("3")

        PreferenceStore.clearUserData()

        assertNull(PreferenceStore.getName())
        assertNull(PreferenceStore.getContactTime())
        // The count is read from the raw store by its key, inbox_unread_count, to show the entry
        // itself survived the clear.
        assertEquals("3", PreferenceStore.getStore()?.readString("inbox_unread_count", null))
    }
}
