package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One line of an advert's statistics chart: its label, colour and values.
 */
@Instrumented
open class AdStatisticsChartLinesSectionViewData(
    val label: String? = null,
    val color: String? = null,
    val value: List<Float>? = null
) : SectionViewData()
