/*
 * Maps one chart item from data to view data. It keeps the title, subtitle and position and passes
 * each line through the chart-lines mapper. Null input gives null, and a null lines list stays
 * null. Because map is used rather than mapNotNull, lines that the line mapper turns into null
 * stay in the list as null entries.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.AdStatisticsChartItemData
import au.com.sollatra.globalsellmodule.domain.entity.AdStatisticsChartItemSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AdStatisticsChartItemMapper(private val adStatisticsChartLinesMapper: AdStatisticsChartLinesMapper) :
    DataMapper<AdStatisticsChartItemSectionViewData?, AdStatisticsChartItemData?> {
    override fun executeMapping(type: AdStatisticsChartItemData?): AdStatisticsChartItemSectionViewData? {
        return type?.run {
            AdStatisticsChartItemSectionViewData(
                this.title,
                this.subtitle,
                this.position,
                this.lines?.map { adStatisticsChartLinesMapper.executeMapping(it) }
            )
        }
    }
}
