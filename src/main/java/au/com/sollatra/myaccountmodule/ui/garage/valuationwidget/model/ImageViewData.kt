/*
 * Pairs a nullable url with a nullable resource name; either may be absent.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ImageViewData(
    val url: String?,
    val resourceName: String?
) : Serializable
