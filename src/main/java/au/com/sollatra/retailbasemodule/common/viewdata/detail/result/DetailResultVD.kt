package au.com.sollatra.retailbasemodule.common.viewdata.detail.result

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquirybuttons.EnquiryButtonsVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.save.SaveVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.share.ShareVD
import java.io.Serializable

// StockDetailViewModel, EditorialDetailViewModel and StockDetailFragment (as StockDetailVD) carry it;
// DetailResultMapper names more fields.
/**
 * A listing (or article) detail as the detail screens show it: the list's sections (all the detail's
 * sections at first; the view model rearranges them), the first and further ones and the legal
 * disclaimer as the response groups them, the enquiry sections and the header ones above the list,
 * the enquiry bar, the share and save state, the tracking of the page, the bnca flags and the url to
 * go to instead.
 */
class DetailResultVD(
    val id: String? = null,
    val firstDetailSections: List<SectionViewData?>? = null,
    val additionalDetailSections: List<SectionViewData?>? = null,
    val allSections: List<SectionViewData?>? = null,
    val legalDisclaimerSection: SectionViewData? = null,
    var sections: MutableList<SectionViewData>? = allSections?.filterNotNull()?.toMutableList(),
    val enquirySections: List<SectionViewData>? = null,
    val headerSections: List<SectionViewData>? = null,
    val enquiryButtons: EnquiryButtonsVD? = null,
    val shareVD: ShareVD? = null,
    val saveVD: SaveVD? = null,
    val trackingViewData: TrackingViewData? = null,
    val bncaAuth: Boolean? = null,
    val bncaEnquiry: Boolean? = null,
    val bncaSuccess: Boolean? = null,
    val redirectUrl: String? = null,
    val extra: Serializable? = null,
    val mediaVD: au.com.sollatra.retailbasemodule.sectionview.media.model.MediaViewData? = null,
    val enquiryVD: au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD? = null,
    val appAnnotationVD: annotation.AppAnnotationVD? = null,
    val enquiryCtaVD: au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.EnquiryCtaVD? = null
) : Serializable {

    fun getSaveViewData(): SaveVD? = saveVD

    fun getShareViewData(): ShareVD? = shareVD
}
