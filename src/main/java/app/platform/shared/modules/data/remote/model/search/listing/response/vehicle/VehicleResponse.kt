package app.platform.shared.modules.data.remote.model.search.listing.response.vehicle

import app.platform.shared.modules.data.remote.model.components.review.rating.RatingResponse
import au.com.sollatra.basemodule.api.data.commons.Action
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.network.models.listing.seller.SellerResponse
import au.com.sollatra.basemodule.network.response.model.section.listing.ListingItemResponse

/**
 * A vehicle card of a listing answer (featured, valuation or editorial card by silo; stock cards
 * are [StockVehicleResponse]).
 */
open class VehicleResponse(
    val id: String? = null,
    val listingId: String? = null,
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val heading: String? = null,
    val subHeading: String? = null,
    val caption: String? = null,
    val description: String? = null,
    val disclaimer: String? = null,
    val label: String? = null,
    val tag: String? = null,
    val status: String? = null,
    val price: String? = null,
    val priceText: String? = null,
    val priceLabel: String? = null,
    val priceNote: String? = null,
    val location: String? = null,
    val url: String? = null,
    val searchText: String? = null,
    val sortLabel: String? = null,
    val photos: List<String>? = null,
    val imageUrls: List<String>? = null,
    val featureList: List<String>? = null,
    val badge: BadgeResponse? = null,
    val badgeSecondary: BadgeResponse? = null,
    val badges: List<BadgeResponse>? = null,
    val details: List<DetailResponse>? = null,
    val mediaInfo: MediaInfoResponse? = null,
    val hero: HeroResponse? = null,
    val sectionItems: List<ListingItemResponse>? = null,
    val seller: SellerResponse? = null,
    val dealer: DealerResponse? = null,
    val action: Action? = null,
    val secondaryAction: Action? = null,
    val ctaAction: Action? = null,
    val tracking: TrackingData? = null,
    val rating: RatingResponse? = null,
    val seen: Boolean? = null,
    val isFeatured: Boolean? = null,
    val isPromoted: Boolean? = null,
    val isHighlighted: Boolean? = null
)
