package au.com.sollatra.basemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A button of a response: its title and the action it runs.
 */
@Instrumented
open class ButtonData : Serializable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("action")
    val action: BaseActionData? = null
}
