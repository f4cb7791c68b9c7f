/*
 * Maps dropdown form data into FormControlDropdownSectionVD, using the injected mappers for
 * validators and options, and then builds its Compose component from that view data. Null input
 * yields null.
 */
package app.mapping.hmc

import app.sell.mapper.ValidatorsItemMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlDropdownSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.DropdownComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.DropdownOptionsComposeComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlDropdownSectionVD
import mapper.ViewDataMapper

class DropdownSectionMapper(
    private val validatorsItemMapper: ValidatorsItemMapper,
    private val optionsItemMapper: OptionsItemMapper
) :
    ViewDataMapper<FormControlDropdownSectionVD, FormControlDropdownSectionData> {
    override fun executeMapping(type: FormControlDropdownSectionData?): FormControlDropdownSectionVD? {
        return type?.let {
            // Arguments are positional and must follow the constructor order. map keeps null
            // results, so each validator and option keeps its position; for example, three options
            // always give a list of three.
            val vd = FormControlDropdownSectionVD(
                type.sectionType,
                it.label,
                it.validators?.map { v -> validatorsItemMapper.executeMapping(v) }?.toMutableList(),
                type.errors,
                type.submitKey,
                type.randomId,
                type.selectId,
                type.displayId,
                type.selectText,
                type.noMatchText,
                type.invalidItemText,
                type.options?.map { op -> optionsItemMapper.executeMapping(op) }
            )

            // validators is the same list as vd.validators, and onEach sets isGlobalSell on those
            // same objects, so the flag shows through the view data too. A missing submitKey
            // becomes an empty string.
            vd.composeComponentVD = DropdownComposeComponentVD(
                label = vd.label,
                selectText = vd.selectText,
                invalidItemText = vd.invalidItemText,
                noMatchText = vd.noMatchText,
                options = vd.options?.map { item ->
                    item?.let {
                        // Null option entries stay null in the component list; the others keep
                        // only their label and value.
                        DropdownOptionsComposeComponentVD(it.label, it.value)
                    }
                },
                validators = vd.validators?.onEach { item -> item?.isGlobalSell = true },
                submitKey = vd.submitKey ?: ""
            )
            return vd
        }
    }
}
