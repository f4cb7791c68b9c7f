/*
 * Shows a list of sections in a RecyclerView, adding a membership driver row to the row types the
 * base section adapter already draws. The data class at each position picks its view type. That
 * type picks the holder built in onCreateViewHolder and the bind done in onBindViewHolder, and
 * every other type is handed to the base adapter. Clicks from the membership row and the base
 * adapter's section callbacks go to one ActionHandler, and attach and recycle events reach item
 * views that are BaseSectionView.
 */
package sectionadapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import au.com.sollatra.retailbasemodule.sectionview.becomemember.model.MembershipDriverViewData
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdListener
import com.newrelic.agent.android.instrumentation.Instrumented
import membershipdriver.MembershipDriverView
import app.globalsell.callback.ActionHandler
import app.section.BaseSectionView
import app.sectionview.SectionAdapterListener
import app.sectionview.SectionViewAdapter
import viewholder.MembershipDriverViewHolder

/**
 * Both the base adapter's section callbacks and the membership row's clicks end at
 * sectionAdapterViewListener, because the base gets an object whose ActionHandler calls are
 * delegated to it. By default the adapter holds its own mutable copy of sectionsList, so edits
 * made through getSectionList leave the caller's list untouched.
 */
@Instrumented
class MembershipSectionAdapter(
    private val sectionsList: List<SectionViewData>?,
    parentFragment: Fragment,
    private val sectionAdapterViewListener: ActionHandler,
    isApplicableAdditionalTabletHorizontalMargin: Boolean = true,
    private val record3rdPartyTrackingListener: CustomRenderingAdListener? = null,
    private val sectionViewDataList: MutableList<SectionViewData>? = sectionsList?.toMutableList(),
) : SectionViewAdapter(
    items = sectionViewDataList,
    fragment = parentFragment,
    sectionView = object : SectionAdapterListener, ActionHandler by sectionAdapterViewListener {},
),
    MembershipDriverView.Listener {

    /** The sections the adapter shows; a screen may replace one in place and notify its position. */
    fun getSectionList(): MutableList<SectionViewData>? = sectionViewDataList

    // An index past the end or a null list falls through to the base type, as does any item other
    // than MembershipDriverViewData.
    override fun getItemViewType(position: Int): Int =
        if (sectionViewDataList?.getOrNull(position) is MembershipDriverViewData) SECTION_MEMBERSHIP_DRIVER else super.getItemViewType(position)

    fun refreshSections()
    {
        // Uses the adapter's own list, so positions match the adapter's items. Each section is
        // sent as the change payload. A null list refreshes nothing.
        sectionViewDataList?.forEachIndexed { position, sectionViewData ->
            notifyItemChanged(position, sectionViewData)
        }
    }

    // Clicks from a membership row are wrapped as a click section action and passed to the shared
    // handler.
    override fun onActionClicked(action: ActionViewData) {
        sectionAdapterViewListener.setSectionViewActions(SectionAction.clickAction(action))
    }

    // The cast holds because a membership holder is created only for a position whose item is
    // MembershipDriverViewData. The base bind still runs afterwards for every holder, this one
    // included.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MembershipDriverViewHolder)?.run {
            bind(sectionViewDataList?.get(position) as MembershipDriverViewData, this@MembershipSectionAdapter)
        }
        super.onBindViewHolder(holder, position)
    }

    // The membership row is built in code from the parent's context; every other type comes from
    // the base adapter.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == SECTION_MEMBERSHIP_DRIVER) {
            val membershipDriverView = MembershipDriverView(parent.context)
            return MembershipDriverViewHolder(membershipDriverView)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    // Section views are attached after the base handling and recycled after the base recycling;
    // other item views get only the base handling.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder.itemView as? BaseSectionView)?.attach()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder.itemView as? BaseSectionView)?.recycle()
    }

    companion object {
        /** The membership row's view type: the one after the base adapter's own types. */
        private val SECTION_MEMBERSHIP_DRIVER = SectionViewAdapter.SectionViewType.values().size
    }
}
