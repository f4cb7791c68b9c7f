package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One option of a choice control: the text shown, the value submitted, and whether it starts
 * selected.
 */
data class OptionsItemData(
    @field:SerializedName("label") val label: String? = null,
    @field:SerializedName("value") val value: String? = null,
    @field:SerializedName("selected") val selected: Boolean? = null
) : Serializable
