package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The mark-as-sold popup of an advert: title and description (text blocks), the control that marks it as sold and the cancel link.
 */
@Instrumented
open class SellerActionSectionViewData(
    override var sectionType: String? = null,
    val title: SectionViewData? = null,
    val desc: SectionViewData? = null,
    val markAsSoldBtn: ControlListSectionViewData? = null,
    val cancelBtn: LinkControlViewData? = null
) : SectionViewData()
