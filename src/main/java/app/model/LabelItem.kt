/*
 * Gson model holding a single optional label string.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LabelItem {
    @SerializedName("label")
    var label: String? = null
        private set
}
