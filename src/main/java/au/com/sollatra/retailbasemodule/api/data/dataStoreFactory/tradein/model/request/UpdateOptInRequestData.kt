package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The body of the trade-in opt-in update: the vehicle and whether the member opts in. */
@Instrumented
data class UpdateOptInRequestData(
    @SerializedName("vehicleId") val vehicleId: String?,
    @SerializedName("optIn") val optIn: Boolean
) : Serializable
