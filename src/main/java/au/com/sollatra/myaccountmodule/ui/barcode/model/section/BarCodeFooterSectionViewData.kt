package au.com.sollatra.myaccountmodule.ui.barcode.model.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The fine print under the barcode.
 */
class BarCodeFooterSectionViewData(
    override var sectionType: String? = null,
    val text: String? = null
) : SectionViewData()
