package genericresponse

import java.io.Serializable

/** The plain answer of the retail endpoints that only confirm an action (report, subscribe, opt-in, saved search). */
data class GenericResponseData(
    val success: Boolean? = null,
    val message: String? = null,
    val title: String? = null,
    val status: String? = null
) : Serializable
