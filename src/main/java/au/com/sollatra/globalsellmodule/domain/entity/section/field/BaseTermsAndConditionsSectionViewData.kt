/*
 * Holds a terms-and-conditions section on top of ContainerComponentVD: a label, a list of
 * conditions, agreement text and a checkbox. Validators, error messages and a submit key are kept
 * private. The section type passed in replaces the inherited sectionType.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section.field

import au.com.sollatra.basemodule.compose.domain.model.components.ContainerComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.ConditionsItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class BaseTermsAndConditionsSectionViewData(
    sectionType: String?,
    val label: String?,
    private val validators: List<ValidatorItem>?,
    private val errors: List<ErrorMessagesItemViewData>?,
    val conditions: List<ConditionsItemViewData>?,
    val agreeConditions: String?,
    val checkbox: UiImgCheckboxSectionViewData?,
    private val submitKey: String?
) : ContainerComponentVD() {
    /**
     * This is a var, so the section type can be reassigned after construction, and a null argument
     * leaves it null.
     */
    override var sectionType = sectionType
}
