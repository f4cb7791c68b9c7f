package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The "learn more" page of an upsell: a subtitle and the points that detail what it gives.
 */
@Instrumented
open class SellerUpsellLearnMoreDetailsSectionViewData(
    override var sectionType: String? = null,
    val learnMoreData: LearnMoreData? = null
) : SectionViewData() {

    data class LearnMoreData(
        val subTitle: UiTextBlockSectionViewData? = null,
        val detailedPoints: UiBulletListSectionViewData? = null
    ) : Serializable
}
