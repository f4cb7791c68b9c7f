/*
 * Holds a dialog's confirm button as Gson-mapped JSON: its title, a styleType string and the
 * action it triggers.
 */
package dialog

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

data class ConfirmActionData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("styleType")
    val styleType: String? = null,
    @SerializedName("action")
    val action: BaseActionData? =null
)
