package au.com.sollatra.basemodule

import androidx.lifecycle.MutableLiveData

/**
 * The app's navigation state (a ViewState). refresh posts the current state again, so observers
 * re-read it after a change that is not a new state (a back-stack change).
 */
class NavigationStateLiveData : MutableLiveData<ViewState>(ViewState.defaultState) {
    fun refresh() {
        value = value
    }
}
