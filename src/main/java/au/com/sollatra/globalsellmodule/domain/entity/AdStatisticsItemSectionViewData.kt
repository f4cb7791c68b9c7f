package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One figure of an advert's statistics: its value, what it counts, and the change since the last period.
 */
@Instrumented
open class AdStatisticsItemSectionViewData(
    val value: String? = null,
    val title: String? = null,
    val change: String? = null
) : SectionViewData()
