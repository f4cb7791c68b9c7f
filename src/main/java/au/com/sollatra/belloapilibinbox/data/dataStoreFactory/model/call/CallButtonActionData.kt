/*
 * Models the call button action that Gson reads: an id, a state string and a CallDisabledModalData
 * modal. Extending BaseActionData lets it stand wherever an action is expected.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CallButtonActionData(
        @SerializedName("id")
        val id: String?,
        @SerializedName("state")
        val state: String?,
        @SerializedName("modal")
        val modal: CallDisabledModalData?
) : BaseActionData()
