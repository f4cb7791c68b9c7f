/*
 * Sends TrackingPayload and the objects that carry it through an Android Parcel under Robolectric,
 * and checks which fields survive. roundTrip calls writeToParcel and the CREATOR directly.
 * parcelled goes through writeParcelable and readParcelable, the path that bundles and intent
 * extras take. One test also Java-serializes a payload read back from a parcel, so what the
 * creator builds must be serializable.
 */
package app.tracking.payload

import android.os.Parcel
import android.os.Parcelable
import app.enquiry.form.StyledOption
import app.model.content.Action
import app.model.content.tracking.business.BusinessEvent
import app.tracking.payload.analytics.AnalyticsEvent
import app.tracking.payload.event.FabricEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
class TrackingPayloadParcelTest {

    /**
     * The steps are: write, rewind, then read through the creator. Recycling happens in finally,
     * so the pooled parcel is returned even when reading throws.
     */
    private fun roundTrip(payload: TrackingPayload): TrackingPayload {
        val parcel = Parcel.obtain()
        try {
            payload.writeToParcel(parcel, 0)
            // Without the rewind, createFromParcel would start reading at the end of the written
            // data.
            parcel.setDataPosition(0)
            return TrackingPayload.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun businessEventMapSurvivesTheParcel() {
        val payload = TrackingPayload().apply {
            businessEvent = BusinessEvent().apply { map = mapOf("make" to listOf("Mazda", "Kia")) }
        }

        val read = roundTrip(payload)

        assertEquals(listOf("Mazda", "Kia"), read.businessEvent.map["make"])
        // Only the map was set, so the list is expected back as null rather than empty.
        assertNull(read.businessEvent.list)
    }

    @Test
    fun fabricEventKeepsOnlyIntAndStringAttributes() {
        val payload = TrackingPayload().apply {
            fabricEvent = FabricEvent().apply {
                event = "search"
                // The map mixes Int, String and Double values, and the test expects the Double 1.5
                // to be left out after the round trip.
                attributes = hashMapOf<String, Any>("count" to 3, "name" to "x", "ratio" to 1.5)
            }
        }

        val read = roundTrip(payload)

        assertEquals("search", read.fabricEvent.event)
        assertEquals(mapOf<String, Any>("count" to 3, "name" to "x"), read.fabricEvent.attributes)
    }

    @Test
    fun analyticsEventWithoutAttributesSurvivesTheParcel() {
        val payload = TrackingPayload().apply { analyticsEvent = AnalyticsEvent().apply { event = "call_dealer" } }

        val read = roundTrip(payload)

        assertEquals("call_dealer", read.analyticsEvent.event)
        // The attributes were never set, yet they are expected back as an empty map rather than
        // null.
        assertEquals(emptyMap<String, String>(), read.analyticsEvent.attributes)
    }

    @Test
    fun parcelledFabricEventCanBeJavaSerialized() {
        val payload = TrackingPayload().apply {
            fabricEvent = FabricEvent().apply { event = "search"; attributes = hashMapOf<String, Any>("count" to 3) }
        }

        // The object serialized here is the one the parcel creator built, not the original
        // payload.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(roundTrip(payload)) } }
        val read = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as TrackingPayload

        assertEquals(mapOf<String, Any>("count" to 3), read.fabricEvent.attributes)
    }

    /** Writes [value] as a bundle or intent extra does and reads it back through the creator it names. */
    private fun <T : Parcelable> parcelled(value: T): Parcelable {
        val parcel = Parcel.obtain()
        try {
            // writeParcelable also writes the class name, which readParcelable uses to find the
            // creator.
            parcel.writeParcelable(value, 0)
            parcel.setDataPosition(0)
            // The value's own class loader is passed so that readParcelable can load the class
            // named in the parcel.
            return parcel.readParcelable(value.javaClass.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun anActionAndAStyledOptionKeepTheirFieldsThroughTheParcel() {
        // The TrackingPayload nested inside the Action has to be written and read as part of the
        // Action's parcel.
        val action = Action().apply { actionType = "call"; tracking = TrackingPayload().apply { analyticsEvent = AnalyticsEvent().apply { event = "call_dealer" } } }
        assertEquals("call_dealer", (parcelled(action) as Action).tracking?.analyticsEvent?.event)

        val option = StyledOption().apply { title = "Yes"; type = "primary"; id = "opt1"; colour = "#fff"; bgColour = "#000" }
        val read = parcelled(option) as StyledOption
        // Comparing the fields as one list checks all five in a single assertion.
        assertEquals(listOf("Yes", "primary", "opt1", "#fff", "#000"), listOf(read.title, read.type, read.id, read.colour, read.bgColour))
    }
}
