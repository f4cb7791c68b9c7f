package au.com.app.sellmodule.payment.data.networking.model.page.button

import au.com.app.sellmodule.payment.data.networking.model.page.action.ActionDataResponse
import java.io.Serializable

/** A button of a payment page: label, enabled, and the action it posts. */
data class ButtonControlResponse(
    val label: String? = null,
    val enabled: Boolean? = null,
    val action: ActionDataResponse? = null
) : Serializable
