package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.response

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** A trade-in valuation: its title and the estimated price range. */
@Instrumented
class TradeInValuationSectionData : Section() {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("priceRange")
    val priceRange: String? = null
}
