/*
 * Maps a text-box form section into view data and attaches a single-line TextFieldComponentVD
 * built from it. Validators, error messages, the action and the style props each pass through
 * their own injected mapper. Validators and error messages that map to null are dropped. No size
 * default is applied, so controlSize stays null when the style has none. A null input yields null.
 */
package globalsell.mapping

import app.mapper.action.ActionMapper2
import app.sell.mapper.ErrorMessagesItemMapper
import app.sell.mapper.StylePropMapper
import app.sell.mapper.ValidatorsItemMapper
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlTextBoxSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData

class FormControlTextBoxSectionMapper(
    private val validatorItemMapper: ValidatorsItemMapper,
    private val errorMessagesItemMapper: ErrorMessagesItemMapper,
    private val actionMapper: ActionMapper2,
    private val stylePropMapper: StylePropMapper
) : DataMapper<FormControlTextBoxSectionViewData, FormControlTextBoxSectionData> {

    /**
     * The return is inside type?.apply, so return null is reached only for a null input.
     */
    override fun executeMapping(type: FormControlTextBoxSectionData?): FormControlTextBoxSectionViewData? {
        type?.apply {
            return FormControlTextBoxSectionViewData(
                sectionType = sectionType,
                submitKey = submitKey,
                isRequired = isRequired,
                groupName = groupName,
                validators = validators?.mapNotNull { validator ->
                    validatorItemMapper.executeMapping(validator)
                }?.toList(),
                value = defaultValue,
                helpText = helpText,
                isReadonly = isReadOnly,
                label = label,
                placeholder = hint,
                errorMessages = errorMessages?.mapNotNull { errorMessage ->
                    errorMessagesItemMapper.executeMapping(errorMessage)
                },
                action = actionMapper.executeMapping(action),
                tooltip = tooltip,
                stylePropViewData = stylePropMapper.executeMapping(styleProp),
                unitPosition = unitPosition,
                keyboardType = keyboardType,
                unit = unit
            ).apply {
                // Inside this apply, label, keyboardType, unit, placeholder, value and validators
                // are the view data's properties. isRequired and additionalDescription are read
                // explicitly from the source through type. Setting isGlobalSell through onEach
                // changes the same validator objects the view data keeps.
                composeComponentVD = TextFieldComponentVD(
                    controlSize = stylePropViewData?.controlSizeInGroup,
                    label = label,
                    keyboardType = keyboardType,
                    placeholder = placeholder.orEmpty(),
                    unitPosition = unitPosition,
                    unit = unit,
                    isRequired = type.isRequired.isNotNullOrFalse(),
                    validators = validators?.toList()?.onEach { it?.isGlobalSell = true },
                    value = value.orEmpty(),
                    additionalDescription = type.additionalDescription

                )
            }
        }
        return null
    }
}
