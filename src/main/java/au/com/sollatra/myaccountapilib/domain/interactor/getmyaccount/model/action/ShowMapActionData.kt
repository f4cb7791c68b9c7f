package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A "showMap" action: the Google Maps link it opens, besides the common action fields.
 */
@Instrumented
open class ShowMapActionData : Action() {
    @SerializedName("googleLink")
    var googleLink: String? = null
}
