/*
 * Keeps the call-disabled modal for a bottom sheet in the SavedStateHandle so it outlives process
 * recreation; initialize stores it and dismissal clears it.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import au.com.sollatra.belloinboxmodule.model.call.CallDisabledModal
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CallsDisabledBottomSheetViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        const val KEY_MODAL = "modal"
    }

    /**
     * Has no backing field and reads and writes the saved state under KEY_MODAL, so it is null
     * before initialize and after dismissal.
     */
    var callDisabledModal: CallDisabledModal?
        private set(value) {
            savedStateHandle[KEY_MODAL] = value
        }
        get() = savedStateHandle[KEY_MODAL]

    fun initialize(callDisabledModal: CallDisabledModal) {
        this.callDisabledModal = callDisabledModal
    }

    fun onBottomSheetDismissed() {
        this.callDisabledModal = null
    }

}
