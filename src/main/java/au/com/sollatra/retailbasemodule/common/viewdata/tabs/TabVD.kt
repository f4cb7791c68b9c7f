package au.com.sollatra.retailbasemodule.common.viewdata.tabs

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

// Only the listing detail screen uses it.
/** One tab of a tabbed section list: its title and the sections it shows. */
class TabVD(val title: String? = null, val sections: List<SectionViewData>? = null) : Serializable
