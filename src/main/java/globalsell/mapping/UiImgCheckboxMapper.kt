/*
 * Turns an image-checkbox section into its view data plus a compose checkbox. The validators are
 * mapped once, and that one list goes to both the view data and the CheckBoxComponentVD, so both
 * check the same rules.
 */
package globalsell.mapping

import app.sell.mapper.ErrorMessagesItemMapper
import app.sell.mapper.ValidatorsItemMapper
import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.UiImgCheckboxSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData

/**
 * A checkbox of a sell form: its submit key, value, whether it is ticked, its title, validators and error messages,
 * and the rich-text title beside it; drawn as a checkbox. Null input gives null.
 */
class UiImgCheckboxMapper(
    private val sectionMapper: SectionViewMapper,
    private val validatorsItemMapper: ValidatorsItemMapper = ValidatorsItemMapper(),
    private val errorMessagesItemMapper: ErrorMessagesItemMapper = ErrorMessagesItemMapper()
) : DataMapper<UiImgCheckboxSectionViewData, UiImgCheckboxSectionData> {

    /**
     * Validators that map to null are dropped. Error messages are mapped one for one, so errors
     * keeps the source's length. A null list stays null rather than becoming empty.
     */
    override fun executeMapping(type: UiImgCheckboxSectionData?): UiImgCheckboxSectionViewData? = type?.let {
        val validators = it.validators?.mapNotNull { validator -> validatorsItemMapper.executeMapping(validator) }
        UiImgCheckboxSectionViewData(
            submitKey = it.submitKey,
            validators = validators,
            value = it.value,
            errors = it.errors?.map { error -> errorMessagesItemMapper.executeMapping(error) },
            isSelected = it.isSelected,
            title = it.title,
            checkboxId = it.checkboxId,
            display = it.display,
            complexTextTitle = sectionMapper.executeMapping(it.complexTextTitle)
        ).apply {
            // Inside apply, title and isSelected read the new view data's own fields, which
            // already hold it.title and it.isSelected, so the checkbox opens ticked exactly as the
            // section says.
            sectionType = it.type
            composeComponentVD = CheckBoxComponentVD(
                title = title,
                checked = isSelected,
                validators = validators
            )
        }
    }
}
