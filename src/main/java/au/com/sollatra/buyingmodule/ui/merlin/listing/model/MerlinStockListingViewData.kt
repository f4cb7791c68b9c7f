package au.com.sollatra.buyingmodule.ui.merlin.listing.model

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import java.util.UUID

/**
 * A Merlin results (StockListing) page as StockListingMapper.mapListing builds it: the page flow that holds
 * the results (the page's own, or the "search-results" partial), the screen-level navigation bars,
 * the partials with their bars, the first tracking metadata, every metadata entry and all the
 * tracking ones, the sticky header feature lifted out of its bar, and the ad targeting metadata.
 * StockListingMapper.arrangeListing then takes the page flow in use (replacePageFlow), splits its
 * cards from a leading title block and hands both back (assignListingItems, assignTitleBar).
 */
@Instrumented
data class MerlinStockListingViewData(
    val mainPageFlow: TQPageFlowStackViewData? = null,
    val navBars: List<TQNavigationBarViewData>? = null,
    val partialViews: HashMap<String, TQPartialViewData> = hashMapOf(),
    val trackingMetaData: TQMetaDataViewData? = null,
    val metaData: List<TQMetaDataViewData>? = null,
    val trackingMetaDataList: List<TQMetaDataViewData>? = null,
    val stickyHeaderNavFeature: TQTypeBase? = null,
    val gamAdTargetMetaData: TQMetaDataViewData? = null,
    override var id: String = UUID.randomUUID().toString(),
    /** The monthly pricing shown with the results, carried from page to page when a page has none. */
    var monthlyPricing: TQTypeBase? = null
) : TQScreenBaseViewData(
    id = id,
    nav = navBars,
    partials = partialViews,
    data = mainPageFlow,
    metaData = metaData
) {
    private var pageFlow: TQPageFlowStackViewData? = mainPageFlow

    /** The listing cards of the page flow in use, without the title block; null before arranging. */
    var cards: List<TQTypeBase>? = null
        private set

    /** The block shown above the cards (a heading text or stack), when the page flow starts with one. */
    var titleBar: TQTypeBase? = null
        private set

    fun replacePageFlow(newPageFlow: TQPageFlowStackViewData) {
        pageFlow = newPageFlow
    }

    fun currentPageFlow(): TQPageFlowStackViewData? = pageFlow

    fun assignListingItems(items: List<TQTypeBase>?) {
        cards = items
    }

    fun assignTitleBar(bar: TQTypeBase?) {
        titleBar = bar
    }

    // The results as the listing screen reads them: the screen's bars, the page flow in use, the
    // block above the cards, and the sticky feature that hides while the list scrolls down.
    val navigationBars: List<TQNavigationBarViewData>?
        get() = navBars
    val pageFlowStack: TQPageFlowStackViewData?
        get() = currentPageFlow()
    val headers: TQTypeBase?
        get() = titleBar
    val bottomComponent: TQTypeBase?
        get() = stickyHeaderNavFeature

    /** The form managers of the page, as a form submit hands them on. */
    val forms: List<TQFormManager>
        get() = formManagers

    /** The children of the page flow in use (where ad metadata is injected), or null without one. */
    fun listingChildren(): ArrayList<TQTypeBase>? = pageFlow?.childrenList?.let { ArrayList(it) }
}
