/*
 * Wraps the sign-out section of the account payload: Gson fills the single private linkText field
 * from the JSON key of that name, and the getter exposes it, returning null when the key is
 * absent.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.signout

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyAccountItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SignOutSectionData(
    @SerializedName("linkText")
    private val linkText: MyAccountItemData? = null
) : Section() {

    /**
     * Returns the value of linkText
     */
    fun getLinkText(): MyAccountItemData? {
        return linkText
    }
}
