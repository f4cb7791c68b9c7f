/*
 * Tests PageMapper, which reads a page's pageType and returns a matching view-data subtype:
 * "results" gives a result page, "selection" gives a selection page, and an unknown type gives
 * null. The section mapper it is given is a fake that turns each non-null Section into an empty
 * SectionViewData.
 */
package pagemappers

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.sollatra.hmc.data.model.page.BaseHMCActionPageData
import com.sollatra.hmc.data.model.page.BaseHMCPageData
import com.sollatra.hmc.domain.model.page.HMCResultPageViewData
import com.sollatra.hmc.domain.model.page.HMCSelectionPageVD
import mapper.ViewDataMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PageMapperTest {

    private val sectionMapper = object : ViewDataMapper<SectionViewData, Section> {
        // Null in gives null out, so only sections that were really given can be counted in the
        // mapped page.
        override fun executeMapping(type: Section?): SectionViewData? = type?.let { SectionViewData() }
    }
    private val pageMapper = PageMapper(sectionMapper)

    @Test
    fun pageTypeChoosesThePageViewData() {
        val results = pageMapper.executeMapping(
            BaseHMCPageData(pageType = "results", title = "Your matches", resultsSection = Section())
        )
        assertTrue(results is HMCResultPageViewData)
        assertEquals("Your matches", results?.title)
        assertTrue((results as HMCResultPageViewData).resultsSection != null)

        // Two header sections go in, so the selection page is expected to hold two mapped ones.
        val selection = pageMapper.executeMapping(BaseHMCPageData(pageType = "selection", headerSections = listOf(Section(), Section())))
        assertTrue(selection is HMCSelectionPageVD)
        assertEquals(2, selection?.headerSections?.size)
    }

    @Test
    fun unknownPageTypeGivesNoPage() {
        assertNull(pageMapper.executeMapping(BaseHMCPageData(pageType = "somethingElse")))
        // An action page whose page is null is expected to map to an action page with no page, or
        // to none at all.
        assertNull(ActionPageMapper(pageMapper).executeMapping(BaseHMCActionPageData(actionType = "open", page = null))?.page)
    }
}
