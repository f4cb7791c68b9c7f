/*
 * The section's parts are nullable fields that default to null, so an instance can be built with
 * any subset of them.
 */
package au.com.sollatra.basemodule.sectionview.distance.model

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** The distance-from-you section: texts, the distance line, a button and the postcode entry. */
@Instrumented
open class DistanceSectionViewData(
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val textIconSection: TextIconSectionViewData? = null,
    val button: ButtonViewData? = null,
    val postcodeDistance: PostCodeDistanceViewData? = null,
) : SectionViewData() {
    /**
     * The type is set in the class body, not taken from the constructor, so every instance starts
     * with this value; as a var it can still be reassigned.
     */
    override var sectionType: String? = "quaveRel"
}
