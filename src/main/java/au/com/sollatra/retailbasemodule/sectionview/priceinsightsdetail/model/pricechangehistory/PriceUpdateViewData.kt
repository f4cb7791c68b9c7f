/*
 * Holds a price update's title and subtitle; both must be passed but either may be null.
 */
package au.com.sollatra.retailbasemodule.sectionview.priceinsightsdetail.model.pricechangehistory

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PriceUpdateViewData(
    val title: String?,
    val subtitle: String?
): Serializable
