/*
 * Holds the odometer, registration, vin and regoExpiry values of a garage item as nullable
 * strings, in a Serializable data class.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class DetailGarageItemViewData(
        var odometer: String?,
        var registration: String?,
        var vin: String?,
        var regoExpiry: String?
) : Serializable
