package forms

import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An input of a sign-in form page as the membership API sends it (the email step's emailField,
 * the password step's passwordField): the key its value is posted under, its label and
 * placeholder, the keyboard it wants, whether it is secret, and the validators its value must
 * pass (each a regex with its message; the first that fails gives the error).
 */
data class FormField(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("keyboardType")
    val keyboardType: String? = null,
    @SerializedName("isSecure")
    val isSecure: Boolean? = null,
    @SerializedName("defaultValidationMessage")
    val defaultValidationMessage: String? = null,
    @SerializedName("validators")
    val validators: List<ValidatorsItemData?>? = null,
) : Serializable
