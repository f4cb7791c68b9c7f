package au.com.sollatra.myaccountmodule.ui.memberbenefit

import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData

/** What a tap on one benefit of the member benefits page hands on (the page opens its action). */
interface BenefitClickHandler {
    fun onBenefitClick(item: BenefitItemSectionViewData)
}
