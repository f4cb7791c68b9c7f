/*
 * Gson-parsed event name and string attributes; either stays null when its key is missing.
 */
package analytics.model

import com.google.gson.annotations.SerializedName

class Ga5Event {
    @SerializedName("event")
    val event: String? = null

    @SerializedName("attributes")
    val attributes: Map<String, String>? = null
}
