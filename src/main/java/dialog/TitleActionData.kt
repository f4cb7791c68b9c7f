/*
 * Gson-mapped title paired with the action it triggers; both fields are mutable and nullable.
 */
package dialog

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

class TitleActionData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("action")
    var action: BaseActionData? =null
)
