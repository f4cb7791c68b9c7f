package app.mapping.hmc

import app.action.viewdata.BaseActionViewMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlLinkSectionData
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlLinkSectionVD
import mapper.ViewDataMapper

/**
 * Maps link form data into FormControlLinkSectionVD with a mapped action and no Compose component;
 * null input yields null.
 */
class FormControlLinkSectionMapper : ViewDataMapper<FormControlLinkSectionVD, FormControlLinkSectionData> {
    /**
     * Null until setButtonMapper is called; until then the link's action is null.
     */
    private var buttonMapper: BaseActionViewMapper? = null
    override fun executeMapping(type: FormControlLinkSectionData?): FormControlLinkSectionVD? {
        return type?.let {
            FormControlLinkSectionVD(
                sectionType = type.sectionType,
                id = type.id,
                action = buttonMapper?.executeMapping(type.action),
                iconLeft = type.iconLeft
            )
        }
    }

    /**
     * Must be called before executeMapping for links to carry an action.
     */
    fun setButtonMapper(buttonMapper: BaseActionViewMapper) {
        this.buttonMapper = buttonMapper
    }
}
