/*
 * Holds one events string that Gson reads from "events" or the alternate key "event"; if both
 * appear, the one read last wins.
 */
package com.sollatra.torq_android_shared.api.model.listing

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQQueryParamsData : TQChildData() {

    @SerializedName(value = "events", alternate = ["event"])
    var events: String? = null
        private set
}
