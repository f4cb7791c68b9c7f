package response

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import java.io.Serializable

/** An answer that only tells the screen what to do next (its action, e.g. "showVerifyCode"). */
data class ActionCommonResponse(
    val action: ActionViewData? = null
) : Serializable
