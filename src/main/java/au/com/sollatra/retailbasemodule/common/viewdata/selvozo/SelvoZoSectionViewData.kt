package au.com.sollatra.retailbasemodule.common.viewdata.selvozo

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The related-stock carousel section ("selvoZo") of a listing or article: the screens recognise it among their
 * sections and hand it to the carousel view that draws it.
 */
open class SelvoZoSectionViewData : SectionViewData()
