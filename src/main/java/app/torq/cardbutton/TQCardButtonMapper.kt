/*
 * Converts card button data into view data, handing the action to ActionViewDataMapper and copying
 * type, direction, icon and label.
 */
package app.torq.cardbutton

import app.torqactions.ActionViewDataMapper
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQCardButtonData
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.widget.cardbutton.TQCardButtonViewData

class TQCardButtonMapper(private val actionMapper: ActionViewDataMapper) {

    var fallbackMapper: ChildDataMapper? = null


    fun map(data: TQCardButtonData?): TQCardButtonViewData? {
        // Null data gives null. The disabled flag passes through isTruthy before it is stored, and
        // the remaining fields are copied as they are.
        return data?.let {
            TQCardButtonViewData(
                type = data.type,
                direction = data.direction,
                icon = data.icon,
                isDisabled = data.isDisabled.isTruthy(),
                label = data.label,
                actionViewData = actionMapper.mapAction(it.action)
            )
        }
    }
}
