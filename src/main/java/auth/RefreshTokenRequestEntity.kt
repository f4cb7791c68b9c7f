package auth

/**
 * refresh token request
 */
data class RefreshTokenRequestEntity (
    val deviceId: String?,
    val membershipId: String?,
    val refreshToken: String?

)
