/*
 * Builds help-me-choose page view data from page data. The sections that every kind shares are
 * mapped first. Then pageType picks which view data class to build and which extra sections it
 * gets. Finally pageType and title are set on the built page. Each section is mapped by the
 * injected section mapper.
 */
package pagemappers

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.sollatra.hmc.data.model.page.BaseHMCPageData
import com.sollatra.hmc.domain.model.page.BaseHMCPageVD
import com.sollatra.hmc.domain.model.page.HMCGarageCarSelectPageVD
import com.sollatra.hmc.domain.model.page.HMCOdometerPageVD
import com.sollatra.hmc.domain.model.page.HMCRegistrationPageVD
import com.sollatra.hmc.domain.model.page.HMCResultPageViewData
import com.sollatra.hmc.domain.model.page.HMCSelectionPageVD
import mapper.ViewDataMapper
import javax.inject.Inject

/**
 * Maps a help-me-choose page to the view data of its kind, chosen by pageType: "selection",
 * "registration", "odometer", "garageCarSelect" or "results". Every kind also carries the page's
 * header, control, start and end sections, dialog styling and title. An unknown pageType, like a
 * null page, gives null. Sections are mapped with the app's section mapper.
 */
class PageMapper @Inject constructor(
    private val sectionMapper: ViewDataMapper<SectionViewData, Section>
) : DataMapper<BaseHMCPageVD, BaseHMCPageData> {

    override fun executeMapping(type: BaseHMCPageData?): BaseHMCPageVD? {
        val data = type ?: return null
        // A null header or control list gives an empty list, and sections that the mapper maps to
        // null are dropped.
        val headerSections = data.headerSections.orEmpty().mapNotNull { sectionMapper.executeMapping(it) }
        val controlSections = data.controlSections.orEmpty().mapNotNull { sectionMapper.executeMapping(it) }
        val startSection = data.startSection?.let { sectionMapper.executeMapping(it) }
        val endSection = data.endSection?.let { sectionMapper.executeMapping(it) }
        // Unlike the lists above, map keeps a null for each section the mapper cannot map, so this
        // list has one entry per section of the data. It is built even for selection and results
        // pages, which do not use it.
        val sections = data.sections.orEmpty().map { sectionMapper.executeMapping(it) }

        // The branches differ only in the extra sections they add: selection gets form and bottom,
        // garageCarSelect gets a footer, and results gets its results and secondary sections. For
        // example, pageType "odometer" builds HMCOdometerPageVD from the shared sections plus
        // sections. "Selection" with a capital letter matches no branch, since the comparison is
        // exact, so the method returns null.
        val page: BaseHMCPageVD = when (data.pageType) {
            SELECTION -> HMCSelectionPageVD(
                formSection = data.formSection?.let { sectionMapper.executeMapping(it) },
                bottomSection = data.bottomSection?.let { sectionMapper.executeMapping(it) },
                headerSections = headerSections,
                controlSections = controlSections,
                startSection = startSection,
                endSection = endSection,
                dialogStylingId = data.dialogStylingId
            )
            REGISTRATION -> HMCRegistrationPageVD(
                sections = sections,
                headerSections = headerSections,
                controlSections = controlSections,
                startSection = startSection,
                endSection = endSection,
                dialogStylingId = data.dialogStylingId
            )
            ODOMETER -> HMCOdometerPageVD(
                sections = sections,
                headerSections = headerSections,
                controlSections = controlSections,
                startSection = startSection,
                endSection = endSection,
                dialogStylingId = data.dialogStylingId
            )
            GARAGE_CAR_SELECT -> HMCGarageCarSelectPageVD(
                sections = sections,
                footerSection = data.footerSection?.let { sectionMapper.executeMapping(it) },
                headerSections = headerSections,
                controlSections = controlSections,
                startSection = startSection,
                endSection = endSection,
                dialogStylingId = data.dialogStylingId
            )
            RESULTS -> HMCResultPageViewData(
                resultsSection = data.resultsSection?.let { sectionMapper.executeMapping(it) },
                secondarySection = data.secondarySection?.let { sectionMapper.executeMapping(it) },
                headerSections = headerSections,
                controlSections = controlSections,
                startSection = startSection,
                endSection = endSection,
                dialogStylingId = data.dialogStylingId
            )
            else -> return null
        }
        // pageType and title are set after construction on the common base type, so no branch has
        // to pass them. Any page that reaches this line has a pageType equal to one of the five
        // constants.
        page.pageType = data.pageType
        page.title = data.title
        return page
    }

    /**
     * These are the pageType values the mapper knows. Matching is case-sensitive string equality.
     */
    companion object {
        const val SELECTION = "selection"
        const val REGISTRATION = "registration"
        const val ODOMETER = "odometer"
        const val GARAGE_CAR_SELECT = "garageCarSelect"
        const val RESULTS = "results"
    }
}
