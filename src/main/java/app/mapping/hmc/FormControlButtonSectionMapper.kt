/*
 * Maps button form data into FormControlButtonSectionVD and a Compose ButtonComponentVD that
 * shares its label, action, type and style; null input yields null.
 */
package app.mapping.hmc

import app.action.viewdata.BaseActionViewMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlButtonSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlButtonSectionVD
import mapper.ViewDataMapper

class FormControlButtonSectionMapper : ViewDataMapper<FormControlButtonSectionVD, FormControlButtonSectionData> {
    /**
     * Null until setButtonMapper is called; until then every mapped button gets a null action.
     */
    private var buttonMapper: BaseActionViewMapper? = null
    override fun executeMapping(type: FormControlButtonSectionData?): FormControlButtonSectionVD? {
        return type?.let {
            // Positional arguments in constructor order; the action is mapped once and reused by
            // the component.
            val vd = FormControlButtonSectionVD(
                type.type,
                type.id,
                type.label,
                type.style,
                buttonMapper?.executeMapping(type.action),
                type.buttonType,
                type.size,
                type.checkForValidation
            )

            // The component gets the same action object as the view data, so both trigger the same
            // action.
            vd.composeComponentVD = ButtonComponentVD(
                vd.label,
                actionViewData = vd.action,
                buttonType = vd.buttonType,
                stylingId = vd.style
            )

            return vd
        }
    }

    fun setButtonMapper(buttonMapper: BaseActionViewMapper) {
        this.buttonMapper = buttonMapper
    }
}
