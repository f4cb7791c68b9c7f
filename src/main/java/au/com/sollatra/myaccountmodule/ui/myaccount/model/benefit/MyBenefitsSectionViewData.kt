package au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The my-account page's benefits section (a SECTION_CONTAINER other than the my-vehicle one, as
 * myaccount.benefit.mapper.MyBenefitsSectionMapper builds it): its title and subtitle, when the
 * benefits expire, and one text box per benefit, each with the action a tap runs.
 */
@Instrumented
data class MyBenefitsSectionViewData(
    val myBenefitsTitle: String? = null,
    val benefitsExpirationDate: String? = null,
    val myBenefitsSubTitle: String? = null,
    val textBoxes: List<TextBoxViewData?>? = null
) : SectionViewData(SectionType.SECTION_CONTAINER.type)
