/*
 * Shows a heading and a pager of advert cards sized to the device. bind works out one card width,
 * then replaces the pager's adapter and spacing decoration with fresh ones built from the card
 * entries of the data.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import app.globalsell.callback.ActionHandler
import app.seller.adapter.SellerAdvertListAdapter
import android.content.Context
import android.view.LayoutInflater
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListCardViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListGroupViewData
import base.BaseSectionView
import app.databinding.RecyclerPagerBinding
import ui.widget.SectionItemDecoration
import app.extensions.getScreenWidth
import res.AdvertListDimens

class SellerAdvertListView @JvmOverloads constructor(
    context: Context
) : BaseSectionView(context) {

    private var binding: RecyclerPagerBinding? = null
    private var itemDecoration: SectionItemDecoration? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = RecyclerPagerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(viewData: SellerAdvertListGroupViewData?, callback: ActionHandler?) {
        val advertCount = viewData?.advertList?.size as Int
        val itemSpacing = resources.getDimensionPixelSize(AdvertListDimens.ITEM_SPACING)
        // Tablets use a fixed width; phones use screen width minus two spacings, or three with
        // more than one advert. Example: 1080 px screen, 16 px spacing, two adverts gives 1080 −
        // 48 = 1032 px.
        val itemWidth =
            if (context.isTablet())
                resources.getDimensionPixelSize(AdvertListDimens.TABLET_CARD_WIDTH)
            else {
                context.getScreenWidth() - if (advertCount > 1) itemSpacing.times(3) else itemSpacing.times(2)
            }

        binding?.pager?.removeAllViews()

        binding?.let {
            // Entries of other types are dropped before reaching the adapter.
            val cardList = viewData.advertList.filterIsInstance<SellerAdvertListCardViewData>()

            it.label.text = viewData.heading
            it.pager.setPagerEnabled(!it.pager.context.isTablet())
            it.pager.isNestedScrollingEnabled = false
            it.pager.adapter =
                SellerAdvertListAdapter(cardList.toMutableList(), itemWidth, callback)
            // The old decoration is removed first, otherwise each bind would add more spacing.
            itemDecoration?.let { old -> it.pager.removeItemDecoration(old) }
            itemDecoration = SectionItemDecoration(context, itemSpacing).also { d -> it.pager.addItemDecoration(d) }
        }
    }
}
