/*
 * Section view showing a titled horizontal carousel of StepsCarouselItemViewData. setData stores
 * the items and then rebuilds the pager through setupCarousel, which sets the spacing decoration,
 * layout manager, adapter and indicator. setupCarousel reads the stored items field rather than a
 * parameter, so items must be assigned before it runs. Tablets get a list with paging turned off,
 * while phones keep the pager enabled.
 */
package sectioncontainer

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import extensions.show
import sectionbase.sidePadding
import sectionbase.sectionPadding
import app.resourceids.DimenResources

import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.CarouselViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StepsCarouselItemViewData
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager
import app.ui.common.setRecyclerViewPagerIndicator

import app.section.BaseSectionView
import detail.sections.CarouselAdapter

import bindings.CarouselBinding

import decorations.SectionItemDecoration
internal class CarouselView(context: Context) : BaseSectionView(context) {

    private var binding: CarouselBinding? = null
    private var items: List<StepsCarouselItemViewData>? = null

    init {
        initView()
    }

    private fun initView() {
        binding = CarouselBinding.inflate(LayoutInflater.from(context), this, false)
        setContent(binding?.root)
    }

    private fun setupCarousel(recyclerViewPager: RecyclerViewPager, showIndicator: Boolean) {
        val sectionSpacing = sectionPadding
        // Picks the item spacing. On a tablet with two or more items it is the CAROUSEL_SPACING
        // dimension, and on a tablet with zero or one item it is sectionPadding. On a phone, both
        // branches use sidePadding, or 0 when that is null.
        val spacing = if (recyclerViewPager.context.isTablet()) {
            if (items?.size.orDefault(0) > 1) {
                recyclerViewPager.resources.getDimensionPixelSize(DimenResources.CAROUSEL_SPACING)
            } else {
                sectionSpacing
            }
        } else {
            if (items?.size.orDefault(0) > 1) {
                recyclerViewPager.sidePadding(recyclerViewPager.context).orDefault(0)
            } else {
                recyclerViewPager.sidePadding(recyclerViewPager.context).orDefault(0)
            }
        }
        // Nested scrolling is turned off so the horizontal list does not take part in an enclosing
        // scroll.
        recyclerViewPager.isPagerEnabled = !recyclerViewPager.context.isTablet()
        recyclerViewPager.isNestedScrollingEnabled = false
        val adapter = CarouselAdapter(items, recyclerViewPager.context.isTablet())
        recyclerViewPager.layoutManager = WrapContentLinearLayoutManager(recyclerViewPager.context, LinearLayoutManager.HORIZONTAL, false)
        (recyclerViewPager.layoutManager as? WrapContentLinearLayoutManager)?.enableHorizontalScrolling()
        // The decoration is added only while none exists, so repeated setData calls do not stack
        // spacing. The first call's spacing stays even if a later item count would choose a
        // different value.
        if (recyclerViewPager.itemDecorationCount == 0) {
            recyclerViewPager.addItemDecoration(SectionItemDecoration(spacing))
        }
        recyclerViewPager.adapter = adapter

        // The indicator is set up only for two or more items; with fewer, this method leaves the
        // indicator's visibility as it was.
        if (showIndicator && items?.size.orDefault(0) > 1) {
            binding?.run {
                indicator?.let {
                    it.show()
                    it.setRecyclerViewPagerIndicator(recyclerViewPager)
                    it.setRecyclerViewPager(recyclerViewPager)
                }
            }
        }
    }

    fun setData(carouselViewData: CarouselViewData) {
        binding?.title?.text = carouselViewData.title
        // Must be set before setupCarousel, because that method reads items for the spacing, the
        // adapter and the indicator check.
        items = carouselViewData.items
        binding?.pager?.let {
            setupCarousel(it, true)
        }
    }
}
