package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * The saved-searches screen as its error handling and list drive it: an API error to show (the
 * screen binds it to its own error view), the retry of the failed load, and the list's scroller.
 */
interface SavedSearchScreen {
    fun showApiErrorView(apiErrorViewData: APIErrorViewData?) {}

    fun onTryAgainClicked()

    /** What brings the list back to where the member was once it is laid out again; none unless the screen gives one. */
    fun getListScroller(): ListScroller? = null

    fun interface ListScroller {
        fun scroll()
    }
}
