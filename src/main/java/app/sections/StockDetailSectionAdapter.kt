/*
 * Renders a stock detail page as a list of section view data. It adds four view types to a base
 * section adapter: tabbed header, enquiry form, empty item and enquiry CTA. All other types, and
 * the binding for them, go to the base class. It acts as the sticky-header callback by finding the
 * first HEADER item and passing show and hide to the tab listener. It also forwards CTA,
 * contact-seller and action events to the injected listeners. It keeps the last created enquiry
 * view so that the hosting screen can push section heights into it. Its tab-section methods
 * replace parts of the base list and then send the matching change notifications.
 */
package app.sections

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.extensions.emptyString
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.ButtonsEnquiryCtaVD
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.EnquiryCtaVD
import au.com.sollatra.basemodule.common.viewdata.section.contactPrivateSeller.ButtonContactSellerVD
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDomesticViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.TabbedListSectionVD
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import au.com.sollatra.retailbasemodule.sectionview.SectionViewBaseAdapter
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdListener
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.sectionview.enquirycta.EnquiryCtaViewComponent
import actionhandler.ActionHandler
import sectioncontainer.SectionContainerView
import stockdetail.StockDetailEnquirySectionView
import livedata.EventSource
import viewholders.EnquiryCtaViewHolder
import viewholders.EnquiryFormViewHolder
import viewholders.ItemEmptyViewHolder
import viewholders.TabbedListSectionViewHolder
import containerholders.SectionContainerViewHolder
import sectionviews.TabbedListSectionView
import sectionviews.ItemEmptyView
import content.ContentViewHolder
import banner.BannerViewHolder

class StockDetailSectionAdapter(
    private val networkID: String,
    itemList: List<SectionViewData>?,
    private val lifecycleOwner: LifecycleOwner,
    private val enquiryFormDialogViewModel: EnquiryFormDialogViewModel,
    private val stockDetailDataShareViewModel: EnquiryDomesticViewModel,
    private val sectionActionAdapterListener: ActionHandler,
    private val sectionAdapterViewListener: SectionViewBaseAdapter.SectionAdapterViewListener,
    private val record3rdPartyTrackingListener: CustomRenderingAdListener? = null,
    private val headerTabbedListListener: HeaderTabListener,
    private val sectionV2Listener: SectionV2Listener,
    lifeCycleLiveData: EventSource<Lifecycle.Event>,
    private val parentFragment: Fragment,
    startPositionHeroViewComponent: Int,
    apiQuery: String = String.emptyString(),
    silo: String = String.emptyString(),
    private val isGTS: Boolean = false
) : SectionViewBaseAdapter(
    networkID,
    itemList?.toMutableList(),
    parentFragment,
    lifecycleOwner,
    sectionActionListener = sectionActionAdapterListener,
    trackingListener = record3rdPartyTrackingListener,
    sectionViewListener = sectionAdapterViewListener,
    lifecycleLiveData = lifeCycleLiveData,
    startPositionHeroViewComponent = startPositionHeroViewComponent,
    apiQuery = apiQuery,
    silo = silo,
    isStandalone = false
), StickyHeaderCallback, TabbedListSectionView.Listener,
    SectionContainerView.Listener,
    EnquiryCtaViewComponent.EnquiryCtaListener {

    // This is the enquiry view made by the most recent enquiry form holder. It is null until that
    // holder is created, so the height setters below do nothing before then.
    private var stockDetailEnquirySectionView: StockDetailEnquirySectionView? = null

    init {
        // Stable ids make RecyclerView use getItemId, which derives the id from each item's
        // hashCode.
        setHasStableIds(true)
    }

    interface HeaderTabListener {
        fun onTabsShown()
        fun onTabsHidden()
    }

    interface SectionV2Listener {
        fun onEnquiryCtaAction(buttonsEnquiryCtaVD: ButtonsEnquiryCtaVD)
        fun onContactSellerAction(buttonContactSellerVD: ButtonContactSellerVD)
    }

    override fun getItemId(position: Int): Long {
        // Items with equal hashCode values share an id. A missing item maps to 0.
        val item = currentItems()?.get(position)
        return (item?.hashCode() ?: 0).toLong().orDefault(-1L)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams

        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // Only items at layout positions 0 or 1 that are content or banner holders span every
            // column. For example, a banner at position 2 fills a single column.
            layoutParams.isFullSpan =
                holder.layoutPosition <= 1 &&
                        (holder is ContentViewHolder
                                || holder is BannerViewHolder)
       }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TABBED_LIST_ITEMS_VIEW_TYPE -> {
                val view = TabbedListSectionView(parent.context)
                return TabbedListSectionViewHolder(view)
            }
            ENQUIRY_FORM_ITEM_VIEW_TYPE -> {
                    // Each new form holder replaces this reference, so later height calls reach
                    // only the newest view.
                    stockDetailEnquirySectionView =
                        StockDetailEnquirySectionView(parent.context, sectionActionAdapterListener)
                EnquiryFormViewHolder(
                    lifecycleOwner = parentFragment,
                    enquiryFormViewModel = enquiryFormDialogViewModel,
                    stockDetailShareViewModel = stockDetailDataShareViewModel,
                    stockDetailEnquirySectionView = stockDetailEnquirySectionView!!,
                    isGts = isGTS
                )
            }
            ITEM_EMPTY_VIEW_TYPE -> {
                val view = ItemEmptyView(parent.context)
                ItemEmptyViewHolder(view)
            }
            ENQUIRY_CTA_VIEW_TYPE -> {
                val view = EnquiryCtaViewComponent(parent.context)
                EnquiryCtaViewHolder(view)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getHeaderPosition(): Int {
        // The list is scanned twice: once to find the first HEADER item, then again to get its
        // index. With no header or no list the result is -1.
        val header = currentItems()?.firstOrNull { it.sectionVieDataType == SectionViewData.SectionViewDataType.HEADER }
        return currentItems()?.indexOf(
            header
        ) ?: -1
    }

    // Sticky visibility reported by the decoration is passed straight on as tab visibility.
    override fun onStickyShown() {
        headerTabbedListListener.onTabsShown()
    }

    override fun onStickyHidden() {
        headerTabbedListListener.onTabsHidden()
    }

    override fun getItemCount(): Int {
        return currentItems()?.size ?: 0
    }


    override fun getItemViewType(position: Int): Int {
        val item = currentItems()?.get(position)
        // A null item falls through to the base type.
        return when (item?.sectionType) {
            "tabbedSectionList" -> {
                // A tabbedSectionList item gets the custom tab view type only when it is a HEADER.
                // Any other tabbedSectionList item is rendered by the base adapter.
                return if ((item as? TabbedListSectionVD)?.sectionVieDataType ==
                    SectionViewData.SectionViewDataType.HEADER)
                    TABBED_LIST_ITEMS_VIEW_TYPE
                else super.getItemViewType(position)
            }
            "enquiryForm" -> ENQUIRY_FORM_ITEM_VIEW_TYPE
            "itemEmpty" -> ITEM_EMPTY_VIEW_TYPE
            "enquiryCta" -> ENQUIRY_CTA_VIEW_TYPE
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below depend on getItemViewType having given each holder type to matching
        // data, for example an enquiryCta item for an EnquiryCtaViewHolder. Any other data would
        // throw here.
        when (holder) {
            is TabbedListSectionViewHolder -> {
                val item = currentItems()?.get(position) as TabbedListSectionVD
                holder.bind(item, this)
            }
            is EnquiryCtaViewHolder -> {
                val item = currentItems()?.get(position) as EnquiryCtaVD
                holder.bind(item, this)
            }
            is EnquiryFormViewHolder -> {
                // The form holder gets the item's nested section list, not the item itself.
                val item = currentItems()?.get(position)?.sectionList
                holder.bind(item, this)
            }
            is ItemEmptyViewHolder -> {
                // Do nothing.
            }
            is SectionContainerViewHolder -> {
                holder.bind(
                    section = currentItems()?.get(position),
                    supportFragmentManager = parentFragment.parentFragmentManager,
                    lifecycleOwner = lifecycleOwner,
                    listener = this,
                    parentFragment = parentFragment
                )
            }
            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    // Converts the view's action into a section action for the shared action handler.
    override fun onActionTriggered(action: ActionViewData) {
        sectionActionAdapterListener.setSectionViewActions(SectionAction.factory.fromActionViewData(action))
    }

    override fun onItemClicked(position: Int) {
        sectionAdapterViewListener.onSectionClicked(position)
    }

    fun updateTabLayoutHeader(positionTabLayoutHeader: Int) {
        // Expects a HEADER item with another item right after it. Both items select the same tab.
        // Example: with the header at 5, items 5 and 6 are updated and redrawn.
        val tabBarPosition = getHeaderPosition() + 1
        (currentItems()?.get(tabBarPosition) as? TabbedListSectionVD)?.apply { selectTab(positionTabLayoutHeader) }
        (currentItems()?.get(getHeaderPosition()) as? TabbedListSectionVD)?.apply { selectTab(positionTabLayoutHeader) }
        notifyItemChanged(tabBarPosition)
        notifyItemChanged(getHeaderPosition())
    }

    fun insertTabbedSections(
        indexTabbedListSection: Int,
        newSectionList: List<SectionViewData>?,
        belowTabSectionList: List<SectionViewData>?
    ) {
        // The anchor is the first tabbedSectionList item. New sections go directly after it.
        val indexSeeMoreSpecsSection = currentItems()?.indexOfFirst { it.sectionType == "tabbedSectionList" }.orDefault(0)
        val listUpdatedUpdatedFirstPart = currentItems()?.toMutableList()?.apply {
            // Example: with 10 items, the anchor at 2 and 3 new sections, they go in at indices 3
            // to 5 and the list grows to 13.
            if (newSectionList != null) addAll((indexSeeMoreSpecsSection + 1), newSectionList)
        }
        this.updateItems(listUpdatedUpdatedFirstPart)
        notifyItemRangeInserted((indexSeeMoreSpecsSection + 1), newSectionList?.size ?: 0)

        // Continuing the example: this is 6, the count of items up to and including the inserted
        // sections.
        val seeMoreSpeccSectionSize = (indexSeeMoreSpecsSection + 1) + (newSectionList?.size ?: 0)
        // This is the tail that gets replaced, 13 - 6 = 7 items in the example.
        val listUpdatedSecondPart = currentItems()?.size?.minus(seeMoreSpeccSectionSize)
        // Keeps the first 6 items and appends belowTabSectionList in place of the old tail.
        val listUpdated = currentItems()?.subList(0, seeMoreSpeccSectionSize)?.toMutableList()
            ?.apply { addAll(belowTabSectionList ?: listOf()) }
        this.updateItems(listUpdated)
        // Only the removal of the old tail is notified here. The appended sections are not
        // reported as a separate insert.
        notifyItemRangeRemoved(seeMoreSpeccSectionSize, listUpdatedSecondPart ?: 0)
    }

    override fun onContactSellerRequested(buttonContactSellerVD: ButtonContactSellerVD) {
        sectionV2Listener.onContactSellerAction(buttonContactSellerVD)
    }

    // Clicking and selecting a CTA both lead to the same enquiry action.
    override fun onEnquiryCtaClicked(buttonsEnquiryCtaVD: ButtonsEnquiryCtaVD) {
        sectionV2Listener.onEnquiryCtaAction(buttonsEnquiryCtaVD)
    }

    override fun onEnquiryCtaSelected(buttonsEnquiryCtaVD: ButtonsEnquiryCtaVD) {
        sectionV2Listener.onEnquiryCtaAction(buttonsEnquiryCtaVD)
    }

    // A null height is passed on as 0. This setter and those below do nothing until an enquiry
    // form holder has been created.
    fun setSection2Height(height: Int?) {
        stockDetailEnquirySectionView?.setHeightForSection2(height ?: 0)
    }

    fun setCommentSectionHeight(height: Int) {
        stockDetailEnquirySectionView?.setHeightCommentForSection2(height)
    }

    fun setRepaymentV2Height(height: Int) {
        stockDetailEnquirySectionView?.setHeightRepaymentV2ForSection2(height)
    }

    fun setRepaymentHeight(height: Int) {
        stockDetailEnquirySectionView?.setHeightRepaymentForSection2(height)
    }

    fun setRedBookHeight(height: Int) {
        stockDetailEnquirySectionView?.setHeightRedBookForSection2(height)
    }

    fun setInHouseHeight(height: Int) {
        stockDetailEnquirySectionView?.setHeightInHouseForSection2(height)
    }

    fun setReportAdHeight(height: Int) {
        stockDetailEnquirySectionView?.setHeightReportAdForSection2(height)
    }

    fun setSellerBadgesHeight(height: Int) {
        stockDetailEnquirySectionView?.setHeightSellerBadgesForSection2(height)
    }

    fun setRelatedStockHeight(height: Int) {
        stockDetailEnquirySectionView?.setHeightRelatedStockForSection2(height)
    }

    fun setRelatedEditorialHeight(height: Int) {
        stockDetailEnquirySectionView?.setHeightRelatedEditorialForSection2(height)
    }

    fun setSellerLocationHeight(height: Int) {
        stockDetailEnquirySectionView?.setHeightSellerLocationForSection2(height)
    }

    companion object {
        /**
         * These custom view types have to differ from every type the base adapter returns.
         * Otherwise base items would be sent to these holders and their casts.
         */
        private const val TABBED_LIST_ITEMS_VIEW_TYPE = 900
        private const val ENQUIRY_FORM_ITEM_VIEW_TYPE = 901
        private const val ITEM_EMPTY_VIEW_TYPE = 902
        private const val ENQUIRY_CTA_VIEW_TYPE = 903
    }

}
