/*
 * Groups nested TQChildData children with an optional separator element and two maps of string
 * keys to string values for spacing, all read through the SerializedName keys.
 */
package com.sollatra.torq_android_shared.api.model.listing

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

/**
 * Every property is nullable and defaults to null, so a missing key leaves it null.
 */
@Instrumented
class TQFlowListData(
    @SerializedName("children")
    val children: List<TQChildData>? = null,
    @SerializedName("separator")
    val separator: TQChildData? = null,
    @SerializedName("spacing")
    val spacing: HashMap<String, String>? = null,
    @SerializedName("verticalSpacing")
    val verticalSpacing: HashMap<String, String>? = null,
    type: String? = null
) : TQChildData(type)
