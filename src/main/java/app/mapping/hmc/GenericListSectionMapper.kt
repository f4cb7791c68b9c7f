/*
 * Maps a generic list, with its header and items, into GenericListSectionViewData and a Compose
 * component; the section mapper must be set first, or both header and items map to nothing.
 */
package app.mapping.hmc

import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericListSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.GenericListSectionComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.GenericListSectionViewData
import mapper.ViewDataMapper
import sections.ContactCallback

class GenericListSectionMapper : ViewDataMapper<GenericListSectionViewData, GenericListSectionData> {
    /**
     * Null until setSectionMapper; the header is null and every item is dropped until then.
     */
    private var sectionMapper: ContactCallback? = null
    override fun executeMapping(type: GenericListSectionData?): GenericListSectionViewData? {
        return type?.let {
            // Positional arguments. Items that map to null are left out.
            val vd = GenericListSectionViewData(
                type.type,
                sectionMapper?.executeMapping(type.header),
                type.items?.mapNotNull { sectionMapper?.executeMapping(it) }
            )

            // The header is mapped again, separately from the view data's header, while sections
            // shares vd.items.
            vd.composeComponentVD = GenericListSectionComponentVD(
               header = sectionMapper?.executeMapping(type.header),
                sections = vd.items
            )

            return vd
        }
    }

    /**
     * Must be called before executeMapping.
     */
    fun setSectionMapper(sectionMapper: ContactCallback) {
        this.sectionMapper = sectionMapper
    }
}
