package app.mapping.hmc

import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.OptionsItemData
import au.com.sollatra.basemodule.sectionview.hmc.model.OptionsItemVD
import mapper.ViewDataMapper

/** One option of a help-me-choose select control, as DropdownSectionMapper maps it: not chosen unless it says so. */
class OptionsItemMapper : ViewDataMapper<OptionsItemVD, OptionsItemData> {
    override fun executeMapping(type: OptionsItemData?): OptionsItemVD? =
        type?.let { OptionsItemVD(it.label, it.value, it.selected == true) }
}
