/*
 * Holds scripts and tenant values read from JSON; both are private and have no accessors, so only
 * this class can reach them.
 */
package com.sollatra.torq_android_shared.api.model.listing

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQInternalMetaData : TQChildData() {

    @SerializedName("scripts")
    private var scripts: List<Any>? = null

    @SerializedName("tenant")
    private var tenant: String? = null
}
