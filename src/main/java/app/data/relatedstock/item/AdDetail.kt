package app.data.relatedstock.item

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import java.io.Serializable

/**
 * One stock of a related-stock carousel ("selvoZo"): its title, price and picture, the action a tap
 * on its card runs, and the items whose impressions are sent when its card shows.
 */
data class AdDetail(
    val title: String? = null,
    val price: String? = null,
    val imageUrl: String? = null,
    val action: ActionViewData? = null,
    val trackingItems: List<ListingItem>? = null
) : Serializable
