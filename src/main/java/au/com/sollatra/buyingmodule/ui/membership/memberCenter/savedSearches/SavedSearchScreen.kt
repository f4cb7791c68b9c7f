package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * The saved-searches screen as its error handling drives it: an API error to show (the screen
 * binds it to its own error view) and the retry of the failed load.
 */
interface SavedSearchScreen {
    fun showApiErrorView(apiErrorViewData: APIErrorViewData?) {}

    fun onTryAgainClicked()
}
