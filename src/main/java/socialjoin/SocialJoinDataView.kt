/*
 * Holds nullable social-join result fields; being private, they surface only through equals,
 * hashCode and toString.
 */
package socialjoin

internal data class SocialJoinDataView(
    private val stopAskingForEmail: Boolean?,
    private val emailConfirmed: Boolean?,
    private val membershipId: String?,
    private val accessToken: String?,
    private val refreshToken: String?
)
