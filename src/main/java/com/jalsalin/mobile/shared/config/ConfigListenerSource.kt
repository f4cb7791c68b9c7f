/*
 * Lets ConfigListener instances subscribe to and unsubscribe from config change notifications.
 */
package com.jalsalin.mobile.shared.config

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ConfigListenerSource {
    fun addListener(listener: ConfigListener)

    fun removeListener(listener: ConfigListener)
}
