/*
 * Receives each resolved FuseConfig pushed through onConfigChanged.
 */
package com.jalsalin.mobile.shared.config

import com.newrelic.agent.android.instrumentation.Instrumented
import app.config6.FuseConfig

@Instrumented
interface ConfigListener {
    fun onConfigChanged(config: FuseConfig)
}
