package app.di

import app.api.retail.RetailApiClient
import app.core.feature.sell.integration.entry.config.SellerProfile
import app.sell.di.injector.SellActivityInjector

/**
 * What the legacy sell module's service functions (ApiComponents.kt) make once and keep for the process: the seller
 * profile the router serves, the help-me-choose client, the user agent and the sell screens' component.
 */
object ComponentHolder {
    var receivedService: SellerProfile? = null
    var helpMeChooseApi: RetailApiClient? = null
    var userAgent: String? = null
    var appComponent: SellActivityInjector? = null
}
