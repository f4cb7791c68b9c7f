package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A control of an inbox form (a button, a link or a text box): its kind, id, label and action. */
open class FormData : Serializable {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("action")
    var action: BaseActionData? = null
}
