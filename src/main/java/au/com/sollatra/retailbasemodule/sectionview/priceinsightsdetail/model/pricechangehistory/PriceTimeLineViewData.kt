/*
 * Holds a titled price timeline of KeyValueViewData entries. Java serialization of it succeeds
 * only if each entry is also Serializable.
 */
package au.com.sollatra.retailbasemodule.sectionview.priceinsightsdetail.model.pricechangehistory

import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.KeyValueViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PriceTimeLineViewData(
    val title: String?,
    val items: List<KeyValueViewData>?
): Serializable
