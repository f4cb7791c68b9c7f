/*
 * Declares loading a config and pausing or restarting its periodic refresh.
 */
package com.jalsalin.mobile.shared.config.data

import app.config5.FuseAppConfig

interface ConfigLoader {
    suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig?
    fun pause()
    fun ensureScheduled()
}
