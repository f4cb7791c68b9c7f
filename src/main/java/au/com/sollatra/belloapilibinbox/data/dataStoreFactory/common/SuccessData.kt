package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The answer of the inbox API to an update (read, delete, report, send): whether it succeeded.
 */
@Instrumented
data class SuccessData(
    @SerializedName("success")
    val success: Boolean? = null,
)
