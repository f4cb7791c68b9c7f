/*
 * Turns stock listing data into a MerlinStockListingViewData: metadata, partial layouts,
 * navigation bars and the main page flow are each mapped, then adjusted in place for this screen.
 * mapListing drives the whole path, calling buildNavigationBars for the bars and arrangeListing to
 * split the page flow into a title bar and listing items. The one piece of state, the refinements
 * flag, shapes the top bar, the tablet design flags and the title bar, so setRefinementsVisible
 * must run before mapListing for it to apply. Every step shares one child mapper, which is given
 * its ad unit id once at construction.
 */
package stocklisting

import app.ads.support.AdMetadataInjector
import app.torq.metadata.getPaginationMetadata
import app.layout.LayoutTranslator
import app.viewmapper.ChildDataMapper
import au.com.sollatra.buyingmodule.ui.merlin.MerlinNavigationBarMapper
import au.com.sollatra.buyingmodule.ui.merlin.listing.model.MerlinStockListingViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinStockListingData
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQNavigationBarData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.hasText
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.complextext.TQComplexTextViewData
import com.sollatra.torq_android_shared.widget.flowgrid.TQFlowGridViewData
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import listingcards.extractListingItems
import mappers.partialview.PaddedBoxUnwrapper
import metadata.mapper.MetaDataMapper
import navigation.mapper.NavigationBarMapper
import java.util.UUID

/**
 * Of this class's own fields, only the refinements flag is kept between calls; each mapListing
 * builds a new result.
 */
@Instrumented
class StockListingMapper(
    private val managerMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
    firebaseInstance: String,
) {

    /**
     * False until setRefinementsVisible is called. It is read at mapping time, so a change affects
     * only view data mapped afterwards.
     */
    private var refinementsVisible: Boolean = false

    init {
        // The ad unit id is set on the shared child mapper once, before any mapping call uses it.
        managerMapper.setAdUnitId(firebaseInstance)
    }

    /**
     * Gives buttons an automatic width; any other view type is left as it is.
     */
    private fun setButtonAutoSize(item: TQTypeBase) {
        if (item is TQButtonViewData) {
            item.width = DeviceSizeUtils.buildSizeMap(SizeType.AUTO)
        }
    }

    /**
     * Null input gives null, and bars that navigationBarMapper maps to null are dropped. Before
     * each bar is mapped, the child mapper is set as the bar mapper's type resolver. Bars are then
     * changed in place by variant: top bars gain a back button and, when refinements show, a
     * settings button, while bottom bars have their ad marked.
     */
    private fun buildNavigationBars(
        navigationBars: List<TQNavigationBarData>?,
        gamTagData: TQMetaDataViewData?,
    ): List<TQNavigationBarViewData>? = navigationBars?.mapNotNull { navigationBar ->
        navigationBarMapper.typeResolver = managerMapper
        val navBarVD = navigationBarMapper.toViewData(navigationBar)
        // For every variant, trailing buttons size to their content, and icons inside trailing
        // icon buttons take the accent colour.
        navBarVD?.trailingItems?.forEach {
            (it as? TQButtonViewData)?.width = DeviceSizeUtils.buildSizeMap(SizeType.AUTO)
            (it as? TQIconButtonViewData)?.child?.let { icon ->
                (icon as? TQIconViewData)?.color = ColorDictionary.ACCENT_DEFAULT.token
            }
        }
        // The back button goes first in the leading items and carries a backHome action.
        if (navBarVD?.variant == NavigationBarVariant.TOP) {
            val tempItems = navBarVD.leadingItems.toMutableList()
            val iconData =
                TQIconViewData(
                    source = "chevron-left",
                    color = ColorDictionary.ACCENT_DEFAULT.token,
                )
            val action = TQActionViewData(type = "backHome")
            tempItems.add(
                0,
                TQIconButtonViewData(
                    action = action,
                    child = iconData,
                ),
            )
            if (refinementsVisible) {
                // The list holds at least the back button at this point, so the index is 1 and the
                // settings button lands right after it: leading items [title] become [back,
                // settings, title].
                val index = if (tempItems.isNotEmpty()) 1 else 0
                val settingIconData =
                    TQIconViewData(
                        source = "setting",
                        color = ColorDictionary.ACCENT_DEFAULT.token,
                    )
                // The settings button sends showHideRefinements, and while refinements show the
                // trailing buttons switch to the quaternary variant.
                val settingAction = TQActionViewData(type = "showHideRefinements")
                tempItems.add(
                    index,
                    TQIconButtonViewData(
                        action = settingAction,
                        child = settingIconData,
                    ),
                )
                navBarVD.trailingItems.filterIsInstance<TQButtonViewData>().forEach {
                    it.buttonVariant = ButtonVariant.QUATERNARY
                }
            }

            // The edited copy replaces the leading items as a read-only list.
            navBarVD.leadingItems = tempItems.toList()
        }
        // On a bottom bar only the first feature item of type GamAd is changed. It is marked as a
        // new bottom ad and takes the page-level target of the ad-target metadata when one is
        // present. A GamAd item that is not TQAdsViewData is left unchanged.
        if (navBarVD?.variant == NavigationBarVariant.BOTTOM) {
            val gamAdTypeToken = "GamAd"
            val bottomGamAdFilterFunction: (item: TQTypeBase) -> Boolean = { it.type == gamAdTypeToken }
            val gamAd: TQTypeBase? = navBarVD.featureItems.find(bottomGamAdFilterFunction)
            if (gamAd.hasText()) {
                val gamAdViewData = gamAd as? TQAdsViewData
                gamAdViewData?.isNewBottomAds = true
                gamTagData?.pageLevelTarget?.let { gamAdViewData?.adPageLevelTarget = it }
            }
        }
        navBarVD
    }

    /**
     * Null data gives null. The mapped metadata yields the first tracking entry, the full list of
     * tracking entries and the first ad-target entry. The ad-target entry feeds the bottom bar
     * ads, so the bars are built after it is found.
     */
    fun mapListing(data: BaseMerlinStockListingData?): MerlinStockListingViewData? {
        return data?.run {
            // Entries the metadata mapper returns null for are dropped, and a null metadata list
            // leaves all three lookups null.
            val metaData = getMetaData()?.mapNotNull { metaDataMapper.map(it) }
            val trackingMetaData = metaData?.find { it.type == "TrackingMetaData" }
            val trackingMetaDatas = metaData?.filter { it.type == "TrackingMetaData" }
            val adTargetMetaData = metaData?.find { it.type == "AdTargetMetaData" }
            // Partials become a map keyed by name: search-results serves as the fallback page
            // flow, and the login modals are read below.
            val partials = MerlinNavigationBarMapper.mapChildDataToTypes(getPartials(), managerMapper)
            val navBars = getNav()?.let { buildNavigationBars(it, adTargetMetaData) }
            // Tooltip references are registered on the child mapper from the partials before the
            // main data is mapped.
            managerMapper.setTooltipRefs(partials)
            val resultStack = partials["search-results"] as? TQPageFlowStackViewData
            // Main data that does not map to a page flow stack becomes null here.
            val mapped = managerMapper.mapChild(getData()) as? TQPageFlowStackViewData
            // Buttons inside these three login modals size to their content.
            listOf(
                "modal:save-search-login",
                "modal:sort-login",
                "modal:saveitem-login",
            ).forEach {
                val partialLayoutVD = partials[it]
                LayoutTranslator.forEachView(partialLayoutVD) { child ->
                    setButtonAutoSize(child)
                }
            }
            // Across every partial, text fields fill the width, including those inside a padded
            // box; a stack that is not a text field has the icons of its direct switch children
            // hidden.
            partials.forEach { (_, value) ->
                LayoutTranslator.forEachView(value) { child ->
                    val viewData = if (child is TQPaddedBoxViewData) child.viewData else child
                    if (viewData is TQTextFieldViewData) {
                        viewData.width = DeviceSizeUtils.buildSizeMap(SizeType.FULL)
                    } else {
                        (viewData as? TQStackViewData)?.childrenList?.forEach { item ->
                            (item as? TQSwitchViewData)?.showIcon = false
                        }
                    }
                }
            }

            // The mapped main data is used, with the search-results partial as its default. The
            // tablet design flag is set on it and on the listing cards of its first flow grid
            // only.
            val pageFlowLayoutVD = mapped.orDefault(resultStack)
            pageFlowLayoutVD?.useTabletDesign = refinementsVisible
            (pageFlowLayoutVD?.childrenList?.filterIsInstance<TQFlowGridViewData>()?.firstOrNull()?.childrenList)?.forEach {
                (it as? TQListingCardViewData)?.useTabletDesign = refinementsVisible
            }

            // The sticky header comes from the first nav bar that has a ScrollingHeaderNavFeature.
            // The first ScrollingHeaderNavFeature item of that bar is taken, and the bar's features are then
            // cleared, so the feature survives only as stickyHeaderNavFeature.
            val navigationStickyNavBar = navBars?.firstOrNull { navBar ->
                navBar.featureItems.any { feature -> feature.type == "ScrollingHeaderNavFeature" }
            }
            val navigationStickyNavBarFeature = navigationStickyNavBar?.featureItems?.firstOrNull { feature ->
                feature.type == "ScrollingHeaderNavFeature"
            }

            navigationStickyNavBar?.featureItems = emptyList()

            // Only bars without a partial id go on the page itself; the partial views receive
            // every bar except the one whose partial id is modal:save-search-login.
            val resultVD =
                MerlinStockListingViewData(
                    mainPageFlow = pageFlowLayoutVD,
                    navBars = navBars?.filter { it.partialId == null },
                    partialViews =
                        MerlinNavigationBarMapper.toPartialViews(
                            partials,
                            navBars?.filter { it.partialId != "modal:save-search-login" },
                        ),
                    trackingMetaData = trackingMetaData,
                    metaData = metaData,
                    trackingMetaDataList = trackingMetaDatas,
                    stickyHeaderNavFeature = navigationStickyNavBarFeature,
                    gamAdTargetMetaData = adTargetMetaData,
                )
            // arrangeListing runs first and assigns the listing items. The ad metadata injector
            // then gets the unmapped metadata, and it gets empty lists when either side is null.
            arrangeListing(resultVD)
            AdMetadataInjector.injectIntoChildren(
                childrenList = resultVD.listingChildren() ?: arrayListOf(),
                metaData = getMetaData() ?: emptyList(),
            )
            resultVD
        }
    }

    /**
     * Maps raw partials with the shared child mapper, without the per-partial adjustments that
     * mapListing makes.
     */
    fun mapPartials(partials: HashMap<String, TQChildData>): HashMap<String, TQPartialViewData> =
        MerlinNavigationBarMapper.toPartialViewMap(partials, managerMapper)

    /**
     * Called by mapListing and also public. It splits the current page flow's items into a title
     * bar and listing cards, then stores both on listingVD. Both are null when there is no page
     * flow, and the title bar is null unless the first item holds text.
     */
    fun arrangeListing(listingVD: MerlinStockListingViewData) {
        val newPageFlow = listingVD.mainPageFlow
        // A main page flow that is a page flow stack replaces the current one; otherwise the
        // current page flow stays as it was.
        if (newPageFlow is TQPageFlowStackViewData) {
            listingVD.replacePageFlow(newPageFlow)
        }
        val pageFlow = listingVD.currentPageFlow()
        var cards: MutableList<TQTypeBase>? = null
        if (pageFlow != null) {
            // The flag passed in is true when the metadata holds pagination metadata.
            cards = extractListingItems(pageFlow, listingVD.metaData?.getPaginationMetadata() != null)
        }
        // Each listing card gets a new random id on every call, so ids are not stable across
        // arrangements.
        cards?.filterIsInstance<TQListingCardViewData>()?.forEach {
            val identifier = UUID.randomUUID().toString()
            it.id = identifier
        }
        var titleBar: TQTypeBase? = null
        if (!cards.isNullOrEmpty()) {
            val first = cards[0]
            // The first item is checked with any padded box unwrapped. It counts as a title if it
            // is text, complex text, or a stack with at least one such child directly inside.
            val child = PaddedBoxUnwrapper.unwrapPaddedBox(first)
            // A leading text block (or a stack holding text) becomes the title bar instead of a list item
            if (child is TQTextViewData || child is TQComplexTextViewData ||
                (child is TQStackViewData && child.childrenList?.any { viewData ->
                    viewData is TQTextViewData || viewData is TQComplexTextViewData
                } == true)
            ) {
                // The original first item is removed, wrapper included, so the title is not also
                // listed as an item.
                cards.remove(first)
                // With refinements hidden, the title gets large horizontal padding. A stack is
                // padded in place and the original item, possibly its padded box, is kept; plain
                // text is wrapped in a new padded stack, which drops any padded box around it.
                // With refinements shown, the first item is used unchanged.
                if (!refinementsVisible) {
                    val newChild =
                        if (child is TQStackViewData) {
                            child.let { stackVD ->
                                stackVD.paddingLeft = DeviceSizeUtils.buildSizeMap("lg")
                                stackVD.paddingRight = DeviceSizeUtils.buildSizeMap("lg")
                            }
                            first
                        } else {
                            TQStackViewData(childrenList = listOf(child)).also { headerBar ->
                                headerBar.paddingLeft = DeviceSizeUtils.buildSizeMap("lg")
                                headerBar.paddingRight = DeviceSizeUtils.buildSizeMap("lg")
                            }
                        }
                    titleBar = newChild
                } else {
                    titleBar = first
                }
            }
        }
        // Form managers are attached before the items and the title bar are assigned.
        FormTreeWalker.attachFormManagers(listingVD)
        listingVD.assignListingItems(cards)
        listingVD.assignTitleBar(titleBar)
    }

    /**
     * Changes only data mapped afterwards; view data already built keeps its flags and buttons.
     */
    fun setRefinementsVisible(visible: Boolean) {
        refinementsVisible = visible
    }
}
