/*
 * Drives a RecyclerView of listing results: each row's item type ordinal is its view type,
 * onCreateViewHolder builds a holder for that type, and onBindViewHolder dispatches to a bind
 * method per type, with plain ITEM rows bound as stock, editorial or valuation cards according to
 * the silo string. The screen configures the adapter through its setters before rows bind:
 * listeners, width, silo, activity, lifecycle owner and login state. setLifecycleOwner must be
 * called with a non-null owner before any stock, editorial or valuation row binds, because those
 * binders force-unwrap the owner and its event stream. Shared state is the items list,
 * shownItemIds for first-sighting impressions, failedSaves for retrying saves, the per-instance
 * activePlayers map, and the companion's cachedPlayers and currentPlayer, which every adapter
 * instance shares. Attach, detach and recycle hooks report impressions, resume and pause ads, and
 * pause a stock card's video when its row leaves the window.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.exoplayer.ExoPlayer
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import au.com.sollatra.basemodule.VisibleFragmentProvider
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.ButtonsEnquiryCtaVD
import au.com.sollatra.basemodule.getBrandConfig
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.util.EmptyViewHolder
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.isValid
import com.sollatra.torq_android_shared.utils.orDefault
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.removeWhere
import au.com.sollatra.basemodule.util.toDisplayText
import au.com.sollatra.basemodule.util.toPx
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.buyingmodule.ui.editorial.listing.ResultEditorialItemViewData
import au.com.sollatra.buyingmodule.ui.listing.ad.ResultAdItemViewData
import au.com.sollatra.buyingmodule.ui.listing.header.ResultHeaderItemViewData
import au.com.sollatra.buyingmodule.ui.nativead.data.NativeStyleAdItemViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder.AdsHolder
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder.DefaultItemViewHolder
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder.EditorialViewHolder
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder.StockViewHolder
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder.ValuationViewHolder
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingDataView
import app.client.features.buying.data.store.AnalyticsTracker
import listing.ListItem as ResultItemViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultStockItemViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ValuationItemViewData
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.AdSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdListener
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.CustomRenderingAdsViewComponent
import au.com.sollatra.retailbasemodule.sectionview.ownerReviewDriver.model.OwnerReviewDriverSectionVD
import au.com.sollatra.retailbasemodule.sectionview.ralmeLioItem.model.RalmeLioItemSectionVD
import au.com.sollatra.retailbasemodule.utils.AdHelper
import au.com.sollatra.retailbasemodule.utils.horizontalTrackPaddingRadius
import au.com.sollatra.ugvmodule.section.hero.adapter.BaseHeroAdapter
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoPlayerListener
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.VideoPlayerListener
import badges.BadgeView
import authordisplay.AuthorDisplayView
import authordisplayholder.AuthorDisplayViewHolder
import author.display.AuthorDisplayItemViewData
import buyonline.BuyOnlineOnboardingView
import buyonline.BuyOnlineOnboardingViewHolder
import buyonlineitem.BuyOnlineOnboardingItemViewData
import carousel.CarouselAction
import colors.getThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import customrenderingadholder.CustomRenderingAdViewHolder
import customrenderingaditem.CustomRenderingAdItemViewData
import databinding.ItemStockResultBinding
import doubleclickad.DoubleClickAdViewHolder
import app.enquiry.form.EnquiryFormAdapter
import enquiryform.EnquiryFormListener
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.model.EnquiryFormState
import au.com.sollatra.basemodule.event.EventObserver
import extensions.clickTextAnimation
import extensions.empty
import extensions.gone
import extensions.inflate
import extensions.toColorHex
import extensions.visible
import footeritem.FooterItemViewData
import gallery.GalleryAction
import imageloading.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lifecycleevents.EventStream
import listing.BaseListingAdapter
import nativeadholder.NativeStyleAdViewHolder
import nativeadview.NativeStyleAdView
import ownerdriveritem.OwnerDriverItemViewData
import ownerreviewcard.OwnerReviewCard
import ownerreviewdriver.OwnerReviewDriverView
import ownerreviewdriverholder.OwnerReviewDriverViewHolder
import ralmelio.RalmeLioItemViewData
import ralmelio.RalmeLioItemView
import ralmelio.RalmeLioItemViewHolder
import au.com.sollatra.R
import res.images
import uiextensions.getDimension
import uiextensions.load
import uiextensions.performSiloRules
import viewextensions.extMarginHorizontal
import viewextensions.extMarginVertical
import au.com.sollatra.buyingmodule.util.loadImage
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Passes itself as the listener to the stock, editorial, buy-online, owner-driver and author
 * holders, so their callbacks reach the override methods further down, which forward them to the
 * listeners set through the setters.
 */
@Instrumented
class BuyResultAdapter : BaseListingAdapter<ResultItemViewData>(), BaseHeroAdapter.VideoPlaybackListener,
    OwnerReviewDriverView.Listener, AuthorDisplayView.Listener,
    BuyOnlineOnboardingView.Listener {

    private var actionListener: ActionListener? = null
    private var customRenderingAd: CustomRenderingAdListener? = null
    private var actionRequestListener: ActionRequestListener? = null
    private var showOwnerReviews = false
    private var isLoggedIn = false
    /**
     * Ad rows find their loaded ad view here by matching adUnitId; the first section with a
     * matching id wins.
     */
    private var adSections = listOf<AdSectionViewData>()
    private var singleVideoViewComponent: SingleVideoPlayerListener? = null
    /**
     * Handed to each holder at bind time; setViewWidth also derives imageWidth from it, but
     * nothing is redrawn until onLayoutChanged or a rebind.
     */
    private var viewWidth: Int = 0
    /**
     * Nullable and passed unchanged to stock holders; a row's own expanded flag is toggled
     * separately in onToggleExpanded.
     */
    private var isExpanded: Boolean? = true
    private var isFeatured = false
    private var imageLoader: ImageLoader? = null
    private var silo: String? = null
    /**
     * Derived in updateImageWidth as two thirds of the view width plus the listing image spacing;
     * 0 when the spacing dimension cannot be read.
     */
    private var imageWidth: Int = 0
    private var lifecycle: Lifecycle? = null
    private var activity: Activity? = null
    private var fragment: VisibleFragmentProvider? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Replaced each time setLifecycleOwner runs, so between that and setLifecycleEvents the later
     * call decides the stream.
     */
    private var lifecycleEvents: EventStream<Lifecycle.Event>? = null
    private var viewActionListener: ViewActionListener? = null
    private var itemClickListener: ItemClickListener? = null
    private var itemChangeListener: ItemChangeListener? = null
    private var stockClickListener: StockClickListener? = null
    private var ownerReviewListener: OwnerReviewCard.Listener? = null
    private var sectionListener: SectionListener? = null
    private var actionSinkListener: ActionSinkListener? = null
    private var uiActionListener: UiActionListener? = null
    private var adPosition: Int = 0
    private var impressionListener: ItemImpressionListener? = null
    private var saveClickListener: SaveClickListener? = null
    private var retryClickListener: RetryClickListener? = null
    private var promotionClickListener: PromotionClickListener? = null
    private var bannerClickListener: BannerClickListener? = null
    private var badgeListener: BadgeView.BadgesListener? = null
    private var playerListener: VideoPlayerListener? = null
    /** Network ids of the stock cards whose last save failed; their save button retries. */
    private val failedSaves = mutableSetOf<String>()
    private var itemActionListener: ItemActionListener? = null
    /** The saved items' list: a card's save button un-saves it, a long press picks it. */
    private var savedItemsMode = false
    private var footerEnabled = true
    /**
     * One pool shared by every stock holder, so the inner lists of different cards reuse each
     * other's views.
     */
    private val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * A null width leaves imageWidth unchanged. For example, a width of 900 scales to 600, and
     * with a spacing of 16 px the result is 616; a missing spacing gives 0.
     */
    private fun updateImageWidth(viewHolderWidth: Int?) {
        viewHolderWidth?.let {
            val spacePadding = R.dimen.listing_image_spacing.getDimension()
            val scaledWidth = (it / 1.5).roundToInt()
            imageWidth = spacePadding?.let { padding -> (padding + scaledWidth).toInt() }.orDefault(0)
        }
    }

    /**
     * The title view is looked up once when the holder is created, not on each bind.
     */
    private class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.header_title)
    }

    /**
     * Assigning a new list empties the companion's cachedPlayers map and forgets currentPlayer;
     * both live in the companion, so every adapter instance is affected. In-place changes such as
     * add or remove do not run this setter.
     */
    override var items: MutableList<ResultItemViewData> = ArrayList()
        set(value) {
            field = value
            cachedPlayers.clear()
            currentPlayer = null
        }

    /**
     * Network ids in the order they were first seen; manageImpressionTracking adds to it, and
     * clearTags and onRefresh empty it.
     */
    private val shownItemIds = ArrayList<String>()

    /**
     * Returns the live list, not a copy, so it grows as rows are shown.
     */
    fun getShownItemIds(): List<String> = shownItemIds

    /** The ids of the rows already reported to the impression listener (the same list as [getShownItemIds]). */
    fun getTrackedImpressions(): MutableList<String> = shownItemIds

    /**
     * Both methods have empty default bodies, so an implementer overrides only what it needs;
     * onToggleExpanded calls onItemChanged after flipping a row.
     */
    interface ItemChangeListener {
        fun onItemChanged(item: ResultItemViewData) {}
        fun onItemPositionChanged(item: ResultItemViewData, position: Int) {}
    }

    /**
     * handleItemClick fills currentItem with the tapped photo's position. An editorial card tap
     * sends 0, the silo "editorial" and the bind-time adapter position.
     */
    interface ItemClickListener {
        fun onItemLongClickPressed(item: ResultItemViewData, position: Int) {}

        fun onItemClickPressed(
            item: ResultItemViewData,
            currentItem: Int,
            isGTS: Boolean = false,
            silo: String = String.empty(),
            adapterPosition: Int = 0
        )
    }

    interface StockClickListener {
        fun onStockClicked(item: ResultStockItemViewData)
    }

    /**
     * Reached from onSectionCtaAction only when no banner listener is set, and from
     * setActionClickListener's wrapper.
     */
    interface ActionListener {
        fun onAction(actionViewData: ActionViewData?)
    }

    interface ViewActionListener {
        fun onViewAction(actionViewData: ActionViewData)
    }

    /**
     * Receives every action passed to onSectionAction.
     */
    interface UiActionListener {
        fun onUiAction(actionViewData: ActionViewData?)
    }

    /**
     * Receives every action passed to onActionTriggered.
     */
    interface ActionRequestListener {
        fun onActionRequested(actionViewData: ActionViewData?)
    }

    /**
     * When a stock item carries its own action, handleItemClick sends the action here instead of
     * reporting a click; the listener is also handed to stock holders.
     */
    interface ActionSinkListener {
        fun sendAction(actionViewData: ActionViewData)
    }

    /**
     * Has no members; it is passed unchanged to stock holders.
     */
    interface SectionListener

    /** Hears each row the first time it is shown (again after [getTrackedImpressions] is cleared). */
    interface ItemImpressionListener {
        /**
         * Has an empty default body, so implementing it costs nothing for rows the screen ignores.
         */
        fun onItemImpression(item: ResultItemViewData?) {}
    }

    /** Hears a tap on a stock card's save button. */
    interface SaveClickListener {
        fun onSaveClick(item: ResultItemViewData, position: Int)
    }

    /** Hears a tap on the save button of a card whose last save failed. */
    interface RetryClickListener {
        fun onRetryClick(item: ResultItemViewData, position: Int)
    }

    /** The results screen's listener of a card's CTA ([ViewActionListener]) and of a section's action ([ActionListener]). */
    interface ActionClickListener {
        fun onCtaClicked(actionViewData: ActionViewData)
        fun onActionClicked(actionViewData: ActionViewData?)
    }

    /** Hears a tap on a promotion card, with its action. */
    interface PromotionClickListener {
        fun onPromotionActionClicked(actionViewData: ActionViewData?)
    }

    /** The saved items' card actions: un-save, remove, pick in edit mode, email the seller. */
    interface ItemActionListener {
        fun onDeleteClicked(item: ResultItemViewData, position: Int)
        /**
         * Called from a card's save button only in savedItemsMode.
         */
        fun onFavouriteClicked(item: ResultItemViewData, position: Int)
        /**
         * Called from a long press only in savedItemsMode, just before onItemLongClickPressed.
         */
        fun onItemSelected(item: ResultItemViewData)
        fun onEmailEnquiryClicked(item: ResultStockItemViewData)
    }

    /** Hears a tap on the buy-online banner's button, with its action. */
    interface BannerClickListener {
        fun onBannerActionClicked(actionViewData: ActionViewData?)
    }

    /**
     * Sent as a notifyItemChanged payload. The payload overload of onBindViewHolder then stores
     * the flag and refreshes only the rating indicator instead of rebinding the whole card.
     */
    class LoginStatePayload(val isLoggedIn: Boolean)

    /**
     * Per-instance map from network id to player, filled by registerPlayer and read by
     * pauseAllPlayers and pausePlayer.
     */
    private var activePlayers = mutableMapOf<String, ExoPlayer>()

    /**
     * The registry is created on the first read of lifecycle. A new LifecycleRegistry starts in
     * INITIALIZED and stays there unless code moves it.
     */
    open class LifecycleViewHolder(itemView: View) : ViewHolder(itemView), LifecycleOwner {
        private var lifecycleRegistry: LifecycleRegistry? = null
        override val lifecycle: Lifecycle
            get() {
                if (lifecycleRegistry == null) {
                    lifecycleRegistry = LifecycleRegistry(this)
                }
                return lifecycleRegistry!!
            }
    }

    /**
     * cachedPlayers is keyed by network id and shared by all adapters. currentPlayer is the pair
     * resumePlayback plays, chosen in onNetworkIdChanged.
     */
    companion object {
        var cachedPlayers: MutableMap<String, ExoPlayer> = mutableMapOf()

        /**
         * Releases the player before dropping the map entry so its resources are freed; an unknown
         * id makes both calls do nothing.
         */
        fun removeNetworkPlayer(networkID: String) {
            cachedPlayers[networkID]?.release()
            cachedPlayers.remove(networkID)
        }
        var currentPlayer: Pair<String, ExoPlayer>? = null
    }

    /**
     * currentPlayer switches only when a cached player exists for the id, so an unknown id keeps
     * the previous choice. The map holds non-null players, so the unwrap holds once containsKey is
     * true.
     */
    override fun onNetworkIdChanged(networkID: String) {
        if (cachedPlayers.containsKey(networkID)) {
            val player = cachedPlayers[networkID]
            currentPlayer = Pair(networkID, player!!)
        }
    }

    /**
     * Covers only this adapter's activePlayers, not the companion cache.
     */
    fun pauseAllPlayers() {
        activePlayers.forEach { (_, player) ->
            if (player.isPlaying) {
                player.pause()
            }
        }
    }

    // Only the player that just registered keeps playing.
    private fun registerPlayer(networkID: String, exoplayer: ExoPlayer) {
        // A second registration under the same id replaces the earlier map entry.
        activePlayers[networkID] = exoplayer
        playerListener?.onPlayerCreated(exoplayer)
        // Pauses every player registered under a different id, which makes playback exclusive
        // across this adapter's cards.
        activePlayers.forEach { (networkId, _) ->
            if (networkID != networkId) {
                activePlayers[networkId]?.pause()
            }
        }
    }

    override fun createAdViewHolder(parent: ViewGroup): ViewHolder =
        AdsHolder(parent.inflate(R.layout.item_result_ads))

    override fun createHeaderViewHolder(parent: ViewGroup): ViewHolder =
        HeaderViewHolder(parent.inflate(R.layout.item_result_header))

    override fun createFooterViewHolder(parent: ViewGroup): ViewHolder =
        BaseListingAdapter.FooterViewHolder(parent.inflate(R.layout.item_result_footer))

    /**
     * Requires the row at position to be a ResultHeaderItemViewData. A different item, or an index
     * out of range (getOrNull gives null), makes the cast throw. The text colour is reapplied from
     * the theme on each bind.
     */
    override fun bindHeaderViewHolder(viewHolder: ViewHolder, position: Int) {
        (viewHolder as HeaderViewHolder).apply {
            titleView.visible()
            itemView.context.getThemeColor(R.attr.headerTextColor).apply {
                titleView.setTextColor(this)
            }
            titleView.text = (items.getOrNull(position) as ResultHeaderItemViewData).title
        }
    }

    /**
     * A null silo becomes an empty string. Each binder casts the holder to its own type, so the
     * rule chosen here has to match the holder that createItemViewHolder built for the same silo.
     */
    override fun bindItemViewHolder(viewHolder: ViewHolder, position: Int) {
        (silo ?: "").performSiloRules(
            rule1 = { bindStock(viewHolder, position) },
            rule2 = { bindEditorial(viewHolder, position) },
            rule3 = { bindValuation(viewHolder, position) })
    }

    /**
     * Used for ITEM rows in the editorial silo and, through onBindViewHolder, for
     * ITEM_EDITORIAL_RELATED rows in any silo. It requires a non-null lifecycle owner and event
     * stream.
     */
    private fun bindEditorial(viewHolder: ViewHolder, position: Int) {
        val holder = viewHolder as EditorialViewHolder
        val item = items.getOrNull(position) as ResultEditorialItemViewData
        holder.setImageLoader(imageLoader)
        if (item.heading.isValid()) {
            holder.headingTextView.text = item.heading
        } else {
            holder.headingTextView.gone()
        }

        // Related items are recognised by their type name. They get margins around the rating
        // block and 24 sp rating text, but a rating of 0 hides that block again further down.
        if (item.type?.name.orEmpty().contains("ITEM_EDITORIAL_RELATED")) {
            holder.ratingLayout.apply {
                visible()
                extMarginHorizontal = R.dimen.editorial_related_margin.getDimension() ?: 0f
                extMarginVertical = R.dimen.editorial_related_margin.getDimension() ?: 0f
            }
            holder.ratingTextView.run {
                textSize = 24f
            }
        }
        // The item and position are captured at bind time, so a tap reports the row as it was
        // bound, even if rows moved since then.
        holder.cardView.setOnClickListener { view ->
            view.clickTextAnimation()
            try {
                if (items.isNotEmpty()) {
                    itemClickListener?.onItemClickPressed(item, 0, false, "editorial", position)
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }

        // Without brand config or brand images, the arrow keeps whatever the layout set.
        getBrandConfig()?.let {
            it.images?.let { assets ->
                holder.arrowImageView.setImageResource(assets.arrowRightCircle2x())
            }
        }

        holder.setViewWidth(viewWidth)
        // The item is looked up at tap time from the holder's current position (NO_POSITION gives
        // null), while the third argument is the position captured at bind time.
        holder.setGalleryObserver(EventObserver<GalleryAction> { action ->
            if (action is GalleryAction.PhotoClicked) {
                handleItemClick(items.getOrNull(holder.bindingAdapterPosition), action.position, position)
            }
        })

        // No adapter position is passed, so handleItemClick uses its default of 0.
        holder.setCarouselObserver(EventObserver<CarouselAction> { action ->
            if (action is CarouselAction.ItemClicked) {
                handleItemClick(items.getOrNull(holder.bindingAdapterPosition), action.position)
            }
        })

        holder.titleTextView.text = item.title

        val descriptionView = holder.descriptionTextView
        val description = item.description
        // An empty description still sets empty text, so a recycled holder does not keep the
        // previous row's text.
        if (!description.isNullOrEmpty()) {
            descriptionView.text = Html.fromHtml(description)
        } else {
            descriptionView.text = String.empty()
        }

        if (item.rating == 0) {
            holder.ratingLayout.gone()
        } else {
            holder.ratingLayout.visible()
            holder.ratingTextView.text = item.rating.toString()
            holder.ratingProgress.progress = item.rating

            // The progress track colour comes from the theme's ratingProgressColor, and 4 is
            // converted to pixels before it is applied.
            holder.ratingProgress.context?.run {
                holder.ratingProgress.horizontalTrackPaddingRadius(
                    getThemeColor(R.attr.ratingProgressColor),
                    4.toPx(),
                    false
                )
            }
        }

        if (item.badge != null) {
            val badgeView = holder.badgeTextView
            badgeView.visible()
            badgeView.text = item.badge?.text
            item.badge?.color?.let { color ->
                try {
                    // The badge colour string goes through toColorHex before parsing; any parse
                    // failure is caught here.
                    badgeView.background?.setTint(Color.parseColor(color.toColorHex()))
                } catch (e: Exception) {
                    // An unparsable colour keeps the default badge tint.
                }
            }
        } else {
            holder.badgeTextView.gone()
        }

        val categoryView = holder.categoryTextView
        // The text comes from the category badge first, then the category in upper case, then
        // empty. For example, no badge and a category of "reviews" gives "REVIEWS" under an
        // English locale.
        val text = item.categoryBadge?.text ?: item.category?.uppercase(Locale.getDefault()) ?: String.empty()
        categoryView.text = text
        item.categoryBadge?.color?.let {
            categoryView.setTextColor(Color.parseColor(it.toColorHex()))
        }

        // Matching is case-sensitive on the badge text. With a logo, the author view shows the
        // sponsor name and the date is prefixed with "- "; without one, only the plain date stays.
        // The author image is hidden in both cases.
        if (item.badge?.text?.contains("Sponsored") == true) {
            holder.authorTextView.text = "${item.sponsorName} "
            if (item.sponsorLogo != null) {
                val logoView = holder.sponsorLogoImageView
                holder.sponsorLogoImageView.visible()
                logoView.loadImage(item.sponsorLogo)
                holder.dateTextView.text = "- ${item.date}"
            } else {
                holder.authorTextView.gone()
                holder.sponsorLogoImageView.gone()
                holder.dateTextView.text = item.date
            }
            holder.authorImageView.gone()
        } else {
            holder.authorImageView.visible()
            holder.sponsorLogoImageView.gone()
            holder.dateTextView.text = item.date

            // A loaded authorImage is preferred over authorImageUrl; if neither is present, the
            // image view keeps its prior content.
            if (item.author != null) {
                holder.authorTextView.text = item.author.toDisplayText()
                val authorImage = item.authorImage
                if (authorImage != null) {
                    holder.authorImageView.load(authorImage)
                } else {
                    item.authorImageUrl?.let { url ->
                        holder.authorImageView.load(url)
                    }
                }
            } else {
                holder.authorTextView.gone()
                holder.authorImageView.gone()
            }
        }

        // Both force-unwraps throw unless setLifecycleOwner received a non-null owner before this
        // row bound. A null path becomes an empty string.
        holder.bind(
            item,
            itemClickListener,
            activity,
            lifecycle,
            lifecycleOwner!!,
            lifecycleEvents!!,
            item.path ?: "",
            this,
            fragment?.isVisibleFragmentLiveData
        )
    }

    /**
     * Matches four exact spellings for stock and two each for valuation and editorial. Any other
     * value, including null, gives DefaultItemViewHolder, which none of the silo binders expects.
     */
    override fun createItemViewHolder(parent: ViewGroup): ViewHolder {
        when (silo) {
            "stock", "Stock", "showroom", "Showroom" -> {
                val view =
                    ItemStockResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Every stock holder shares the adapter's view pool.
                val holder = StockViewHolder(view)
                holder.setRecycledViewPool(recycledViewPool)
                return holder
            }
            "valuation", "Valuation" -> {
                return ValuationViewHolder(parent.inflate(R.layout.item_result_valuation))
            }
            "editorial", "Editorial" -> {
                return EditorialViewHolder(parent.inflate(R.layout.item_result_editorial))
            }
            else -> {
                return DefaultItemViewHolder(parent.inflate(R.layout.item_result_default))
            }
        }
    }

    /**
     * Requires the row to be a ValuationItemViewData, and like the editorial binder it needs a
     * non-null lifecycle owner and event stream.
     */
    private fun bindValuation(viewHolder: ViewHolder, position: Int) {
        val holder = viewHolder as ValuationViewHolder
        val item = items.getOrNull(position) as ValuationItemViewData
        holder.cardView.setOnClickListener { view ->
            view.clickTextAnimation()
            try {
                // If the list is empty, or no listener is set, control falls through to run. That
                // branch makes the same call whenever a listener exists, so the listener hears the
                // tap whether or not the list is empty.
                itemClickListener?.takeIf { items.isNotEmpty() }?.apply {
                    onItemClickPressed(item, 0)
                } ?: this.run {
                    itemClickListener?.onItemClickPressed(item, 0)
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
        holder.titleTextView.text = item.title

        getBrandConfig()?.let {
            it.images?.let { assets ->
                holder.arrowImageView.setImageResource(assets.arrowRightCircle2x())
            }
        }

        holder.setViewWidth(viewWidth)
        holder.setGalleryObserver(EventObserver<GalleryAction> { action ->
            if (action is GalleryAction.PhotoClicked) {
                // No adapter position is passed, so handleItemClick reports 0.
                handleItemClick(items.getOrNull(holder.bindingAdapterPosition), action.position)
            }
        })

        holder.bind(item,
            itemClickListener,
            activity,
            lifecycle,
            lifecycleOwner!!,
            lifecycleEvents!!,
            fragment?.isVisibleFragmentLiveData)
    }

    /**
     * Routing order matters. An editorial item in a non-empty list goes to the click listener with
     * its adapter position. A stock item with hasAction and a non-null action goes only to the
     * action sink. Any other non-null item goes to the click listener with its GTS flag. If the
     * list is empty, an editorial item takes the last route without its adapter position.
     */
    private fun handleItemClick(item: ResultItemViewData?, positionPhoto: Int = 0, position: Int = 0) {
        try {
            if (items.isNotEmpty() && item is ResultEditorialItemViewData) {
                itemClickListener?.onItemClickPressed(item, positionPhoto, adapterPosition = position)
            } else {
                if (item is ResultStockItemViewData && item.hasAction) {
                    item.action?.let {
                        actionSinkListener?.sendAction(it)
                        // Returns even when no action sink is set, so such a tap reaches no click
                        // listener. A stock item with hasAction but a null action falls through to
                        // the click listener.
                        return
                    }
                }
                if (item != null) {
                    itemClickListener?.let {
                        val isGTS = (item as? ResultStockItemViewData)?.isGts ?: false
                        it.onItemClickPressed(item, positionPhoto, isGTS)
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * The item is read at the holder's absolute position rather than the position parameter. The
     * lambdas look up positions again when they fire, so they act on the row's current place in
     * the list.
     */
    private fun bindStock(viewHolder: ViewHolder, position: Int) {
        val holder = viewHolder as StockViewHolder
        val item = items.getOrNull(holder.absoluteAdapterPosition) as ResultStockItemViewData
        holder.bind(
            item,
            itemClickListener,
            activity,
            lifecycle,
            lifecycleOwner!!,
            lifecycleEvents!!,
            item.path ?: "",
            this,
            showOwnerReviews,
            { onToggleExpanded(viewHolder) },
            ownerReviewListener,
            itemChangeListener,
            viewActionListener,
            { stockItem, _ -> onItemStockClicked(viewHolder, stockItem) },
            { _, photoPosition -> onLongItemClicked(viewHolder, photoPosition) },
            { _, photoPosition -> onBuyerGuideStockClicked(viewHolder, photoPosition) },
            stockClickListener,
            isExpanded,
            sectionListener,
            actionSinkListener,
            silo,
            isFeatured,
            isLoggedIn,
            viewWidth,
            fragment?.isVisibleFragmentLiveData,
            singleVideoViewComponent,
            { networkID, exoplayer -> registerPlayer(networkID, exoplayer) }
        )
        // An unknown saved state falls back to savedItemsMode, so in the saved list a card with no
        // state starts as saved. The item is captured at bind time, but the index is the holder's
        // position at tap time and can be -1.
        holder.setOnSaveClicked(item.isSaved() ?: savedItemsMode) {
            val index = holder.bindingAdapterPosition
            // The saved-items mode is checked first, so a failed save in that list still goes to
            // onFavouriteClicked rather than being retried.
            when {
                savedItemsMode -> itemActionListener?.onFavouriteClicked(item, index)
                item.networkId in failedSaves -> retryClickListener?.onRetryClick(item, index)
                else -> saveClickListener?.onSaveClick(item, index)
            }
        }
    }

    /**
     * Flips the row's expanded flag. true becomes false and false becomes true, while null becomes
     * false because null.not() stays null and orFalse maps it. The change listener is told before
     * the row is redrawn.
     */
    private fun onToggleExpanded(viewHolder: ViewHolder) {
        val localItems = items
        val holder = viewHolder as StockViewHolder
        localItems.getOrNull(holder.bindingAdapterPosition)?.expanded =
            localItems.getOrNull(holder.bindingAdapterPosition)?.expanded?.not().orFalse()
        localItems.getOrNull(holder.bindingAdapterPosition)?.run {
            itemChangeListener?.onItemChanged(this)
        }
        notifyItemChanged(holder.bindingAdapterPosition)
    }

    /**
     * Passes the photo the holder currently shows, so opening the item starts at that photo.
     */
    private fun onItemStockClicked(viewHolder: ViewHolder, item: ResultStockItemViewData) {
        handleItemClick(item, (viewHolder as StockViewHolder).currentPhotoPosition)
    }

    /**
     * Only stock rows react; other items at that position are ignored.
     */
    private fun onLongItemClicked(viewHolder: ViewHolder, position: Int) {
        val holder = viewHolder as StockViewHolder
        (items.getOrNull(holder.adapterPosition) as? ResultStockItemViewData)?.let {
            handleItemClickLong(it, position)
        }
    }

    private fun onBuyerGuideStockClicked(viewHolder: ViewHolder, position: Int) {
        val holder = viewHolder as StockViewHolder
        (items.getOrNull(holder.bindingAdapterPosition) as? ResultStockItemViewData)?.let {
            handleItemClick(it, position)
        }
    }

    /**
     * In savedItemsMode both listeners fire, selection first; otherwise only the long-press
     * listener does.
     */
    private fun handleItemClickLong(item: ResultItemViewData?, position: Int) {
        if (item != null && savedItemsMode) itemActionListener?.onItemSelected(item)
        if (item != null) {
            itemClickListener?.onItemLongClickPressed(item, position)
        }
    }

    /**
     * The item cast is unchecked, so a non-native row at a NativeStyleAdViewHolder's position
     * throws. With no matching section, or a section without an ad view, the holder is left as it
     * was.
     */
    private fun bindNativeStyleAd(viewHolder: ViewHolder, position: Int) {
        if (viewHolder is NativeStyleAdViewHolder) {
            val item = items.getOrNull(position) as NativeStyleAdItemViewData
            adSections.firstOrNull { it.adUnitId == item.adSection?.adUnitId }.apply {
                if (this?.adView != null) {
                    // A View can have only one parent, so the shared ad view is detached from its
                    // previous row before it is bound here.
                    if (this.adView?.parent != null) {
                        (this.adView?.parent as ViewGroup).removeView(this.adView)
                    }
                    viewHolder.bind(this)
                }
            }
        }
    }

    private fun createNativeStyleAdViewHolder(parent: ViewGroup): ViewHolder =
        NativeStyleAdViewHolder(NativeStyleAdView(parent.context))

    private fun clearPendingState() {}

    // The rating indicator stays visible unless it requires a login the user lacks.
    private fun toggleStockBadge(
        viewHolder: StockViewHolder,
        item: ResultStockItemViewData?,
        isLoggedIn: Boolean,
    ) {
        if (item?.ratingIndicator != null) {
            val indicator = item.ratingIndicator
            // A null requiresLogin counts as false, so the indicator shows. It is hidden only when
            // login is required and the user is logged out, or when the item or its indicator is
            // null.
            if (!(indicator?.requiresLogin).orFalse() || isLoggedIn) {
                viewHolder.ratingIndicatorView.visible()
                return
            }
        }
        viewHolder.ratingIndicatorView.gone()
    }

    /**
     * Same lookup and detaching as bindNativeStyleAd, except the row must be a
     * ResultAdItemViewData and the holder is cast safely.
     */
    override fun bindAdViewHolder(viewHolder: ViewHolder, position: Int) {
        val adItem = items.getOrNull(position) as ResultAdItemViewData
        adSections.firstOrNull { it.adUnitId == adItem.adSection?.adUnitId }.apply {
            if (this?.adView != null) {
                if (this.adView?.parent != null) {
                    (this.adView?.parent as ViewGroup).removeView(this.adView)
                }
                (viewHolder as? AdsHolder)?.addAdView(this, viewWidth)
            }
        }
    }

    /**
     * Footer rows carry no data to bind; their layout is shown as inflated.
     */
    override fun bindFooterViewHolder(viewHolder: ViewHolder) {}

    /**
     * Uses equals, so it returns the first equal row, or -1.
     */
    fun indexOfItem(item: ResultItemViewData): Int = items.indexOf(item)

    /**
     * The selection flag flips even when the item is not in the list; only the first equal row is
     * removed.
     */
    fun toggleAndRemoveItem(item: ResultItemViewData) {
        item.isSelected = !item.isSelected

        val index = items.indexOf(item)
        if (index > -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * An index equal to the size appends. A larger one throws inside the list, which is caught, so
     * nothing is inserted or notified. For example, with 5 rows, index 5 appends and index 7 does
     * nothing.
     */
    fun insertItem(index: Int, item: ResultItemViewData) {
        if (index > -1) {
            try {
                items.add(index, item)
                notifyItemInserted(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The item itself is sent as the payload. The payload overload acts only on LoginStatePayload,
     * so the row is not rebound for it, and the visible change comes from the animation. A
     * non-null holder must be a StockViewHolder or the cast throws.
     */
    fun toggleSelection(item: ResultItemViewData, viewHolder: ViewHolder?, i: Int) {
        item.isSelected = !item.isSelected

        notifyItemChanged(i, item)

        viewHolder?.let {
            (it as StockViewHolder).playSelectionAnimation()
        }
    }

    fun toggleWithAnimation(
        item: ResultItemViewData,
        viewHolder: ViewHolder?,
        i: Int,
        shouldAnimateSelection: Boolean,
    ) {
        // The selection is shown through setSelectedState on the holder; the animation plays only
        // when asked for.
        item.isSelected = !item.isSelected

        notifyItemChanged(i, item)

        viewHolder?.let {
            val holder = it as StockViewHolder
            if (shouldAnimateSelection) holder.playSelectionAnimation()

            holder.setSelectedState(item.isSelected)
        }
    }

    fun clearSelections() {
        items.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    /**
     * A null list does nothing. Each ad is found by equals, and only ads still in the list are
     * redrawn.
     */
    fun refreshCustomRenderingAds(customRenderingAdsList: List<CustomRenderingAdItemViewData>?) {
        customRenderingAdsList?.forEach {
            if (items.contains(it)) {
                notifyItemChanged(items.indexOf(it))
            }
        }
    }

    /**
     * Once the ids are forgotten, every row reports an impression again the next time it attaches.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearTags() {
        shownItemIds.clear()
        notifyDataSetChanged()
    }

    /**
     * A missing row or a null type gives view type 0. Any exception falls back to the ITEM
     * ordinal.
     */
    override fun getItemViewType(position: Int): Int = try {
        items.getOrNull(position)?.itemType?.ordinal
            .orDefault(0)
    } catch (ex: Exception) {
        ex.printStackTrace()
        ResultItemType.ITEM.ordinal
    }

    /**
     * Each row is notified with itself as the payload, and the payload overload ignores anything
     * but LoginStatePayload, so this rebinds nothing in this class.
     */
    fun notifyAllChanged() {
        items.forEachIndexed { index, any -> notifyItemChanged(index, any) }
    }

    fun showLoadingMore() {
        // The loading-more flag keeps a second footer row from being added while one is already
        // present.
        if (footerEnabled && isLoadingMore().not()) {
            setLoadingMore(true)
            addItem(FooterItemViewData())
        }
    }

    fun updateFooterVisibility() {
        // Each FOOTER row is removed and its index notified as it goes. The loading flag is reset
        // only when removeWhere's result is true.
        if (items.removeWhere({ index -> notifyItemRemoved(index) }, { it.itemType == ResultItemType.FOOTER }).isTrue()) {
            setLoadingMore(false)
        }
    }

    fun resetState() {
        clearPendingState()
    }

    fun attachRecycler(recyclerView: RecyclerView) {
        setRecyclerView(recyclerView)
    }

    /**
     * The inserted range starts at the old size. For example, 20 rows plus 10 new notifies
     * positions 20 to 29; for an empty list, lastPosition is -1 and the range starts at 0.
     */
    fun appendItems(inventoryItemListViewModel: List<ResultItemViewData>) {
        val lastPosition = items.size - 1
        items.addAll(inventoryItemListViewModel)
        notifyItemRangeInserted(lastPosition + 1, inventoryItemListViewModel.size)
    }

    fun setAdPosition(adPosition: Int) {
        this.adPosition = adPosition
    }

    fun getLoadingState(): LoadingState? = null

    fun setActionSinkListener(actionSink: ActionSinkListener?) {
        actionSinkListener = actionSink
    }

    /**
     * Takes effect only for stock rows bound after this call; nothing is redrawn here.
     */
    fun setExpanded(isExpanded: Boolean?) {
        this.isExpanded = isExpanded
    }

    fun setFeatured(isFeature: Boolean) {
        isFeatured = isFeature
    }

    fun setFragment(fragment: VisibleFragmentProvider?) {
        this.fragment = fragment
    }

    fun setItemChangeListener(itemChangeListener: ItemChangeListener?) {
        this.itemChangeListener = itemChangeListener
    }

    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    fun setViewActionListener(viewActionListener: ViewActionListener?) {
        this.viewActionListener = viewActionListener
    }

    fun setSectionListener(sectionListener: SectionListener?) {
        this.sectionListener = sectionListener
    }

    fun setLifecycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
    }

    fun setLifecycleEvents(lifecycleEvents: EventStream<Lifecycle.Event>?) {
        this.lifecycleEvents = lifecycleEvents
    }

    fun setSingleVideoViewComponent(singleVideoViewComponent: SingleVideoPlayerListener?) {
        this.singleVideoViewComponent = singleVideoViewComponent
    }

    fun setOwnerReviewListener(ownerReviewListener: OwnerReviewCard.Listener?) {
        this.ownerReviewListener = ownerReviewListener
    }

    fun setLoggedIn(isLoggedIn: Boolean) {
        this.isLoggedIn = isLoggedIn
    }

    fun setAdSections(adSections: List<AdSectionViewData>) {
        this.adSections = adSections
    }

    fun setStockClickListener(stockClickListener: StockClickListener?) {
        this.stockClickListener = stockClickListener
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    /**
     * A null owner also clears lifecycleEvents, after which binding a stock, editorial or
     * valuation row throws at its force-unwraps.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
        // The rows follow the owner's lifecycle events (its screen's views).
        lifecycleEvents = lifecycleOwner?.let { EventStream.of(it) }
    }

    /**
     * Only stores the width; call onLayoutChanged to redraw rows at it.
     */
    fun setViewWidth(viewWidth: Int) {
        this.viewWidth = viewWidth
        updateImageWidth(viewWidth)
    }

    /**
     * Holders are chosen by silo when they are created but bound by silo at bind time.
     * RecyclerView reuses ITEM holders across silos, so the silo should be set before the first
     * row is created.
     */
    fun setSilo(silo: String?) {
        this.silo = silo
    }

    fun setActionRequestListener(actionRequestListener: ActionRequestListener?) {
        this.actionRequestListener = actionRequestListener
    }

    fun setCustomRenderingAd(customRenderingAd: CustomRenderingAdListener?) {
        this.customRenderingAd = customRenderingAd
    }

    fun setImpressionListener(impressionListener: ItemImpressionListener?) {
        this.impressionListener = impressionListener
    }

    fun setSaveClickListener(saveClickListener: SaveClickListener?) {
        this.saveClickListener = saveClickListener
    }

    fun setRetryClickListener(retryClickListener: RetryClickListener?) {
        this.retryClickListener = retryClickListener
    }

    /** Sets both the card CTA and the section action listeners to [listener]'s two callbacks. */
    fun setActionClickListener(listener: ActionClickListener?) {
        // A null listener clears both callbacks. This overwrites whatever setViewActionListener or
        // setActionListener set before, and a later call to either of those overwrites this.
        viewActionListener = listener?.let {
            object : ViewActionListener {
                override fun onViewAction(actionViewData: ActionViewData) = it.onCtaClicked(actionViewData)
            }
        }
        actionListener = listener?.let {
            object : ActionListener {
                override fun onAction(actionViewData: ActionViewData?) = it.onActionClicked(actionViewData)
            }
        }
    }

    fun setPromotionClickListener(promotionClickListener: PromotionClickListener?) {
        this.promotionClickListener = promotionClickListener
    }

    fun setBannerClickListener(bannerClickListener: BannerClickListener?) {
        this.bannerClickListener = bannerClickListener
    }

    fun setBadgeListener(badgeListener: BadgeView.BadgesListener?) {
        this.badgeListener = badgeListener
    }

    fun setPlayerListener(playerListener: VideoPlayerListener?) {
        this.playerListener = playerListener
    }

    /** Replaces every row with [newItems] and redraws the list. */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newItems: MutableList<ResultItemViewData>) {
        // Goes through the items setter, so the companion player cache and currentPlayer are
        // cleared as well.
        items = newItems
        notifyDataSetChanged()
    }

    /** After a sign-out: no row is shown saved any more, and no save is left to retry. */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSavedStates() {
        items.forEach { it.setSaved(false) }
        failedSaves.clear()
        notifyDataSetChanged()
    }

    /**
     * Turns [item]'s saved state over (an unknown one becomes saved) and redraws the row at [position]
     * with it. [showAnimation] pulses the card when its holder is on screen.
     */
    fun updateSavedState(item: ResultItemViewData, viewHolder: ViewHolder?, position: Int, showAnimation: Boolean) {
        // An unknown state (null) or false becomes saved, and true becomes unsaved.
        item.setSaved(item.isSaved() != true)
        // The id joins failedSaves only if isSaved() still reports null after the set; otherwise
        // it leaves the set, so the next tap saves again instead of retrying.
        item.networkId?.let { id -> if (item.isSaved() == null) failedSaves.add(id) else failedSaves.remove(id) }
        // A negative position skips the redraw but still allows the animation below.
        if (position > -1) notifyItemChanged(position)
        if (showAnimation) (viewHolder as? StockViewHolder)?.playSelectionAnimation()
    }

    /** Plays the current player again (after the screen paused playback). */
    fun resumePlayback() {
        // Does nothing until onNetworkIdChanged has picked a cached player.
        currentPlayer?.second?.play()
    }

    /** The screen turned: playing videos are paused until a row is shown again. */
    fun onOrientationChanged() {
        // Reaches only this adapter's activePlayers; cached players of other adapters keep their
        // state.
        pauseAllPlayers()
    }

    /** The list's width changed: the rows are drawn again at the new width. */
    fun onLayoutChanged() {
        notifyItemRangeChanged(0, items.size)
    }

    fun setItemActionListener(itemActionListener: ItemActionListener?) {
        this.itemActionListener = itemActionListener
    }

    fun setSavedItemsMode(savedItemsMode: Boolean) {
        this.savedItemsMode = savedItemsMode
    }

    /** Without a footer, loading more adds no loading row. */
    fun setFooterEnabled(footerEnabled: Boolean) {
        this.footerEnabled = footerEnabled
    }

    /** The listing answer's flags: a page that shows no footer adds no loading row either. */
    fun setConfig(flags: ListingDataView.Flags?) {
        // Null flags or a null footer flag leave the current footer setting unchanged.
        flags?.footer?.let { setFooterEnabled(it) }
    }

    /** The buying module's config (brand, art, member tracking id) the rows are drawn and tracked with. */
    private var moduleConfig: AnalyticsTracker? = null

    fun setAnalyticsTracker(moduleConfig: AnalyticsTracker?) {
        this.moduleConfig = moduleConfig
    }

    /** The screen the rows' impressions are tracked under. */
    fun setScreenName(screenName: String?) {
        // The same Tracker is later handed to rows without impression trackers, so their
        // impressions are reported under this category.
        tracker.setCategory(screenName)
    }

    /** The hosting screen: its activity, and its visibility when it provides one. */
    fun setHostFragment(hostFragment: Fragment) {
        // The activity is null when the fragment is not attached. A fragment that is not a
        // VisibleFragmentProvider clears the visibility source, so holders get null LiveData.
        activity = hostFragment.activity
        fragment = hostFragment as? VisibleFragmentProvider
    }

    /**
     * Removes only the first equal row, and does nothing if the item is absent.
     */
    fun removeItem(item: ResultItemViewData) {
        val index = items.indexOf(item)
        if (index > -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun isListEmpty(): Boolean? = items.isEmpty()

    /** A refresh or a reload: the rows go, and rows shown again count as new impressions. */
    @SuppressLint("NotifyDataSetChanged")
    fun onRefresh() {
        // The loading flag is reset as well, so showLoadingMore can add a footer again after the
        // refresh.
        items.clear()
        shownItemIds.clear()
        setLoadingMore(false)
        notifyDataSetChanged()
    }

    fun onReload() = onRefresh()

    private fun pausePlayer(holder: StockViewHolder) {
        // A holder without a network id, or with no registered player, pauses nothing.
        holder.networkId?.let { activePlayers[it]?.pause() }
    }

    override fun onSectionAction(actionViewData: ActionViewData?) {
        uiActionListener?.onUiAction(actionViewData)
    }

    override fun onSectionCtaAction(actionViewData: ActionViewData?) {
        // onBannerActionClicked returns Unit, which is non-null, so the action listener is reached
        // only when no banner listener is set.
        bannerClickListener?.onBannerActionClicked(actionViewData) ?: actionListener?.onAction(actionViewData)
    }

    override fun onActionTriggered(actionViewData: ActionViewData?) {
        actionRequestListener?.onActionRequested(actionViewData)
    }

    override fun onEnquiryControlSelected(controlVD: ControlVD?, type: EnquiryFormListener?, form: EnquiryFormState?) {
        super.onEnquiryControlSelected(controlVD, type, form)
    }

    override fun onControlSelected(controlViewData: ControlVD?, hasCommIrpButton: Boolean) {
        super.onControlSelected(controlViewData, hasCommIrpButton)
    }

    override fun onBadgeSelected(badgesVD: BadgesVD?) {
        // The superclass handles the badge first; a null badge is then not forwarded.
        super.onBadgeSelected(badgesVD)
        badgesVD?.let { badgeListener?.onBadgeClick(it) }
    }

    override fun onEnquiryCtaSelected(buttonsEnquiryCtaVD: ButtonsEnquiryCtaVD?) {
        super.onEnquiryCtaSelected(buttonsEnquiryCtaVD)
    }

    override fun setEnquiryFormAdapter(enquiryFormAdapter: EnquiryFormAdapter?) {
        super.setEnquiryFormAdapter(enquiryFormAdapter)
    }

    /**
     * Rows of the newer types are read with items[position], which throws when the index is out of
     * range. Header, item and ad rows use getOrNull and fail at their casts instead.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        when (ResultItemType.fromOrdinal(getItemViewType(position))) {
            ResultItemType.HEADER -> bindHeaderViewHolder(holder, position)
            ResultItemType.ITEM -> bindItemViewHolder(holder, position)
            ResultItemType.FOOTER -> bindFooterViewHolder(holder)
            ResultItemType.ADS -> bindAdViewHolder(holder, position)
            ResultItemType.NATIVE_STYLE_AD -> bindNativeStyleAd(
                viewHolder = holder,
                position = position
            )
            ResultItemType.CUSTOM_RENDERING_AD -> {
                val item = items[position] as? CustomRenderingAdItemViewData
                (holder as? CustomRenderingAdViewHolder)?.bind(
                    item?.customRenderingAd,
                    viewWidth,
                    customRenderingAd
                )
            }
            ResultItemType.BUY_ONLINE_ONBOARDING -> {
                val item = items[position] as? BuyOnlineOnboardingItemViewData
                (holder as? BuyOnlineOnboardingViewHolder)?.bind(item?.sections, this)
            }
            // Related editorial rows are bound as editorial cards whatever the silo is, matching
            // the EditorialViewHolder that onCreateViewHolder builds for them.
            ResultItemType.ITEM_EDITORIAL_RELATED -> bindEditorial(holder, position)
            ResultItemType.OWNER_DRIVER -> {
                val item = items[position] as? OwnerDriverItemViewData
                (holder as? OwnerReviewDriverViewHolder)?.bind(
                    buildOwnerReviewSection(item),
                    this,
                    true
                )
            }
            ResultItemType.AUTHOR_DISPLAY -> {
                val item = items[position] as? AuthorDisplayItemViewData
                (holder as? AuthorDisplayViewHolder)?.bind(item?.authorDisplaySection, listener = this)
            }
            ResultItemType.PROMOTION_LISTING_ITEM -> {
                val item = items[position] as? RalmeLioItemViewData
                (holder as? RalmeLioItemViewHolder)?.bind(toPromotionSection(item))
                // The whole row is the tap target. A row that is not a RalmeLioItemViewData still
                // gets the listener, which then receives a null action.
                holder.itemView.setOnClickListener { promotionClickListener?.onPromotionActionClicked(item?.action) }
            }
            // Ad rows of this type pass the lifecycle owner as set, which may be null; this binder
            // does not force-unwrap it.
            ResultItemType.DOUBLE_CLICK_AD -> (holder as? DoubleClickAdViewHolder)?.bind(
                (items[position] as? ResultAdItemViewData)?.adSection,
                lifecycleOwner,
                false
            )
            else -> {}
        }
    }

    /**
     * Returning true tells RecyclerView to recycle the holder anyway. A stock holder's cached
     * player is released first, and the force-unwrap requires that holder to have a network id.
     */
    override fun onFailedToRecycleView(holder: ViewHolder): Boolean {
        if (holder is StockViewHolder) {
            removeNetworkPlayer(holder.networkId!!)
        }
        return true
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // With no payload, the base adapter performs a full bind through the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // A login state payload only refreshes the rating indicator.
            payloads.forEach {
                if (it is LoginStatePayload) {
                    // The adapter-wide flag is updated too, so later full binds of stock rows use
                    // the new login state.
                    if (isLoggedIn != it.isLoggedIn) {
                        isLoggedIn = it.isLoggedIn
                    }
                    // Only stock rows have a rating indicator; other holders ignore the payload.
                    if (holder is StockViewHolder) {
                        val item = items.getOrNull(position) as? ResultStockItemViewData
                        toggleStockBadge(
                            viewHolder = holder,
                            item = item,
                            isLoggedIn = it.isLoggedIn
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // The view type is the item type's ordinal from getItemViewType. Any type without a case
        // here gets an empty View, which onBindViewHolder leaves alone through its else branch.
        return when (ResultItemType.fromOrdinal(viewType)) {
            ResultItemType.HEADER -> createHeaderViewHolder(parent)
            ResultItemType.ITEM -> createItemViewHolder(parent)
            ResultItemType.FOOTER -> createFooterViewHolder(parent)
            ResultItemType.ADS -> createAdViewHolder(parent)
            ResultItemType.NATIVE_STYLE_AD -> createNativeStyleAdViewHolder(parent)
            ResultItemType.CUSTOM_RENDERING_AD -> CustomRenderingAdViewHolder(
                CustomRenderingAdsViewComponent(parent.context)
            )
            ResultItemType.BUY_ONLINE_ONBOARDING -> BuyOnlineOnboardingViewHolder(
                BuyOnlineOnboardingView(parent.context)
            )
            ResultItemType.ITEM_EDITORIAL_RELATED -> EditorialViewHolder(parent.inflate(R.layout.item_result_editorial))
            ResultItemType.OWNER_DRIVER -> OwnerReviewDriverViewHolder(
                OwnerReviewDriverView(parent.context)
            )
            ResultItemType.AUTHOR_DISPLAY -> AuthorDisplayViewHolder(
                AuthorDisplayView(parent.context)
            )
            ResultItemType.PROMOTION_LISTING_ITEM -> RalmeLioItemViewHolder(
                RalmeLioItemView(parent.context)
            )
            ResultItemType.DOUBLE_CLICK_AD -> DoubleClickAdViewHolder(
                AdSectionViewComponent(parent.context)
            )
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * Impressions are handled first, then an ad holder resumes its ad at the current width, then a
     * stock holder is told it attached.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        manageImpressionTracking(holder)
        // NO_POSITION makes getOrNull return null, so no ad resumes for a holder that has lost its
        // row.
        items.getOrNull(holder.bindingAdapterPosition)?.run {
            (holder as? AdsHolder)?.resumeAd(this, viewWidth)
        }

        (holder as? StockViewHolder)?.onAttached()
    }

    /**
     * A stock holder's video is paused before its own detach handling runs; an ad holder pauses
     * its ad for the row at its current position.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? StockViewHolder)?.run {
            pausePlayer(this)
            this.onDetached()
        }
        items.getOrNull(holder.bindingAdapterPosition)?.run {
            (holder as? AdsHolder)?.pauseAd(this)
        }
    }

    /**
     * Only ad holders release anything here; the players of stock holders are released in
     * onFailedToRecycleView or through removeNetworkPlayer.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        (holder as? AdsHolder)?.recycle()
    }

    /**
     * This runs on GlobalScope, so it is not cancelled when the view detaches. The item is read
     * on the main thread, from the holder's position when it attaches.
     */
    private fun manageImpressionTracking(holder: ViewHolder) {
        // The first sighting of a row is reported to the screen (on the main thread).
        items.getOrNull(holder.bindingAdapterPosition)?.let { item ->
            item.networkId?.takeIf { it !in shownItemIds }?.let {
                shownItemIds.add(it)
                impressionListener?.onItemImpression(item)
            }
        }
        // Read again after the listener call; both reads use the same position, so they give the
        // same row unless the listener changed the list.
        val item = items.getOrNull(holder.bindingAdapterPosition)
        GlobalScope.launch(Dispatchers.IO) {
            val scope = this
            val trackers = item?.impressionTrackers

            // Rows with impression trackers are tracked by AdHelper against the row's view once
            // onImpressionReady fires; other rows report through the adapter's Tracker.
            if (!trackers.isNullOrEmpty()) {
                item?.let { current ->
                    current.onImpressionReady {
                        AdHelper().trackImpressions(
                            (holder.itemView as? ViewGroup),
                            current.impressionTrackers,
                            scope
                        )
                    }
                }
            } else {
                item?.trackImpression(tracker)
            }
        }
    }

    /**
     * Initialised when the adapter is constructed, so setScreenName and impression tracking can
     * use it at any time.
     */
    private val tracker = Tracker()

    private fun buildOwnerReviewSection(
        item: OwnerDriverItemViewData?
    ): OwnerReviewDriverSectionVD {
        // A null item gives a section with none of these fields set.
        return OwnerReviewDriverSectionVD().apply {
            item?.let {
                make = it.make
                reviewsCount = it.reviewCount
                averageRating = it.rating
                year = it.year
                imageUrl = it.imageUrl
                averageRatingLabel = it.ratingText
                reviewsCountText = it.reviewCountText
                model = it.model
                buttonText = it.buttonText
                title = it.title
            }
        }
    }

    private fun toPromotionSection(item: RalmeLioItemViewData?): RalmeLioItemSectionVD =
        RalmeLioItemSectionVD().apply {
            item?.let {
                setTitle(it.title)
                subtitle = it.subtitle
            }
        }

}
