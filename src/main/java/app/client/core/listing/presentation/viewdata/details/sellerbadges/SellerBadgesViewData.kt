package app.client.core.listing.presentation.viewdata.details.sellerbadges

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** The seller's badges on a listing: a label each, with the action a tap on it runs. */
data class SellerBadgesViewData(
    val title: String? = null,
    val badges: List<Badge> = emptyList()
) {
    data class Badge(val label: String?, val action: ActionViewData?)
}
