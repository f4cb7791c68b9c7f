package au.com.sollatra.globalsellmodule.domain.entity.section.field

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A group of form fields (the fitted options of a vehicle); the GlobalSell manager keeps the value typed into it.
 */
@Instrumented
class FieldListGroupViewData(
    override var sectionType: String? = null
) : ComposeFormSectionVD()
