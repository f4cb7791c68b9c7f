package au.com.sollatra.notificationsmodule.core.data.model.request

/**
 * A push-token registration: this device's id, the member's id when signed in, and the body the
 * notifications API takes (the token under "registrationToken").
 */
data class PostTokenRequest(
    val deviceId: String?,
    val userId: String?,
    val tokenMap: Map<String, String>?
)
