package app.mapping.hmc

import app.sell.mapper.ValidatorsItemMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlMelreTraSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraOptionsComposeComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlMelreTraSectionVD
import mapper.ViewDataMapper

class MelreTraSectionMapper(
    private val validatorsItemMapper: ValidatorsItemMapper,
    private val optionsItemMapper: OptionsItemMapper
) :
    ViewDataMapper<FormControlMelreTraSectionVD, FormControlMelreTraSectionData> {
    override fun executeMapping(type: FormControlMelreTraSectionData?): FormControlMelreTraSectionVD? {
        // Null input maps to null.
        return type?.let {
            // Positional arguments: the order must match the constructor. Validators become a
            // mutable list, and null results from the item mappers are kept.
            val vd = FormControlMelreTraSectionVD(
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

            vd.composeComponentVD = MelreTraComposeComponentVD(
                label = vd.label,
                selectText = vd.selectText,
                invalidItemText = vd.invalidItemText,
                noMatchText = vd.noMatchText,
                options = vd.options?.map { item ->
                    item?.let {
                        // Only label and value carry over to the compose option.
                        MelreTraOptionsComposeComponentVD(it.label, it.value)
                    }
                },
                validators = vd.validators?.onEach { item -> item?.isGlobalSell = true },
                submitKey = vd.submitKey ?: ""
            )
            return vd
        }
    }
}
