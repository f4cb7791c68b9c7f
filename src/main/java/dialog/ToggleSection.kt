/*
 * Gson-mapped set of channel groups with a title, text and a shared toggle action, all fields
 * mutable and nullable.
 */
package dialog

import com.google.gson.annotations.SerializedName

class ToggleSection (
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("text")
    var text: String? =null,

    @SerializedName("toggleAction")
    var toggleAction: ToggleActionData? =null,

    @SerializedName("items")
    var items: List<ChannelGroup>? =null

)
