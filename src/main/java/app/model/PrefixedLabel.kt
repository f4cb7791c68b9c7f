/*
 * Gson model for a label shown with an optional prefix string, both read-only outside the class.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PrefixedLabel {
    @SerializedName("prefix")
    var prefix: String? = null
        private set

    @SerializedName("label")
    var label: String? = null
        private set
}
