package joinsocialdomain

/**
 * The domain result of a social join, as mappers.SocialJoinResponseMapper reads it: whether to stop asking for
 * the email, whether it is confirmed, the member and the session's tokens.
 */
data class SocialJoinResponseData(
    val stopAskingForEmail: Boolean? = null,
    val emailConfirmed: Boolean? = null,
    val membershipId: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
)
