/*
 * Converts a text-area section's data into form view data, then attaches a multi-line
 * TextFieldComponentVD built from that view data. Nested style, error message and validator data
 * go through the injected mappers first. The compose component is built afterwards, so its label,
 * placeholder, value and validators come from the mapped view data rather than the raw input. A
 * null input returns null.
 */
package globalsell.mapping

import app.sell.mapper.ErrorMessagesItemMapper
import app.sell.mapper.StylePropMapper
import app.sell.mapper.ValidatorsItemMapper
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.SizeType
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlTextAreaSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData

class FormControlTextAreaSectionMapper(
    private val validatorsItemMapper: ValidatorsItemMapper,
    private val errorMessagesItemMapper: ErrorMessagesItemMapper,
    private val stylePropMapper: StylePropMapper
) : DataMapper<FormControlTextAreaSectionViewData, FormControlTextAreaSectionData> {

    /**
     * The return sits inside type?.apply, so the trailing return null is reached only when type is
     * null.
     */
    override fun executeMapping(type: FormControlTextAreaSectionData?): FormControlTextAreaSectionViewData? {
        type?.apply {
            return FormControlTextAreaSectionViewData(
                sectionType = sectionType,
                label = label,
                placeholder = hint,
                id = id,
                groupName = groupName,
                value = defaultValue,
                helpText = helpText,
                stylePropViewData = stylePropMapper.executeMapping(stylePropData),
                errorMessages = errorMessages?.mapNotNull { errorMessage ->
                    errorMessagesItemMapper.executeMapping(errorMessage)
                },
                validators = validators?.map { validator ->
                    validatorsItemMapper.executeMapping(validator)
                }?.toList(),
                maxLength = maxLength
            ).apply {

                // A missing maxLength falls back to 4000 characters. This one limit feeds the
                // component's maxLength, the row count and the style params' maxTextLength.
                val maxCharacters = maxLength.orDefault(4000)

                // The number of rows grows with the allowed length
                val textAreaRows: Int = maxCharacters.div(50).coerceAtLeast(1).orDefault(
                    10
                )
                // Falls back to the medium size when either the style view data or its
                // controlSizeInGroup is null.
                val controlSize: String = stylePropViewData?.controlSizeInGroup.orDefault(
                    SizeType.MEDIUM.size
                )
                // Receivers here are the view data's properties. toList copies only the list, so
                // onEach sets isGlobalSell on the same validator objects the view data holds. Null
                // validators are skipped.
                composeComponentVD = TextFieldComponentVD(
                    controlSize = controlSize,
                    label = label,
                    placeholder = placeholder.orEmpty(),
                    validators = validators?.toList()?.onEach { it?.isGlobalSell = true },
                    value = value.orEmpty(),
                    additionalDescription = additionalDescription,
                    textAreaRows = textAreaRows,
                    maxLength = maxCharacters
                ).also {
                    // The style params repeat the resolved limit, so the component and its style
                    // agree on the maximum text length.
                    it.composeComponentStyle = BaseComponentStyleParams().also { params -> params.maxTextLength = maxCharacters }
                }
            }
        }
        return null
    }
}
