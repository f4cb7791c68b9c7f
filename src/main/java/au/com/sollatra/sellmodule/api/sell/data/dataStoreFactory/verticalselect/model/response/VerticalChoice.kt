package au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.verticalselect.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One vertical of the vertical select page: its label, the vertical it selects, and the action its
 * choice takes ("seller-vertical-chosen": the vehicle is chosen in help-me-choose first).
 */
class VerticalChoice : Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("vertical")
    var vertical: String? = null

    @SerializedName("action")
    var action: String? = null
}
