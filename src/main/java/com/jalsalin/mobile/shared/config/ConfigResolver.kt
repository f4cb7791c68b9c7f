package com.jalsalin.mobile.shared.config

import com.newrelic.agent.android.instrumentation.Instrumented
import app.config6.FuseConfig

@Instrumented
interface ConfigResolver : ConfigListenerSource {
    /**
     * forceUpdate defaults to false; a null result means no usable config.
     */
    suspend fun resolveConfig(forceUpdate: Boolean = false): FuseConfig?

    fun setTestMode(testMode: Boolean)

    fun loadManualConfig(config: String?)

    /** The config as resolved now; null before any config is loaded. */
    fun getCurrentConfig(): FuseConfig?
}
