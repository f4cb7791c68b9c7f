package verification

/** Where an SMS verification request goes: the login service's base url, the api version and the platform ("v1", "mobile"). */
data class VerificationRequest(
    val baseUrl: String?,
    val version: String?,
    val platform: String?
)
