package au.com.sollatra.basemodule.viewcomponent.errorView

import java.io.Serializable

/** What a success dialog shows (UiHelpers.showSuccessDialog): its title and message. */
data class APISuccessViewData(
    val title: String? = null,
    val message: String? = null
) : Serializable
