/*
 * Lists the actions a voice search screen can send: permission check and result, disclaimer show
 * or hide, start or stop listening, error dismissal, and tracking.
 */
package au.com.sollatra.buyingmodule.ui.merlin.voiceSearch.viewModel

import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData

sealed class VoiceSearchAction {
    object CheckPermission : VoiceSearchAction()
    data object ShowDisclaimer : VoiceSearchAction()
    data object HideDisclaimer : VoiceSearchAction()
    /**
     * The only action here built with a value: whether the requested permission was granted.
     */
    data class PermissionResult(val isGranted: Boolean) : VoiceSearchAction()
    object StartListening : VoiceSearchAction()
    object StopListening : VoiceSearchAction()
    object DismissError : VoiceSearchAction()
    class TrackingEvent protected constructor() : VoiceSearchAction() {
        val trackingData: TQTrackingViewData
            get() = throw NullPointerException()
    }
}
