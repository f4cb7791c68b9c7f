package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/** A badge section (a listing's sale status, a header badge): its text, value, colour, icon and action (BadgesVD's data). */
open class BadgesData : Section() {
    @SerializedName("text")
    var text: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("color")
    var color: String? = null

    @SerializedName("iconImageUrl")
    var iconImageUrl: String? = null

    @SerializedName("action")
    var action: BaseActionData? = null

    @SerializedName("suffix")
    var suffix: String? = null

    @SerializedName("price")
    var price: String? = null

    @SerializedName("secondaryText")
    var secondaryText: String? = null

    @SerializedName("stylingId")
    var stylingId: String? = null
}
