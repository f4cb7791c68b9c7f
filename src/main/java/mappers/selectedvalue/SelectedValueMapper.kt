/*
 * Converts selected-value API data into view data, keeping the label and mapping the remove action
 * through ActionViewDataMapper.
 */
package mappers.selectedvalue

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQSelectedValueData
import com.sollatra.torq_android_shared.widget.selectedvalue.TQSelectedValueViewData

class SelectedValueMapper(private val actionMapper: ActionViewDataMapper) {
    fun map(selectedValue: TQSelectedValueData?): TQSelectedValueViewData? {
        // Null input yields null; otherwise removeAction is passed to mapAction without a null
        // check.
        return if (selectedValue != null) {
            // The first two constructor parameters are left at their default values.
            TQSelectedValueViewData(
                label = selectedValue.label,
                removeAction = actionMapper.mapAction(selectedValue.removeAction),
            )
        } else {
            null
        }
    }
}
