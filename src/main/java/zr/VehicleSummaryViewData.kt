package zr

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The summary of a garage car (torq.garage.VehicleSummaryData): odometer, registration and id. */
@Instrumented
data class VehicleSummaryViewData(
    val odometer: String? = null,
    val rego: String? = null,
    val id: String? = null
) : Serializable
