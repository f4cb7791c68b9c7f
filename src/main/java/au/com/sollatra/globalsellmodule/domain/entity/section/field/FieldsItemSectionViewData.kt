package au.com.sollatra.globalsellmodule.domain.entity.section.field

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A form field section that wraps one control, such as the odometer editor's text box with its unit;
 * the GlobalSell manager keeps the value typed into it.
 */
@Instrumented
open class FieldsItemSectionViewData(
    override var sectionType: String? = null,
    val textBox: SectionViewData? = null
) : ComposeFormSectionVD()
