/*
 * Converts landing page data into the screen's LandingPageData. The header texts are renamed into
 * the title fields, each item becomes a LandingPageItem, and each item's action class is chosen by
 * its action type.
 */
package app.sell.module.core.feature.landing.data.remote.mapper.model

import app.selllanding.model.ActionLinkData
import app.selllanding.model.ApiUrlData
import app.selllanding.model.ItemsData
import app.selllanding.model.SellLandingPageData
import app.mobile.client.features.sell.store.data.remote.action.SellAction
import au.com.sollatra.sellmodule.ui.landingPage.model.EditItemAction
import au.com.sollatra.sellmodule.ui.landingPage.model.LandingItemAction
import au.com.sollatra.sellmodule.ui.landingPage.model.LandingPageData
import au.com.sollatra.sellmodule.ui.landingPage.model.LandingPageItem
import au.com.sollatra.sellmodule.ui.landingPage.model.ManageItemAction
import au.com.sollatra.sellmodule.ui.landingPage.model.SollatraItemAction

/**
 * The seller API's landing page as the landing screen shows it. An item's action key is its
 * action type: "createAd" creates an ad, "manageAds" manages the member's ads, any other opens the
 * action's URL.
 */
class SellLandingPageMapper {

    /**
     * A null page gives null. A null items list stays null rather than becoming empty, and a null
     * entry maps to a null item.
     */
    fun map(data: SellLandingPageData?): LandingPageData? = data?.let {
        LandingPageData(
            primaryTitle = it.heading,
            secondaryTitle = it.marketingText1,
            toolbarTitle = it.title,
            subtitle = it.marketingText2,
            items = it.items?.map(::mapItem)
        )
    }

    private fun mapItem(item: ItemsData?): LandingPageItem? = item?.let {
        // The medium icon URL wins; the plain iconUrl is used only when iconUrls or its mediumUrl
        // is null.
        LandingPageItem(it.title, it.subTitle, it.buttonText, it.iconUrls?.mediumUrl ?: it.iconUrl, mapAction(it.action))
    }

    private fun mapAction(action: SellAction?): LandingItemAction? {
        if (action == null) return null
        val key = action.actionType
        // Matching is exact and case-sensitive, and a null actionType falls to the else branch.
        // There the URL is an ApiUrlData's non-null apiUrl, otherwise an ActionLinkData's url,
        // otherwise null.
        return when (key) {
            "createAd" -> SollatraItemAction(key, action.trackingEvent)
            "manageAds" -> ManageItemAction(key, action.trackingEvent)
            else -> EditItemAction(
                key, action.trackingEvent,
                (action as? ApiUrlData)?.apiUrl ?: (action as? ActionLinkData)?.url,
                action.requiresLogin, action.requiresAd
            )
        }
    }
}
