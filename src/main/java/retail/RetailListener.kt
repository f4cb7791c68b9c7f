package retail

import truskin.LinkButtonListener

/**
 * What the editorial results screen answers for the views it hosts: the error view's try again,
 * a predicate picked for the list, and (as a [LinkButtonListener]) the sticky footer ad's link and
 * close buttons.
 */
interface RetailListener : LinkButtonListener {
    fun onTryAgainClicked()

    fun onPredicateSelected(predicate: String?)
}
