package au.com.sollatra.retailbasemodule.sectionview.disclaimer.model

import au.com.sollatra.basemodule.listing.tracking.ListingItem

/**
 * The editorial disclaimer section: its text (plain or HTML) and the ad items placed with it.
 */
data class DisclaimerModel(
    val html: String? = null,
    val items: List<ListingItem>? = null
)
