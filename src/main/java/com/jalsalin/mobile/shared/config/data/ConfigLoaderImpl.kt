/*
 * Keeps a remote config that matches the tenant and tag in a cache and serves it, refreshing it in
 * a background loop. Unless forced, getConfig returns the cached copy when it still matches.
 * Otherwise it downloads, and the loop downloads once REFRESH_INTERVAL has passed since the last
 * attempt. Both download paths share downloadMutex and lastDownloadTime, so a manual download
 * pushes back the next scheduled one. The loop starts when the object is constructed, stops on
 * pause and restarts through ensureScheduled.
 */
package com.jalsalin.mobile.shared.config.data

import app.config5.FuseAppConfig
import com.jalsalin.mobile.shared.config.ConfigTenantMatcher
import com.jalsalin.mobile.shared.config.data.local.CachedConfigManager
import com.jalsalin.mobile.shared.config.data.remote.RemoteConfigClient
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.roundUpToMinutes
import app.config.di.CoroutineDispatchers
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger

@OptIn(kotlin.time.ExperimentalTime::class)
internal class ConfigLoaderImpl(
    private val cachedConfigManager: CachedConfigManager,
    private val remoteConfigClient: RemoteConfigClient,
    private val configValidator: ConfigTenantMatcher,
    dispatchers: CoroutineDispatchers,
): ConfigLoader {

    private var downloadJob: Job? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and the handler logs
     * exceptions that escape launched jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.default + LoggingExceptionHandler(ConfigLoaderImpl::class.simpleName))

    private val downloadMutex = Mutex()
    /**
     * DISTANT_PAST makes the first scheduled pass download at once, because its remaining wait
     * comes out negative.
     */
    private var lastDownloadTime: Instant = Instant.DISTANT_PAST

    init {
        scheduleDownloaderJob()
    }

    private suspend fun cacheConfig(config: FuseAppConfig) {
        cachedConfigManager.save(config)
    }

    /**
     * The fetch, the check and the caching all run under downloadMutex. It returns null when the
     * download fails or the tenant or tag does not match, and only a config that passes is cached.
     */
    private suspend fun downloadRemoteConfig(forceUpdate: Boolean): FuseAppConfig? {
        downloadMutex.withLock {
            val config = remoteConfigClient.getConfig(forceUpdate)
            // The time is recorded before the result is checked, so a failed or rejected download
            // still delays the next scheduled refresh by a full interval.
            lastDownloadTime = Clock.System.now()

            if (config == null) {
                Logger.error(
                    "Unable to download remote config, check your TENANT_CODE and TAG_ID are spelt correctly.",
                    IllegalArgumentException("Unable to download remote config, check your TENANT_CODE and TAG_ID are spelt correctly."),
                )
                return null
            }

            Logger.info("Downloaded remote config")

            if (!configValidator.matchesTenantAndTag(config)) {
                Logger.warn("Ignored invalid config")
                return null
            }

            cacheConfig(config)
            return config
        }
    }

    /**
     * Downloads a new config to run in [REFRESH_INTERVAL].
     */
    private suspend fun scheduleDownload() {

        // This is the time left until the next refresh. For example, a last download at 10:00 with
        // the clock now at 10:12 leaves 18 minutes to wait. A zero or negative value skips the
        // delay and downloads at once.
        val timeSinceLastDownload = lastDownloadTime + REFRESH_INTERVAL - Clock.System.now()
        if (timeSinceLastDownload.isPositive()) {
            // The rounding only affects the log message; delay still uses the exact duration.
            val nextDownloadTime = timeSinceLastDownload.roundUpToMinutes()
            Logger.info("Will check for a new remote config in $nextDownloadTime")
            delay(timeSinceLastDownload)
        }

        // If getConfig is downloading, this run returns without retrying; the job waits for that
        // download and then schedules the next run.
        if (!downloadMutex.tryLock()) {
            Logger.info("Skipping scheduled remote config refresh because a download is already in progress")
            return
        }

        try {
            // Scheduled refreshes never force an update, unlike getConfig(true).
            val config = remoteConfigClient.getConfig(false)
            lastDownloadTime = Clock.System.now()

            if (config == null) {
                Logger.error(
                    "Unable to download remote config, check your TENANT_CODE and TAG_ID are spelt correctly.",
                    IllegalArgumentException("Unable to download remote config, check your TENANT_CODE and TAG_ID are spelt correctly."),
                )
                return
            }

            Logger.info("Downloaded remote config")

            if (!configValidator.matchesTenantAndTag(config)) {
                Logger.warn("Ignored invalid config")
                return
            }

            cacheConfig(config)
        } finally {
            // Releasing in finally means an early return or a thrown download error cannot leave
            // the mutex held.
            downloadMutex.unlock()
        }
    }

    private fun scheduleDownloaderJob() {
        // The previous loop is cancelled before a new one is launched.
        downloadJob?.cancel()
        // The job refreshes every REFRESH_INTERVAL until it is cancelled; ensureScheduled starts
        // it again after that.
        downloadJob = scope.launch {
            while (isActive) {
                scheduleDownload()
                // Waits out a download started by getConfig, so the next pass sees its time.
                downloadMutex.withLock { }
            }
        }
    }

    /**
     * The loop is restarted only when there is none or it has stopped, for example after pause.
     */
    override fun ensureScheduled() {
        if (downloadJob?.isActive == true) return
        scheduleDownloaderJob()
    }

    /**
     * Unless forced, a cached config that still matches the tenant and tag is returned without a
     * download. Otherwise the call falls through to downloadRemoteConfig.
     */
    override suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig? {
        if (!forceUpdate) {
            cachedConfigManager.getConfig()
                ?.takeIf { configValidator.matchesTenantAndTag(it) }
                ?.also {
                    Logger.info("Loaded cached config")
                    // This is a non-local return from getConfig out of the inline also block.
                    return it
                }
        }

        return downloadRemoteConfig(forceUpdate)
    }

    override fun pause() {
        // Only the background loop stops; getConfig still downloads on demand.
        downloadJob?.cancel()
    }

    private companion object {
        /**
         * Both the wait before a scheduled download and the spacing after a manual one are
         * measured from lastDownloadTime using this interval.
         */
        val REFRESH_INTERVAL = 30.minutes
    }
}
