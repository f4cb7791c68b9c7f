package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One link of the My Account page (a links-section row, the profile and sign-out link texts): its
 * title and the action it opens. Any key missing from the JSON leaves its field null.
 */
@Instrumented
data class MyAccountItemData(
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("action")
    private val action: BaseActionData? = null
) {

    fun getTitle(): String? {
        return title
    }

    fun getAction(): BaseActionData? {
        return action
    }
}
