package au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import vehicle.VehicleItem

/** The member's vehicles the select-car screen lists. */
@Instrumented
data class VehiclesSectionViewData(
    val items: List<VehicleItem>? = null
) : Serializable
