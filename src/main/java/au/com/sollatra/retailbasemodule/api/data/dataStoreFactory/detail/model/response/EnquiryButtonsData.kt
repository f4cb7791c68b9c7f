package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The answer's side of EnquiryButtonsVD, which StockDetailFragment's enquiry bar reads.
/** A detail's enquiry bar as the details endpoint answers it: its buttons (title and action) and whether the seller is private. */
class EnquiryButtonsData : Serializable {
    @SerializedName("buttons")
    val buttons: List<ButtonData>? = null

    @SerializedName("isNorbeNia")
    val isPrivateSeller: Boolean? = null
}
