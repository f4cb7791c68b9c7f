package au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One benefit of the member benefits page: its title, text and image, the action a tap opens and
 * the impressions tracked when the row is shown.
 */
@Instrumented
data class BenefitItemSectionViewData(
    val title: String? = null,
    val text: String? = null,
    val imageUrl: String? = null,
    val action: ActionViewData? = null,
    override val impressionTrackings: List<AdSectionViewData> = emptyList()
) : SectionViewData("benefit")
