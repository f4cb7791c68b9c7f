package sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options.step

import au.com.sollatra.basemodule.api.data.commons.ApiSectionData
import au.com.sollatra.basemodule.api.data.commons.SectionData
import sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options.OptionsItem

/**
 * A step of the select-vehicle wizard ("select-vehicle-wizard-section"): its id and title, its options, and the
 * options picked on the steps before it.
 */
class SelectVehicleWizardSection(
    val id: String? = null,
    val title: String? = null,
    val items: List<OptionsItem?>? = null,
    val selectedItems: List<OptionsItem>? = null
) : ApiSectionData(), SectionData {
    init {
        type = "select-vehicle-wizard-section"
    }
}
