package app.common.base.core.data.model.detail.section.header

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

/** A listing's basic info section ("basicInfoIconTextList"): its heading and its facts, one line each beside its icon. */
open class HeaderData(
    val title: String? = null,
    val items: List<Item>? = null
) : SectionViewData("basicInfoIconTextList") {

    /** One fact of the section: its icon and its text. */
    data class Item(val iconUrl: String? = null, val text: String? = null) : Serializable
}
