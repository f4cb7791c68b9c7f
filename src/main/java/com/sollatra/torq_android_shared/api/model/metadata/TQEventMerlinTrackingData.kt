package com.sollatra.torq_android_shared.api.model.metadata

import analytics.model.Providers
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Tracking data of an event.
 *
 * @property id: tracking id
 * @property providers: provider details
 */
@Instrumented
data class TQEventMerlinTrackingData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("providers") val providers: Providers? = null
) : Serializable
