package au.com.sollatra.myaccountmodule.ui.memberbenefit.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

/** The member benefits page: its title, its rows (benefit groups, ads) and its tracking. */
data class MemberBenefitViewData(
    val title: String? = null,
    val sections: List<SectionViewData?> = emptyList(),
    val tracking: TrackingViewData? = null
) : Serializable
