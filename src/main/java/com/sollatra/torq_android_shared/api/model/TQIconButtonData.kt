/*
 * Describes an icon button from JSON: an id, a child node to show, an action to run, a badge
 * string and a size.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQIconButtonData : TQChildData() {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("child")
    var child: TQChildData? = null
        private set

    @SerializedName("action")
    var action: ExecutableAction? = null
        private set

    /**
     * Badge is text, so if the JSON sends a number, Gson reads it into its text form. It is null
     * when absent.
     */
    @SerializedName("badge")
    var badge: String? = null
        private set

    @SerializedName("size")
    var size: String? = null
        private set
}
