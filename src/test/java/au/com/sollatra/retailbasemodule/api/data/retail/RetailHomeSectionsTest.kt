/*
 * Reads the home page through the buying component's retail API and checks that each section is
 * deserialised as its concrete subclass. The API comes from BuyingGlobals' search state, cast to
 * BuyingComponent. The test app's back-end is reached through a getter instead of a stored field.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import androidx.test.core.app.ApplicationProvider
import app.buying.BuyingGlobals
import app.buying.injection.BuyingComponent
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.IconTextItemsSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowItemDetailAction
import au.com.sollatra.basemodule.api.data.dataStoreFactory.flexiblegrid.FlexibleGridSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.testing.DebugStartApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home page as the retail API of the buying component reads it: each section as its own kind. */
@RunWith(RobolectricTestRunner::class)
class RetailHomeSectionsTest {

    /**
     * This is evaluated on each read, and it fails at once if the DebugStartApp has no back-end.
     */
    private val backend get() = ApplicationProvider.getApplicationContext<DebugStartApp>().backend!!

    @Test
    fun homeSectionsArriveAsTheirSubclasses() {
        val api = (BuyingGlobals.getSearchState() as BuyingComponent).retailApi
        // getHome runs inside runBlocking, so the test thread waits for the parsed page.
        val sections = runBlocking { api.getHome("sollatra", "v1") }.sections!!

        assertTrue(sections[0] is BadgesData)
        // Section order is fixed: badges at index 0 and the featured grid at index 1. A wrong kind
        // here fails as a ClassCastException, not as an assertion.
        val featured = sections[1] as FlexibleGridSectionData
        assertEquals("Featured cars", featured.title)
        val cell = featured.items!!.first() as GenericSingleImageData
        assertTrue(cell.imageUrl!!.startsWith(backend.baseUrl()))
        assertTrue(cell.action is ShowItemDetailAction)
        // The icon-text section may be at any position. It only has to be present with at least
        // one item.
        assertTrue(sections.any { it is IconTextItemsSectionData && it.items!!.isNotEmpty() })
    }
}
