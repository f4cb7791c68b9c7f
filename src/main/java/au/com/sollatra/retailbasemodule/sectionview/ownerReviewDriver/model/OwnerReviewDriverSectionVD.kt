/*
 * Carries the owner-review driver section to the view layer as a SectionViewData. The constructor
 * covers the base section properties plus the review texts, counts and rating. The car and card
 * fields in the body are not constructor parameters, so they must be assigned after construction.
 */
package au.com.sollatra.retailbasemodule.sectionview.ownerReviewDriver.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import profileresponse.GlobalIdentityInfo

/**
 * Every parameter defaults to null or false, so callers name only what they have. ratingIndicator
 * is a GlobalIdentityInfo, not the parsed section's RatingIndicator, so it cannot be copied across
 * as is.
 */
@Instrumented
class OwnerReviewDriverSectionVD(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    override val trackingViewData: TrackingViewData? = null,
    override val backgroundColour: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val impressionTrackings: List<AdSectionViewData>? = null,
    var title: String? = null,
    var modalUrl: String? = null,
    var driverTitle: String? = null,
    var reviewsCount: Int? = null,
    var reviewsCountText: String? = null,
    var averageRating: Float? = null,
    var averageRatingLabel: String? = null,
    var ratingLabel: String? = null,
    var listingIndexToInsertV1: Int? = null,
    var ratingIndicator: GlobalIdentityInfo? = null
): SectionViewData() {
    /** The reviewed car and the card's image and button, as the results list shows them. */
    var make: String? = null
    var model: String? = null
    var year: Int? = null
    var imageUrl: String? = null
    var buttonText: String? = null
}
