/*
 * Holds one scroll-index entry of three nullable strings, and implements Serializable so instances
 * can go through Java object serialization.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class TQScrollIndexItemData(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("iconName")
    val iconName: String? = null
) : Serializable
