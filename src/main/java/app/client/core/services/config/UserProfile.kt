package app.client.core.services.config

/**
 * The app-configuration service of the service locator (DeepLinkRouter resolves the registered
 * implementation by this interface): the signed-in member's profile values that the app's
 * tracking service (app.cache.auth.service.AuthServiceImpl) and the sell module's seller profile
 * (app.joincenter.bridge.JoinCenterBridge) read; each is null when not known.
 */
interface UserProfile {
    fun getAccessToken(): String?
    fun getUserName(): String?
    fun getCategory(): String?
    fun getProductId(): String?
    fun getUserAgent(): String?
    fun getTrackingId(): String?
    fun getSellerId(): String?
    fun getAccountKey(): String?
    fun getSessionId(): String?
    fun getSummary(): String?
    fun getToken(): String?
    fun getApiKey(): String?
    fun getBaseUrl(): String?
    fun getVehicleType(): String?
    fun getLocale(): String?
    fun getSuburb(): String?
}
