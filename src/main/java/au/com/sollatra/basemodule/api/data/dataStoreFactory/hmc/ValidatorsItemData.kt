package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One validation rule of a form control: the pattern the value must match and the message shown
 * when it does not.
 */
data class ValidatorsItemData(
    @field:SerializedName("key") val key: String? = null,
    @field:SerializedName("regex") val regex: String? = null,
    @field:SerializedName("validationMessage") val validationMessage: String? = null,
    /** The rule's number where it has one (the length of a "length" rule). */
    @field:SerializedName("numericValue") val numericValue: Number? = null
) : Serializable
