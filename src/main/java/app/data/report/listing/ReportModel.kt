package app.data.report.listing

import app.common.base.core.data.model.detail.section.reportad.SectionDataWrapper

/** A listing's "report this ad" section as ListingReportViewModel holds it: the reportAd section's view data. */
open class ReportModel : SectionDataWrapper()
