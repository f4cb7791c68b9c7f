package app.common.base.core.data.model.detail.section.itemdata

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** The seller's comments on a listing ("comments"): a heading and the comments' text. */
open class ItemData(
    val title: String? = null,
    val comments: String? = null
) : SectionViewData("comments")
