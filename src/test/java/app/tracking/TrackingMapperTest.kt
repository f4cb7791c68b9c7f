/*
 * Checks that TrackingMapper turns a Gson-parsed AnalyticsEvent into view data. A null event stays
 * null, and the event type and item carry over. The ga5 provider keeps its event and attributes,
 * and the aep provider's appXdmData comes out as adobe attributes with every value turned into
 * text.
 */
package app.tracking

import analytics.model.AnalyticsEvent
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TrackingMapperTest {

    private val mapper = TrackingMapper()

    @Test
    fun nullEventMapsToNull() {
        assertNull(mapper.mapTracking(null))
    }

    @Test
    fun ga5EventAndAdobeXdmDataReachTheProviders() {
        val event = Gson().fromJson(
            """{"eventType":"click","item":"call","providers":{"ga5":{"event":"call_dealer","attributes":{"silo":"car"}},
               "aep":{"appXdmData":{"page":"detail","position":2}}}}""",
            AnalyticsEvent::class.java
        )

        // The !! states the expectation that a non-null event always maps to non-null view data.
        val viewData = mapper.mapTracking(event)!!

        assertEquals("click", viewData.eventType)
        assertEquals("call", viewData.item)
        assertEquals("call_dealer", viewData.providers?.ga5?.event)
        assertEquals(mapOf("silo" to "car"), viewData.providers?.ga5?.attributes)
        // XDM values become text; Gson reads JSON numbers as doubles
        assertEquals(mapOf("page" to "detail", "position" to "2.0"), viewData.providers?.adobe?.attributes)
    }
}
