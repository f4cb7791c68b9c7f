package app.di

import app.api.retail.RetailApiClient
import app.core.feature.sell.integration.entry.config.SellerProfile

/**
 * What the legacy sell module's service functions (ApiComponents.kt) make once and keep for the process: the seller
 * profile the router serves, the help-me-choose client and the user agent.
 */
object ComponentHolder {
    var receivedService: SellerProfile? = null
    var helpMeChooseApi: RetailApiClient? = null
    var userAgent: String? = null
}
