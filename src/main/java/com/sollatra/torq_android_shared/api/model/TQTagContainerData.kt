/*
 * Holds a list of TQTagData children and a nullable maxDisplayRows Int; this class applies no row
 * limit and only carries the value.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQTagContainerData : TQChildData() {

    @SerializedName("children")
    val children: List<TQTagData>? = null

    @SerializedName("maxDisplayRows")
    val maxDisplayRows: Int? = null

    @SerializedName("variant")
    val variant: String? = null
}
