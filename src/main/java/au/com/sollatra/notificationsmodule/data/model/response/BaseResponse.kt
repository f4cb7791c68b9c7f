package au.com.sollatra.notificationsmodule.data.model.response

import com.google.gson.annotations.SerializedName

/** The notifications service's plain answer (device registration or removal, a read mark). */
open class BaseResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
)
