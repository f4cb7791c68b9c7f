/*
 * Converts a marketplace search result into the saved-cars screen model. convert checks for null
 * and fills in paging, then passes each listing to mapItem. mapItem copies the display fields and
 * rebuilds the nested price, media and report-link objects as this module's own types, leaving
 * each null when its source part is absent.
 */
package au.com.sollatra.membershipmodule.ui.savedCars.mapper

import au.com.sollatra.basemodule.api.data.commons.Action
import au.com.sollatra.basemodule.api.data.projectretail.action.weblink.WebLinkAction
import au.com.sollatra.basemodule.api.data.projectretail.action.weblink.WebLinkAdditionalParameters
import au.com.sollatra.basemodule.features.listing.detail.media.api.model.data.MediaData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.membershipmodule.ui.savedCars.list.model.SavedCarItem
import au.com.sollatra.membershipmodule.ui.savedCars.list.model.SavedCarsData
import au.com.sollatra.membershipmodule.ui.savedCars.list.model.SavedCarsPaging
import app.marketplace.model.Listing
import app.marketplace.model.SearchResults
import app.action.link.UrlAction

class SavedItemsMapper: Converter<SavedCarsData, SearchResults> {

    /**
     * Builds one SavedCarItem by copying listing fields one by one, with no defaults filled in.
     */
    private fun mapItem(listingDetails: Listing): SavedCarItem {
        return SavedCarItem(
            title = listingDetails.displayTitle,
            subtitle = listingDetails.keyDetails,
            subtitle2 = listingDetails.displayLocation,
            price = listingDetails.displayPrice?.let {
                // Built only when the listing has a display price; otherwise price stays null.
                SavedCarItem.Price(price = it.price, preInfo = it.preInfo, postInfo = it.postInfo)
            },
            siloType = listingDetails.siloType,
            networkId = listingDetails.networkId,
            photos = ArrayList(listingDetails.photos),
            typeLabel = listingDetails.siloTypeFriendlyName,
            specialOffer = listingDetails.specialOffer,
            specialOfferColour = listingDetails.specialOfferColour,
            enquiryUrl = listingDetails.enquiryUrl,
            mediaData = listingDetails.mediaInfo?.let {
                // Built only when mediaInfo exists; the counts, icon URLs and thumbnail positions
                // are copied unchanged.
                MediaData().apply {
                    photoCount = it.photoCount
                    photoIconUrl = it.photoIconUrl
                    videoCount = it.videoCount
                    videoIconUrl = it.videoIconUrl
                    videoThumbnailPositions = it.videoThumbnailPositions
                }
            },
            link = listingDetails.carFactsHistoryReport?.let {
                // Built only for listings with a history report; the action type string decides
                // which action class is made.
                SavedCarItem.Link(it.linkText, it.iconUrl,
                    when (it.action?.actionType) {
                        "webLink" -> {
                            // A "webLink" type must come with a UrlAction, because this cast
                            // throws for any other class.
                            val originalAction: UrlAction = it.action as UrlAction
                            WebLinkAction().apply {
                                actionType = originalAction.actionType
                                target = originalAction.target
                                url = originalAction.url
                                inAppBrowserTitle = originalAction.inAppBrowserTitle
                                openInExternalBrowser = originalAction.openInExternalBrowser
                                isPdf = originalAction.isPdf
                                // Rebuilt only when extra URL parameters are present; otherwise
                                // additionalParameters stays null.
                                additionalParameters = originalAction.additionalUrlParameters?.let {
                                    WebLinkAdditionalParameters().apply {
                                        actionId = it.actionId
                                        url = it.url
                                        additionalUrlParameters = it.additionalUrlParameters
                                        inAppBrowserTitle = it.inAppBrowserTitle
                                        isPdf = it.isPdf
                                        openInExternalBrowser = it.openInExternalBrowser
                                    }
                                }
                            }
                        }
                        else -> {
                            // Any other type, including a missing action, becomes a plain Action
                            // with just type and target, both null when there is no action.
                            Action().apply {
                                actionType = it.action?.actionType
                                target = it.action?.target
                            }
                        }
                    })
            }
        )
    }

    override fun convert(source: SearchResults?): SavedCarsData? {
        // A null search result gives null, not an empty list.
        source ?: return null
        // Totals come from the result, but currentPage and nextPage are always set to 0.
        return SavedCarsData (
            items = source.items?.mapNotNull {
                // mapItem never returns null, so every listing is kept; items is null when the
                // source items are null or the cast to ArrayList fails.
                mapItem(it)
            } as? ArrayList<SavedCarItem>,
            paging = SavedCarsPaging(
                totalCount = source.totalItems,
                currentPage = 0,
                totalPages = source.totalPages,
                nextPage = 0
            )
        )
    }

}
