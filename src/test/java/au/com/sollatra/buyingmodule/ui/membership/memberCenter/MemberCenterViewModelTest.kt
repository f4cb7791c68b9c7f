/*
 * Each test builds view models through MemberCenterViewModelFactory over one SharedPrefsStore on
 * the application context. Every view model gets a new, empty SavedStateHandle, so a sort key seen
 * by a later view model can only have passed through the store.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.prefs.SharedPrefsStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saved listings: the saved cars' sort order outlives the screen and falls back to "CreatedAt". */
@RunWith(RobolectricTestRunner::class)
class MemberCenterViewModelTest {

    private val store = SharedPrefsStore(ApplicationProvider.getApplicationContext())

    private fun newViewModel() = MemberCenterViewModelFactory(store).create(SavedStateHandle())

    @Test
    fun anUnsetOrEmptySortKeyReadsAsCreatedAt() {
        val viewModel = newViewModel()
        assertEquals("CreatedAt", viewModel.getSortKey())
        // An empty key reads back as the "CreatedAt" default, the same as one never set.
        viewModel.setSortKey("")
        assertEquals("CreatedAt", viewModel.getSortKey())
    }

    @Test
    fun aChosenSortKeyIsReadBackByTheNextScreenAndNullForgetsIt() {
        newViewModel().setSortKey("PriceAsc")
        assertEquals("PriceAsc", newViewModel().getSortKey())

        // Setting null clears the stored key, so the next view model falls back to the default.
        newViewModel().setSortKey(null)
        assertEquals("CreatedAt", newViewModel().getSortKey())
    }
}
