/*
 * Holds the price insights disclaimer for display: an icon URL, plain text and a list of
 * ToolTipPopup items, all nullable and defaulting to null.
 */
package au.com.sollatra.retailbasemodule.sectionview.priceinsightsdetail.model.disclaimer

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import tooltip.ToolTipPopup

@Instrumented
data class PricingDisclaimerViewData(
    override var sectionType: String? = null,
    val iconUrl: String? = null,
    val complexText: List<ToolTipPopup>? = null,
    val text: String? = null
) : SectionViewData()
