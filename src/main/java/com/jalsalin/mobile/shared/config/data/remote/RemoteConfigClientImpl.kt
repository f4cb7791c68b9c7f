/*
 * Loads the app configuration for one tenant and tag over HTTP. getConfig first asks fetchConfig
 * for the v2 JSON file and falls back to the v1 file. fetchConfig runs on the injected context,
 * issues a GET through HttpClient2 and decodes the body. Transport, status and parse failures are
 * logged and become null, so callers get a config or null.
 */
package com.jalsalin.mobile.shared.config.data.remote

import com.jalsalin.mobile.shared.data.HttpClient2
import app.config5.FuseAppConfig as AppConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import logging.Logger
import app.config.di.createJson as getJson

class RemoteConfigClientImpl(
    private val tenantCode: String,
    private val tagId: String,
    private val httpClient: HttpClient2,
    private val defaultContext: CoroutineContext,
) : RemoteConfigClient {
    private fun buildConfigUrl(): String =
        "https://cdn.config.example/app/$tenantCode/config/$tagId"

    private suspend fun fetchConfig(url: String, forceUpdate: Boolean): AppConfig? =
        withContext(defaultContext) {
            // Any exception from the client, including its paused or unknown-host errors, ends
            // this fetch with null, so getConfig still goes on to try v1.
            val response = try {
                val headers = mutableMapOf("Content-Type" to "application/json")
                if (forceUpdate) {
                    headers["Cache-Control"] = "no-cache"
                }

                httpClient.get(url, headers)
            } catch (throwable: Throwable) {
                Logger.instance.warn("HTTP: $throwable")
                return@withContext null
            }

            if (response.isSuccessful) {
                try {
                    // The body's type is not fixed here: byte arrays are decoded as UTF-8, strings
                    // pass through and anything else falls back to toString before JSON parsing.
                    val body = when (val responseBody = response.responseBody) {
                        is ByteArray -> responseBody.decodeToString()
                        is String -> responseBody
                        else -> responseBody.toString()
                    }
                    getJson().decodeFromString<AppConfig>(body)
                } catch (throwable: Throwable) {
                    Logger.instance.logException("JSON: $throwable", throwable)
                    null
                }
            } else {
                Logger.instance.warn("Http: Server error, status code = ${response.responseCode}")
                null
            }
        }

    override suspend fun getConfig(forceUpdate: Boolean): AppConfig? {
        if (disabled) return null

        // Try V2 first, fallback to V1 if it fails
        val configUrlV2 = buildConfigUrl() + "/config_v2.json"
        val configV2 = fetchConfig(configUrlV2, forceUpdate)

        // The v1 request is made only when v2 returned null, whether from a network error, an
        // unsuccessful status or a body that failed to decode.
        return configV2 ?: run {
            val configUrlV1 = buildConfigUrl() + "/config_v1.json"
            fetchConfig(configUrlV1, forceUpdate)
        }
    }

    private var disabled = false
}
