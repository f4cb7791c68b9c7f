package com.jalsalin.mobile.shared.config.data.remote

import app.config5.FuseAppConfig

/**
 * Client for fetching remote app configuration
 */
interface RemoteConfigClient {
    /**
     * Fetches the remote configuration for the app
     * @param forceUpdate If true, bypasses cache and fetches fresh config
     * @return AppConfig if successful, null otherwise
     */
    suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig?
}
