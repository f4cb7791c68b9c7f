package welmevia

/**
 * Data class equality and toString cover all seven fields.
 */
data class WelmeViaRequestDataView(
    val deviceId: String?,
    val email: String?,
    val provider: String?,
    val providerMemberId: String?,
    val accessToken: String?,
    val firstName: String?,
    val lastName: String?
)
