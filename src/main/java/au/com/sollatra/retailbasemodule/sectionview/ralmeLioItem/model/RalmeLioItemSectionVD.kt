package au.com.sollatra.retailbasemodule.sectionview.ralmeLioItem.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** The promotion card section of the results: its title and subtitle. */
class RalmeLioItemSectionVD(var subtitle: String? = null) : SectionViewData() {
    private var title: String? = null

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getTitle(): String? = title
}
