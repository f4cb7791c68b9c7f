package app.common.base.core.data.model.detail.section.specs

import app.model.LabelValueItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

/** A listing's specifications ("specs"): a heading and its groups, each a titled list of label/value rows. */
open class SpecsViewData(
    val title: String? = null,
    val groups: List<Group>? = null
) : SectionViewData("specs") {

    /** One group of specifications (engine, dimensions, ...). */
    data class Group(val title: String? = null, val items: List<LabelValueItem>? = null) : Serializable
}
