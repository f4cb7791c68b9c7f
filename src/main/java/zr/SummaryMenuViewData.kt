package zr

import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The menu of a garage car page (app.garage.model.MenuGarageData): its buttons. */
@Instrumented
data class SummaryMenuViewData(
    val buttons: List<MyAccountButtonViewData>? = null
) : Serializable
