package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Base data for child data
 *
 * @property type The type value.
 */
open class TQChildData(
    @SerializedName("type")
    var type: String? = null,
    var identifier: String? = null,
    @SerializedName("partialId")
    val partialId: String? = null
) : Serializable
