/*
 * Contract for saving a FuseAppConfig and reading it back, or null.
 */
package com.jalsalin.mobile.shared.config.data.local

import app.config5.FuseAppConfig

interface CachedConfigManager {
    suspend fun save(config: FuseAppConfig)
    suspend fun getConfig(): FuseAppConfig?
}
