/*
 * Maps an action reference used for closing a modal or pop-up into view data, passing its tracking
 * to the tracking mapper and its data to DataViewMapper.
 */
package app.torqactions

import actionmodel.ActionReference
import app.tracking.TrackingMapper
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQOnCloseModalViewData

class OnCloseModalMapper(
    private val tqDataMapper: DataViewMapper,
    private val trackingMapper: TrackingMapper,
) {

    fun mapOnCloseModal(closeModal: ActionReference?): TQOnCloseModalViewData? {
        // A null reference gives null without calling either mapper.
        return closeModal?.let { model ->
            TQOnCloseModalViewData(
                type = model.type,
                key = model.key,
                tracking = trackingMapper.mapTracking(model.tracking),
                data = tqDataMapper.mapDataView(model.data)
            )
        }
    }
}
