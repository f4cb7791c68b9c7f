package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A button of a my-account page (greet, onboarding, garage car): its title, the action it opens
 * and its style key (primary, secondary, ...), as MyAccountButtonViewData shows them.
 */
@Instrumented
data class MyAccountButtonData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("action")
    val action: BaseActionData? = null,
    @SerializedName("style")
    val style: String? = null
)
