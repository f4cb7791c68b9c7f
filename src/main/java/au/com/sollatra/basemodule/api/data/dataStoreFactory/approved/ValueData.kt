package au.com.sollatra.basemodule.api.data.dataStoreFactory.approved

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One labelled value of a section (a spec line, an inspection result).
 */
data class ValueData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null
) : Serializable
