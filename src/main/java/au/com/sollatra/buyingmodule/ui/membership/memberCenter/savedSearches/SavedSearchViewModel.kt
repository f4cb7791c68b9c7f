package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import au.com.sollatra.R
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView.SearchesItemDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ItemSaveSearchViewData
import java.io.Serializable

/**
 * The saved-searches screen's own state beside the shared search view model: the member's
 * searches as listed (renamed and removed in place), the migrated saved-search items, the row
 * whose alert is being changed, and whether more searches remain to load.
 */
class SavedSearchViewModel : BaseViewModel() {

    val searches: MutableList<SearchesItemDataView> = mutableListOf()
    val migrationItems: MutableList<ItemSaveSearchViewData> = mutableListOf()
    var hasMoreSearches = false
    private var alertPosition = -1

    fun setAlertPosition(position: Int) {
        alertPosition = position
    }

    /** The listed searches, for the screen's saved instance state. */
    fun stateSnapshot(): Serializable = ArrayList(searches)

    /** The member signed out: nothing of theirs stays listed. */
    fun reset() {
        searches.clear()
        migrationItems.clear()
        hasMoreSearches = false
        alertPosition = -1
    }

    // The rows to rebind around the visible ones: two before (positions 0 to 2 unchanged) and
    // two after.
    fun getFirstVisibleSearchIndex(firstVisiblePosition: Int): Int =
        if (firstVisiblePosition > 2) firstVisiblePosition - 2 else firstVisiblePosition

    fun getLastVisibleSearchIndex(lastVisiblePosition: Int): Int = lastVisiblePosition + 2

    companion object {
        /** The empty list's title and message; the view's default icon. */
        val emptyTitle: String?
            get() = GlobalHolder.getInstanceOrNull()?.getString(R.string.saved_searches_empty_title)

        val emptyMessage: String?
            get() = GlobalHolder.getInstanceOrNull()?.getString(R.string.saved_searches_empty_message)

        val emptyIcon: Int? = null
    }
}
