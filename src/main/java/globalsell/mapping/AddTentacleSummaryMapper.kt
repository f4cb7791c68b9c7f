package globalsell.mapping

import app.mapper.action.ActionMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.AddTentacleSummarySectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData

/**
 * A summary of one part of the ad (a tentacle) on the edit summary page: its action and link text, title, status,
 * subtitles, heading, score, alert and items (each section mapped by its own kind); drawn as a tentacle summary.
 * Null input gives null.
 */
class AddTentacleSummaryMapper(
    private val sectionMapper: SectionViewMapper,
    private val actionMapper: ActionMapper2 = ActionMapper2()
) : DataMapper<AddTentacleSummaryViewData, AddTentacleSummarySectionData> {

    override fun executeMapping(type: AddTentacleSummarySectionData?): AddTentacleSummaryViewData? = type?.let {
        AddTentacleSummaryViewData(
            sectionType = it.type,
            action = actionMapper.executeMapping(it.action),
            linkText = it.linkText,
            title = it.title,
            status = it.status,
            subtitles = it.subtitles,
            heading = sectionMapper.executeMapping(it.heading),
            score = it.score,
            alert = sectionMapper.executeMapping(it.alert),
            items = it.items?.map { item -> sectionMapper.executeMapping(item) }
        ).apply {
            composeComponentVD = TentacleSummaryComponentVD(
                title = title,
                status = status,
                subtitles = subtitles,
                items = items,
                action = action
            )
        }
    }
}
