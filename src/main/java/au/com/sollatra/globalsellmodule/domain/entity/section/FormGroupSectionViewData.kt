package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ContainerComponentVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The view data which represents a group of form [SectionViewData] fields.
 */
class FormGroupSectionViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = true,
    override val fields: List<SectionViewData>? = null,
    val isVisible: Boolean? = null
) : ContainerComponentVD()
