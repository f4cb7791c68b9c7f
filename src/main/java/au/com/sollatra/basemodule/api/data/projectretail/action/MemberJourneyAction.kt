package au.com.sollatra.basemodule.api.data.projectretail.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens the member journey (the Merlin member screens) at its journey id. */
@Instrumented
open class MemberJourneyAction : Action() {
    @SerializedName("journeyId")
    var journeyId: String? = null

    @SerializedName("title")
    var title: String? = null
}
