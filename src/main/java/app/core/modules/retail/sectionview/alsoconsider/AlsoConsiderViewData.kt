package app.core.modules.retail.sectionview.alsoconsider

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

/** An article's "also consider" section: its title and the vehicles it suggests. */
class AlsoConsiderViewData(
    val title: String? = null,
    val items: List<Item>? = null
) : SectionViewData("alsoConsider") {

    /** One suggested vehicle: its name, a line about it and the page it opens. */
    class Item(
        val title: String? = null,
        val subtitle: String? = null,
        val action: ActionViewData? = null
    ) : Serializable
}
