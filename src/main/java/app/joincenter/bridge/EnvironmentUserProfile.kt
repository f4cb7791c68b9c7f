package app.joincenter.bridge

import android.net.Uri
import app.client.core.services.config.UserProfile
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager

/**
 * The locator's UserProfile (ServiceLocator.getAppConfigurationService), which nothing else implements: the seller API
 * addresses of the app's environment setting, which the seller profile (JoinCenterBridge) hands the legacy sell screens as
 * its base URL (the sell landing page) and suburb (the legacy advert API's host, initSellApi), and the legacy membership
 * API's host, which the sell screens take as its api key (getMembershipAPI). The other values are kept by no part of the
 * app, so they are null (not known).
 */
class EnvironmentUserProfile : UserProfile {

    private fun sellerApi(path: String): String =
        Uri.parse(EnvironmentManager().getUrl(TypeModule.SELL_API)).buildUpon().path(path).build().toString()

    override fun getBaseUrl(): String = sellerApi("seller/api/v1/sell-landing")
    override fun getSuburb(): String = sellerApi("")
    override fun getAccessToken(): String? = null
    override fun getUserName(): String? = null
    override fun getCategory(): String? = null
    override fun getProductId(): String? = null
    override fun getUserAgent(): String? = null
    override fun getTrackingId(): String? = null
    override fun getSellerId(): String? = null
    override fun getAccountKey(): String? = null
    override fun getSessionId(): String? = null
    override fun getSummary(): String? = null
    override fun getToken(): String? = null
    override fun getApiKey(): String? = EnvironmentManager().getUrl(TypeModule.MEMBERSHIP_BASE_API)
    override fun getVehicleType(): String? = null
    override fun getLocale(): String? = null
}
