package customrenderingaditem

import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdViewData
import listing.ListItem

/** A custom-rendering ad row of the results: the ad the row's component draws. */
class CustomRenderingAdItemViewData(val customRenderingAd: CustomRenderingAdViewData? = null) : ListItem() {
    override val itemType: ResultItemType? = ResultItemType.CUSTOM_RENDERING_AD
}
