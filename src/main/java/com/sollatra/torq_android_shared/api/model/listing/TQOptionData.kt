/*
 * Carries label, selected and value read from JSON keys of the same names; each stays null when
 * its key is absent, and type passes to TQChildData.
 */
package com.sollatra.torq_android_shared.api.model.listing

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQOptionData(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("selected")
    val selected: Boolean? = null,
    @SerializedName("value")
    val value: String? = null,
    type: String? = null
) : TQChildData(type)
