/*
 * Carries an ad config under the caller's id through code that takes ListingEntry values, with
 * fixed values for the other entry members.
 */
package au.com.sollatra.buyingmodule.ui.ads.model

import app.platform.shared.modules.widgets.ads.AdConfig
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingEntry
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingItemType

/** A custom-rendering ad placed among the listing cards. */
class AdListingItem(override var id: String?, val adConfig: AdConfig) : ListingEntry() {
    /**
     * Computed getters store nothing, and each read returns the same value; network id and details
     * URL are always null.
     */
    override val networkId: String? get() = null
    override val type: ListingItemType? get() = ListingItemType.ITEM
    override val detailsUrl: String? get() = null
}
