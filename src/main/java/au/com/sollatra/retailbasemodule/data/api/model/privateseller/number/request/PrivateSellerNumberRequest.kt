package au.com.sollatra.retailbasemodule.data.api.model.privateseller.number.request

import java.io.Serializable

// Only the listing detail screen uses it.
/** Asks for a private seller's number: the site, api version, listing, this device and the verification token. */
data class PrivateSellerNumberRequest(
    val site: String,
    val apiVersion: String,
    val networkId: String,
    val deviceId: String?,
    val token: String?
) : Serializable
