package app.data.report.redbook

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The Redbook report section of a listing: the action its card opens (the report behind the
 * member's account) and the listing items whose impressions are tracked when it shows
 * ("redbookReportLink").
 */
data class Report(
    val action: ActionViewData? = null,
    val trackingItems: List<ListingItem>? = null
) : SectionViewData("redbookReportLink")
