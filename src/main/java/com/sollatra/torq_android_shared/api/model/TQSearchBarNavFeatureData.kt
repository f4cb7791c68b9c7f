/*
 * Wraps one nested TQChildData node plus an isLocalSearch flag; as a Boolean? it has three states,
 * and null means the key was absent.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQSearchBarNavFeatureData : TQChildData() {

    @SerializedName("child")
    val child: TQChildData? = null

    @SerializedName("isLocalSearch")
    val isLocalSearch: Boolean? = null
}
