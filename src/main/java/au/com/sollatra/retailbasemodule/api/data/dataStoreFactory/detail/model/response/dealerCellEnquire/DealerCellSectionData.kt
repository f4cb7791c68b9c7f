/*
 * Gson-mapped payload of a dealer enquiry cell section with a title, text, disclaimer, logo URL
 * and a view button.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.dealerCellEnquire

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DealerCellSectionData : Section() {
    /**
     * These are mutable properties declared in the class body rather than in a constructor, and
     * each stays null unless its JSON key is present.
     */
    @SerializedName("disclaimer") var disclaimer: String? = null
    @SerializedName("logoUrl") var logoUrl: String? = null
    @SerializedName("text") var text: String? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("viewButton") var viewButton: ButtonData? = null
}
