/*
 * Carries the certified pre-owned section's content as nullable fields that default to null, so a
 * mapper sets only what it has. Every instance gets the same fixed section type.
 */
package au.com.sollatra.retailbasemodule.sectionview.cpo.model

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** The certified pre-owned programme (view data of CertifiedPreOwnedSectionData). */
@Instrumented
open class CertifiedPreOwnedSectionVD(
    val title: String? = null,
    val subTitle: String? = null,
    val programName: String? = null,
    val bulletList: List<String>? = null,
    val topImageUrl: String? = null,
    val manufacturerLogoUrl: String? = null,
    val programDetailsButton: ButtonViewData? = null,
    val manufacturerSiteButton: ButtonViewData? = null,
) : SectionViewData() {
    /**
     * Overrides the base section type with the value that marks this section.
     */
    override var sectionType: String? = "certifiedPreOwned"
}
