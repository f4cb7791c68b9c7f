/*
 * Groups a header text with a nullable list of ReasonViewData entries.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Serializing it needs every ReasonViewData in a non-null list to be serializable.
 */
@Instrumented
data class ReasonForSellingViewData(
    val headerText: String?,
    val reasons: List<ReasonViewData>?
) : Serializable
