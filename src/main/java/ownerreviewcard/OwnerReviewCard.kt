package ownerreviewcard

import listing.ListItem

/** The owner-reviews link a listing card shows when the results ask for owner reviews. */
object OwnerReviewCard {

    /** Hears a tap on a card's owner-reviews link. */
    fun interface Listener {
        fun onOwnerReviewsClicked(item: ListItem)
    }
}
