/*
 * Builds the statistics overview view data from the section data, mapping the filter through
 * FormControlSelectSectionMapper and each figure through AdStatisticsItemMapper.
 */
package globalsell.mapping

import app.sell.mapper.AdStatisticsItemMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.AdStatisticsOverviewSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.AdStatisticsOverviewSectionViewData

/**
 * The statistics overview of an advert: its period filter (a select) and its figures. Null input gives null.
 */
class AdStatisticsOverviewMapper(
    private val selectMapper: FormControlSelectSectionMapper = FormControlSelectSectionMapper(),
    private val itemMapper: AdStatisticsItemMapper = AdStatisticsItemMapper()
) : DataMapper<AdStatisticsOverviewSectionViewData, AdStatisticsOverviewSectionData> {

    override fun executeMapping(type: AdStatisticsOverviewSectionData?): AdStatisticsOverviewSectionViewData? = type?.let {
        // Items the item mapper turns into null are dropped, so the list may be shorter than the
        // input; a missing items list stays null rather than empty.
        AdStatisticsOverviewSectionViewData(
            sectionType = it.type,
            filterOptions = selectMapper.executeMapping(it.filterOptions),
            items = it.items?.mapNotNull { item -> itemMapper.executeMapping(item) }
        )
    }
}
