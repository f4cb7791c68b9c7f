/*
 * Gson-mapped list of channel groups sharing one overall toggle action.
 */
package dialog

import com.google.gson.annotations.SerializedName

class ToggleList (
    @SerializedName("toggleAction")
    var toggleAction: ToggleActionData? =null,

    @SerializedName("items")
    var items: List<ChannelGroup>? =null

)
