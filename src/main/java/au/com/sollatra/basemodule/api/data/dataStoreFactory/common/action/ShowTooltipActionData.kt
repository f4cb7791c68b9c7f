package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/** Shows a tooltip (or popup) made of the sections it carries ("showTooltip", "popup"). */
open class ShowTooltipActionData : BaseActionData() {
    @SerializedName("sections")
    var sections: List<Section>? = null
}
