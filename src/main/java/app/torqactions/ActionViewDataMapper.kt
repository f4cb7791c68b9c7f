/*
 * Maps an executable action and its nested actions to view data, routing voice-search actions to
 * their own mapper and the rest through data, tracking and auth mappers.
 */
package app.torqactions

import actionmodel.CancelableAction
import actionmodel.ExecutableAction
import app.auth.AuthMapper
import app.tracking.TrackingMapper
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

class ActionViewDataMapper(
    private val dataActionMapper: DataActionMapper?,
    private val trackingMapper: TrackingMapper?,
    private val authMapper: AuthMapper?,
    private val voiceSearchMapper: VoiceSearchMapper?,
) {

    fun mapAction(executableAction: ExecutableAction?): TQActionViewData? {
        // Hands this mapper to DataActionMapper first, so post actions and button actions inside
        // the data can recurse back here.
        return executableAction?.let { model ->
            dataActionMapper?.setActionViewDataMapper(this)
            // Voice-search keys return early, and one that is not a CancelableAction maps to null.
            if (model.key == KeyActionType.VOICE_SEARCH.id) {
                return if (model is CancelableAction) {
                    voiceSearchMapper?.mapVoiceSearch(model)
                } else {
                    null
                }
            }
            return TQActionViewData(
                type = model.type,
                key = model.key,
                data = dataActionMapper?.mapDataAction(model.data),
                tracking = trackingMapper?.mapTracking(model.tracking),
                auth = authMapper?.mapAuth(model.auth),
                actions = model.actions?.let { actions ->
                    ArrayList<TQActionViewData>().apply {
                        // Children map recursively with nulls skipped, so three children including
                        // one non-cancelable voice search give a list of two.
                        actions.forEach {
                            this@ActionViewDataMapper.mapAction(it)?.let { action -> add(action) }
                        }
                    }
                },
                execution = model.execution
            )
        }
    }
}
