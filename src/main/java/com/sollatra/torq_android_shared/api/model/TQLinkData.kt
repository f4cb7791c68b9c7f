/*
 * Describes a text link from JSON: its text, colour and type styling, an optional prefix and
 * suffix, an action, and a url with a target. Each field is optional and null when absent.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQLinkData : TQChildData() {
    @SerializedName("value")
    var value: String? = null
        private set

    /**
     * The colorVariant and color values come from separate keys. Both may be set or both null, and
     * nothing here picks between them.
     */
    @SerializedName("colorVariant")
    var colorVariant: String? = null
        private set

    @SerializedName("color")
    var color: String? = null
        private set

    @SerializedName("weight")
    var weight: String? = null
        private set

    @SerializedName("size")
    var size: String? = null
        private set

    @SerializedName("variant")
    var variant: String? = null
        private set

    @SerializedName("action")
    var action: ExecutableAction? = null
        private set

    /**
     * The url and action are independent; both may be present or both null.
     */
    @SerializedName("url")
    var url: String? = null
        private set

    @SerializedName("target")
    var target: String? = null
        private set

    /**
     * Prefix and suffix are separate strings and are not joined with value here.
     */
    @SerializedName("prefix")
    var prefix: String? = null
        private set

    @SerializedName("suffix")
    var suffix: String? = null
        private set
}
