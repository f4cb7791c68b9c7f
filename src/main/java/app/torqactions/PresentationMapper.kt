/*
 * Copies an action payload's partial id, dismiss flag, type and content hint into presentation
 * view data; a null payload gives null.
 */
package app.torqactions

import actionmodel.ActionPayload
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData

class PresentationMapper {

    fun mapPresentation(tQPresentationData: ActionPayload?): TQPresentationViewData? {
        return tQPresentationData?.let { model ->
            TQPresentationViewData(
                partialId = model.partialId,
                dismissCurrentView = model.dismissCurrentView,
                type = model.type,
                contentHint = model.contentHint
            )
        }
    }
}
