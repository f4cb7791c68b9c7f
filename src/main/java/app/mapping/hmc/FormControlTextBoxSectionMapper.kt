/*
 * Maps text-box form data into FormControlTextBoxSectionVD, using the injected validators mapper,
 * and builds its Compose text field from that view data. Null input yields null.
 */
package app.mapping.hmc

import app.sell.mapper.ValidatorsItemMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlTextBoxSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlTextBoxSectionVD
import mapper.ViewDataMapper

class FormControlTextBoxSectionMapper(private val validatorsItemMapper: ValidatorsItemMapper) :
    ViewDataMapper<FormControlTextBoxSectionVD, FormControlTextBoxSectionData> {
    override fun executeMapping(type: FormControlTextBoxSectionData?): FormControlTextBoxSectionVD? {
        return type?.let {
            // Positional arguments that must follow the constructor order; validators keep null
            // results from the mapper and become a mutable list.
            val vd = FormControlTextBoxSectionVD(
                type.sectionType,
                type.label,
                type.validators?.map { v -> validatorsItemMapper.executeMapping(v) }?.toMutableList(),
                type.errors,
                type.submitKey,
                type.randomId,
                type.value,
                type.textBoxId,
                type.placeholder,
                type.keyboardType,
                type.unitPosition,
                type.showHelpLink,
                type.nonEditable,
                type.unit
            )

            // Missing placeholder and value become empty strings, so the field starts blank.
            // validators is the same list as the view data's, passed on without setting
            // isGlobalSell.
            vd.composeComponentVD = TextFieldComponentVD(
                label = vd.label,
                placeholder = vd.placeholder ?: "",
                type = vd.keyboardType,
                unitPosition = vd.unitPosition,
                unit = vd.unit,
                showHelpLink = vd.showHelpLink,
                isNonEditable = vd.nonEditable,
                validators = vd.validators,
                inputText = vd.value ?: ""
            )

            return vd
        }
    }
}
