package dialog

import com.google.gson.annotations.SerializedName

/**
 * The unsubscribe-from-everything part of the preferences page: its title and text, the button
 * and the confirmation dialog the button opens.
 */
class UnsubscribeActionData(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("buttonUnsubscribe")
    var buttonUnsubscribe: TitleActionData? = null,

    @SerializedName("dialog")
    var dialog: DialogData? = null
)
