package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A group of select fields under one name, each filled from the one before it (selectList), or of
 * image checkboxes (a vehicle's features); editPage is the page that edits the group; the help link
 * (groupHelpLinkText, shown when showHelpLink) opens popupActionData.
 */
@Instrumented
open class FormControlSelectListGroupSectionViewData(
    override var sectionType: String? = null,
    val groupName: String? = null,
    val isRequired: Boolean? = null,
    val selectList: List<SectionViewData>? = null,
    val editPage: SectionViewData? = null,
    val title: String? = null,
    val showHelpLink: Boolean? = null,
    val groupHelpLinkText: String? = null,
    val popupActionData: GlobalSellActionViewData? = null
) : ComposeFormSectionVD()
