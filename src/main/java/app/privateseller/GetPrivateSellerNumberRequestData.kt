/*
 * Gson request body for a private seller number lookup, where the annotations fix the JSON keys
 * and mobileNumber and fraudnetInfo may be null.
 */
package app.privateseller

import com.google.gson.annotations.SerializedName

data class GetPrivateSellerNumberRequestData(
    @SerializedName("tenant") val tenant: String,
    @SerializedName("retailApiVersion") val retailApiVersion: String,
    @SerializedName("networkId") val networkId: String,
    @SerializedName("mobileNumber") val mobileNumber: String?,
    @SerializedName("fraudnetInfo") val fraudnetInfo: String?
)
