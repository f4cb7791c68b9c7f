package au.com.sollatra.basemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A label and its value, both as text (a cost line: "Stamp duty" / "$1,200").
 */
data class KeyValuePairString(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null
) : Serializable
