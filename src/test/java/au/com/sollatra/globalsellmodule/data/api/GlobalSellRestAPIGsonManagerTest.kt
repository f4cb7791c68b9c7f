/*
 * Checks that the Gson built by GlobalSellRestAPIGsonManager turns JSON requested as TypeData into
 * concrete page, section or action classes, chosen by the pageType, sectionType or actionType
 * field, including inside nested lists. A kind value it does not recognise falls back to plain
 * GlobalSellPageData or GlobalSellActionData. JSON with none of these fields raises
 * JsonParseException. Every test parses through one Gson instance made from the manager's builder.
 */
package au.com.sollatra.globalsellmodule.data.api

import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import au.com.sollatra.globalsellmodule.data.entity.page.GlobalSellPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerManageAdTabsPageData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListCardData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListGroupData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GlobalSellRestAPIGsonManagerTest {

    /**
     * Passing TypeData::class.java to this instance is what sets off the kind-based choice of
     * class that these tests check.
     */
    private val gson = GlobalSellRestAPIGsonManager.getGsonBuilder().create()

    @Test
    fun aPageAndTheSectionsNestedInItAreReadAsTheirKinds() {
        val json = """{"pageType":"sellerManageAdTabs","title":"My ad","sections":[
            {"sectionType":"sellerAdvertList","advertGroups":[
              {"sectionType":"sellerAdvertListGroup","heading":"Live","advertList":[
                {"sectionType":"sellerAdvertListCard","advertId":"SSE-AD-1","title":"2019 Mazda 3"}]}]}]}"""

        // The sections, advertGroups and advertList arrays each carry their own sectionType, so
        // the casts on each level pass only if the kind field is read at every depth.
        val page = gson.fromJson(json, TypeData::class.java) as SellerManageAdTabsPageData

        assertEquals("My ad", page.title)
        val list = page.sections!!.single() as SellerAdvertListSectionData
        val group = list.advertGroups!!.single() as SellerAdvertListGroupData
        assertEquals("Live", group.heading)
        assertEquals("SSE-AD-1", (group.advertList!!.single() as SellerAdvertListCardData).advertId)
    }

    @Test
    fun anActionIsReadByItsTypeAndAnUnknownOneAsAPlainAction() {
        val open = gson.fromJson("""{"actionType":"OpenWithPage","apiUrl":"seller/api/v1/pages/create-ad","method":"GET"}""", TypeData::class.java)
        assertTrue(open is OpenWithPageActionData)
        assertEquals("seller/api/v1/pages/create-ad", (open as OpenWithPageActionData).apiUrl)

        // somethingNew matches no known actionType; the exact-class comparison that follows makes
        // sure the result is GlobalSellActionData itself and not one of its subclasses.
        val other = gson.fromJson("""{"actionType":"somethingNew","url":"https://example.com"}""", TypeData::class.java)
        assertEquals(GlobalSellActionData::class.java, other.javaClass)
    }

    @Test
    fun anUnknownPageTypeIsReadAsAPlainPage() {
        val page = gson.fromJson("""{"pageType":"notYetKnown","title":"Later"}""", TypeData::class.java)
        assertEquals(GlobalSellPageData::class.java, page.javaClass)
        assertEquals("Later", (page as GlobalSellPageData).title)
    }

    @Test(expected = JsonParseException::class)
    fun jsonThatNamesNoKindIsNotATypeData() {
        // The object has no pageType, sectionType or actionType, so no class can be chosen and
        // parsing throws instead of returning a default.
        gson.fromJson("""{"title":"no kind"}""", TypeData::class.java)
    }
}
