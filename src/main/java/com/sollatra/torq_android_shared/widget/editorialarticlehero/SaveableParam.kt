/*
 * Pairs a current state value with the callback that replaces it.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SaveableParam<T>(
    val state: T,
    val update: (newState: T) -> Unit,
)
