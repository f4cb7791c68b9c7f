/*
 * Holds a Gson-mapped section describing a progress ring with an embedded rating, where every
 * field is nullable and defaults to null, so a payload missing any key still deserializes.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.progressringrating

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each SerializedName key matches its property name, and because every constructor parameter has a
 * default, Kotlin also generates a no-argument constructor.
 */
@Instrumented
data class ProgressRingRatingSectionData(
        @SerializedName("progress") val progress: Double? = null,
        @SerializedName("completeProgress") val completeProgress: Double? = null,
        @SerializedName("radius") val radius: Int? = null,
        @SerializedName("aspectRatio") val aspectRatio: Double? = null,
        @SerializedName("ringStylingId") val ringStylingId: String? = null,
        @SerializedName("rating") val rating: RatingSectionData? = null,
        @SerializedName("diameter") val diameter: Int? = null
) : Section()
