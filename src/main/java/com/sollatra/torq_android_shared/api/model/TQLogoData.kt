/*
 * Describes a logo from JSON: light and dark image URLs, an optional Int height and width, and an
 * action.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQLogoData : TQChildData() {
    @SerializedName("url")
    var url: String? = null
        private set

    /**
     * May be null while url is set. Choosing between the two is left to the code that reads this.
     */
    @SerializedName("darkUrl")
    var darkUrl: String? = null
        private set

    @SerializedName("height")
    var height: Int? = null
        private set

    @SerializedName("width")
    var width: Int? = null
        private set

    @SerializedName("action")
    var action: ExecutableAction? = null
        private set
}
