package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.priceinsightsdetail.model

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** A listing's price insights: the title and the text that places its price against similar cars. */
@Instrumented
class PriceInsightsDetailSectionData : Section() {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("text")
    val text: String? = null
}
