/*
 * Maps the "medium" and "large" string fields of a JSON object through Gson; a key absent from the
 * JSON leaves its property null.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class IconUrlsViewData(
    @SerializedName("medium")
    val medium: String?,
    @SerializedName("large")
    val large: String?
) : Serializable
