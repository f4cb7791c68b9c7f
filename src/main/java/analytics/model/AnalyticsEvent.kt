/*
 * Holds one analytics event parsed by Gson from the JSON keys named in each annotation. Every
 * field is nullable, so any key missing from the JSON stays null.
 */
package analytics.model

import com.google.gson.annotations.SerializedName

import java.util.HashMap

// Root model of an analytics event
class AnalyticsEvent {
    @SerializedName("eventType")
    val eventType: String? = null

    @SerializedName("eventGroup")
    val eventGroup: String? = null

    @SerializedName("item")
    val item: String? = null

    @SerializedName("providers")
    val providers: Providers? = null

    @SerializedName("additionalAttributes")
    val additionalAttributes: HashMap<String, String>? = null
}
