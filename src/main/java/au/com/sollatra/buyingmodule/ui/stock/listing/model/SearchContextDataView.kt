package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.buyingmodule.ui.stock.refine.model.NonAspectTrackingViewData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.share.ShareVD

/**
 * The context a search response carries beside its results: the results label of the refinement
 * screen ("Show 1,234 cars") with its count, the ad sections placed in the results, the paging of
 * a listing page, the sort in force, the page's share action and the tracking of the screen and of its sheets. Every part
 * is optional; the screens skip what is null.
 */
data class SearchContextDataView(
    val mainSection: AdSectionViewData? = null,
    val sections: MutableList<AdSectionViewData?>? = null,
    val otherSections: MutableList<AdSectionViewData?>? = null,
    val position: Int? = null,
    val rowCount: Int? = null,
    val maxWidth: Int? = null,
    val minWidth: Int? = null,
    val spacing: Int? = null,
    val title: String? = null,
    val id: String? = null,
    val label: String? = null,
    val subtitle: String? = null,
    val index: Int? = null,
    val placement: String? = null,
    val description: String? = null,
    val tracking: TrackingViewData? = null,
    val nonAspectTracking: NonAspectTrackingViewData? = null,
    val showAd: Boolean? = null,
    val adSection: AdSectionViewData? = null,
    val resultCount: Int? = null,
    val pageSize: Int? = null,
    val totalPages: Int? = null,
    val currentPage: Int? = null,
    val contextService: String? = null,
    val sortKey: String? = null,
    val shareSource: ShareVD? = null
) {
    /** The screen's tracking, as the listing screens read it. */
    val trackingViewData: TrackingViewData? get() = tracking

    /** The tracking of the refinement screen's sheets (postcode, save search). */
    val nonAspectTrackingViewData: NonAspectTrackingViewData? get() = nonAspectTracking
}
