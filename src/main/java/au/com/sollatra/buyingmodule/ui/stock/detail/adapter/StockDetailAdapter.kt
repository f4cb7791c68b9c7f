/*
 * Shows a stock detail screen as a list of sections, adding four row kinds to the base section
 * adapter: a tabbed header, an enquiry form, an empty placeholder and a single image, with view
 * type codes 900 to 903. Every other row goes to the base adapter. getItemViewType turns a
 * section's type string into a code, onCreateViewHolder builds a view for that code, and
 * onBindViewHolder binds by holder class. Tab changes arrive through onSectionChanged, which sets
 * the selected tab on the header row and the row below it, then tells the position listener.
 * Sticky header visibility and enquiry button taps are passed on to listeners given to the
 * constructor.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import extensions.empty
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDomesticViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.view.EmptyItemView
import au.com.sollatra.buyingmodule.ui.stock.detail.view.TabbedListHeaderView
import au.com.sollatra.buyingmodule.ui.stock.detail.view.TabbedListHeaderView.TabbedListHeaderListener
import au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform.EnquiryFormSectionView
import au.com.sollatra.buyingmodule.ui.stock.detail.viewholder.EnquiryFormViewHolder
import au.com.sollatra.buyingmodule.ui.stock.detail.viewholder.TabbedListHeaderViewHolder
import au.com.sollatra.buyingmodule.ui.stock.detail.viewholder.ViewGroupViewHolder
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.TabbedListSectionVD
import app.sectionview.SectionAdapterListener
import app.sectionview.SectionViewAdapter
import app.sectionview.SectionViewActionHelper
import app.shared.core.retail.common.viewdata.contact.seller.SellerContactData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import genericsingleimage.GenericSingleImageView
import genericsingleimageholder.GenericSingleImageViewHolder

/**
 * The same sections list is shared with the base adapter. A null list shows no rows, and
 * enquiryFormEnabled is passed unchanged to each enquiry form holder.
 */
class StockDetailAdapter(
    networkID: String,
    private val sections: List<SectionViewData>?,
    lifecycleOwner: LifecycleOwner,
    private val enquiryFormDialogViewModel: EnquiryFormDialogViewModel,
    private val stockDetailDataShareViewModel: EnquiryDomesticViewModel,
    private val sectionActionAdapterListener: SectionAdapterListener,
    private val sectionAdapterViewListener: SectionViewAdapter.PositionListener,
    private val headerTabbedListListener: HeaderTabbedListListener,
    private val sectionV2Listener: SectionV2Listener,
    lifeCycleLiveData: LifecycleEventLiveData<Lifecycle.Event>,
    private val parentFragment: Fragment,
    imageWidth: Int,
    apiQuery: String = String.empty(),
    silo: String = String.empty(),
    private val enquiryFormEnabled: Boolean = false
) : SectionViewAdapter(
    networkID, sections, parentFragment, lifecycleOwner,
    sectionView = sectionActionAdapterListener, lifecycleCallback = lifeCycleLiveData, imageWidth = imageWidth, apiQuery = apiQuery, silo = silo
), HeaderVisibilityListener, TabbedListHeaderListener, EnquiryFormSectionView.ButtonListener {

    /**
     * Hiding the sticky header asks the host to reset its tab, and showing it asks the host to
     * mark its tab selected.
     */
    override fun hideStickyHeader() {
        headerTabbedListListener.onHeaderTabReset()
    }

    override fun showStickyHeader() {
        headerTabbedListListener.onHeaderTabSelected()
    }

    /**
     * A null list gives a count of zero, so the other methods are never asked about any position.
     */
    override fun getItemCount(): Int {
        return sections?.size ?: 0
    }

    /**
     * These codes must stay in step with onCreateViewHolder. For example, a TabbedListSectionVD
     * with sectionType "tabbedSectionList" and data type HEADER gets 900, while a non-header
     * tabbed row uses the base adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sections?.get(position)?.sectionType) {
            "tabbedSectionList" -> {
                // Assumes every "tabbedSectionList" row is a TabbedListSectionVD; any other class
                // fails the cast.
                when ((sections!![position] as TabbedListSectionVD).sectionVieDataType) {
                    SectionViewData.SectionViewDataType.HEADER -> 900
                    else -> super.getItemViewType(position)
                }
            }
            "enquiryForm" -> 901
            "itemEmpty" -> 902
            // The listing's image (its tap opens the photo gallery), a row the base section adapter has no view for.
            "genericSingleImage" -> 903
            else -> super.getItemViewType(position)
        }
    }

    /**
     * The rows are updated first, so the listener sees the new selection already applied.
     */
    override fun onSectionChanged(position: Int) {
        updateItemsAt(position)
        sectionAdapterViewListener.onPositionChanged(position)
    }

    /**
     * Chooses by holder class rather than view type, so any holder the base adapter creates falls
     * to the else branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TabbedListHeaderViewHolder -> holder.bindTabbedListHeader(sections?.get(position) as TabbedListSectionVD, this)

            is EnquiryFormViewHolder -> holder.bindEnquiryForm(sections?.get(position)?.sectionList, this)

            is GenericSingleImageViewHolder -> holder.bind(sections?.get(position) as GenericSingleImageViewData, false, null) {
                // A tap on the image is mapped to a section action and handed to the section
                // listener.
                sectionActionAdapterListener.setSectionViewActions(SectionViewActionHelper.mapAction(it))
            }

            is ViewGroupViewHolder -> { /* nothing to bind */
            }
            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            900 -> {
                val sectionTabComponent = TabbedListHeaderView(parent.context)
                TabbedListHeaderViewHolder(sectionTabComponent)
            }
            901 -> {
                val enquiryFormSectionView = EnquiryFormSectionView(parent.context, sectionActionAdapterListener)
                // The enquiry form holder gets the fragment and both view models.
                EnquiryFormViewHolder(parentFragment, enquiryFormDialogViewModel, stockDetailDataShareViewModel, enquiryFormSectionView, enquiryFormEnabled)
            }
            902 -> {
                ViewGroupViewHolder(EmptyItemView(parent.context))
            }
            903 -> GenericSingleImageViewHolder(GenericSingleImageView(parent.context))
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // This only applies under a StaggeredGridLayoutManager. The row at layout position 0 spans
        // every column, and every other row is set back to one column, which also resets a
        // recycled view that last sat at position 0.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            val p = lp
            p.isFullSpan = holder.layoutPosition == 0
        }
    }

    /** Rebinds every row after a configuration change (the rows measure themselves on the new width). */
    fun refreshLayout() {
        notifyDataSetChanged()
    }

    /**
     * Finds the first HEADER row. It gives -1 when there is no header or the list is null, because
     * indexOf(null) matches nothing.
     */
    fun getStickyPosition(): Int {
        val header = sections?.firstOrNull { it.sectionVieDataType == SectionViewData.SectionViewDataType.HEADER }
        return sections?.indexOf(header) ?: -1
    }

    // Updates the selected tab on the sticky header and on the item right below it
    fun updateItemsAt(selectedIndex: Int) {
        (sections?.get(getStickyPosition() + 1) as? TabbedListSectionVD)?.setSelectedIndex(selectedIndex)
        (sections?.get(getStickyPosition()) as? TabbedListSectionVD)?.setSelectedIndex(selectedIndex)

        // Both rows are notified so they rebind with the new selected index. This method expects a
        // header row with another row after it.
        notifyItemChanged(getStickyPosition() + 1)
        notifyItemChanged(getStickyPosition())
    }

    /**
     * Enquiry button taps go to sectionV2Listener, not to the section listener used for other row
     * actions.
     */
    override fun onButtonClick(sellerContactData: SellerContactData?) {
        sectionV2Listener.onSectionAction(SectionViewActionHelper.mapAction(sellerContactData?.action))
    }

    /**
     * Implemented by the host, which shows or resets its own sticky tab bar.
     */
    interface HeaderTabbedListListener {

        fun onHeaderTabSelected()

        fun onHeaderTabReset()
    }

    /**
     * Receives actions from the enquiry form button.
     */
    interface SectionV2Listener {

        fun onSectionAction(action: SectionAction)
    }
}
