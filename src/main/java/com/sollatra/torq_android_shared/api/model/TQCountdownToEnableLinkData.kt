/*
 * Carries the settings of a countdown tied to a retry link. Every constructor parameter has a
 * default, so Kotlin generates a no-argument constructor, and any key that is absent stays null.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.sollatra.torq_android_shared.api.deserializer.TQActionDataDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The type parameter is not stored as a property; it is only passed on to the TQChildData
 * constructor. The retryButtonText property is read from the JSON key retryLinkText.
 */
@Instrumented
class TQCountdownToEnableLinkData(
    type: String? = null,

    @SerializedName("countdownText")
    val countdownText: String? = null,

    @SerializedName("duration")
    val duration: Int? = null,

    @SerializedName("retryLinkText")
    val retryButtonText: String? = null,

    @JsonAdapter(TQActionDataDeserializer::class)
    @SerializedName("retryLinkAction")
    val retryButtonAction: ExecutableAction? = null,

    @SerializedName("maxAttempts")
    val maxAttempts: Int? = null,

    @SerializedName("maxAttemptsReachedText")
    val maxAttemptsReachedText: String? = null
) : TQChildData(type)
