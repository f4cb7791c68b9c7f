package sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options.finalstep

import au.com.sollatra.basemodule.api.data.commons.ApiSectionData
import au.com.sollatra.basemodule.api.data.commons.SectionData
import sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options.OptionsItem

/**
 * The last step of the select-vehicle wizard ("select-vehicle-wizard-final-step-section"): its id, title and texts,
 * the vehicles that match the options picked before it, and those options.
 */
class SelectVehicleWizardFinalStepSection(
    val id: String? = null,
    val title: String? = null,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val options: List<OptionsItem>? = null,
    val selectedItems: List<OptionsItem>? = null
) : ApiSectionData(), SectionData {
    init {
        type = "select-vehicle-wizard-final-step-section"
    }
}
