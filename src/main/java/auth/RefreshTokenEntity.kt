package auth

/**
 * refresh token entity
 */
data class RefreshTokenEntity (
    val stopAskingForEmail: Boolean?,
    val emailConfirmed: Boolean?,
    val membershipId: String?,
    val accessToken: String?,
    val refreshToken: String?

)
