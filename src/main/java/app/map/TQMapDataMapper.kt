/*
 * Converts API map data into view data. Null input yields null. Most fields are copied unchanged.
 * The current-location action is first mapped through ActionViewDataMapper and then rebuilt with
 * updateActionViewData.
 */
package app.map

import app.torqactions.ActionViewDataMapper
import app.viewmapper.updateActionViewData
import com.sollatra.torq_android_shared.api.model.TQMapData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.widget.map.TQMapViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
class TQMapDataMapper(
    private val actionMapper: ActionViewDataMapper
) {

    fun toMapViewData(data : TQMapData?): TQMapViewData? {
        return data?.let {
            // The mapped action is read with safe calls below. Its type, postBack and postBackUrl
            // come from the mapped result, but its id comes from the raw action data.
            val updatedAction =  actionMapper.mapAction(data.currentLocationAction)
            // A missing id becomes a random UUID, so mapping the same id-less data twice gives two
            // different ids.
            TQMapViewData(
                id = data.id ?: UUID.randomUUID().toString(),
                type = data.type,
                selectedLocation = data.selectedLocation,
                initialRadius = data.initialRadius,
                radiusControlId = data.radiusControlId,
                circleColour = data.circleColour,
                currentLocationAction = updatedAction.updateActionViewData(
                    type = updatedAction?.type,
                    id = data.currentLocationAction?.data?.id,
                    postBack = updatedAction?.data?.postBack,
                    postBackUrl = updatedAction?.data?.postBackUrl,
                    refinementEvent = RefinementEvent.UPDATE_PAGE
                )
            )
        }
    }
}
