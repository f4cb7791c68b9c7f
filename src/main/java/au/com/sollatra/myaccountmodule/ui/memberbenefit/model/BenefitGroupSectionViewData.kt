package au.com.sollatra.myaccountmodule.ui.memberbenefit.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** A titled group of benefits on the member benefits page (one row of its list). */
@Instrumented
data class BenefitGroupSectionViewData(
    val title: String? = null,
    val items: List<BenefitItemSectionViewData> = emptyList()
) : SectionViewData("benefitGroup")
