/*
 * Models the profile block of the account payload as Gson deserializes it. Six JSON keys map onto
 * private nullable fields of a data class, so equality and copying cover them all. Callers read
 * these values through the getters below, each returning the stored value, or null when the key
 * was missing.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.profile

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyAccountItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ProfileSectionData(
    @SerializedName("imageUrl")
    private val imageUrl: String? = null,
    @SerializedName("logoUrl")
    private val logoUrl: String? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("linkText")
    private val linkText: MyAccountItemData? = null,
    @SerializedName("action")
    private val action: BaseActionData? = null,
    @SerializedName("item")
    private val item: MyAccountItemData? = null
) : Section() {

    fun getAction(): BaseActionData? {
        return action
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    /**
     * linkText is a whole MyAccountItemData object rather than a plain string, so its text and
     * other content come from that type.
     */
    fun getLinkText(): MyAccountItemData? {
        return linkText
    }

    fun getLogoUrl(): String? {
        return logoUrl
    }

    fun getTitle(): String? {
        return title
    }
}
