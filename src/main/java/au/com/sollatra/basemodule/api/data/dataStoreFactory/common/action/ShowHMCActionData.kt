package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens a hosted form (HMC) or an alert at hmcUrl. */
@Instrumented
open class ShowHMCActionData : Action() {
    @SerializedName("hmcUrl")
    var hmcUrl: String? = null

    @SerializedName("title")
    var title: String? = null
}
