package au.com.sollatra.myaccountmodule.ui.barcode.model.section

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * How the barcode is used: a title, the description text and an optional link (its label and
 * action).
 */
class BarCodeDescriptionSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val description: String? = null,
    val linkText: String? = null,
    val action: ActionViewData? = null
) : SectionViewData()
