/*
 * Holds a tooltip section that links to a photo examples pop-up and carries help text.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Unlike the other sections here, no sectionType is passed in, and helpText stays private.
 */
@Instrumented
data class SellerPhotoExamplesTooltipViewData(
    private val helpText: String?,
    val photoExamplesPopUpLink: BaseControlViewData?,
    override val isFormSection: Boolean
) : SectionViewData()
