/*
 * Models one selected drill-down entry, with a label and select and remove actions, as a recursive
 * tree of entries of this same type.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The property children is read from the JSON key childItems, and values nests entries of this
 * type in the same way.
 */
@Instrumented
class TQDrillDownSelectedItemData(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("action")
    val action: ExecutableAction? = null,

    @SerializedName("removeAction")
    val removeAction: ExecutableAction? = null,

    @SerializedName("values")
    val values: List<TQDrillDownSelectedItemData>? = null,

    @SerializedName("childItems")
    val children: List<TQDrillDownSelectedItemData>? = null,
) : Serializable
