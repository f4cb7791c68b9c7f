package sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options

import app.mobile.client.features.sell.store.data.remote.action.SellAction
import java.io.Serializable

/**
 * One option of a step of the select-vehicle wizard (a make, a model, a badge; on the last step a vehicle with its
 * title, primary and secondary text and its listed values): its label and the action picking it starts.
 */
class OptionsItem(
    val label: String? = null,
    val action: SellAction? = null,
    val objectTitle: String? = null,
    val values: List<String>? = null,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val isEdited: Boolean = false
) : Serializable
