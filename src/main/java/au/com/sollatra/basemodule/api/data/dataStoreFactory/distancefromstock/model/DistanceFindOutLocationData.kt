package au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model

import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The distance API's answer between two postcodes: the lines it gives (label and value each), in order. */
@Instrumented
class DistanceFindOutLocationData : Serializable {
    @SerializedName("values")
    val values: List<ValueData>? = null
}
