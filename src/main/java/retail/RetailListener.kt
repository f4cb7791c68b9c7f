package retail

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/**
 * What the editorial results screen answers for the views it hosts: the error view's try again,
 * the sticky footer ad's close and link buttons (a link opens [externalUrl] when it has one, else
 * the action), and a predicate picked for the list.
 */
interface RetailListener {
    fun onTryAgainClicked()

    fun onCloseClicked()

    fun onPredicateSelected(predicate: String?)

    fun onLinkButtonClicked(action: ActionViewData?, externalUrl: String?)
}
