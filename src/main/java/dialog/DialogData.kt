/*
 * Gson model of a dialog: title and text plus optional confirm and cancel buttons, each null when
 * its key is absent.
 */
package dialog

import com.google.gson.annotations.SerializedName

data class DialogData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("confirm")
    val confirm: ConfirmActionData? = null,
    @SerializedName("cancel")
    val cancel: CancelActionData? = null,
)
