/*
 * Send button display modes: shown normally, busy while sending, or hidden.
 */
package au.com.sollatra.belloinboxmodule.model.message.composer

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SendButtonState {
    DEFAULT,
    IN_PROGRESS,
    GONE
}
