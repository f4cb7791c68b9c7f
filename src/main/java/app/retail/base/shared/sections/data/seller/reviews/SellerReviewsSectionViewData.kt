package app.retail.base.shared.sections.data.seller.reviews

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The seller's reviews on a listing ("sellerReviews"): a heading, the seller's average rating and
 * how many reviews it rests on, and the action a tap on the rating runs (the reviews).
 */
open class SellerReviewsSectionViewData(
    val title: String? = null,
    val rating: Float? = null,
    val reviewCount: Int? = null,
    val ratingAction: ActionViewData? = null
) : SectionViewData("sellerReviews")
