package vehicle

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One of the member's vehicles in the select-car list: what it is, its odometer reading and
 * registration, whether it is the primary vehicle, and the action a tap opens (when the service
 * gives one).
 */
@Instrumented
data class VehicleItem(
    val id: String? = null,
    val title: String? = null,
    val odometer: Int? = null,
    val registration: String? = null,
    val primary: Boolean? = null,
    val actionViewData: ActionViewData? = null
) : Serializable
