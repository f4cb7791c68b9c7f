package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.addcar

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The body of an add-car request to the garage: the car picked in help-me-choose (spec, vertical,
 * category, spot) with its odometer and registration, and where the request came from. The
 * parameters stand in the order the repository passes them.
 */
@Instrumented
data class AddCarRequestData(
    @SerializedName("spec")
    val spec: String? = null,
    @SerializedName("vertical")
    val vertical: String? = null,
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("spotId")
    val spotId: String? = null,
    @SerializedName("tenant")
    val tenant: String? = null,
    @SerializedName("odometer")
    val odometer: String? = null,
    @SerializedName("garageSourceSystem")
    val garageSourceSystem: String? = null,
    @SerializedName("regoState")
    val regoState: String? = null,
    @SerializedName("vin")
    val vin: String? = null,
    @SerializedName("rego")
    val rego: String? = null
)
