/*
 * Section subtype for a titled seller information block whose rows are SellerInfoItem entries,
 * read by Gson from "title" and "items" and null when absent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.tabbedSectionList.section

import au.com.sollatra.basemodule.api.data.commons.Section
import c8.SellerInfoItem
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerInfoSectionData : Section() {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("items")
    val items: List<SellerInfoItem>? = null
}
