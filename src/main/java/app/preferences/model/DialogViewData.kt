/*
 * Gson-mapped dialog content: title, body text and optional confirm and cancel options, each read
 * from the JSON key in its annotation.
 */
package app.preferences.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DialogViewData(
    @SerializedName("title")
    val title: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("confirm")
    val confirm: ConfirmActionViewData?,

    @SerializedName("cancel")
    val cancel: CancelActionViewData?
)
