package au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQVoiceSearchActionViewData

/**
 * Which voice search sheet, if any, should be shown.
 */
sealed class VoiceSearchEvents {
    data object HideBottomSheet : VoiceSearchEvents()

    data object Idle : VoiceSearchEvents()

    /**
     * Unlike the other display states, the action here is optional and defaults to null.
     */
    data class DisplayVoiceSearchDisclaimerSheet(
        val fromOnBoardingAction: TQVoiceSearchActionViewData? = null,
    ) : VoiceSearchEvents() {
        /** The voice search action the disclaimer goes back to when it closes. */
        val action: TQVoiceSearchActionViewData? get() = fromOnBoardingAction
    }

    data class DisplayVoiceSearchBottomSheet(
        val action: TQVoiceSearchActionViewData,
    ) : VoiceSearchEvents()

    data class DisplayVoiceSearchOnBoardingSheet(
        val action: TQVoiceSearchActionViewData,
    ) : VoiceSearchEvents()
}

/** The sheets under their first name. */
typealias VoiceSearchSheetState = VoiceSearchEvents
