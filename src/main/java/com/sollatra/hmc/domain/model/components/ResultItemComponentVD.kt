/*
 * Describes one result item for compose rendering: style params, expandable feature text, a
 * section list, an optional action and parameters. Style defaults to a new
 * BaseComponentStyleParams and sectionList to an empty ArrayList, so neither starts out null.
 */
package com.sollatra.hmc.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ExpandableTextListComponentVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import componentstyle.ComponentStyleParams

import java.util.HashMap

data class ResultItemComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val featuresLink: String? = null,
    val features: ExpandableTextListComponentVD? = null,
    val sectionList: List<SectionViewData> = ArrayList(),
    val actionVD: ActionViewData? = null,
    val parameters: HashMap<String, String>? = null
) : ComposeComponentVD() {
    /**
     * Takes the new selected state and stays null until assigned; being outside the constructor,
     * it is left out of data-class equality and copy.
     */
    var updateSelectedState: ((Boolean) -> Unit)? = null

    /** The styling id of the feature dialog, set from the results page before the item renders. */
    var dialogStylingId: String? = null
}
