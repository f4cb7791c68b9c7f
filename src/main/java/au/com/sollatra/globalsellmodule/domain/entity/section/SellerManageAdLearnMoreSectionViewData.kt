/*
 * Holds a learn-more section for managing an existing ad, carrying its upsell details and a title.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.ManageAdUpsellViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * advertId is private, yet it is still part of the generated equals and copy.
 */
@Instrumented
data class SellerManageAdLearnMoreSectionViewData(
    override var sectionType: String? = null,
    private val advertId: String? = null,
    val manageAdUpsell: ManageAdUpsellViewData? = null,
    val title: String? = null
) : SectionViewData()
