package au.com.sollatra.retailbasemodule.common.viewdata.detail.result

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquirybuttons.EnquiryButtonsVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.save.SaveVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.share.ShareVD
import java.io.Serializable

// Written by buying-stock2 for stock/detail (owner: base; asked 20:30, no answer): absent from the tree. StockDetailViewModel,
// EditorialDetailViewModel and StockDetailFragment (as StockDetailVD) carry it; app-a-l's DetailResultMapper names more fields.
/**
 * A listing (or article) detail as the detail screens show it: the list's sections (the view model
 * rearranges them), the enquiry sections and the header ones above the list, the enquiry bar, the
 * share and save state, and the tracking of the page.
 */
class DetailResultVD(
    val id: String? = null,
    var sections: MutableList<SectionViewData>? = null,
    val enquirySections: List<SectionViewData>? = null,
    val headerSections: List<SectionViewData>? = null,
    val enquiryButtons: EnquiryButtonsVD? = null,
    val shareVD: ShareVD? = null,
    val saveVD: SaveVD? = null,
    val trackingViewData: TrackingViewData? = null,
    val extra: Serializable? = null
) : Serializable {

    fun getSaveViewData(): SaveVD? = saveVD

    fun getShareViewData(): ShareVD? = shareVD
}
