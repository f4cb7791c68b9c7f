/*
 * Turns last-item button data into view data by copying the label, size, type and variant, and
 * converting the action through ActionViewDataMapper.
 */
package lorvano

import com.sollatra.torq_android_shared.api.model.listing.TQLastItemButtonData
import com.sollatra.torq_android_shared.widget.listing.TQLastItemButtonViewData
import app.torqactions.ActionViewDataMapper

class TQLastItemButtonMapper(
    private val actionMapper: ActionViewDataMapper
) {
    /**
     * A null input returns null. A missing action stays null and is never passed to the action
     * mapper.
     */
    fun map(data: TQLastItemButtonData?): TQLastItemButtonViewData? {
        return data?.let {
            TQLastItemButtonViewData(
                action = it.action?.let { actionViewData -> actionMapper.mapAction(actionViewData) },
                label = it.label,
                size = it.size,
                type = it.type,
                variant = it.variant,
            )
        }
    }
}
