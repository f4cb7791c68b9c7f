/*
 * Models a contact-seller section with a title, a subtitle, a phone number in two forms, a details
 * flag, a view button and event tracking data. Gson populates it from JSON, and the setters are
 * private.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.smsVerification.model.response.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.eventTrackings.EventTrackingsData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import contact.ViewButton

@Instrumented
class ContactSellerPrivateSectionData: Section() {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("subtitle")
    var subtitle: String? = null
        private set

    /**
     * The dialling and display numbers are separate fields, so the formatted text shown to users
     * can differ from the digits used to dial.
     */
    @SerializedName("numberForDialling")
    var numberForDialling: String? = null
        private set

    @SerializedName("numberForDisplay")
    var numberForDisplay: String? = null
        private set

    /**
     * The type is Boolean? rather than Boolean, so null marks a missing key rather than false.
     */
    @SerializedName("containsDetails")
    var containsDetails: Boolean? = null
        private set

    @SerializedName("viewButton")
    var viewButton: ViewButton? = null
        private set

    @SerializedName("eventTrackings")
    var eventTrackings: EventTrackingsData? = null
        private set
}
