package vehicleviewdata

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The answer to a garage car update (torq.garage.VehicleUpdateRespData): its tracking. */
@Instrumented
data class UpdateVehicleRespViewData(
    val tracking: TrackingViewData? = null
) : Serializable
