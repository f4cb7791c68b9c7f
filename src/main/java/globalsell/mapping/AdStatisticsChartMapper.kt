package globalsell.mapping

import app.sell.mapper.AdStatisticsChartItemMapper
import app.sell.mapper.AdStatisticsChartLinesMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.AdStatisticsChartSectionData
import au.com.sollatra.globalsellmodule.domain.entity.AdStatisticsChartItemSectionViewData

/**
 * The statistics chart of an advert: the graph of its figures in the apps, with its lines. Null input, or a
 * section without a graph, gives null.
 */
class AdStatisticsChartMapper(
    private val chartItemMapper: AdStatisticsChartItemMapper = AdStatisticsChartItemMapper(AdStatisticsChartLinesMapper())
) : DataMapper<AdStatisticsChartItemSectionViewData, AdStatisticsChartSectionData> {

    override fun executeMapping(type: AdStatisticsChartSectionData?): AdStatisticsChartItemSectionViewData? =
        chartItemMapper.executeMapping(type?.graphDataForApps)?.apply { sectionType = type?.type }
}
