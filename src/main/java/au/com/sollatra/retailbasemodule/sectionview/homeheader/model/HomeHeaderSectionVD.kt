package au.com.sollatra.retailbasemodule.sectionview.homeheader.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdViewData

/** The home screen's header section; the home hero ad, once loaded, is shown in it. */
open class HomeHeaderSectionVD : SectionViewData() {

    private var sectionAd: CustomRenderingAdViewData? = null

    fun getSectionAdItem(): CustomRenderingAdViewData? = sectionAd

    fun setSectionAdItem(ad: CustomRenderingAdViewData?) {
        sectionAd = ad
    }
}
