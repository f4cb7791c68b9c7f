/*
 * Groups the price change history section: heading, text, a price update and a price timeline.
 * Each part is nullable, so any part may be absent.
 */
package au.com.sollatra.retailbasemodule.sectionview.priceinsightsdetail.model.pricechangehistory

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PriceChangeHistoryViewData(
    override var sectionType: String? = null,
    val heading: String? = null,
    val text: String? = null,
    val priceUpdate: PriceUpdateViewData? = null,
    val priceTimeLine: PriceTimeLineViewData? = null
) : SectionViewData()
