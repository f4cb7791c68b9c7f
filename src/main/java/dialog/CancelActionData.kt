/*
 * Holds a dialog's cancel button as Gson-mapped JSON: its title and the action it triggers.
 */
package dialog

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

data class CancelActionData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("action")
    val action: BaseActionData? =null
)
