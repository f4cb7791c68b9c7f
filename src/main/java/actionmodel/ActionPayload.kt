/*
 * Holds four optional values that Gson fills from matching JSON keys by reflection, while the
 * private setters keep other Kotlin code read-only.
 */
package actionmodel

import com.google.gson.annotations.SerializedName

class ActionPayload {

    @SerializedName("partialId")
    var partialId: String? = null
        private set

    @SerializedName("dismissCurrentView")
    var dismissCurrentView: Boolean? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("contentHint")
    var contentHint: String? = null
        private set
}
