/*
 * Checks that TrackingViewDataMapper2 carries TrackingData over into view data. Null maps to null,
 * and the screen name, fabric map and optimizely list come across. Providers missing from the
 * input come out null rather than empty.
 */
package app.tracking.copy

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test

class TrackingViewDataMapper2Test {

    private val mapper = TrackingViewDataMapper2()

    @Test
    fun nullTrackingMapsToNull() {
        assertNull(mapper.executeMapping(null))
    }

    @Test
    fun eachProviderPartIsCarriedOverAndMissingPartsStayNull() {
        val fabric = hashMapOf("event" to "view")
        // Only fabric and optimizely are set, so fb, ga5 and adobe test the missing case.
        val data = TrackingData(screenName = "home", fabric = fabric, optimizely = listOf("a", "b"))

        val viewData = mapper.executeMapping(data)!!

        assertEquals("home", viewData.screenName)
        assertEquals(fabric, viewData.fabric?.map)
        // the view data gets its own copy of the map
        assertNotSame(fabric, viewData.fabric?.map)
        assertEquals(listOf("a", "b"), viewData.optimizely?.events)
        assertNull(viewData.fb)
        assertNull(viewData.ga5)
        assertNull(viewData.adobe)
    }
}
