/*
 * Checks that AccountStore's listing page and search query are stored through Preferences, so a
 * fresh Preferences on the same context reads them back. It also checks that a plain string
 * written through Preferences is read back the same way.
 */
package au.com.sollatra.buyingmodule.util.preferences

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountStoreTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun listingPageIsRestoredOnlyOnceSaved() {
        val preferences = Preferences(context)
        // Null before any save lets a saved page 0 be told apart from no saved page.
        assertNull(AccountStore.getCurrentPage(preferences))

        AccountStore.saveCurrentPage(preferences, 0)
        AccountStore.saveSearchQuery(preferences, "make=toyota")

        // A new Preferences instance reads back the values, so they are stored, not just held in
        // the first instance.
        val reopened = Preferences(context)
        assertEquals(0, AccountStore.getCurrentPage(reopened))
        assertEquals("make=toyota", AccountStore.getSearchQuery(reopened))
        // getSavedSearches returns the same string that saveSearchQuery stored.
        assertEquals("make=toyota", AccountStore.getSavedSearches(reopened))
    }

    @Test
    fun postcodeWrittenThroughPreferencesIsReadBack() {
        Preferences(context).putString("postcode", "3000")
        assertEquals("3000", Preferences(context).getString("postcode", ""))
    }
}
