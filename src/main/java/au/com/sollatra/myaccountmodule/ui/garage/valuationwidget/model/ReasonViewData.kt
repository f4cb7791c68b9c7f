package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * One reason for selling in the valuation widget: its text and the image shown beside it (the
 * list shows only the "green-tick" one).
 */
@Instrumented
data class ReasonViewData(
    val text: String? = null,
    val image: ImageReasonViewData? = null
) : Serializable
