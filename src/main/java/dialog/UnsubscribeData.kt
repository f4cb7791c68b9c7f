/*
 * Gson model pairing a title with preferences, unsubscribe details and tracking data; every field
 * is a nullable var that stays null when its key is absent.
 */
package dialog

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

class UnsubscribeData (
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("preferences")
    var preferences: PreferencesData? =null,
    @SerializedName("unsubscribe")
    var unsubscribe: UnsubscribeActionData? =null,
    @SerializedName("tracking")
    var tracking: TrackingData? =null
)
