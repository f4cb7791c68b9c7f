package au.com.sollatra.buyingmodule.ui.stock.listing

/**
 * What a saved listing tells its screen besides its rows: that the listing is loading, or that it
 * came back empty.
 */
sealed class ActionListingAction {

    object Loading : ActionListingAction()

    object Empty : ActionListingAction()

    companion object {
        fun loading(): ActionListingAction = Loading

        fun empty(): ActionListingAction = Empty
    }
}
