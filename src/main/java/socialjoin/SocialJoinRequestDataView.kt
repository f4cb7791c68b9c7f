package socialjoin

/**
 * Data class equality and toString cover all seven fields.
 */
data class SocialJoinRequestDataView(
    val deviceId: String?,
    val email: String?,
    val provider: String?,
    val providerMemberId: String?,
    val accessToken: String?,
    val firstName: String?,
    val lastName: String?
)
