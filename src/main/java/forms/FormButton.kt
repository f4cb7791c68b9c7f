package forms

import com.google.gson.annotations.SerializedName
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import java.io.Serializable

/**
 * A button of a sign-in form page (continue, sign in, reset password): its title, its style and
 * the action it runs (actionType, path, tracking).
 */
data class FormButton(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("styleType")
    val styleType: String? = null,
    @SerializedName("action")
    val action: GlobalMembershipActionData? = null,
) : Serializable
