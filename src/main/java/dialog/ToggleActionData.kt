package dialog

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * The request a preference switch sends when the member turns it on or off: the url (and the
 * other action fields) of BaseActionData, with the HTTP method to call it with.
 */
open class ToggleActionData(
    @SerializedName("method")
    var method: String? = null
) : BaseActionData()
