/*
 * A data class holding a section type, title and image URL, compared by value.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

data class MyCarSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val imageUrl: String? = null
) : SectionViewData()
