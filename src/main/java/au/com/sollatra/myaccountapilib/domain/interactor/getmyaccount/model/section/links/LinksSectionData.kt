/*
 * Holds one list-style section of the account payload as Gson reads it. The JSON keys items and
 * sectionType land in private nullable fields, and callers can reach them only through the
 * explicit getters.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.links

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyAccountItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class LinksSectionData(
    @SerializedName("items")
    private val items: List<MyAccountItemData>? = null,
    /* "accountLinks" or "secondaryLinks": both kinds share this class */
    @SerializedName("sectionType")
    private val sectionType: String? = null
) : Section() {

    /**
     * Null when the key is absent from the JSON, so any comparison against a section kind must
     * allow for null.
     */
    fun getSectionType(): String? {
        return sectionType
    }

    /**
     * Returns the value of items
     */
    fun getItems(): List<MyAccountItemData>? {
        return items
    }
}
