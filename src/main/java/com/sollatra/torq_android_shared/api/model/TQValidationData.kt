package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A field validation as the server sends it. TQValidationDeserializer picks the subclass from
 * "type"; an unknown type stays a plain TQValidationData carrying its message.
 */
open class TQValidationData(
    @SerializedName("type")
    val type: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("validationType")
    val validationType: String?
) : Serializable
