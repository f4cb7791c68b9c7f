package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * A stock (vehicle for sale) row of the search results: what its card shows - title, subtitle,
 * price, location and photos, the seller's rating indicator - and how it opens: by [path] (the
 * detail's address), or by [action] when [hasAction] is set. [isGts] marks a listing shown through
 * the guaranteed-to-sell programme; its detail opens in that mode. A saved listing also carries
 * its email enquiry's id, the results page it was saved from and the tracking of a tap on it.
 * The listing mapper's vehicle card ([ListingVehicleItem]) is one.
 */
open class ResultStockItemViewData(
    override val networkId: String? = null,
    override val silo: String? = "stock",
    override val action: ActionViewData? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val price: String? = null,
    val location: String? = null,
    val imageUrls: List<String>? = null,
    val path: String? = null,
    val hasAction: Boolean = false,
    val isGts: Boolean = false,
    val ratingIndicator: RatingIndicator? = null,
    private val trackingSectionLocation: String? = null,
    val enquiryId: String? = null,
    val pageNumber: String? = null,
    val trackingViewData: TrackingViewData? = null
) : ListingEntry() {
    override var id: String? = networkId
    override val type: ListingItemType? get() = ListingItemType.ITEM
    override val detailsUrl: String? get() = path

    private val hero = Hero()

    /** The card's photo pager: the photo it shows. */
    fun getHero(): Hero? = hero

    /** Shows photo [position] next time the card is drawn. */
    fun setCurrentImage(position: Int) {
        hero.currentImageInPager = position
    }

    /** Where on the results screen the card stands, as tracking names it ("" when unknown). */
    fun getTrackingSectionLocation(): String = trackingSectionLocation.orEmpty()

    class Hero(var currentImageInPager: Int = 0)

    /** The seller's rating badge; [requiresLogin] hides it from signed-out users. */
    class RatingIndicator(val rating: Float? = null, val label: String? = null, val requiresLogin: Boolean? = null)
}
