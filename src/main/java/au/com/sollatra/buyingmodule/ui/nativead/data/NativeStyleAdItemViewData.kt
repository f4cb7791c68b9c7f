package au.com.sollatra.buyingmodule.ui.nativead.data

import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import listing.ListItem

/** A native-style ad row of the results: the ad slot whose loaded ad view the row shows. */
class NativeStyleAdItemViewData(val adSection: AdSectionViewData? = null) : ListItem() {
    override val itemType: ResultItemType? = ResultItemType.NATIVE_STYLE_AD
}
