/*
 * Shows a horizontal, swipeable list of related editorial items with a title, link, indicator and
 * divider. bind either hides the container or builds a fresh view model and runs bindViewModel,
 * which stores it, pads the title, configures the RecyclerView, applies margins and wires the link
 * click. Item taps come back from the adapter through onItemClicked and, like link taps, reach the
 * ItemActionListener passed to bind. saveScrollState keeps both the layout manager's native state
 * and a position/offset pair in the view model, and restoreScrollPosition, run at the end of
 * setupRecyclerView, prefers the native state.
 */
package sectionview.relatededitorial

import adapters.RelatedEditorialAdapter
import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.RecyclerViewTouchHelper
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.widget.RecyclerViewPager
import au.com.sollatra.retailbasemodule.sectionview.relatededitorial.model.RelatedEditorialSectionVD
import au.com.sollatra.retailbasemodule.utils.attachIndicator
import databinding.RelatedEditorialSectionBinding
import ui.widget.SectionItemDecoration
import extensions.getViewWidth
import extensions.hide
import extensions.reset
import extensions.setOnClick
import app.resourceids.ColorResources
import app.resourceids.DimenResources
import app.section.BaseSectionView
import sectionbase.applyMargin
import sectionbase.applyRecyclerMargin
import app.ui.colors.getThemeColor
import viewmodel.RelatedEditorialViewModel

class RelatedEditorialSectionView(context: Context) :
    BaseSectionView(context),
    RelatedEditorialAdapter.RelatedItemListener {
    /**
     * Assigned only in bindViewModel, so each non-limited bind replaces it with a new instance and
     * stays null while the section is limited.
     */
    var relatedEditorialViewModel: RelatedEditorialViewModel? = null
        private set
    private var binding: RelatedEditorialSectionBinding? = null
    private var itemListener: ItemActionListener? = null
    /**
     * Written only by saveScrollState; once captured it takes precedence over the view model's
     * position and offset on every later restore.
     */
    private var savedLayoutState: Parcelable? = null

    init {
        // Inflating here means binding exists before any bind or scroll-state call.
        initBinding()
    }

    /**
     * Items without actionData, or taps before a listener is set, do nothing.
     */
    override fun onItemClicked(itemDataView: RelatedEditorialSectionVD.ItemViewData) {
        itemDataView.actionData?.let { itemListener?.onActionClicked(it) }
    }

    override fun saveScrollState() {
        // Save native scroll state
        savedLayoutState = binding?.recyclerView?.layoutManager?.onSaveInstanceState()

        // Falls back to 0 when the layout manager is not a LinearLayoutManager.
        val scrollPosition =
            (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        relatedEditorialViewModel?.setScrollPosition(scrollPosition)
        // The offset is the left edge of that first visible child, e.g. a child scrolled 40 px
        // past the start gives -40, which scrollToPositionWithOffset later reapplies.
        relatedEditorialViewModel?.setScrollOffset(
            binding?.recyclerView?.layoutManager?.findViewByPosition(scrollPosition)?.left ?: 0,
        )
    }

    private fun restoreScrollPosition() {
        val lm = binding?.recyclerView?.layoutManager

        // Prefer restoring native layout state if available
        if (savedLayoutState != null) {
            // Returning here skips the view-model fallback entirely.
            lm?.onRestoreInstanceState(savedLayoutState)
            return
        }

        // Fall back to the position and offset stored in the view model
        val linearLayoutManager = lm as? LinearLayoutManager
        if (linearLayoutManager != null) {
            // Without a view model both values default to 0, scrolling to the first item.
            val pos = relatedEditorialViewModel?.getScrollPosition().orDefault(0)
            val offset = relatedEditorialViewModel?.getScrollOffset().orDefault(0)
            linearLayoutManager.scrollToPositionWithOffset(pos, offset)
        }
    }

    private fun initBinding() {
        // Inflated without attaching, then handed to setRootView as the section's content.
        this.binding =
            RelatedEditorialSectionBinding.inflate(
                LayoutInflater.from(context),
                this,
                false,
            )
        setRootView(binding?.root)
    }

    private fun setupRecyclerView(recycler: RecyclerViewPager, showIndicator: Boolean) {
        val sectionPadding = getSectionPadding()
        // Worked example on a phone 1080 px wide with 48 px section padding: several items give
        // 1080 - 144 = 936 and oversize 608; a single item gives 1080 - 96 = 984. On a tablet a
        // single item uses MATCH_PARENT (-1), so oversize truncates to 0.
        val fallbackItemW: Int =
            if (recycler.context.isTablet()) {
                if ((relatedEditorialViewModel?.getItems()?.size).orDefault(0) > 1) {
                    recycler.resources.getDimensionPixelSize(DimenResources.relatedItemTabletWidth)
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                if ((relatedEditorialViewModel?.getItems()?.size).orDefault(0) > 1) {
                    // When multiple items, we have margin on both sides + between items
                    getViewWidth(
                        view = recycler,
                        context = recycler.context,
                    ).orDefault(0) - (sectionPadding * 3)
                } else {
                    // Single item keeps only the margins on both sides
                    getViewWidth(
                        view = recycler,
                        context = recycler.context,
                    ).orDefault(0) - (sectionPadding * 2)
                }
            }
        // Page snapping is turned on only for phones; tablets scroll freely.
        recycler.setPagerEnabled(!recycler.context.isTablet())

        recycler.setNestedScrollingEnabled(false)

        val titleTextColor = recycler.context.getThemeColor(ColorResources.relatedItemTitleColor)
        val adapter =
            RelatedEditorialAdapter(
                relatedItems = relatedEditorialViewModel?.getItems(),
                oversize = (fallbackItemW * 0.65).toInt(),
                titleTextColor = titleTextColor,
            )
        // A new layout manager is installed on every bind, discarding its position, so
        // restoreScrollPosition below is what brings scrolling back.
        recycler.layoutManager =
            WrapContentLinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
        (recycler.layoutManager as? WrapContentLinearLayoutManager)?.enableHorizontalScrolling()
        // Prefetch next items
        (recycler.layoutManager as WrapContentLinearLayoutManager).setInitialPrefetchItemCount(4)
        adapter.setItemListener(this)
        // The view is rebound repeatedly, so this check keeps spacing decorations from stacking.
        if (recycler.itemDecorationCount == 0) {
            val itemDecoration =
                SectionItemDecoration(
                    horizontalSpacePx = sectionPadding,
                )
            recycler.addItemDecoration(itemDecoration)
        }
        recycler.setAdapter(adapter)
        // The indicator is attached only when requested and there are at least two items; it is
        // reset before each attachment.
        if (showIndicator && (relatedEditorialViewModel?.getItems()?.size).orDefault(0) > 1) {
            binding?.indicator?.let {
                it.reset()
                attachIndicator(dotsIndicator = it, recyclerView = recycler)
                it.setRecyclerViewPager(recycler)
            }
        }
        // Must run after the layout manager and adapter are set, since it acts on the current
        // layout manager.
        restoreScrollPosition()
    }

    private fun bindViewModel(
        sectionViewModel: RelatedEditorialViewModel,
        isShowIndicator: Boolean,
        isApplicableAdditionalTabletHorizontalMargin: Boolean?,
    ) {
        super.setViewModel(sectionViewModel)
        // Must be stored before setupRecyclerView, which reads the item list from this field.
        this.relatedEditorialViewModel = sectionViewModel
        binding?.viewModel = sectionViewModel
        binding?.titleText?.setPadding(getSectionPadding(), 0, 0, 0)
        binding?.recyclerView?.let { setupRecyclerView(recycler = it, showIndicator = isShowIndicator) }
        // Called again on every bind with the same RecyclerView.
        binding?.recyclerView?.let { RecyclerViewTouchHelper.installScrollDirectionLock(it) }
        applyMargin(binding?.indicator, isApplicableAdditionalTabletHorizontalMargin)
        applyMargin(binding?.divider, isApplicableAdditionalTabletHorizontalMargin)
        applyRecyclerMargin(binding?.recyclerView, isApplicableAdditionalTabletHorizontalMargin)
        // The link action wins over the button action. If a link action exists but no listener is
        // set, control falls to the button action, whose call then does nothing.
        binding?.linkText?.setOnClick {
            // The link action is used when present and a listener is set
            val linkAction = relatedEditorialViewModel?.getSectionData()?.linkData?.actionData
            if (linkAction != null && (itemListener != null)) {
                itemListener?.onActionClicked(linkAction)
                return@setOnClick
            }
            // check if there's a buttonData
            relatedEditorialViewModel
                ?.getSectionData()
                ?.buttonData
                ?.actionData
                ?.let {
                    itemListener?.onActionClicked(it)
                }
        }
    }

    /**
     * A limited section is only hidden: no listener or view model is set, so earlier bindings stay
     * in place. The section data may be null and is passed as is into the new view model.
     */
    fun bind(
        relatedEditorialSectionVD: RelatedEditorialSectionVD?,
        isShowIndicator: Boolean,
        isApplicableAdditionalTabletHorizontalMargin: Boolean,
        relatedEditorialItemListener: ItemActionListener,
        whiteStyle: Boolean,
        isLimited: Boolean,
    ) {
        if (isLimited) {
            binding?.layoutContainer?.hide()
        } else {
            binding?.layoutContainer?.visibility = View.VISIBLE
            val backgroundColor = context.getThemeColor(ColorResources.sectionBackgroundColor)
            binding?.layoutContainer?.setBackgroundColor(backgroundColor)
            // Stored before bindViewModel so the link and item clicks it wires report to this
            // listener.
            this.itemListener = relatedEditorialItemListener
            bindViewModel(
                RelatedEditorialViewModel(relatedEditorialSectionVD, true),
                isShowIndicator = isShowIndicator,
                isApplicableAdditionalTabletHorizontalMargin = isApplicableAdditionalTabletHorizontalMargin,
            )
        }
        // Runs in both branches, so the title colour is set even when the container is hidden.
        val titleTextColor = context.getThemeColor(ColorResources.sectionTitleColor)
        binding?.titleText?.setTextColor(titleTextColor)
    }

    /**
     * Receives the action of a tapped item, or of the section's link or button.
     */
    interface ItemActionListener {
        fun onActionClicked(actionViewData: ActionViewData)
    }
}
