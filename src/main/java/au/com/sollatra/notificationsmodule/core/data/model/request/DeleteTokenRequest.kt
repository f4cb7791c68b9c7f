package au.com.sollatra.notificationsmodule.core.data.model.request

/** Removes this device's push registration: the device id header, the member and the token. */
data class DeleteTokenRequest(
    val deviceId: String?,
    val userId: String?,
    val token: String?
)
