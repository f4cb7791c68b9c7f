/*
 * Builds voice-search view data from a cancelable action, taking form and post-back settings from
 * its data and mapping search and cancel trackings separately.
 */
package app.torqactions

import actionmodel.CancelableAction
import app.tracking.TrackingMapper
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQVoiceSearchActionViewData

class VoiceSearchMapper(private val trackingMapper: TrackingMapper) {


    fun mapVoiceSearch(cancelAction: CancelableAction?): TQActionViewData? {
        return cancelAction?.let { model ->
            val actionViewData = TQVoiceSearchActionViewData(
                formId = model.data?.id,
                postBack = model.data?.postBack,
                shouldPushAndView = model.data?.shouldPushAndView,
                postBackUrl = model.data?.postBackUrl,
                searchTracking = trackingMapper.mapTracking(model.tracking),
                cancelTracking = trackingMapper.mapTracking(model.cancelTracking)
            )
            // Key is always set to voice search, and a null type falls back to the screen action
            // id.
            actionViewData.key = KeyActionType.VOICE_SEARCH.id
            actionViewData.type = model.type ?: KeyActionType.SCREEN_ACTION.id
            // The id is only overwritten when data carries one, so otherwise the constructor's
            // value stays; formId gets the same value.
            model.data?.id?.let { actionViewData.id = it }
            actionViewData
        }
    }
}
