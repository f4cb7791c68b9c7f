/*
 * Converts one chart line to view data by copying its label, color and value in that order. Null
 * input returns null, so a list mapped through it can hold null entries.
 */
package app.sell.mapper

import au.com.sollatra.globalsellmodule.data.entity.AdStatisticsChartLinesData
import au.com.sollatra.globalsellmodule.domain.entity.AdStatisticsChartLinesSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mapper.ViewDataMapper

@Instrumented
class AdStatisticsChartLinesMapper : ViewDataMapper<AdStatisticsChartLinesSectionViewData?, AdStatisticsChartLinesData?> {
    override fun executeMapping(type: AdStatisticsChartLinesData?): AdStatisticsChartLinesSectionViewData? {
        return type?.run { AdStatisticsChartLinesSectionViewData(this.label, this.color, this.value) }
    }
}
