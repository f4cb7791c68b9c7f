package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A chart of an advert's statistics: title, subtitle, its position among the charts and its lines.
 */
@Instrumented
open class AdStatisticsChartItemSectionViewData(
    val title: String? = null,
    val subtitle: String? = null,
    val position: Int? = null,
    val lines: List<AdStatisticsChartLinesSectionViewData?>? = null
) : SectionViewData()
