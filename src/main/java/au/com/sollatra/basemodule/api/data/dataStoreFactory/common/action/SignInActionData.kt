/*
 * Gson fills each field from its SerializedName key; a key the JSON lacks leaves that field null.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens sign-in (sign-up when showSignUp is set). */
@Instrumented
open class SignInActionData : Action() {
    /**
     * This is Boolean?, so a reader has to handle null (key absent) separately from false.
     */
    @SerializedName("showSignUp")
    var showSignUp: Boolean? = null

    @SerializedName("source")
    var source: String? = null
}
