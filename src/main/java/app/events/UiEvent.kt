/*
 * Defines a closed set of singleton UI signals: update the UI or dismiss it.
 */
package app.events

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class UiEvent {
    @Instrumented
    data object UpdateUI : UiEvent()

    @Instrumented
    data object DismissUI : UiEvent()
}
