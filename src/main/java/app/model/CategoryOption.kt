/*
 * Gson model for a category choice: a label and value pair, an optional child data object and an
 * icon string, all null when absent.
 */
package app.model

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CategoryOption(
        @SerializedName("label") val label: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("child") val child: TQChildData? = null,
        @SerializedName("categoryIcon") val categoryIcon: String? = null
)
