/*
 * Single-method callback; run takes no arguments and returns nothing.
 */
package app.gatekeeper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ActionCallback {
    fun run()
}
