package au.com.sollatra.basemodule.util.facebook

import com.facebook.AccessToken
import org.json.JSONObject

/** The member a Facebook login names: the Graph API's "me" answer with the login's access token. */
class FacebookUserInfo(
    val accessToken: AccessToken? = null,
    val id: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
) {
    /** Reads the Graph API's "me" answer; its fields are optional. */
    fun getInfo(json: JSONObject, accessToken: AccessToken?): FacebookUserInfo = FacebookUserInfo(
        accessToken,
        json.optString("id").ifEmpty { null },
        json.optString("email").ifEmpty { null },
        json.optString("first_name").ifEmpty { null },
        json.optString("last_name").ifEmpty { null },
    )

    fun parse(json: JSONObject, accessToken: AccessToken?): FacebookUserInfo = getInfo(json, accessToken)
}
