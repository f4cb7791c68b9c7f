/*
 * Tooltip button filled by Gson from the JSON keys title, action and styleType, with title and
 * action exposed through getText and getOnClick.
 */
package tooltip

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

internal data class TooltipButtonData(
    @SerializedName("title") private var title: String? = null,
    @SerializedName("action") private var action: BaseActionData? = null,
    @SerializedName("styleType") var styleType: String? = null
) {
    fun getText(): String? {
        return title
    }

    fun getOnClick(): BaseActionData? {
        return action
    }
}
