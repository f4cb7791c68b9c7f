package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A yes/no question of a sell form, answered with one of two options (switchOptionData); value is the answer, checked against validators; the help link opens popupActionData.
 */
@Instrumented
open class UiYesNoSwitchControlSectionViewData(
    override var sectionType: String? = null,
    val label: String? = null,
    val switchOptionData: List<SwitchOptionsItemViewData?>? = null,
    override var value: String? = null,
    val validators: List<ValidatorItem?>? = null,
    val showHelpLink: Boolean? = null,
    val helpLinkText: String? = null,
    val popupActionData: GlobalSellActionViewData? = null
) : ComposeFormSectionVD()
