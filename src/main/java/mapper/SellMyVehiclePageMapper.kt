/*
 * Builds the sell tab's view data from SellMyVehiclePageData. executeMapping copies the page texts
 * and tracking and sends each item through mapItem. mapItem maps the item's action through
 * mapAction, then fills a tile component from the finished item. A single TrackingViewDataMapper2,
 * injected or created by default, maps the tracking for the page and for every action.
 */
package mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager.GlobalSellActions
import au.com.sollatra.globalsellmodule.data.entity.ItemsData
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import au.com.sollatra.globalsellmodule.data.entity.page.SellMyVehiclePageData
import au.com.sollatra.globalsellmodule.domain.entity.IconUrlsViewData
import au.com.sollatra.globalsellmodule.domain.entity.ItemsViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.CreateAdActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.SellTabTileComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.action.ManageAdsActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowHMCActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellMyVehiclePageViewData

/**
 * The sell tab's page as the tab draws it: the page texts, the marketing line and one tile per
 * item (its card, SellTabTileComponentVD). A tile's action becomes the view data the tab dispatches on (create an ad, manage my ads,
 * help me choose); any other action keeps its type, url and method as a plain GlobalSell action.
 */
class SellMyVehiclePageMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : DataMapper<SellMyVehiclePageViewData, SellMyVehiclePageData> {

    /**
     * A null page gives null, and a null items list stays null rather than becoming empty.
     */
    override fun executeMapping(type: SellMyVehiclePageData?): SellMyVehiclePageViewData? = type?.let { page ->
        SellMyVehiclePageViewData(
            title = page.title,
            heading = page.heading,
            subtitle = page.subtitle,
            marketingText = page.marketingText,
            items = page.items?.map { mapItem(it) },
            trackingViewData = trackingViewDataMapper.executeMapping(page.tracking)
        )
    }

    /**
     * apply runs after ItemsViewData is built, so the tile reads the already mapped action and the
     * item's own fields. The tile icon prefers iconUrl and falls back to the medium size: a null
     * iconUrl with medium "m.png" gives "m.png".
     */
    private fun mapItem(item: ItemsData) = ItemsViewData(
        iconUrls = item.iconUrls?.let { IconUrlsViewData(it.medium, it.large) },
        iconUrl = item.iconUrl,
        title = item.title,
        subTitle = item.subTitle,
        buttonText = item.buttonText,
        action = mapAction(item.action),
        type = item.type
    ).apply { composeComponentVD = SellTabTileComponentVD(title, subTitle, iconUrl ?: iconUrls?.medium, action, buttonText) }

    private fun mapAction(action: GlobalSellActionData?): GlobalSellActionViewData? = action?.let {
        // Tracking is mapped once, before the type check, so every branch carries it, including
        // the fallback.
        val tracking = trackingViewDataMapper.executeMapping(it.tracking)
        // This compares the raw actionType string with the type of each GlobalSellActions
        // constant, and the first match wins.
        when (it.actionType) {
            GlobalSellActions.ACTION_CREATE_AD.type ->
                CreateAdActionViewData(it.actionType, it.apiUrl, it.method, it.title, it.url, tracking)
            GlobalSellActions.ACTION_MANAGE_ADS.type ->
                ManageAdsActionViewData(it.actionType, it.apiUrl, it.method, it.title, it.url, tracking)
            // The help-me-choose action keeps only the action type, tracking and apiUrl; method,
            // title and url are dropped.
            GlobalSellActions.ACTION_SHOW_HMC.type ->
                ShowHMCActionViewData(actionType = it.actionType, trackingViewData = tracking, apiUrl = it.apiUrl)
            else -> GlobalSellActionViewData(
                actionType = it.actionType,
                apiUrl = it.apiUrl,
                method = it.method,
                title = it.title,
                url = it.url,
                trackingViewData = tracking
            )
        }
    }
}
