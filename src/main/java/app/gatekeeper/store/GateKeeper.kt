/*
 * Immutable pairing of a named flag with its boolean value.
 */
package app.gatekeeper.store

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GateKeeper(
    val name: String,
    val value: Boolean
)
