/*
 * Maps one menu item action from API data to view data, returning null for null input. It copies
 * the id, label and icon, resolves variant and type through each enum's findByIdOrDefault, and
 * hands the nested action to the injected ActionViewDataMapper.
 */
package app.notifications3

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQMenuItemActionData
import com.sollatra.torq_android_shared.widget.notificationList.TQMenuItemActionViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQMenuItemTypeEnum
import com.sollatra.torq_android_shared.widget.notificationList.TQMenuItemVariantEnum

class MenuItemActionMapper(private val actionMapper: ActionViewDataMapper) {

    fun map(apiData: TQMenuItemActionData?): TQMenuItemActionViewData? {
        apiData ?: return null

        return TQMenuItemActionViewData(
            fieldId = apiData.id,
            label = apiData.label,
            variant = TQMenuItemVariantEnum.findByIdOrDefault(apiData.variant),
            type = TQMenuItemTypeEnum.findByIdOrDefault(apiData.type),
            icon = apiData.icon,
            action = actionMapper.mapAction(apiData.action)
        )
    }
}
