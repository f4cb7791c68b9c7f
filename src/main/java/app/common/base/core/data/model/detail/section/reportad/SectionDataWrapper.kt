package app.common.base.core.data.model.detail.section.reportad

import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.reportad.ReportAdDataVD

/**
 * The "report this ad" section of a listing ("reportAd"): the report action its link runs, and the
 * ad items whose slots the section loads.
 */
open class SectionDataWrapper(
    val reportAction: ReportAdDataVD? = null,
    val listingItems: List<ListingItem>? = null
) : SectionViewData("reportAd")
