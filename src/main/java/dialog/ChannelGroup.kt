/*
 * Gson-mapped group of channels with header, text, type and its own toggle action; fields are
 * vars, so parsed groups can be edited in place.
 */
package dialog

import com.google.gson.annotations.SerializedName

class ChannelGroup (
    @SerializedName("header")
    var header: String? = null,

    @SerializedName("enabledChannels")
    var enabledChannels: String? =null,

    @SerializedName("text")
    var text: String? =null,

    @SerializedName("toggleAction")
    var toggleAction: ToggleActionData? =null,

    @SerializedName("type")
    var type: String? =null,

    @SerializedName("channels")
    var channels: List<ChannelsData>? =null

)
