/*
 * Turns a search listing response into a StockListing view model, and a silo name decides how the
 * vehicle entries are built. mapForSilo stores that silo in a field and then calls convert.
 * convert maps the search context, summaries, native ads and paging info through the injected
 * mappers, then sends the vehicles to the showroom, valuation or editorial builder. The showroom
 * path merges stock cards, plain vehicles, custom rendering ads and ranked featured vehicles into
 * one list, then drops later entries whose id repeats. The silo lives in a mutable field shared by
 * every call on the instance, so a direct convert call reuses whichever silo was set last.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.mapping

import app.platform.shared.modules.data.remote.model.components.customad.CustomRenderingAd
import app.platform.shared.modules.data.remote.model.components.nativead.NativeAdResponse
import app.platform.shared.modules.data.remote.model.components.review.rating.RatingResponse
import app.platform.shared.modules.data.remote.model.search.listing.response.ListingResponse
import app.platform.shared.modules.data.remote.model.search.listing.response.results.ResultsInfo
import app.platform.shared.modules.data.remote.model.search.listing.response.summary.SummaryResponse
import app.platform.shared.modules.data.remote.model.search.listing.response.vehicle.StockVehicleResponse
import app.platform.shared.modules.data.remote.model.search.listing.response.vehicle.VehicleResponse
import app.retail.detail.action.vd.DetailActionMapper
import app.button.mapper.ButtonMapper
import app.platform.shared.modules.ui.view.sections.header.badge.HeaderBadgesMapper
import app.platform.shared.modules.ui.view.sections.rating.Rating
import app.platform.shared.modules.widgets.ads.AdConfig
import app.platform.shared.modules.widgets.ads.mapper.CustomRenderingMapper
import app.platform.shared.modules.widgets.gallery.viewdata.ListingPhotos
import app.platform.shared.modules.widgets.hero.mapper.HeroMapper
import app.platform.shared.modules.widgets.hero.mapper.MediaInfoMapper
import app.search.mapping.SearchContextMapper
import au.com.sollatra.basemodule.listing.tracking.ListingItemMapper
import au.com.sollatra.basemodule.network.models.listing.seller.SellerResponse
import app.tracking.copy.TrackingViewDataMapper2 as TrackingDataMapper
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.basemodule.util.ValueUtils
import au.com.sollatra.buyingmodule.ui.ads.model.AdListingItem
import au.com.sollatra.buyingmodule.ui.editorial.listing.StockListingItem
import au.com.sollatra.buyingmodule.ui.sponsored.model.ListingSummary
import au.com.sollatra.buyingmodule.ui.sponsored.model.NativeAdEntry
import au.com.sollatra.buyingmodule.ui.sponsored.model.NativeStyleAdItemMapper
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingEntry
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingInfo
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingItem
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingVehicleItem
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SellerInfo
import au.com.sollatra.buyingmodule.ui.stock.listing.model.StockListing
import java.util.Locale
import java.util.UUID

class StockListingMapper(
    private val searchContextDataViewMapper: SearchContextMapper,
    private val heroVDMapper: HeroMapper,
    private val certificationVDMapper: CertificationMapper,
    private val headerBadgesVDMapper: HeaderBadgesMapper,
    private val buttonViewDataMapper: ButtonMapper,
    private val actionViewDataMapper: DetailActionMapper,
    private val mediaInfoVDMapper: MediaInfoMapper,
    private val trackingViewDataMapper: TrackingDataMapper,
    private val nativeStyleAdItemVDMapper: NativeStyleAdItemMapper,
    private val adSectionVDMapper: ListingItemMapper,
    private val customRenderingAdMapper: CustomRenderingMapper,
    private val driveAwayPricesVDMapper: DriveAwayPricesMapper
) : Converter<StockListing?, ListingResponse?> {
    /**
     * Stays null until mapForSilo sets it, and is never reset. A convert call made before any
     * mapForSilo call therefore gets null items.
     */
    private var siloName: String? = null

    /**
     * A null response yields null. A response whose searchContext is null throws
     * NullPointerException from the force unwrap before anything else is mapped.
     */
    override fun convert(response: ListingResponse?): StockListing? {
        if (response == null) return null
        val searchContext = searchContextDataViewMapper.executeMapping(response.searchContext!!)
        val items = mapItemsBySilo(response)
        val summaries: List<ListingSummary>? = mapSummaries(response.summaries)
        val nativeAds: List<NativeAdEntry?>? = mapNativeAds(response.nativeAds)
        val resultsInfo = mapResultsInfo(response.resultsInfo)

        return StockListing(searchContext, items, summaries, nativeAds, resultsInfo, analytics = response.analytics)
    }

    /**
     * Stores the silo before delegating, so the value also stays in effect for later direct
     * convert calls on this instance.
     */
    fun mapForSilo(response: ListingResponse?, silo: String): StockListing? {
        siloName = silo

        return convert(response)
    }


    private fun mapItemsBySilo(response: ListingResponse): List<ListingEntry>? {
        // The silo is lowercased before matching, so "Stock" and "stock" both reach the showroom
        // builder. A null or unrecognised silo gives null items, not an empty list.
        return when (siloName?.lowercase(Locale.getDefault())) {
            "stock",
            "showroom" -> mapShowroomItems(response)

            "valuation" -> mapValuationItems(response)
            "editorial" -> mapEditorialItems(response)
            else -> null
        }
    }

    /**
     * Builds entries in four stages: stock cards, then plain vehicles, then ads and featured
     * vehicles inserted relative to positionOffSet, then removal of repeated ids. Insertions shift
     * later entries, so each ad or featured insert sees the indices left by the ones before it.
     */
    private fun mapShowroomItems(response: ListingResponse): List<ListingEntry> {
        val entries: MutableList<ListingEntry> = mutableListOf()

        if (!response.stockVehicles.isNullOrEmpty()) {
            // Each stock element is force-unwrapped, so a null element in the list throws instead
            // of being skipped.
            entries.addAll(response.stockVehicles?.map { mapStockVehicle(it!!, null) } ?: emptyList())
        }
        // custom rendering ads and featured items are positioned relative to the stock cards
        val positionOffSet = entries.size

        if (!response.vehicles.isNullOrEmpty()) {
            entries.addAll(response.vehicles?.map { mapFeaturedVehicle(it!!, null) } ?: emptyList())
        }

        // custom rendering ads are inserted at their positions
        if (!response.customRenderingAds.isNullOrEmpty()) {
            mapCustomRenderingAds(response.customRenderingAds)?.forEach {
                // Example: with 3 stock cards and 2 plain vehicles, the offset is 3 and the size
                // is 5. An ad at position 1 goes to index 4, between the two plain vehicles. An ad
                // at position 10 would give 13, which is past the end, so it is appended at index
                // 5.
                val index = if (positionOffSet + it.position >= entries.size) entries.size else positionOffSet + it.position
                // Each ad gets a fresh random id, so the later id check never drops an ad.
                entries.add(index, AdListingItem(id = UUID.randomUUID().toString(), adConfig = it))
            }
        }


        // featured items are inserted at their ranks
        if (!response.featured?.vehicles.isNullOrEmpty()) {
            // Featured vehicles are paired with ranks by list index. A vehicle with no rank at its
            // index, including when ranks is null or shorter, is not inserted.
            response.featured?.vehicles?.forEachIndexed { index, vehicleResponse ->
                val rank = response.featured?.ranks?.getOrNull(index)

                // Example: with an offset of 3, rank 0 puts the featured card at index 3, right
                // after the stock cards. A rank past the end appends the card instead.
                val position = if (rank != null) positionOffSet + rank else null
                position?.let {
                    val offsetCard = if (it >= entries.size) entries.size else it
                    entries.add(offsetCard, mapFeaturedVehicle(vehicleResponse, null))
                }

            }
        }
        // Keeps the first entry for each id and drops later ones. A featured copy inserted before
        // the plain listing of the same vehicle wins. The set also accepts a null id once, so only
        // the first entry with a null id survives.
        val uniqueIds = HashSet<String?>()
        val uniqueList = mutableListOf<ListingEntry>()

        entries.forEach {
            if (uniqueIds.add(it.id)) {
                uniqueList.add(it)
            }
        }

        // Returns a read-only copy of the deduplicated list.
        return uniqueList.toList()
    }

    /**
     * Returns null, not an empty list, when vehicles is null or empty. The inner return exits the
     * function directly, and each element is force-unwrapped.
     */
    private fun mapValuationItems(response: ListingResponse): List<ListingEntry>? {
        return if (!response.vehicles.isNullOrEmpty()) {
            return response.vehicles?.map { mapPromotion(it!!) }
        } else null
    }

    /**
     * Follows the same null and empty rules as the valuation path, but builds editorial cards.
     */
    private fun mapEditorialItems(response: ListingResponse): List<ListingEntry>? {
        return if (!response.vehicles.isNullOrEmpty()) {
            return response.vehicles?.map { mapEditorialCard(it!!) }
        } else null
    }

    /**
     * Copies total, page and pageSize one to one, and gives null when the response has no results
     * info.
     */
    private fun mapResultsInfo(resultsInfo: ResultsInfo?): ListingInfo? {
        return resultsInfo?.let { ListingInfo(it.total, it.page, it.pageSize) }
    }

    /**
     * A field-by-field copy into a new ListingSummary. Only button and action go through mappers.
     * The response's extras fills the summary's extra property. A null input list gives null, and
     * an empty list gives an empty list.
     */
    private fun mapSummaries(summaries: List<SummaryResponse>?): List<ListingSummary>? {
        return summaries?.map {
            ListingSummary().apply {
                id = it.id
                title = it.title
                subtitle = it.subtitle
                badge = it.badge
                label = it.label
                description = it.description
                button = buttonViewDataMapper.map(it.button)
                action = actionViewDataMapper.convert(it.action)
                rank = it.rank
                footer = it.footer
                icon = it.icon
                seen = it.seen
                features = it.features
                promoted = it.promoted
                tags = it.tags
                tracking = it.tracking
                badgeText = it.badgeText
                price = it.price
                location = it.location
                extra = it.extras
                imageUrl = it.imageUrl
                url = it.url
                sortValue = it.sortValue
            }
        }
    }

    /**
     * Drops any ad the native ad mapper returns as null, so the result can be shorter than the
     * input. Each kept ad is given a fresh random id before it is added.
     */
    private fun mapNativeAds(nativeAds: List<NativeAdResponse>?): List<NativeAdEntry?>? {
        return nativeAds?.fold(mutableListOf<NativeAdEntry>()) { acc, adResponse ->
            val nativeAdMapper = nativeStyleAdItemVDMapper.map(adResponse)?.apply { id = UUID.randomUUID().toString() }
            nativeAdMapper?.let { acc.add(it) }
            acc
        }?.toList()
    }

    /**
     * Uses the same fold as the native ads: null mapper results are left out and the order of the
     * rest is kept. No ids are assigned here; the showroom builder does that when it wraps each
     * config.
     */
    private fun mapCustomRenderingAds(list: List<CustomRenderingAd>?): List<AdConfig>? {
        return list?.fold(mutableListOf<AdConfig>()) { acc, adResponse ->
            customRenderingAdMapper.map(adResponse)?.let { acc.add(it) }
            acc
        }?.toList()
    }


    /**
     * Feeds the vehicle photos into both media and the ListingPhotos wrapper. The primary and
     * secondary badges each go through the header badge mapper.
     */
    private fun mapEditorialCard(vehicle: VehicleResponse): StockListingItem {
        return StockListingItem(
            dealership = vehicle.title,
            modelVariant = vehicle.subtitle,
            price = vehicle.priceText,
            scoredLabel = vehicle.caption,
            media = vehicle.photos,
            disclaimer = vehicle.description,
            editorialBadge = headerBadgesVDMapper.map(vehicle.badge),
            newUsedBadge = headerBadgesVDMapper.map(vehicle.badgeSecondary),
            mediaType = vehicle.label,
            id = vehicle.id,
            photos = ListingPhotos(photos = vehicle.photos),
            mediaInfo = mediaInfoVDMapper.map(vehicle.mediaInfo),
            hero = heroVDMapper.map(vehicle.hero)
        )
    }

    /**
     * Builds the card used for plain and featured vehicles. Certification and badge mapper results
     * are force-unwrapped, so a null from either mapper throws. sectionItems keeps only the
     * non-null results of the section mapper.
     */
    private fun mapFeaturedVehicle(vehicle: VehicleResponse, sortValue: String?): ListingVehicleItem {
        return ListingVehicleItem(
            sectionItems = vehicle.sectionItems?.mapNotNull { adSectionVDMapper.convert(it) },
            title = vehicle.title,
            listingId = vehicle.listingId,
            subHeading = vehicle.subHeading,
            heading = vehicle.heading,
            price = vehicle.price,
            tag = vehicle.tag,
            imageUrls = vehicle.imageUrls,
            photoUrls = vehicle.photos,
            location = vehicle.location,
            certifications = vehicle.details?.map { certificationVDMapper.map(it)!! },
            sellerInfo = mapSellerInfo(vehicle.seller),
            url = vehicle.url,
            searchText = vehicle.searchText,
            sortLabel = vehicle.sortLabel,
            priceLabel = vehicle.priceLabel,
            priceNote = vehicle.priceNote,
            action = actionViewDataMapper.convert(vehicle.action)?.apply {
                // Fills tracking from the vehicle only when the mapped action has none of its own.
                // The secondary action below follows the same rule, using the same vehicle
                // tracking.
                if (trackingViewData == null) {
                    trackingViewData = trackingViewDataMapper.executeMapping(vehicle.tracking)
                }
            },
            secondaryAction = actionViewDataMapper.convert(vehicle.secondaryAction)?.apply {
                if (trackingViewData == null) {
                    trackingViewData = trackingViewDataMapper.executeMapping(vehicle.tracking)
                }
            },
            seen = vehicle.seen,
            badges = vehicle.badges?.map { headerBadgesVDMapper.map(it)!! },
            label = vehicle.label,
            id = vehicle.id,
            status = vehicle.status,
            mediaInfo = mediaInfoVDMapper.map(vehicle.mediaInfo),
            photos = ListingPhotos(photos = vehicle.photos),
            hero = heroVDMapper.map(vehicle.hero),
            dealerId = vehicle.dealer?.id,
            dealerName = vehicle.dealer?.name,
            dealerAction = actionViewDataMapper.convert(vehicle.dealer?.action),
            isFeatured = vehicle.isFeatured,
            isPromoted = vehicle.isPromoted,
            disclaimer = vehicle.disclaimer,
            highlighted = vehicle.isHighlighted,
            ctaAction = actionViewDataMapper.convert(vehicle.ctaAction),
            rating = mapRating(vehicle.rating)
        )

    }


    /**
     * Always builds a SellerInfo, even for a null seller; in that case name, type and id are all
     * null.
     */
    private fun mapSellerInfo(seller: SellerResponse?) = SellerInfo(seller?.name, seller?.type, seller?.id)

    /**
     * Unlike the featured card, this one force-unwraps imageUrls, so a stock vehicle without image
     * urls throws. It adds driveAwayPrices and sponsored, but sets no section items, secondary
     * action, call-to-action or featured and promoted flags.
     */
    private fun mapStockVehicle(vehicle: StockVehicleResponse, sortValue: String?): ListingVehicleItem {
        return ListingVehicleItem(
            title = vehicle.title,
            listingId = vehicle.listingId,
            subHeading = vehicle.subHeading,
            heading = vehicle.heading,
            price = vehicle.price,
            tag = vehicle.tag,
            imageUrls = vehicle.imageUrls!!,
            photoUrls = vehicle.photos,
            location = vehicle.location,
            certifications = vehicle.details?.map { certificationVDMapper.map(it)!! },
            sellerInfo = mapSellerInfo(vehicle.seller),
            url = vehicle.url,
            driveAwayPrices = vehicle.driveAwayPrices?.map { driveAwayPricesVDMapper.map(it) },
            searchText = vehicle.searchText,
            sortLabel = vehicle.sortLabel,
            priceLabel = vehicle.priceLabel,
            priceNote = vehicle.priceNote,
            action = actionViewDataMapper.convert(vehicle.action)?.apply {
                // Gives the action the vehicle's tracking only when the action mapper left it
                // without any.
                if (trackingViewData == null) {
                    trackingViewData = trackingViewDataMapper.executeMapping(vehicle.tracking)
                }
            },
            seen = vehicle.seen,
            badges = vehicle.badges?.map { headerBadgesVDMapper.map(it)!! },
            label = vehicle.label,
            id = vehicle.id,
            sponsored = vehicle.sponsored,
            status = vehicle.status,
            mediaInfo = mediaInfoVDMapper.map(vehicle.mediaInfo),
            photos = ListingPhotos(photos = vehicle.photos),
            hero = heroVDMapper.map(vehicle.hero),
            dealerId = vehicle.dealer?.id,
            dealerName = vehicle.dealer?.name,
            dealerAction = actionViewDataMapper.convert(vehicle.dealer?.action),
            rating = mapRating(vehicle.rating)
        )
    }

    /**
     * Gives null for a null rating. Otherwise the recommended flag passes through
     * ValueUtils.isTrue, the score becomes the text, and the sentiment is fixed.
     */
    private fun mapRating(rating: RatingResponse?): Rating? {
        return rating?.let {
            Rating(
                sentiment = 1,
                inBoxButton = buttonViewDataMapper.map(it.button),
                recommended = ValueUtils.isTrue(it.recommended),
                text = it.score
            )
        }
    }

    /**
     * Maps a valuation vehicle to a ListingItem: type becomes primaryText, title becomes subText,
     * and listingId becomes adId.
     */
    private fun mapPromotion(v: VehicleResponse): ListingItem {
        return ListingItem(
            subText = v.title,
            adId = v.listingId,
            images = v.imageUrls,
            imageSets = v.photos,
            url = v.url,
            primaryText = v.type,
            listingFeatures = v.featureList
        )
    }
}
