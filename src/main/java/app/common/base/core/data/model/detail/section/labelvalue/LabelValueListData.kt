package app.common.base.core.data.model.detail.section.labelvalue

import app.model.LabelValueItem
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * A titled list of label/value rows ("labelValueList"), with an optional link under it (its text
 * and the action a tap on it runs).
 */
open class LabelValueListData(
    val title: String? = null,
    val items: List<LabelValueItem>? = null,
    val linkText: String? = null,
    val linkAction: ActionViewData? = null
) : SectionViewData("labelValueList")
