package au.com.sollatra.myaccountmodule.ui.odometer.add.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The update-odometer dialog of a garage car: its title, the car and the odometer text box. */
@Instrumented
data class OdometerViewData(
    val title: String? = null,
    val vehicleId: String? = null,
    val textBox: TextBoxViewData? = null
) : Serializable
