/*
 * Describes one menu entry from JSON: an id, a label, a variant, a type, an icon name and an
 * action to run. Every field defaults to null.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Java serialization also serializes action, so the ExecutableAction held at runtime must be
 * serializable.
 */
@Instrumented
class TQMenuItemActionData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("action") val action: ExecutableAction? = null
) : Serializable
