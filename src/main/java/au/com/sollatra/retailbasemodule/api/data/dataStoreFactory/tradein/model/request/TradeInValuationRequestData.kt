package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The body of a trade-in valuation request: the member's car. */
@Instrumented
data class TradeInValuationRequestData(
    @SerializedName("make") val make: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("year") val year: String? = null,
    @SerializedName("odometer") val odometer: String? = null
) : Serializable
