/*
 * Maps an edit-summary page into view data by running each section and the summary section through
 * the section mapper. It may then swap the first section for an advert navigation section that
 * wraps details pulled from it. Sections that map to null are dropped before that swap, so the
 * position and size checks only see mapped sections.
 */
package globalsell.page

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.entity.page.CreateAdEditSummaryPageData
import au.com.sollatra.globalsellmodule.domain.entity.AdvertNavigationViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertDetailComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import globalsell.control.NextControlMapper
import globalsell.mapping.SectionViewMapper

@Instrumented
class CreateAdEditSummaryPageMapper(
    private val nextControlMapper: NextControlMapper,
    private val sectionMapper: SectionViewMapper

) : DataMapper<CreateAdEditSummaryPageViewData, CreateAdEditSummaryPageData> {
    override fun executeMapping(type: CreateAdEditSummaryPageData?): CreateAdEditSummaryPageViewData? {
        return type?.let {
            val sections =
                it.sections?.mapNotNull { section -> sectionMapper.executeMapping(section) }
            // Copied into a mutable list because the helper edits it in place. A null sections
            // list becomes empty and is then left alone by the size check.
            val mutableSections = (sections ?: emptyList()).toMutableList()

            addAdvertDetailsIfApplicable(mutableSections)

            CreateAdEditSummaryPageViewData(
                title = it.title,
                subtitle = it.subtitle,
                nextControlLink = nextControlMapper.executeMapping(it.nextControl),
                isComplete = it.isComplete,
                sections = mutableSections,
                caption = it.caption,
                summarySection = sectionMapper.executeMapping(it.summarySection)
            )
        }
    }

    // Replaces a leading container section with an advert detail navigation section built from its content.
    private fun addAdvertDetailsIfApplicable(mutableSections: MutableList<SectionViewData>) {
        // At least two sections are needed. A page whose only section is a container keeps it
        // unchanged.
        if (mutableSections.size > 1) {
            val firstSection = mutableSections[0]
            // A container with the top-info-alert styling id is never replaced, even in first
            // position.
            if (firstSection is ContainerSectionViewData && firstSection.stylingId != "sellAdDetailsSummarySectionTopInfoAlert") {
                val advertDetailVD = AdvertDetailComponentVD()
                // Fills advertDetailVD with the image, title and key details found in the
                // container's nested sections.
                AdvertDetailsPopulator.applyDetails(firstSection, advertDetailVD)

                val data = AdvertNavigationViewData().apply {
                    composeComponentVD = advertDetailVD
                }
                // Removing and then inserting at index 0 keeps the list size and the order of the
                // other sections, e.g. [container, A, B] becomes [navigation, A, B].
                mutableSections.removeAt(0)
                mutableSections.add(0, data)
            }
        }
    }
}
