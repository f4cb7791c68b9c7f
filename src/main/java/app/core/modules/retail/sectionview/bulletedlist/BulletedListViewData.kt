package app.core.modules.retail.sectionview.bulletedlist

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** An article's bulleted list: its title and its points. */
class BulletedListViewData(
    val title: String? = null,
    val items: List<String>? = null
) : SectionViewData("bulletedList")
