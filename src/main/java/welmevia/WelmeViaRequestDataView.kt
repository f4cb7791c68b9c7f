package welmevia

/**
 * Fields are private; data class equality and toString still cover all seven.
 */
data class WelmeViaRequestDataView(
    private val deviceId: String?,
    private val email: String?,
    private val provider: String?,
    private val providerMemberId: String?,
    private val accessToken: String?,
    private val firstName: String?,
    private val lastName: String?
)
