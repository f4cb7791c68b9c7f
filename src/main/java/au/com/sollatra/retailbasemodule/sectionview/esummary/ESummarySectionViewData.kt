package au.com.sollatra.retailbasemodule.sectionview.esummary

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

// Used by app/esummary/mapper/ESummarySectionMapper and SectionViewAdapter's summary row.
/** An article's summary section: its title, the summary and its content, as the mapper copies them. */
class ESummarySectionViewData(
    val title: String? = null,
    val summary: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    val content: String? = null
) : SectionViewData("editorialSummary")
