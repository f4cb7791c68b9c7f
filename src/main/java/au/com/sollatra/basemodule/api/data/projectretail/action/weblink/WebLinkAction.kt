package au.com.sollatra.basemodule.api.data.projectretail.action.weblink

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens a web page, in the app or in the external browser, signed in when shouldAuthenticate is set. */
@Instrumented
open class WebLinkAction : Action() {
    @SerializedName("externalRedirectUrl")
    var externalRedirectUrl: String? = null

    @SerializedName("openInExternalBrowser")
    var openInExternalBrowser: Boolean? = null

    @SerializedName("returnPrepopulatedToken")
    var returnPrepopulatedToken: Boolean? = null

    @SerializedName("shouldAuthenticate")
    var shouldAuthenticate: Boolean? = null

    @SerializedName("autoClearWebNavigation")
    var autoClearWebNavigation: Boolean? = null

    @SerializedName("linkType")
    var linkType: String? = null
}
