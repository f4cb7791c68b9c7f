package au.com.sollatra.basemodule.viewdata.projectretail.action.weblink

import java.io.Serializable

/** The member's details a web link appends to its URL: the query key the member's id goes under. */
data class AdditionalUrlParametersVD(
    val userIdKey: String? = null
) : Serializable
