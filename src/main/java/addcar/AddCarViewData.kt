package addcar

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A car added to the garage (app.addcar.AddCarRespData): its id, the action the app takes next and
 * the tracking; the screens open the new car by its id, name or link, and show its title and
 * description.
 */
@Instrumented
data class AddCarViewData(
    val id: String? = null,
    val actionType: String? = null,
    val tracking: TrackingViewData? = null,
    val name: String? = null,
    val title: String? = null,
    val description: String? = null,
    val link: String? = null
) : Serializable
