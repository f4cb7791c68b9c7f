/*
 * Maps select data into select view data and a drop-down compose component. Options are flagged as
 * selected against selectedValue, validators and error messages go through their item mappers, and
 * the validators list and selected value are shared by both results.
 */
package globalsell.mapping

import app.sell.mapper.ErrorMessagesItemMapper
import app.sell.mapper.ValidatorsItemMapper
import au.com.sollatra.basemodule.compose.domain.model.components.DropdownComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.DropdownOptionsComposeComponentVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectSectionData
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData

/**
 * A select of a sell form: its label, texts, submit key, options (the selected value marks its option), validators
 * and error messages; drawn as a drop-down. Null input gives null.
 */
class FormControlSelectSectionMapper(
    private val validatorsItemMapper: ValidatorsItemMapper = ValidatorsItemMapper(),
    private val errorMessagesItemMapper: ErrorMessagesItemMapper = ErrorMessagesItemMapper()
) : DataMapper<FormControlSelectSectionViewData, FormControlSelectSectionData> {

    override fun executeMapping(type: FormControlSelectSectionData?): FormControlSelectSectionViewData? = type?.let {
        // map, not mapNotNull: entries the mapper returns as null stay in the list, here and for
        // errors.
        val validators = it.validators?.map { validator -> validatorsItemMapper.executeMapping(validator) }
        // sectionType falls back to type when absent. An option is selected only when its value is
        // non-null and equals selectedValue: with selectedValue "2" and values "1", "2", only the
        // second is.
        FormControlSelectSectionViewData(
            sectionType = it.sectionType ?: it.type,
            label = it.label,
            selectId = it.selectId,
            selectText = it.selectText,
            submitKey = it.submitKey,
            options = it.options?.map { option ->
                OptionViewData(option.display, option.value, option.value != null && option.value == it.selectedValue)
            }?.toMutableList(),
            validators = validators,
            errors = it.errorMessages?.map { error -> errorMessagesItemMapper.executeMapping(error) },
            value = it.selectedValue
        ).apply {
            // Component options carry only display and value; the selection goes in as both value
            // and selectedValue, and a null submit key becomes empty.
            composeComponentVD = DropdownComposeComponentVD(
                label = label,
                selectText = selectText,
                options = options?.map { option -> DropdownOptionsComposeComponentVD(option.display, option.value) },
                validators = validators,
                submitKey = submitKey.orEmpty(),
                value = value,
                selectedValue = value
            )
        }
    }
}
