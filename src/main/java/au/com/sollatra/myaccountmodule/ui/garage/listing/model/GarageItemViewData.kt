package au.com.sollatra.myaccountmodule.ui.garage.listing.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One car of the garage list: the action its card opens, its button and the odometer it offers to
 * update.
 */
@Instrumented
data class GarageItemViewData(
    val action: ActionViewData? = null,
    val actionGarageButton: ActionGarageButtonVD? = null,
    val odometer: OdometerViewData? = null
) : Serializable
