package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The page that edits a vehicle's additional features: one group of checkboxes per kind of
 * feature; the features picked are sent as a comma-separated list.
 */
@Instrumented
open class TentacleAdditionalFeaturesEditSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val featureGroups: List<FormControlSelectListGroupSectionViewData>? = null
) : SectionViewData()
