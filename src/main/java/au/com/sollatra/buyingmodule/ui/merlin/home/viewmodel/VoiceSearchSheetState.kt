package au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQVoiceSearchActionViewData

/**
 * Which voice search sheet, if any, should be shown.
 */
sealed class VoiceSearchSheetState {
    data object HideBottomSheet : VoiceSearchSheetState()

    data object Idle : VoiceSearchSheetState()

    /**
     * Unlike the other display states, the action here is optional and defaults to null.
     */
    data class DisplayVoiceSearchDisclaimerSheet(
        val fromOnBoardingAction: TQVoiceSearchActionViewData? = null,
    ) : VoiceSearchSheetState()

    data class DisplayVoiceSearchBottomSheet(
        val action: TQVoiceSearchActionViewData,
    ) : VoiceSearchSheetState()

    data class DisplayVoiceSearchOnBoardingSheet(
        val action: TQVoiceSearchActionViewData,
    ) : VoiceSearchSheetState()
}
