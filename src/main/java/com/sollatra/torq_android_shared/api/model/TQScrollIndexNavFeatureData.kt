/*
 * Forwards type to the TQChildData constructor and holds an ordered list of TQScrollIndexItemData
 * entries; id is private, so only this class can read it.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQScrollIndexNavFeatureData(
    type: String? = null,
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("items")
    val items: List<TQScrollIndexItemData>? = null
) : TQChildData(type)
