package app.deeplink.response

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

/**
 * The answer of the translate call: the action the app should run for the link or notification,
 * null when there is none.
 */
data class TranslateResponse(
    @SerializedName("action")
    val action: Action? = null,
)
