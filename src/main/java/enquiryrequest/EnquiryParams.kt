package enquiryrequest

/**
 * Where an enquiry request goes: the path values of the enquiry, enquiry-form and call-log endpoints
 * ({tenant}/{apiVersion}/{silo}/.../{networkId}, the form's query) with the session's token, and the app
 * build, version and view the listing screens send with it.
 */
data class EnquiryParams(
    val tenant: String? = null,
    val token: String? = null,
    val apiVersion: String? = null,
    val networkId: String? = null,
    val api: String? = null,
    val apiQuery: String? = null,
    val appBuild: String? = null,
    val appVersion: String? = null,
    val view: String? = null
)
