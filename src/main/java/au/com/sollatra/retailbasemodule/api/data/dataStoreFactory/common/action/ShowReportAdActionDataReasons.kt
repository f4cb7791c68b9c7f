package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One reason the user can give when reporting an ad: the label shown in the choice list and the reason value
 * sent with the report.
 */
@Instrumented
data class ShowReportAdActionDataReasons(
    @SerializedName("label") val label: String? = null,
    @SerializedName("reason") val reason: String? = null,
) : Serializable
