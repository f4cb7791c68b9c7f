/*
 * Wraps one nullable resource name in a serializable data class compared by value.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ImageReasonViewData(
    val resourceName: String?
) : Serializable
