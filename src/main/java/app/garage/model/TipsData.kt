/*
 * Gson model for one tip with title, text and number, all kept as nullable strings.
 */
package app.garage.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TipsData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("number")
    val number: String? = null,
)
