/*
 * Gson model with the same label and value JSON keys as LabelValueItem, declared as a separate
 * type.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LabelValuePair(@SerializedName("label")
                     val label: String? = null,
                     @SerializedName("value")
                     val value: String? = null)
