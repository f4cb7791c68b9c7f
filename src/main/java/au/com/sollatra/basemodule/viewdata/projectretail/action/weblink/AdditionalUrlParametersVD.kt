package au.com.sollatra.basemodule.viewdata.projectretail.action.weblink

import java.io.Serializable

/** The member's details a web link appends to its URL: the query key the member's id goes under. */
data class AdditionalUrlParametersVD(
    val userIdKey: String? = null,
    /** The query keys of the member's postcode, state, region and suburb (app.routing's routeAction appends them). */
    val postcodeKey: String? = null,
    val stateKey: String? = null,
    val regionKey: String? = null,
    val suburbKey: String? = null
) : Serializable
