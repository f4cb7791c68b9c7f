/*
 * Builds the two data sources the config component reads from: a cached config manager given the
 * directory path and the shared JSON settings, and an HTTP client, both on the same dispatchers.
 */
package app.config.di

import com.jalsalin.mobile.shared.config.data.local.CachedConfigManager
import com.jalsalin.mobile.shared.config.data.local.CachedConfigManagerImpl
import com.jalsalin.mobile.shared.data.HttpClient2
import com.jalsalin.mobile.shared.data.HttpClientImpl
import kotlinx.serialization.json.Json

class ConfigDataSources(
    dirPath: String,
    json: Json,
    dispatchers: CoroutineDispatchers
) {
    val configManager: CachedConfigManager = CachedConfigManagerImpl(
        dirPath = dirPath,
        json = json,
        dispatchers = dispatchers,
    )

    val httpClient: HttpClient2 = HttpClientImpl(
        dispatchers = dispatchers,
    )
}
