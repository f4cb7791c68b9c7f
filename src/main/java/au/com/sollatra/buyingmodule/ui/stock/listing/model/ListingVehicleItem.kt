package au.com.sollatra.buyingmodule.ui.stock.listing.model

import app.platform.shared.modules.ui.view.sections.header.badge.HeaderBadge
import app.platform.shared.modules.ui.view.sections.rating.Rating
import app.platform.shared.modules.widgets.gallery.viewdata.ListingPhotos
import app.platform.shared.modules.widgets.hero.mapper.HeroViewData
import app.platform.shared.modules.widgets.hero.mapper.MediaInfoViewData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.listing.tracking.ListingItem as SectionItem

/**
 * A vehicle card of the listing results (a stock or featured vehicle), as StockListingMapper builds it:
 * what the card shows, the seller and dealer, and the actions its taps run. Its network id is
 * the listing id and its details open at [url]. It is the results' stock row (its subtitle the sub-heading).
 */
class ListingVehicleItem(
    override var id: String? = null,
    val listingId: String? = null,
    title: String? = null,
    val heading: String? = null,
    val subHeading: String? = null,
    price: String? = null,
    val priceLabel: String? = null,
    val priceNote: String? = null,
    val tag: String? = null,
    val label: String? = null,
    val status: String? = null,
    location: String? = null,
    val url: String? = null,
    val searchText: String? = null,
    val sortLabel: String? = null,
    val disclaimer: String? = null,
    imageUrls: List<String>? = null,
    val photoUrls: List<String>? = null,
    val photos: ListingPhotos? = null,
    val hero: HeroViewData? = null,
    val mediaInfo: MediaInfoViewData? = null,
    val badges: List<HeaderBadge>? = null,
    val certifications: List<Certification>? = null,
    val driveAwayPrices: List<DriveAwayPrice>? = null,
    val sectionItems: List<SectionItem>? = null,
    val sellerInfo: SellerInfo? = null,
    val dealerId: String? = null,
    val dealerName: String? = null,
    val dealerAction: ActionViewData? = null,
    action: ActionViewData? = null,
    val secondaryAction: ActionViewData? = null,
    val ctaAction: ActionViewData? = null,
    val rating: Rating? = null,
    val seen: Boolean? = null,
    val sponsored: Boolean? = null,
    val isFeatured: Boolean? = null,
    val isPromoted: Boolean? = null,
    val highlighted: Boolean? = null
) : ResultStockItemViewData(listingId, "stock", action, title, subHeading, price, location, imageUrls, url) {
    override val networkId: String? get() = listingId
    override val detailsUrl: String? get() = url
}

/** One detail line of a card (a certification or key fact). */
class Certification(val label: String?, val value: String?, val icon: String?) : java.io.Serializable

/** A drive-away price of a stock card. */
class DriveAwayPrice(val label: String?, val price: String?) : java.io.Serializable
