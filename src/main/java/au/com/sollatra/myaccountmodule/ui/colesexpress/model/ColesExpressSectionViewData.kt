package au.com.sollatra.myaccountmodule.ui.colesexpress.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The fuel partner section of the barcode screen: its title and text, and the button's label and
 * action (a "showMap" action opens the map of the partner's stations).
 */
class ColesExpressSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val action: ActionViewData? = null
) : SectionViewData()
