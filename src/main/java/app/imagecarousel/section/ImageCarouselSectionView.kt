/*
 * Shows a titled section with a horizontal image carousel. Each call to bind stores the listener,
 * wraps the section data in a new view model, themes the title, subtitle and link text, and then
 * rebuilds the carousel's adapter and layout manager. Item width depends on whether the device is
 * a tablet and on how many items there are. The page indicator appears only when it is requested
 * and there are at least two items. Item taps and link taps both reach the caller as
 * ActionViewData through the ActionListener passed to bind.
 */
package app.imagecarousel.section

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.getMaxScreenWidth
import app.extensions.setOnDebounceClick
import app.extensions.show
import app.resourceids.ColorResources
import app.resourceids.DimenResources
import app.ui.colors.getThemeColor
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.RecyclerViewTouchHelper
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.widget.RecyclerViewPager
import au.com.sollatra.retailbasemodule.sectionview.imageCarousel.model.ImageCarouselSectionVD
import au.com.sollatra.retailbasemodule.utils.ButtonStyler
import bindings.ImageCarouselSectionBinding
import carouseladapter.ImageCarouselAdapter
import carouselviewmodel.ImageCarouselSectionViewModel
import itemdecoration.SectionItemDecoration
import base.BaseSectionView
import sectionbase.SectionMarginHelper

class ImageCarouselSectionView @JvmOverloads constructor(
    context: Context
) : BaseSectionView(context), ImageCarouselAdapter.ItemClickListener {

    private var binding: ImageCarouselSectionBinding? = null
    private var sectionViewModel: ImageCarouselSectionViewModel? = null
    /**
     * Stays null until bind runs, and the safe calls on it drop any click that comes before that.
     */
    private var itemListener: ActionListener? = null
    private var savedLayoutState: Parcelable? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding =
            ImageCarouselSectionBinding.inflate(LayoutInflater.from(context), this, false)

        setRootView(binding?.root)
    }

    private fun setupCarousel(carousel: RecyclerViewPager, isShowIndicator: Boolean) {
        val padding = sectionPadding
        val isTablet = carousel.context.isTablet
        // Tablets use a fixed dimension for several items and MATCH_PARENT for one. Phones
        // subtract the section padding once for several items and twice for one. A missing screen
        // width counts as 0, and a negative result is clamped to 0.
        val itemWidth = if (isTablet) {
            if ((sectionViewModel?.carouselItems()?.size ?: 0) > 1) {
                carousel.resources.getDimensionPixelSize(DimenResources.image_carousel_item_width)
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else {
            if ((sectionViewModel?.carouselItems()?.size ?: 0) > 1)
                ((carousel.getMaxScreenWidth(carousel.context) ?: 0) - padding).clampNonNegative()
            else
                ((carousel.getMaxScreenWidth(carousel.context) ?: 0) - (padding * 2)).clampNonNegative()
        }
        // Pager behaviour is switched on for phones and off for tablets.
        carousel.setPagerEnabled(!carousel.context.isTablet)
        carousel.isNestedScrollingEnabled = false
        // The adapter gets 90% of the width. For example, on a 1080 px screen with 48 px padding,
        // several items give 1032 and then 928, and a single item gives 984 and then 885.
        // MATCH_PARENT is passed on unchanged.
        val adapter = ImageCarouselAdapter(
            sectionViewModel?.carouselItems(),
            if (itemWidth == ViewGroup.LayoutParams.MATCH_PARENT) itemWidth else (itemWidth * 0.9).toInt()
        )
        // A new layout manager replaces the old one on every bind. That is why
        // restoreScrollPosition has to run after this point, so the position is applied to the
        // manager that is actually attached.
        carousel.layoutManager = WrapContentLinearLayoutManager(
            carousel.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        (carousel.layoutManager as? WrapContentLinearLayoutManager)?.enableHorizontalScrolling()
        (carousel.layoutManager as WrapContentLinearLayoutManager).setInitialPrefetchItemCount(4)
        adapter.setItemClickListener(this)
        // Without this guard, binding again would stack one more decoration each time. As a result
        // the spacing keeps the padding value from the first bind.
        if (carousel.itemDecorationCount == 0) {
            carousel.addItemDecoration(SectionItemDecoration(padding))
        }
        carousel.adapter = adapter
        if (isShowIndicator && (sectionViewModel?.carouselItems()?.size ?: 0) > 1) binding?.pageIndicator?.run {
            setFillColor(context.getThemeColor(ColorResources.accentColor))
            setPageColor(context.getThemeColor(ColorResources.inactiveIndicatorColor))
            show()
            ButtonStyler.attachIndicator(this, carousel)
            setRecyclerViewPager(carousel)
        }

        // This runs last, so the stored position is applied after the new adapter and layout
        // manager are both in place.
        restoreScrollPosition()
    }

    /**
     * With no screen width and 48 px padding, 0 - 48 gives -48, which is returned as 0.
     */
    private fun Int.clampNonNegative(): Int {
        return if (this < 0) 0 else this
    }

    private fun applySectionViewModel(
        sectionViewModel: ImageCarouselSectionViewModel,
        isShowIndicator: Boolean,
        isApplicableAdditionalTabletHorizontalMargin: Boolean?
    ) {
        // The field must be assigned before setupCarousel runs, because setupCarousel reads the
        // item list and item count from sectionViewModel.
        super.setViewModel(sectionViewModel)
        this.sectionViewModel = sectionViewModel
        binding?.setViewModel(sectionViewModel)
        // When the binding is missing, this context is null, so the colour calls below are skipped
        // while the padding is still set.
        val context = binding?.root?.context

        binding?.titleText?.run {
            setPadding(sectionPadding, 0, 0, 0)
            context?.let {
                setTextColor(it.getThemeColor(ColorResources.titleTextColor))
            }
        }

        binding?.subtitleText?.run {
            setPadding(sectionPadding, 0, 0, 0)
            context?.let {
                setTextColor(
                    it.getThemeColor(ColorResources.subtitleTextColor)
                )
            }
        }

        context?.let { it.getThemeColor(ColorResources.accentColor) }?.let {
            binding?.linkText?.setTextColor(
                it
            )
        }

        binding?.carouselPager?.let {
            setupCarousel(it, isShowIndicator)
        }

        binding?.carouselPager?.let {
            RecyclerViewTouchHelper.installScrollDirectionLock(it)
        }

        SectionMarginHelper.applyHeaderMargin(this, binding?.headerLayout, isApplicableAdditionalTabletHorizontalMargin)
        SectionMarginHelper.applyCarouselMargin(this, binding?.carouselPager, isApplicableAdditionalTabletHorizontalMargin)
        // The lambda reads this.sectionViewModel when the click happens, so a tap uses the data
        // from the most recent bind. If neither the link nor the button has an action, nothing is
        // sent.
        binding?.linkText?.setOnDebounceClick {
            // The link's action takes precedence over the button's action
            val vd = this.sectionViewModel?.sectionData()
            (vd?.linkText()?.action() ?: vd?.button()?.action())?.let {
                itemListener?.onActionClick(it)
            }
        }
    }

    /**
     * Every call builds a new view model, always passing true as its second argument, and reruns
     * all of the header and carousel setup. The listener is stored before that setup so that the
     * click handlers can reach it.
     */
    fun bind(
        imageCarouselSectionVD: ImageCarouselSectionVD?,
        isShowIndicator: Boolean,
        isApplicableAdditionalTabletHorizontalMargin: Boolean,
        imageCarouselItemListener: ActionListener,
        whiteStyle: Boolean
    ) {
        binding?.sectionBackground?.setBackgroundColor(context.getThemeColor(ColorResources.sectionBackgroundColor))
        this.itemListener = imageCarouselItemListener
        applySectionViewModel(
            sectionViewModel = ImageCarouselSectionViewModel(
                imageCarouselSectionVD,
                true
            ),
            isShowIndicator = isShowIndicator,
            isApplicableAdditionalTabletHorizontalMargin = isApplicableAdditionalTabletHorizontalMargin
        )
    }

    // Restores the saved layout state, otherwise scrolls to the position stored in the view model.
    private fun restoreScrollPosition() {
        val state = savedLayoutState
        if (state != null) {
            binding?.carouselPager?.layoutManager?.onRestoreInstanceState(state)
        } else {
            (binding?.carouselPager?.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                val position = sectionViewModel?.scrollPosition().orDefault(0)
                val offset = sectionViewModel?.scrollOffset().orDefault(0)
                layoutManager.scrollToPositionWithOffset(position, offset)
            }
        }
    }

    /**
     * Items whose action is null are ignored. The call is also dropped when no listener has been
     * bound.
     */
    override fun onItemClick(itemDataView: ImageCarouselSectionVD.ImageCarouselItemViewData) {
        itemDataView.action()?.let { itemListener?.onActionClick(it) }
    }

    /**
     * Receives both the item actions and the link or button action. The caller supplies it through
     * bind.
     */
    interface ActionListener {
        fun onActionClick(actionViewData: ActionViewData)
    }
}
