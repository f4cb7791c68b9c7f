/*
 * Holds a screen's UiState in a StateFlow that starts as Idle; subclasses push states through
 * setState and handle events in handleEvent, and errors caught by the base handler replace the
 * state with UiState.Error.
 */
package au.com.sollatra.basemodule.composeutils

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class MviViewModel<STATE : UiState<*>, EVENT> : BaseViewModel2() {

    private val mutableUiState = MutableStateFlow<UiState<*>>(UiState.Idle)
    val uiState: StateFlow<UiState<*>> = mutableUiState.asStateFlow()

    protected fun setState(state: STATE) {
        // The emit runs inside launch, so the new state lands asynchronously after setState
        // returns rather than before.
        launch { mutableUiState.emit(state) }
    }

    /** The screen's entry for its events; each view model handles them in handleEvent. */
    fun onTriggerEvent(event: EVENT) = handleEvent(event)

    abstract fun handleEvent(eventType: EVENT)


    override fun onApiError(apiErrorViewData: APIErrorViewData) {
        super.onApiError(apiErrorViewData)
        mutableUiState.value = UiState.Error(errorViewData = apiErrorViewData)
    }
}
