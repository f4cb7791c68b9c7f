/*
 * Maps terms-and-conditions data into view data plus a compose component: conditions, validators
 * and error messages each go through their own item mapper, the checkbox through
 * UiImgCheckboxMapper, and the label, agreement text and submit key are copied. The mapped
 * conditions and checkbox are built once and shared by the view data and the component.
 */
package globalsell.mapping

import app.sell.mapper.ConditionsItemMapper
import app.sell.mapper.ErrorMessagesItemMapper
import app.sell.mapper.ValidatorsItemMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.ChileautosTermsAndConditionsSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.TermsAndConditionsComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.field.BaseTermsAndConditionsSectionViewData

/**
 * The terms and conditions of a sell form: label, conditions, the agreement text and its checkbox; drawn as a terms
 * and conditions component (each condition's title over its description). Null input gives null.
 */
class BaseTermsAndConditionsSectionMapper(
    private val checkboxMapper: UiImgCheckboxMapper,
    private val conditionsItemMapper: ConditionsItemMapper = ConditionsItemMapper(),
    private val validatorsItemMapper: ValidatorsItemMapper = ValidatorsItemMapper(),
    private val errorMessagesItemMapper: ErrorMessagesItemMapper = ErrorMessagesItemMapper()
) : DataMapper<BaseTermsAndConditionsSectionViewData, ChileautosTermsAndConditionsSectionData> {

    override fun executeMapping(type: ChileautosTermsAndConditionsSectionData?): BaseTermsAndConditionsSectionViewData? = type?.let {
        // mapNotNull drops conditions, and below validators and error messages, that their mappers
        // return as null; a missing list stays null.
        val conditions = it.conditions?.mapNotNull { condition -> conditionsItemMapper.executeMapping(condition) }
        val checkbox = checkboxMapper.executeMapping(it.checkbox)
        BaseTermsAndConditionsSectionViewData(
            sectionType = it.type,
            label = it.label,
            validators = it.validators?.mapNotNull { validator -> validatorsItemMapper.executeMapping(validator) },
            errors = it.errorMessages?.mapNotNull { error -> errorMessagesItemMapper.executeMapping(error) },
            conditions = conditions,
            agreeConditions = it.agreeConditions,
            checkbox = checkbox,
            submitKey = it.submitKey
        ).apply {
            // Each condition becomes a component entry of its title and a one-element list holding
            // its description; with no conditions list the component gets null.
            composeComponentVD = TermsAndConditionsComponentVD(
                conditions = conditions?.map { condition ->
                    TermsAndConditionsComponentVD.Condition(condition.title, listOf(condition.description))
                },
                agreeConditions = agreeConditions,
                checkbox = checkbox
            )
        }
    }
}
