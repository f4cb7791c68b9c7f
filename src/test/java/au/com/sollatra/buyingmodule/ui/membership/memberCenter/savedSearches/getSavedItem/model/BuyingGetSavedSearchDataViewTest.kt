/*
 * Checks BuyingGetSavedSearchDataView's hasMore across successive pages of a five-item result.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model

import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView.SearchesItemDataView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BuyingGetSavedSearchDataViewTest {

    @Test
    fun morePagesRemainUntilTheCountIsReached() {
        val page = listOf(SearchesItemDataView(id = "1"), SearchesItemDataView(id = "2"))

        // Offsets 0 and 2 with limit 2 leave items beyond the fourth of five.
        assertTrue(BuyingGetSavedSearchDataView(page, count = 5, limit = 2, offset = 0).hasMore)
        assertTrue(BuyingGetSavedSearchDataView(page, count = 5, limit = 2, offset = 2).hasMore)
        // At offset 4 the one remaining item is on the page, so none are left.
        assertFalse(BuyingGetSavedSearchDataView(page.take(1), count = 5, limit = 2, offset = 4).hasMore)
        // No list and no count means no further pages.
        assertFalse(BuyingGetSavedSearchDataView(null, count = null).hasMore)
    }
}
