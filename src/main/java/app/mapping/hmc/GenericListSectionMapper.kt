package app.mapping.hmc

import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericListSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.GenericListSectionComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.GenericListSectionViewData
import mapper.ViewDataMapper
import sections.ContactCallback

class GenericListSectionMapper : ViewDataMapper<GenericListSectionViewData, GenericListSectionData> {
    /**
     * Null until setSectionMapper is called. Until then the header and every item map to null.
     */
    private var sectionMapper: ContactCallback? = null
    override fun executeMapping(type: GenericListSectionData?): GenericListSectionViewData? {
        return type?.let {
            // Positional arguments. Items keep their length even when entries map to null.
            val vd = GenericListSectionViewData(
                type.sectionType,
                sectionMapper?.executeMapping(type.header),
                type.items?.map { sectionMapper?.executeMapping(it) }
            )

            vd.composeComponentVD = GenericListSectionComponentVD(
               header = sectionMapper?.executeMapping(type.header),
                sections = vd.items
            )

            return vd
        }
    }

    fun setSectionMapper(sectionMapper: ContactCallback) {
        this.sectionMapper = sectionMapper
    }
}
