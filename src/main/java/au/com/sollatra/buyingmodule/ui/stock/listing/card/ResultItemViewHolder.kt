/*
 * Binds one ListingVehicleItem into a stock listing result card and routes the card's media and
 * hero events back to the caller. bind first stores the item, networkId and layoutMode in fields,
 * then binds either the hero pager or the media pager, and then sets badges, colors, click
 * listeners, seller details, car facts, rating, manufacturer logo and key specs before flushing
 * data binding. The hero and media paths store a position-aware click action in itemClickAction,
 * which the hero callbacks later call with the pager position. Volume and hero play-state
 * callbacks hide or show the overlay views, and each bind shows them again.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.card

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.buying.ColorRes
import app.buying.DrawableRes
import app.buying.StringRes2
import app.buying.ViewIds
import app.shared.modules.buying.analyticsTracker
import app.buying.binding.ViewItemBuyResultStockBinding
import app.shared.modules.retail.data.listing.sections.badges.model.BadgeItem
import app.shared.modules.retail.databinding.PhotoAndVideoCounterBinding
import app.shared.modules.retail.sectionview.badge.BadgeView
import app.hero.action.HeroAction
import app.shared.modules.retail.sectionview.hero.HeroActionListener
import app.shared.modules.retail.sectionview.hero.component.HeroShowTypeListener
import app.shared.modules.retail.sectionview.media.MediaEvent
import app.video.hero.section.HeroSectionAdapter
import au.com.sollatra.basemodule.AppBrand
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.UserSession
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.helpers.ListUtils
import au.com.sollatra.basemodule.helpers.StringUtils
import extensions.disable
import extensions.gone
import extensions.hide
import extensions.show
import extensions.visible
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.ValueUtils
import au.com.sollatra.basemodule.util.applyEnabledState
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.ItemDetailListener
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.ItemSelectionListener
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.LifecycleViewHolder
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.OnItemClickListener
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.StockActionListener
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.ViewClickListener
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingVehicleItem
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemBaseViewData
import au.com.sollatra.buyingmodule.util.BuyingUtils
import au.com.sollatra.buyingmodule.util.ButtonCallback
import au.com.sollatra.retailbasemodule.sectionview.sellerreviews.viewcomponent.RatingIndicatorView
import au.com.sollatra.ugvmodule.util.VolumeStateListener

/**
 * View holder for stock result items of the listing.
 */
class ResultItemViewHolder(val binding: ViewItemBuyResultStockBinding) :
    LifecycleViewHolder(binding.root),
    VolumeStateListener, HeroActionListener, HeroShowTypeListener {

    /**
     * Handed to the hero view model in bindHeroView and to the media view model's observeHero in
     * bindMediaView.
     */
    private var heroObserver: EventObserver<HeroAction>? = null
    /**
     * Item from the latest bind, set again in bindHeroView. Hero callbacks forward it with a
     * position and do nothing while it is null.
     */
    private var resultItem: ListingVehicleItem? = null
    /**
     * Assigned only in bindHeroView and bindMediaView, from bind's
     * itemWithAdapterPositionClickAction. Being lateinit, reading it before either of those has
     * run throws.
     */
    private lateinit var itemClickAction: (ListingVehicleItem, Int) -> Unit
    /**
     * Copied in bind before the hero or media binding runs, so both pagers get the current mode.
     */
    private var layoutMode: Int = 0
    /**
     * Text searched for in dealerName by the onDismiss callback set up in bind.
     */
    val dealerText = "Concesionaria"
    /**
     * Seller text written through updateSellerText when dealerName contains dealerText.
     */
    val norbeNiaText = "Automotora"
    /**
     * Holds the observer that bindMediaView registers through observeMedia. Each media bind
     * replaces it with a new one.
     */
    private var mediaEventObserver: EventObserver<MediaEvent>? = null

    /**
     * Overwritten from networkID on every bind before the pagers are bound. Outside code can read
     * it but not set it.
     */
    var networkId = ""
        private set

    /**
     * Shows the same five views that hideOptionalViews hides. onHeroAction calls it when a single
     * video stops or the pager snaps to a non-video section.
     */
    private fun showOptionalViews() {
        binding.specialOffer.visible()
        binding.favoriteSave.visible()
        binding.nameModelCar.visible()
        binding.manufacterCertifiedImageView.visible()
        binding.counterAndOtherContainer.visible()
    }

    /**
     * Hides the rating view when the item has no rating info. It also hides the view in the
     * default case: for example, isVisible null with forceHiddenRating false makes isNullOrFalse
     * true, its negation false, so the view ends up gone.
     */
    private fun updateRatingVisibility(
        result: ResultItemViewHolder,
        dataItem: ListingVehicleItem?,
        forceHiddenRating: Boolean
    ) {
        val ratingData = dataItem?.ratingInfo()
        when {
            ratingData == null -> binding.ratingIndicatorView.gone()
            !ValueUtils.isNullOrFalse(ratingData.isVisible) || forceHiddenRating -> {
                binding.ratingIndicatorView.visible()
            }
            else -> binding.ratingIndicatorView.gone()
        }
    }

    /**
     * Found by id in itemView once, when the holder is constructed, and not refreshed on later
     * binds.
     */
    val ratingIndicatorView: RatingIndicatorView =
        itemView.findViewById(ViewIds.ratingIndicatorView)

    /**
     * Uses the root view's context. With option null it loads the plain string; otherwise option
     * is the single format argument. bind uses it to read the fallback background color.
     */
    fun formatString(resId: Int, option: String? = null): String {
        with(binding.root.context) {
            return if (option == null) getString(resId) else getString(resId, option)
        }
    }

    /**
     * Called from onHeroAction while a single video is in play mode or playing after a snap.
     */
    private fun hideOptionalViews() {
        binding.specialOffer.gone()
        binding.favoriteSave.gone()
        binding.nameModelCar.gone()
        binding.manufacterCertifiedImageView.gone()
        binding.counterAndOtherContainer.gone()
    }

    /**
     * Clears the container first so a recycled holder does not keep the badges of an earlier item.
     * Each BadgeView is added even when the listener is null, but it is bound to its BadgeItem
     * only when a listener is given. A null list leaves the container empty.
     */
    private fun addSectionBadges(
        badgeViewListener: BadgeView.BadgeViewListener?,
        badges: List<BadgeItem>?,
        sectionHeaderBadges: LinearLayout
    ) {
        sectionHeaderBadges.removeAllViews()
        if (badges != null) {
            for (badge in badges) {
                val badgeView = BadgeView(sectionHeaderBadges.context)
                badgeViewListener?.let { listener ->
                    badgeView.bind(badge, listener)
                }
                sectionHeaderBadges.addView(badgeView)
            }
        }
    }

    /**
     * A linked suburb gets the link color and a click that goes to viewClickListener. Otherwise it
     * gets the city color and its listener is cleared, so a recycled view does not keep the
     * previous item's click.
     */
    private fun bindDisplaySuburb(
        item: ListingVehicleItem, viewClickListener: ViewClickListener?
    ) {
        if (item.isSuburbLinked()) {
            binding.displaySuburb.setTextColor(
                ResourcesCompat.getColor(
                    binding.displaySuburb.resources,
                    ColorRes.retail_base_link_color,
                    null
                )
            )
            binding.displaySuburb.setOnClickListener { viewClickListener?.onViewClicked(it) }
        } else {
            binding.displaySuburb.setTextColor(
                ResourcesCompat.getColor(
                    binding.displaySuburb.resources, ColorRes.cityText, null
                )
            )
            binding.displaySuburb.setOnClickListener(null)
        }
    }

    /**
     * Stores the click action and item and tags the pager with the item before binding, so hero
     * callbacks have data to forward. The view model is read only after bindHeroData, then
     * heroObserver is registered and this holder becomes the show-type listener. The lifecycle
     * passed here comes from the holder itself, because bind's lifecycle parameter is not passed
     * down.
     */
    private fun bindHeroView(
        resultEntry: ListingVehicleItem,
        lifecycleOwner: LifecycleOwner,
        lifeCycleLiveData: LifecycleEventLiveData<Lifecycle.Event>,
        cycleAdapterVideo: HeroSectionAdapter,
        activity: Activity?,
        itemWithAdapterPositionClickAction: (ListingVehicleItem, Int) -> Unit,
        visibilityData: MutableLiveData<Boolean>?
    ) {
        binding.placeholderImage.gone()
        itemClickAction = itemWithAdapterPositionClickAction
        resultItem = resultEntry
        binding.heroPagerView.tag = resultEntry
        binding.heroPagerView.setActivity(activity)
        binding.heroPagerView.bindHeroData(
            resultEntry.heroData(),
            false,
            0,
            layoutMode,
            lifecycle,
            0,
            false,
            false,
            false,
            false,
            false,
            false,
            lifeCycleLiveData,
            lifecycleOwner,
            false,
            networkId,
            cycleAdapterVideo,
            this,
            activity,
            0,
            visibilityData
            , false,
            this
        )

        val heroViewModel = binding.heroPagerView.heroViewModel
        heroViewModel?.observe(heroObserver)
        binding.heroPagerView.setShowTypeListener(this)
    }

    /**
     * All four slots are hidden first, so an item with fewer specs leaves the extra slots hidden.
     * Index 0 to 3 map to keySpect1 to keySpect4, and entries past the fourth are ignored. For
     * example, ["Auto", "", "Petrol"] shows slots 1 and 3 and leaves slots 2 and 4 gone.
     */
    private fun bindKeySpecs(item: ListingVehicleItem) {
        binding.keySpect1.gone()
        binding.keySpect2.gone()
        binding.keySpect3.gone()
        binding.keySpect4.gone()
        item.keySpecs()?.forEachIndexed { index, spec ->
            when (index) {
                0 -> {
                    if (!spec.isNullOrEmpty()) {
                        binding.keySpect1.visible()
                        binding.keySpect1.text = spec
                    } else {
                        binding.keySpect1.gone()
                    }
                }
                1 -> {
                    if (!spec.isNullOrEmpty()) {
                        binding.keySpect2.visible()
                        binding.keySpect2.text = spec
                    } else {
                        binding.keySpect2.gone()
                    }
                }
                2 -> {
                    if (!spec.isNullOrEmpty()) {
                        binding.keySpect3.visible()
                        binding.keySpect3.text = spec
                    } else {
                        binding.keySpect3.gone()
                    }
                }
                3 -> {
                    if (!spec.isNullOrEmpty()) {
                        binding.keySpect4.visible()
                        binding.keySpect4.text = spec
                    } else {
                        binding.keySpect4.gone()
                    }
                }
            }
        }
    }

    /**
     * Picks between two bindMediaData calls that differ only in the seventh argument: false when a
     * listing badge exists, true when there is none. Media Clicked and Selected events both go to
     * itemWithAdapterPositionClickAction with the event's position.
     */
    private fun bindMediaView(
        item: ListingVehicleItem,
        lifecycleOwner: LifecycleOwner,
        activity: Activity?,
        itemWithAdapterPositionClickAction: (ListingVehicleItem, Int) -> Unit
    ) {
        binding.placeholderImage.gone()
        binding.mediaPagerView.tag = item

        // Removes a counter left by an earlier bind of this recycled holder, so the path without a
        // badge shows no stale counter.
        val firstItem = binding.counterAndOtherContainer.children.firstOrNull {
            it.id == ViewIds.photoAndVideoCounterContainer
        }
        firstItem?.let {
            binding.counterAndOtherContainer.removeView(it)
        }

        itemClickAction = itemWithAdapterPositionClickAction
        // Falls back to the plain media binding when there is no badge or no media view model
        item.listingBadge()?.let { badge ->
            PhotoAndVideoCounterBinding.inflate(
                LayoutInflater.from(itemView.context),
                binding.counterAndOtherContainer,
                false
            ).also { layout ->
                layout.setBadge(badge)
                // Removes any remaining counter so the container holds only the new one. The layout
                // was inflated with attachToRoot false, so it is added here by hand.
                binding.counterAndOtherContainer.children.firstOrNull {
                    it.id == ViewIds.photoAndVideoCounterContainer
                }?.let { binding.counterAndOtherContainer.removeView(it) }
                binding.counterAndOtherContainer.addView(layout.root)
            }
            binding.mediaPagerView.bindMediaData(
                item.mediaData(),
                false,
                0,
                layoutMode,
                0,
                false,
                false,
                lifecycleOwner,
                activity,
                false,
                isCallToActionListing = false,
                showCo2Emission = false,
                useCaseSpecificAnalytics = true,
                category = null,
                networkId = networkId,
                actionListener = this
            )
            binding.mediaPagerView.detailMediaViewModel?.observeHero(heroObserver)
        } ?: run {
            binding.mediaPagerView.bindMediaData(
                item.mediaData(),
                false,
                0,
                layoutMode,
                0,
                false,
                true,
                lifecycleOwner,
                activity,
                false,
                isCallToActionListing = false,
                showCo2Emission = false,
                useCaseSpecificAnalytics = true,
                category = null,
                networkId = networkId,
                actionListener = this
            )
            binding.mediaPagerView.detailMediaViewModel?.observeHero(heroObserver)
        }

        // Created after bindMediaData so that detailMediaViewModel is read once the pager has been
        // bound. If the view model is null, the observer is stored but never registered.
        mediaEventObserver = EventObserver<MediaEvent> { event ->
            when (event) {
                is MediaEvent.Clicked -> itemWithAdapterPositionClickAction(
                    item,
                    event.position
                )
                is MediaEvent.Selected -> itemWithAdapterPositionClickAction(
                    item,
                    event.position
                )
            }
        }.also { binding.mediaPagerView.detailMediaViewModel?.observeMedia(it) }
    }

    /**
     * Hides gcFooterContainer and re-anchors nameCity inside sellerContainer. It clones the
     * current constraints, clears the start and top links, pins top and end to the parent, applies
     * the result, and then sets an 8dp top margin.
     */
    private fun bindCarFactsReport(
        item: ListingVehicleItem, itemSelectionListener: ItemSelectionListener?
    ) {
        binding.gcFooterContainer.gone()
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.sellerContainer)
        constraintSet.clear(binding.nameCity.id, ConstraintSet.START)
        constraintSet.clear(binding.nameCity.id, ConstraintSet.TOP)
        constraintSet.connect(binding.nameCity.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(binding.nameCity.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.applyTo(binding.sellerContainer)
        BuyingUtils.setViewMargins(binding.nameCity, 0, DeviceUtils.dpToPx(8), 0, 0)

        binding.carFactsReportLabel.text = item.carFacts()?.title()
        // Loads the icon when an iconUrl exists and otherwise clears the image, so a recycled view
        // drops the previous item's icon.
        if (item.carFacts()?.iconUrl() != null) {
            item.carFacts()?.iconUrl()?.let { iconUrl ->
                BuyingUtils.loadImage(binding.carFactsReportIcon, iconUrl)
            }
        } else {
            binding.carFactsReportIcon.setImageDrawable(null)
        }

        // Label and icon both forward the same action. Without an action, both listeners are
        // cleared.
        item.carFacts()?.action()?.let { actionViewData ->
            binding.carFactsReportLabel.setOnClickListener {
                itemSelectionListener?.onItemSelected(actionViewData)
            }
            binding.carFactsReportIcon.setOnClickListener {
                itemSelectionListener?.onItemSelected(actionViewData)
            }
        } ?: run {
            binding.carFactsReportLabel.setOnClickListener(null)
            binding.carFactsReportIcon.setOnClickListener(null)
        }
    }

    /**
     * Switches between the highlighted and plain save icons without changing the view's enabled
     * state.
     */
    fun setFavoriteSaved(isSaved: Boolean) {
        if (isSaved) {
            binding.favoriteSave.setImageResource(DrawableRes.ic_save_item_listing_highlighted)
        } else {
            binding.favoriteSave.setImageResource(DrawableRes.ic_save_item_listing)
        }
    }

    /**
     * While volumeState is true, the information, save, counter and special-offer views are
     * hidden; they are shown again when it is false. bind also shows all four on every call.
     */
    override fun onStateChanged(volumeState: Boolean) {
        if (volumeState) {
            binding.informationContainer.hide()
            binding.favoriteSave.hide()
            binding.counterAndOtherContainer.hide()
            binding.specialOffer.hide()
        } else if (!volumeState) {
            binding.informationContainer.show()
            binding.favoriteSave.show()
            binding.counterAndOtherContainer.show()
            binding.specialOffer.show()
        }
    }

    /**
     * Reacts only to PositionAction and forwards the bound item with the pager position. Other
     * actions are ignored here.
     */
    override fun onHeroEvent(heroEvent: HeroAction) {
        if (heroEvent is HeroAction.PositionAction) {
            resultItem?.let { itemClickAction(it, heroEvent.position) }
        }
    }

    /**
     * PositionAction and OpenMediaZoomAction both forward the item and the event position through
     * itemClickAction. For a single-video section, snap changes follow isVideoPlaying; any other
     * section always shows the optional views.
     */
    override fun onHeroAction(heroEvent: HeroAction) {
        when (heroEvent) {
            is HeroAction.PositionAction -> {
                val item = (binding.heroPagerView.tag as ResultItemBaseViewData)
                resultItem?.let { itemClickAction(it, heroEvent.position) }
            }
            is HeroAction.OpenMediaZoomAction -> {
                resultItem?.let { itemClickAction(it, heroEvent.position) }
            }
            is HeroAction.SingleVideoPlayModeAction -> {
                if (heroEvent.isInPlayMode) hideOptionalViews() else showOptionalViews()
            }
            is HeroAction.SnapPositionChangeAction -> {
                if (heroEvent.isSingleVideoSectionViewComponent) {
                    if (heroEvent.isVideoPlaying) hideOptionalViews() else showOptionalViews()
                } else showOptionalViews()
            }
        }
    }

    /**
     * Only pauses the hero pager's visible media; the media pager is not touched.
     */
    fun releaseHeroView() {
        binding.heroPagerView.pauseVisibleMediaItems()
    }

    var itemPosition: Int = 0
        private set

    @Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod")
    fun bind(
        result: ListingVehicleItem,
        onItemClickListener: OnItemClickListener?,
        activity: Activity?,
        lifecycle: Lifecycle?,
        lifecycleOwner: LifecycleOwner,
        lifeCycleLiveData: LifecycleEventLiveData<Lifecycle.Event>,
        networkID: String,
        cycleAdapterVideo: HeroSectionAdapter,
        selected: Boolean,
        multipleSavedCarClickListener: () -> Unit,
        badgeViewListener: BadgeView.BadgeViewListener?,
        stockActionListener: StockActionListener?,
        itemClickAction: (ListingVehicleItem, Int) -> Unit,
        itemWithAdapterPositionClickAction: (ListingVehicleItem, Int) -> Unit,
        detailListener: ItemDetailListener?,
        isSuburbLinked: Boolean?,
        viewClickListener: ViewClickListener?,
        itemSelectionListener: ItemSelectionListener?,
        silo: String?,
        shouldShowCarFacts: Boolean,
        forceHiddenRating: Boolean,
        layoutMode: Int,
        visibilityData: MutableLiveData<Boolean>?
    ) {
        // The fields are set before the hero and media binding because those methods read
        // resultItem, networkId and layoutMode.
        binding.stockItem = result
        binding.selected = selected
        this.resultItem = result
        this.networkId = networkID
        this.layoutMode = layoutMode

        // Shown again on every bind because onStateChanged(true) may have hidden them for the item
        // this recycled holder showed before.
        binding.informationContainer.show()
        binding.favoriteSave.show()
        binding.counterAndOtherContainer.show()
        binding.specialOffer.show()

        // The hero pager takes priority. The media pager is used only when both mediaInfo and
        // mediaData are present; with neither, both pagers keep their earlier state.
        if (result.heroData() != null) {
            bindHeroView(
                result,
                lifecycleOwner,
                lifeCycleLiveData,
                cycleAdapterVideo,
                activity,
                itemWithAdapterPositionClickAction,
                visibilityData
            )
        } else if (result.mediaInfo() != null && result.mediaData() != null) {
            bindMediaView(
                result, lifecycleOwner, activity, itemWithAdapterPositionClickAction
            )
        }

        // The overlay gets its click only for selected items.
        if (selected) {
            binding.selectionOverlay.setOnClickListener { multipleSavedCarClickListener() }
        }

        // Badges are added only for a non-null, non-empty list; otherwise the container is
        // cleared.
        if (result.badges() != null && result.badges()?.let { ListUtils.isNotEmpty(it) } == true) {
            addSectionBadges(badgeViewListener, result.badges(), binding.sectionHeaderBadges)
        } else {
            binding.sectionHeaderBadges.removeAllViews()
        }

        // The raw backgroundColor is normalized, with a string resource as fallback.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        val backgroundColor = result.backgroundColor()?.let { StringUtils.normalizeColor(it) }
            ?: formatString(StringRes2.transparent_color)
        binding.specialOffer.setBackgroundColor(Color.parseColor(backgroundColor))
        // The tag is reset and the button re-enabled because its click disables it, and the holder
        // can be rebound for another item.
        binding.favoriteSave.tag = false
        binding.favoriteSave.isEnabled = true
        binding.favoriteSave.setOnClickListener {
            // Disabled on tap so a repeat tap cannot send the action twice. Each bind re-enables
            // it.
            binding.favoriteSave.disable()
            stockActionListener?.onItemAction(result, adapterPosition)
        }

        // Re-enabled on each bind because a tap disables it. The tap calls bind's itemClickAction
        // parameter, not the field of the same name, always with position 0.
        binding.carResultCard.isEnabled = true
        binding.carResultCard.setOnClickListener {
            it.disable()
            itemClickAction(result, 0)
        }

        // The enabled state follows whether the item has a detail action. A tap disables the view
        // and forwards that action if there is one.
        binding.badgeText.applyEnabledState(result.detailAction() != null, ColorRes.retail_base_link_color)
        binding.badgeText.setOnClickListener {
            it.disable()
            result.detailAction()?.let { itemSelectionListener?.onItemSelected(it) }
        }
        // Set when a primary action exists and cleared otherwise, so no earlier item's action
        // stays attached.
        result.primaryAction()?.let { detailViewData ->
            binding.statusText.setOnClickListener { itemSelectionListener?.onItemSelected(detailViewData) }
        } ?: binding.statusText.setOnClickListener(null)

        // The enquiry listener is set only when enquiryText is non-empty.
        if (result.enquiryText().isNullOrEmpty().not()) {
            binding.enquiryLabel.setOnClickListener { detailListener?.onDetailRequested(result) }
        }

        // Null counts as linked, so only an explicit false skips suburb styling and leaves the
        // view as it was.
        if (isSuburbLinked != false) {
            bindDisplaySuburb(result, viewClickListener)
        }

        // The primary and secondary callbacks do nothing, so only onDismiss changes the item.
        BuyingUtils.dispatchFlavor(object : ButtonCallback {
            override fun onPrimaryAction() {
            }

            override fun onSecondaryAction() {
            }

            // When dealerName contains dealerText, the seller text is replaced with
            // norbeNiaText.
            override fun onDismiss() {
                if (result.dealerName()?.contains(dealerText) == true) {
                    result.updateSellerText(norbeNiaText)
                }
            }
        })

        // For dealers, the end drawable of statusText is set only when dealerLinkText is
        // non-empty: the external link icon when hasExternalLink is true, no drawables when it is
        // false.
        if (result.isDealer()) {
            if (result.dealerLinkText()?.isEmpty()?.not() == true) {
                if (result.hasExternalLink()) binding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, DrawableRes.ic_external_link, 0
                )
                else binding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // The action button is enabled and wired only when DeviceUtils.isValid accepts
            // contactUrl. Its tap disables it and calls the parameter itemClickAction with
            // position 0.
            if (DeviceUtils.isValid(result.contactUrl())) {
                binding.actionButton.isEnabled = true
                binding.actionButton.setOnClickListener {
                    it.disable()
                    itemClickAction(result, 0)
                }
            }
        } else {
            // For non-dealers, footerColor goes through the same normalize and parse as the
            // background color, and the brand logo is loaded only for a non-empty URL.
            result.footerColor()?.let {
                binding.footerText.setTextColor(Color.parseColor(StringUtils.normalizeColor(it)))
            }
            if (result.brandLogoUrl().isNullOrEmpty().not()) {
                result.brandLogoUrl()?.let { logoUrl ->
                    BuyingUtils.loadImageWithCache(binding.buyResultBrandingLogo, logoUrl)
                }
            }
        }

        // The icon is set only when a session, its tracker and an icon resource all exist;
        // otherwise photoCar keeps its current image.
        AppContextHolder.getUserSession()?.analyticsTracker()?.iconRes()
            ?.let { resId -> binding.photoCar.setImageResource(resId) }

        if ("stock".equals(silo, ignoreCase = true) && UserSession.brand == AppBrand.SOLLATRA) {
            // Places the vertical guideline at 30% of the width, only for the "stock" silo
            // (case-insensitive) on the SOLLATRA brand. Everything else uses 50%.
            binding.verticalGuideline.setGuidelinePercent(0.3f)
        } else {
            binding.verticalGuideline.setGuidelinePercent(0.5f)
        }

        // Car facts are bound only when the caller asks for them.
        if (shouldShowCarFacts) {
            bindCarFactsReport(result, itemSelectionListener)
        }

        // Show rating section based on visibility flag in RatingInfo
        binding.ratingIndicatorView.bind(
            result.ratingInfo(), object : RatingIndicatorView.RatingClickListener {
                override fun onRatingClick(action: ActionViewData?) {
                    action?.let { itemSelectionListener?.onItemSelected(it) }
                }
            }
        )

        // Runs after the rating view is bound, so its visibility is the last one set in this
        // method.
        updateRatingVisibility(this, result, forceHiddenRating)

        // Only the first manufacturer badge's logo is shown. With no badges, the image is cleared
        // as well as hidden, so a recycled view shows no stale logo.
        if (!result.manufacturerBadges().isNullOrEmpty()) {
            binding.manufacterCertifiedImageView.visibility = View.VISIBLE
            result.manufacturerBadges()?.firstOrNull()?.logoUrl()?.let { logoUrl ->
                BuyingUtils.loadImageWithCache(binding.manufacterCertifiedImageView, logoUrl)
            }
        } else {
            binding.manufacterCertifiedImageView.visibility = View.GONE
            binding.manufacterCertifiedImageView.setImageDrawable(null)
        }

        bindKeySpecs(result)

        // Applies the stockItem and selected binding values at once instead of on the next frame,
        // so the row is laid out with this item's data.
        binding.executePendingBindings()
    }
}
