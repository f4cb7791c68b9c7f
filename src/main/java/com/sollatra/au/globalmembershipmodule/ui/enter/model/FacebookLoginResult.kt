package com.sollatra.au.globalmembershipmodule.ui.enter.model

import com.facebook.AccessToken
import org.json.JSONObject

/**
 * A Facebook login: the access token, and the member's id, email and names from the Graph "me"
 * request (fields id, first_name, last_name, email).
 */
class FacebookLoginResult(
    var accessToken: AccessToken? = null,
    var id: String? = null,
    var email: String? = null,
    var givenName: String? = null,
    var familyName: String? = null
) {

    fun fromGraphJson(json: JSONObject, accessToken: AccessToken?): FacebookLoginResult = apply {
        this.accessToken = accessToken
        id = json.optString("id").ifEmpty { null }
        email = json.optString("email").ifEmpty { null }
        givenName = json.optString("first_name").ifEmpty { null }
        familyName = json.optString("last_name").ifEmpty { null }
    }
}
