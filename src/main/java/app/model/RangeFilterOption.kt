/*
 * Gson model for one option of a range filter: label, value, result count, string lower and upper
 * bounds, and a display value.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RangeFilterOption(@SerializedName("label") val label: String? = null,
                        @SerializedName("value") val value: String = "",
                        @SerializedName("count") val count: Int = 0,
                        @SerializedName("lowerBound") val lowerBound: String? = null,
                        @SerializedName("upperBound") val upperBound: String? = null,
                        @SerializedName("displayValue") val displayValue: String? = null)
