/*
 * Describes the rating nested in a progress ring section: a value, a maximum value, and icon names
 * for filled and unfilled states. Every field is nullable and defaults to null.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.progressringrating

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RatingSectionData(
        @SerializedName("stylingId") val stylingId: String? = null,
        @SerializedName("value") val value: Double? = null,
        @SerializedName("maxValue") val maxValue: Double? = null,
        @SerializedName("iconName") val iconName: String? = null,
        @SerializedName("unfilledIconName") val unfilledIconName: String? = null
) : Section()
