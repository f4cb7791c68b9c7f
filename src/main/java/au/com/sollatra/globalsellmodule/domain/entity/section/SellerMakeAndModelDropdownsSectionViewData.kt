package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The make and model dropdowns of a sell form, drawn as one group (composeComponentVD); the
 * models dropdown's title carries the selected make.
 */
@Instrumented
class SellerMakeAndModelDropdownsSectionViewData(
    val id: String? = null,
    val makesDropdown: SectionViewData? = null,
    val modelsDropdown: SectionViewData? = null,
    val modelsLabel: String? = null,
    val groupLabel: String? = null,
    val modelTitle: String? = null,
    val enabled: Boolean? = null
) : ComposeFormSectionVD()
