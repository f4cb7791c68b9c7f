/*
 * Section subtype for a list of special offers.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.tabbedSectionList.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import gv.SpecialOffer
import gv.SpecialOfferTitle

@Instrumented
class SpecialOfferListSectionData : Section() {
    /**
     * Title is a structured SpecialOfferTitle here, not a plain String as in the sibling sections,
     * so the JSON "title" value is mapped onto that type.
     */
    @SerializedName("title")
    val title: SpecialOfferTitle? = null

    @SerializedName("offers")
    val offers: List<SpecialOffer>? = null
}
