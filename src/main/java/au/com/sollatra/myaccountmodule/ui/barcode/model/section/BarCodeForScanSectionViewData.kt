package au.com.sollatra.myaccountmodule.ui.barcode.model.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The barcode the member shows at the counter: its title, the value drawn as a CODE_128 barcode
 * and the number printed under it.
 */
class BarCodeForScanSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val barcode: String? = null
) : SectionViewData()
