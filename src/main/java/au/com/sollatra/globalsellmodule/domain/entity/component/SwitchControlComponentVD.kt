package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * A yes/no switch of a sell form as the switch component draws it: its label, the two options, the
 * choice (checked; null until one is picked, checkAux the last pick), the validators the choice is
 * checked against, and the sections shown under it for a yes (trueContent) or any other state (falseContent).
 */
@Instrumented
class SwitchControlComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val label: String? = null,
    val switchOptionData: List<SwitchOptionsItemViewData?>? = null,
    var checked: Boolean? = null,
    val validators: List<ValidatorItem?>? = null,
    val trueContent: List<SectionViewData>? = null,
    val falseContent: List<SectionViewData>? = null,
) : ComposeComponentVD() {
    var checkAux: Boolean? = null
}
