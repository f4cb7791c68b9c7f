/*
 * Gson request body sending a suburb, postcode and state as nullable strings under matching JSON
 * keys.
 */
package app.account3

import com.google.gson.annotations.SerializedName

data class PutPostCodeRequestData(
    @SerializedName(value = "suburb")
    private val suburb: String?,
    @SerializedName(value = "postcode")
    private val postcode: String?,
    @SerializedName(value = "state")
    private val state: String?
)
