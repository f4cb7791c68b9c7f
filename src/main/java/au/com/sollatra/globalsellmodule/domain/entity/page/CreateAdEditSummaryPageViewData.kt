package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The summary of an ad being created or edited: its sections (each opens the form that edits it),
 * whether every required part is filled in (isComplete), and the control that goes on.
 */
@Instrumented
open class CreateAdEditSummaryPageViewData(
    pageType: String? = GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_CREATE_AD_EDIT_SUMMARY.type,
    title: String? = null,
    heading: String? = null,
    subtitle: String? = null,
    val nextControlLink: NextControlViewData? = null,
    val isComplete: Boolean? = null,
    val sections: List<SectionViewData>? = null,
    val caption: String? = null,
    val summarySection: SectionViewData? = null,
    trackingViewData: TrackingViewData? = null
) : GlobalSellPageViewData(pageType, title, heading, subtitle, trackingViewData)
