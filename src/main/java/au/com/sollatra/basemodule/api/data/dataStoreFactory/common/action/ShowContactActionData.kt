package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// RetailActionDeserializer gives it for its actionType.
/**
 * Shows the seller's contact form ("showContactDetails", "showContactTime"): its title, its sections
 * and the button that completes it.
 */
open class ShowContactActionData : Action() {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("sections")
    var sections: List<Section>? = null

    @SerializedName("done")
    var done: Done? = null

    /** The completing button: its label and the action it runs. */
    open class Done : Serializable {
        @SerializedName("label")
        var label: String? = null

        @SerializedName("action")
        var action: BaseActionData? = null
    }
}
