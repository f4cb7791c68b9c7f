package cta

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Used by DetailResultMapper.
/** A detail page's enquiry call to action as the details endpoint sends it: its buttons and how they stack. */
class EnquiryCtaData : Serializable {
    @SerializedName("buttons")
    val buttons: List<ButtonData>? = null

    @SerializedName("stackDirectionHint")
    val stackDirectionHint: String? = null

    /** One button: its id (the kind of button), text, icon and action. */
    class ButtonData : Serializable {
        @SerializedName("id")
        val id: String? = null

        @SerializedName("text")
        val text: String? = null

        @SerializedName("iconUrl")
        val iconUrl: String? = null

        @SerializedName("action")
        val action: Action? = null
    }
}
