/*
 * Gson model for a labelled choice that can be marked disabled.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SelectableOption (@SerializedName("label") val label: String? = null,
                        @SerializedName("value") val value: String? = null,
                        @SerializedName("disabled") val disabled: Boolean = false)
