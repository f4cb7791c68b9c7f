/*
 * Describes a hero badge as one child element plus an action and an ariaLabel string, each null
 * when its JSON key is missing.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialHeroBadgeData : TQChildData() {

    @SerializedName("ariaLabel")
    var ariaLabel: String? = null

    @SerializedName("action")
    var action: ExecutableAction? = null

    @SerializedName("child")
    var child: TQChildData? = null
}
