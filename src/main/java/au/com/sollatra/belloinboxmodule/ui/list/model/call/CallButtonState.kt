/*
 * Turns a call button's raw state string into Enabled or Disabled, and stores whether the button
 * is clickable in the base clickable flag.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.call

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call.CallButtonActionData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class CallButtonState(val clickable: Boolean = true) {

    companion object {
        /**
         * The match ignores case, so "DISABLED" gives Disabled; null or any other string gives
         * Enabled.
         */
        fun from(data: CallButtonActionData): CallButtonState {
            return when (data.state?.lowercase()) {
                "disabled" -> Disabled(isClickable = data.modal != null)
                else -> Enabled
            }
        }
    }

    /**
     * A disabled button is clickable only when a modal exists: "disabled" with a null modal gives
     * clickable false.
     */
    @Instrumented
    data class Disabled(
        val isClickable: Boolean,
    ) : CallButtonState(isClickable)

    @Instrumented
    data object Enabled : CallButtonState()
}
