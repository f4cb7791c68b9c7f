package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.AdStatisticsItemSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The statistics overview of an advert: the period filter and one item per figure (value, title, change).
 */
@Instrumented
open class AdStatisticsOverviewSectionViewData(
    override var sectionType: String? = null,
    val filterOptions: FormControlSelectSectionViewData? = null,
    val items: List<AdStatisticsItemSectionViewData>? = null
) : SectionViewData()
