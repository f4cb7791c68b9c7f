package ownerdriveritem

import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import listing.ListItem

/** The owner-reviews row of the results: a model's owner rating, its review count and the button to read them. */
class OwnerDriverItemViewData(
    val title: String? = null,
    val make: String? = null,
    val model: String? = null,
    val year: Int? = null,
    val rating: Float? = null,
    val reviewCount: Int? = null,
    val imageUrl: String? = null,
    val ratingText: String? = null,
    val reviewCountText: String? = null,
    val buttonText: String? = null
) : ListItem() {
    override val itemType: ResultItemType? = ResultItemType.OWNER_DRIVER
}
