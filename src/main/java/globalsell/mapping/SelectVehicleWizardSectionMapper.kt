package globalsell.mapping

import au.com.sollatra.globalsellmodule.data.entity.section.SelectVehicleWizardSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.SelectVehicleWizardSectionViewData
import mapper.ViewDataMapper

/**
 * A step of the select-vehicle wizard: it keeps its section type. Null gives null.
 */
class SelectVehicleWizardSectionMapper : ViewDataMapper<SelectVehicleWizardSectionViewData, SelectVehicleWizardSectionData> {

    override fun executeMapping(type: SelectVehicleWizardSectionData?): SelectVehicleWizardSectionViewData? =
        type?.let { SelectVehicleWizardSectionViewData(sectionType = it.type) }
}
