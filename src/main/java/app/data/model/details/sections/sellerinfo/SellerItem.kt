package app.data.model.details.sections.sellerinfo

import au.com.sollatra.basemodule.listing.tracking.ListingItem
import java.io.Serializable

/** One row of the seller info section: its label and value, and the ad items whose slot the row loads. */
data class SellerItem(
    val label: String? = null,
    val value: String? = null,
    val listingItems: List<ListingItem>? = null
) : Serializable
