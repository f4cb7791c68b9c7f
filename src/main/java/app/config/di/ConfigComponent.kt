/*
 * Wires the config stack: it builds shared JSON settings and data sources, then a telemetry sink,
 * a remote config client and a tenant matcher, and joins them into a loader and a resolver.
 * Telemetry listens to the resolver and also gets any config already present. pause and resume
 * pass lifecycle calls to the loader and the HTTP client, logging and reporting failures instead
 * of rethrowing them.
 */
package app.config.di

import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.ConfigResolver
import com.jalsalin.mobile.shared.config.ConfigResolverImpl
import com.jalsalin.mobile.shared.config.ConfigTenantMatcher
import com.jalsalin.mobile.shared.config.data.ConfigLoader
import com.jalsalin.mobile.shared.config.data.ConfigLoaderImpl
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClientImpl
import com.jalsalin.mobile.shared.data.HttpClient2
import logging.Logger
import consent.UserConsentSupplier

class ConfigComponent(
    dirPath: String,
    private val deviceInfo: DeviceInfo,
    private val userConsentSupplier: UserConsentSupplier,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * Declared above the init block, so it is set before init reads it; Kotlin runs property
     * initializers and init blocks in textual order.
     */
    private val json = createJson()
    private val remoteHttpClient: HttpClient2

    private val configLoader: ConfigLoader
    val telemetry: Telemetry
    val configResolver: ConfigResolver

    init {
        val dataSources = ConfigDataSources(dirPath, json, dispatchers)
        val configManager = dataSources.configManager
        // Assigned before telemetry is built, because telemetry and the remote config client both
        // send through this one client.
        remoteHttpClient = dataSources.httpClient

        telemetry = Telemetry(
            httpClient = remoteHttpClient,
            deviceInfo = deviceInfo,
            userConsentSupplier = userConsentSupplier,
            dispatchers = dispatchers,
        )

        val configTenantMatcher = ConfigTenantMatcher(deviceInfo.tenantCode(), deviceInfo.tagId())
        val remoteConfigClient = RemoteConfigClientImpl(
            tenantCode = deviceInfo.tenantCode(),
            tagId = deviceInfo.tagId(),
            httpClient = remoteHttpClient,
            defaultContext = dispatchers.default,
        )

        configLoader = ConfigLoaderImpl(
            cachedConfigManager = configManager,
            remoteConfigClient = remoteConfigClient,
            configValidator = configTenantMatcher,
            dispatchers = dispatchers,
        )

        configResolver = ConfigResolverImpl(
            configLoader = configLoader,
            json = json,
            dispatchers = dispatchers,
            telemetry = telemetry,
        )

        configResolver.addListener(telemetry)
        // Registering first and then pushing the current config covers both cases: later changes
        // reach telemetry through the listener, and a config that is already loaded is delivered
        // once here; a null result skips the call.
        configResolver.getCurrentConfig()?.let(telemetry::onConfigChanged)
    }

    fun pause() {
        try {
            configLoader.pause()
            // If the loader call throws, this line is not reached; the catch takes every
            // Throwable, so nothing propagates to the caller.
            remoteHttpClient.pause()
        } catch (e: Throwable) {
            Logger.error("Error in pause: ${e.message}", e)
            telemetry.reportException(e)
        }
    }

    fun resume() {
        try {
            configLoader.ensureScheduled()
            remoteHttpClient.resume()
        } catch (e: Throwable) {
            Logger.error("Error in resume: ${e.message}", e)
            telemetry.reportException(e)
        }
    }
}
