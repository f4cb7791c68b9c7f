package app.mapping.hmc

import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormGroupSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.FormGroupSectionComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormGroupSectionViewData
import mapper.ViewDataMapper
import sections.ContactCallback

class FormGroupSectionMapper : ViewDataMapper<FormGroupSectionViewData, FormGroupSectionData> {
    /**
     * Null until setSectionMapper is called. Until then each control maps to null.
     */
    private var sectionMapper: ContactCallback? = null
    override fun executeMapping(type: FormGroupSectionData?): FormGroupSectionViewData? {
        return type?.let {
            val vd = FormGroupSectionViewData(
                type.sectionType,
                type.controls?.map { ac ->
                    sectionMapper?.executeMapping(ac)
                }
            )

            vd.composeComponentVD = FormGroupSectionComponentVD(
                controls = vd.controls
            )

            return vd
        }
    }

    fun setSectionMapper(sectionMapper: ContactCallback) {
        this.sectionMapper = sectionMapper
    }
}
