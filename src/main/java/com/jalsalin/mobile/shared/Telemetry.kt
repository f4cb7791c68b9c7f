/*
 * Sends fire-and-forget telemetry events as HTTP GET requests whose query string carries the event
 * type plus shared device, session, consent and config parameters. Each report method merges
 * baseParams with event-specific fields and hands the result to sendEvent, which builds the URL
 * and calls the HTTP client in an IO coroutine, logging failures instead of propagating them.
 * onConfigChanged updates the publisher, account and experiment fields that later payloads read,
 * so events sent before it runs carry the defaults.
 */
package com.jalsalin.mobile.shared

import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.data.HttpClient2
import com.jalsalin.mobile.shared.utils.GzipBase64Encoder
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import consent.UserConsentSupplier
import app.config.di.CoroutineDispatchers
import app.config6.FuseConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger
import kotlin.time.Clock
import kotlin.random.Random

@OptIn(kotlin.time.ExperimentalTime::class)
@Suppress("LongParameterList")
class Telemetry(
    private val httpClient: HttpClient2,
    private val deviceInfo: DeviceInfo,
    private val userConsentSupplier: UserConsentSupplier,
    dispatchers: CoroutineDispatchers,
    private val startTimeMs: Long = Clock.System.now().toEpochMilliseconds(),
) : ConfigListener {

    companion object {
        /**
         * Held in the companion, so it is shared by every Telemetry instance. While it is true,
         * sendEvent drops events and reportException rethrows the exception it was given.
         */
        private var disabled = false
    }

    /**
     * Twenty hex characters picked once at construction, so every event from this instance carries
     * the same sid.
     */
    private val sessionId = randomHex()

    private var publisherId = "0"
    private var accountId = ""
    private var experiments = ""

    /**
     * The SupervisorJob keeps one failed send from cancelling the scope's other sends.
     */
    private val coroutineScope =
        CoroutineScope(SupervisorJob() + dispatchers.io + LoggingExceptionHandler(Telemetry::class.simpleName))

    /**
     * Built anew for each event, so consent, config fields and screen size are read when the event
     * is reported.
     */
    private fun baseParams() =
        mapOf(
            "fid" to deviceInfo.tagId(),
            "pubid" to publisherId,
            "res" to "${deviceInfo.screenWidth()}x${deviceInfo.screenHeight()}",
            "mp" to "${deviceInfo.platform()} ${deviceInfo.platformVersion()}",
            "sid" to sessionId,
            "etm" to "0",
            "account" to accountId,
            "tenant" to deviceInfo.tenantCode(),
            "cmpj" to consentType(),
            "gamversion" to deviceInfo.gamSdkVersion(),
            "prebidversion" to deviceInfo.prebidVersion(),
            "sdkversion" to deviceInfo.fuseSdkVersion(),
            "experiments" to experiments,
            "ppt" to personalizationFlag(),
        )

    private fun randomHex(len: Int = 20): String {
        val builder = StringBuilder()
        for (i in 0 until len) {
            // Each draw from 0 to 15 renders as one lowercase hex digit, e.g. 11 becomes "b".
            builder.append(Random.nextInt(0, 16).toString(16))
        }
        return builder.toString()
    }

    private fun consentType() =
        when {
            // CCPA is checked first, so a user flagged for both reports "ccpa".
            userConsentSupplier.isCcpa() -> "ccpa"
            userConsentSupplier.isGdpr() -> "gdpr"
            else -> "none"
        }

    private fun personalizationFlag() = if (userConsentSupplier.isNonPersonalized()) "0" else "1"

    /**
     * Drops entries with null values, URL-encodes each key and value, and joins them with &. With
     * values that need no escaping, e to fuseapp-load and sid to ab give e=fuseapp-load&sid=ab.
     */
    private fun encodeParams(params: Map<String, String?>): String =
        params.entries
            .filter { it.value != null }
            .joinToString("&") { (key, value) ->
                httpClient.encodeUrlComponent(key) + "=" + httpClient.encodeUrlComponent(value ?: "")
            }
            .ifEmpty { "" }

    private fun buildUrl(type: String, record: Map<String, String>): String {
        // Tenant code jalsalin uses the bare host; any other code, e.g. abc, becomes the subdomain
        // prefix "abc.".
        val subdomain = if (deviceInfo.tenantCode() == "jalsalin") "" else "${deviceInfo.tenantCode()}."
        // The event type comes first, but because map + lets record keys win, a record entry named
        // e would replace it.
        return "https://${subdomain}cdn.telemetry-host.example/telemetry/fuseapp?" + encodeParams(mapOf("e" to type) + record)
    }

    private fun sendEvent(methodName: String, payload: Map<String, String>) {
        if (disabled) return
        // URL building and the request both run inside the coroutine, so callers return at once.
        coroutineScope.launch {
            try {
                val url = buildUrl(methodName, payload)
                Logger.info("Telemetry: [$methodName] ${payload["reason"].orEmpty()}")
                httpClient.get(url)
            } catch (t: Throwable) {
                Logger.error("Telemetry: [$methodName] ${t.message}", t)
            }
        }
    }

    override fun onConfigChanged(config: FuseConfig) {
        publisherId = config.publicationId.toString()
        accountId = config.accountCode.orEmpty()
        // Builds a JSON-like object mapping each key to its roll weight, e.g. one experiment with
        // key a and weight 3 gives {"a":"3"}; a null list gives {}.
        experiments = "{" + (config.experiments ?: emptyList()).map { """"${it.key}":"${it.rollWeight()}"""" }.joinToString(",") + "}"
    }

    fun reportException(e: Throwable) {
        val payload =
            baseParams().toMutableMap().apply {
                this["reason"] = e.message.orEmpty()
                try {
                    // If compression fails, the error is logged and the event is still sent
                    // without a stacktrace entry.
                    this["stacktrace"] = GzipBase64Encoder().compressToBase64(e.stackTraceToString())
                } catch (e: Throwable) {
                    Logger.error("Unable to compress stack trace: ${e.message}", e)
                }
            }
        sendEvent("fuseapp-exception", payload)
        if (disabled) throw e
    }

    fun reportLoad() {
        val nowMs = Clock.System.now().toEpochMilliseconds()
        val payload =
            baseParams() +
                mapOf(
                    "ttm" to nowMs.toString(),
                    "tlt" to (nowMs - startTimeMs).toString(),
                )
        sendEvent("fuseapp-load", payload)
    }

    fun reportZoneNotLoaded(
        displayTimeMs: Long,
        loadedTimeMs: Long,
        code: String,
        instanceId: String,
    ) {
        // Only a zone that loaded after it was displayed is reported, and equal or earlier times
        // send nothing; display 1000 and load 1800 give a delta of "800".
        if (loadedTimeMs > displayTimeMs) {
            val payload =
                baseParams() +
                    mapOf(
                        "zone_code" to code,
                        "zone_instance_id" to instanceId,
                        "viewport_request_delta_millis" to (loadedTimeMs - displayTimeMs).toString(),
                    )
            sendEvent("fuseapp-zone-not-loaded", payload)
        }
    }
}
