/*
 * Keeps one FuseAppConfig as JSON in a file under dirPath, with an in-memory copy in front of it.
 * save encodes the config and writes the file on the IO dispatcher, then updates the memory copy
 * only if the write succeeded. getConfig returns the memory copy when present. Otherwise it reads
 * the file through retrieveConfig, which maps each outcome to a ConfigReadResult, and only Success
 * is kept.
 */
package com.jalsalin.mobile.shared.config.data.local

import app.config5.FuseAppConfig
import app.config.di.CoroutineDispatchers
import java.io.File
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.Logger

class CachedConfigManagerImpl(
    private val dirPath: String,
    private val json: Json,
    private val dispatchers: CoroutineDispatchers,
) : CachedConfigManager {

    /**
     * Holds a successfully decoded config, or the last config written successfully by save, which
     * replaces it.
     */
    private var cachedConfig: FuseAppConfig? = null

    private val fileName = "fuseConfig.json"

    private fun buildCacheFile(dirPath: String): File = File(dirPath, fileName)

    /**
     * An empty dirPath, a missing file and an empty file each return their own result. Any
     * throwable from reading or decoding is logged and turned into FileParseFailed.
     */
    private suspend fun retrieveConfig(): ConfigReadResult = withContext(dispatchers.io) {
        try {
            when {
                dirPath.isEmpty() -> {
                    Logger.debug("Cache directory is not set")
                    ConfigReadResult.PathDoesNotExist
                }
                else -> {
                    val file = buildCacheFile(dirPath)
                    if (!file.exists()) {
                        ConfigReadResult.FileDoesNotExist
                    } else {
                        val content = file.readText()
                        // Empty text is caught before decoding, so it gives FileHasNoContent
                        // rather than a parse failure; whitespace-only text still goes on to the
                        // decoder.
                        if (content.isEmpty()) {
                            Logger.debug("Cached config file has no content")
                            ConfigReadResult.FileHasNoContent
                        } else {
                            val decoded = json.decodeFromString(FuseAppConfig.serializer(), content)
                            ConfigReadResult.Success(decoded)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.warn("Unable to read cached config file", e)
            ConfigReadResult.FileParseFailed
        }
    }

    /**
     * A failed encode or write is logged and swallowed, leaving cachedConfig as it was; with an
     * empty dirPath nothing is written or cached.
     */
    override suspend fun save(config: FuseAppConfig) {
        withContext(dispatchers.io) {
            try {
                if (dirPath.isEmpty()) {
                    Logger.debug("Cache directory is not set")
                    return@withContext
                }
                val jsonString = json.encodeToString(FuseAppConfig.serializer(), config)
                val file = buildCacheFile(dirPath)
                file.writeText(jsonString)
                // Assigned only after writeText returns, so the memory copy changes only when the
                // file write succeeded.
                cachedConfig = config
                Logger.debug("Cached config file")
                Logger.info(file.path)
            } catch (e: Throwable) {
                Logger.error("Failed to save cached config: ${e.message}", e)
            }
        }
    }

    override suspend fun getConfig(): FuseAppConfig? {
        // Once a config is held, the file is not read again, so later changes to the file are not
        // seen through this instance.
        if (cachedConfig != null) return cachedConfig

        // Every non-Success result leaves cachedConfig null, so the next call tries the file
        // again.
        when (val res = retrieveConfig()) {
            is ConfigReadResult.Success -> {
                cachedConfig = res.config
            }
            else -> {
                // cache remains null
            }
        }
        return cachedConfig
    }
}
