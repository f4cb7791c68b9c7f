/*
 * Maps a postcode section into PostCodeSectionViewData and attaches a numeric TextFieldComponentVD
 * for the Compose form. Validators and error messages go through their item mappers. The text
 * field then reuses the mapped validators taken from the view data. A null input gives null.
 */
package globalsell.mapping

import app.extensions.emptyString
import app.sell.mapper.ErrorMessagesItemMapper
import app.sell.mapper.ValidatorsItemMapper
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.UnitPosition
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.PostCodeSectionData
import au.com.sollatra.globalsellmodule.domain.entity.PostCodeSectionViewData

class PostCodeSectionMapper(
    private val validatorsItemMapper: ValidatorsItemMapper,
    private val errorMessagesItemMapper: ErrorMessagesItemMapper
) : DataMapper<PostCodeSectionViewData, PostCodeSectionData> {


    override fun executeMapping(type: PostCodeSectionData?): PostCodeSectionViewData? {
        return type?.let {

            val sectionVd = PostCodeSectionViewData(
                title = it.title,
                label = it.label,
                placeholder = it.placeholder,
                tooltip = it.tooltip,
                infoText = it.infoText,
                characters = it.characters,
                validators = it.validators?.map { validatorsItemMapper.executeMapping(it) }?.toList(),
                errorMessages = it.errorMessages?.mapNotNull { errorMessagesItemMapper.executeMapping(it) },
                value = it.value,
                suburb = it.suburb,
                addLabel = it.addLabel,
                changeLabel = it.changeLabel,
                changePostCodeURL = it.changePostCodeURL,
                changePostCodeAction = it.placeholder,
                lookupUrl = it.lookupUrl,
                submitKey = it.submitKey,
                postcode = it.value
            )

            // The field is numeric and full weight, with addLabel shown as unit text on the right.
            // A null value becomes an empty string, and the validators are passed as a separate
            // copy of the list.
            sectionVd.composeComponentVD = TextFieldComponentVD(
                label = it.label,
                placeholder = it.placeholder,
                errorText = it.changeLabel.orEmpty(),
                prefix = it.changePostCodeURL,
                unitPosition = UnitPosition.RIGHT.position,
                characters = String.emptyString(),
                isNumericNumber = true,
                validators = sectionVd.validators?.toList(),
                value = it.value.orEmpty(),
                weight = 1.0f,
                unitText = it.addLabel
            )

            sectionVd
        }
    }
}
