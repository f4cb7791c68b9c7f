/*
 * Maps a form group and its controls into FormGroupSectionViewData and a FormGroupComponentVD;
 * setSectionMapper must be called first, or the group has no controls.
 */
package app.mapping.hmc

import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormGroupSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.FormGroupComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormGroupSectionViewData
import mapper.ViewDataMapper
import sections.ContactCallback

class FormGroupSectionMapper : ViewDataMapper<FormGroupSectionViewData, FormGroupSectionData> {
    /**
     * Null until setSectionMapper is called. Until then no control is mapped.
     */
    private var sectionMapper: ContactCallback? = null
    override fun executeMapping(type: FormGroupSectionData?): FormGroupSectionViewData? {
        return type?.let {
            // mapNotNull drops controls that map to null: with no sectionMapper, non-null controls
            // give an empty list and null controls give null.
            val vd = FormGroupSectionViewData(
                type.sectionType,
                type.controls?.mapNotNull { ac ->
                    sectionMapper?.executeMapping(ac)
                }
            )

            // The component gets the same controls list as the view data.
            vd.composeComponentVD = FormGroupComponentVD(
                items = vd.controls
            )

            return vd
        }
    }

    /**
     * Must be called before executeMapping for any control to be mapped.
     */
    fun setSectionMapper(sectionMapper: ContactCallback) {
        this.sectionMapper = sectionMapper
    }
}
